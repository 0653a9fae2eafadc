package F

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import adapter.Conv
import adapter.Wrapper

/** Packed TextUnit.Unspecified (no unit type, NaN). */
private const val UNSPECIFIED_UNIT = 0x7FC00000L

/**
 * Stand-in for androidx.compose.material3.Text (the String form) as the Kotlin code calls it: the 17
 * parameters of material3 Text in its order and with its defaults, value classes as their packed
 * Long/Int, style as the C0 stand-in. F.z2.b is the compiled form and calls this with the same flags.
 */
@Composable
@NonRestartableComposable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 16L,
    fontSize: Long = UNSPECIFIED_UNIT,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Long = UNSPECIFIED_UNIT,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = UNSPECIFIED_UNIT,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: C0.TextStyle? = null,
) {
    androidx.compose.material3.Text(
        text,
        Wrapper.real(modifier) as Modifier,
        Conv.color(color),
        Conv.textUnit(fontSize),
        fontStyle as FontStyle?,
        Wrapper.real(fontWeight) as FontWeight?,
        Wrapper.real(fontFamily) as FontFamily?,
        Conv.textUnit(letterSpacing),
        textDecoration as TextDecoration?,
        textAlign as TextAlign?,
        Conv.textUnit(lineHeight),
        Conv.overflow(overflow),
        softWrap,
        maxLines,
        minLines,
        onTextLayout,
        style?.style() ?: androidx.compose.material3.LocalTextStyle.current,
    )
}
