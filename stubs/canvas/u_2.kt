package canvas

import androidx.compose.ui.graphics.Color

/** Stand-in for androidx.compose.ui.graphics.Color (second name of b0.u_2): g = Unspecified, b = copy(alpha). */
object u_2 {
    @JvmField val g: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
