package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stand-in for androidx.compose.foundation.layout.PaddingKt: g = padding(PaddingValues),
 * h = padding(all), i = padding(horizontal, vertical), j and k = the $default forms (mask bit set =
 * that side 0.dp). Dp values are floats; the Int forms serve Kotlin callers that pass Int literals.
 */
object b_2 {
    private fun real(modifier: Modifier): Modifier = adapter.Wrapper.real(modifier) as Modifier

    @JvmStatic fun g(modifier: Modifier, padding: PaddingValues): U.q_2 =
        U.q_2(real(modifier).padding(adapter.Wrapper.real(padding) as PaddingValues))

    @JvmStatic fun h(modifier: Modifier, all: Float): U.q_2 = U.q_2(real(modifier).padding(all.dp))

    @JvmStatic fun h(modifier: Modifier, all: Int): U.q_2 = h(modifier, all.toFloat())

    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float): U.q_2 =
        U.q_2(real(modifier).padding(horizontal.dp, vertical.dp))

    @JvmStatic fun i(modifier: Modifier, horizontal: Int, vertical: Int): U.q_2 =
        i(modifier, horizontal.toFloat(), vertical.toFloat())

    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): U.q_2 =
        i(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): U.q_2 =
        U.q_2(
            real(modifier).padding(
                if (mask and 1 != 0) 0.dp else start.dp,
                if (mask and 2 != 0) 0.dp else top.dp,
                if (mask and 4 != 0) 0.dp else end.dp,
                if (mask and 8 != 0) 0.dp else bottom.dp,
            )
        )
}
