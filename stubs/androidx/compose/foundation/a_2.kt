package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import adapter.Wrapper

/**
 * Stand-in for androidx.compose.foundation.ClickableKt: c = clickable(interactionSource, indication,
 * enabled, onClickLabel, onClick) in its $default form with role dropped by R8 (mask bit set = that
 * parameter keeps its default).
 */
object a_2 {
    @JvmStatic
    fun c(
        modifier: Modifier,
        interactionSource: Any?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: kotlin.jvm.functions.Function0<*>,
        mask: Int,
    ): U.q_2 = U.q_2(
        (Wrapper.real(modifier) as Modifier).clickable(
            interactionSource = Wrapper.real(interactionSource) as MutableInteractionSource?,
            indication = if (mask and 2 != 0) null else indication,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            onClick = { onClick.invoke() },
        )
    )
}
