package F

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import adapter.Conv
import adapter.Wrapper

/**
 * Stand-in for androidx.compose.material3.ProgressIndicatorKt: a = the indeterminate
 * CircularProgressIndicator, in compiled form for Java (colours as packed Long, strokeCap as its Int, -1 for the default)
 * and as the Kotlin code calls it (a(modifier =, strokeWidth = Int)).
 */
object j1_2 {
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = -1,
    ) {
        CircularProgressIndicator(
            Wrapper.real(modifier) as Modifier,
            Conv.color(color),
            strokeWidth.dp,
            Conv.color(trackColor),
            when (strokeCap) {
                0 -> StrokeCap.Butt
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            },
        )
    }

    @JvmStatic
    @Composable
    fun a(modifier: Modifier = Modifier, strokeWidth: Int) = a(modifier, strokeWidth = strokeWidth.toFloat())
}
