package b0

import androidx.compose.ui.graphics.Color

/** Stand-in for androidx.compose.ui.graphics.Color: c = White, f = Transparent, g = Unspecified, b = copy(alpha). */
object u_2 {
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmField val g: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
