package adapter

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Not a library class: conversions between the real library values and the forms the code holds
 * them in (value classes as their packed Long/Int, stand-ins for real objects), for the stand-ins
 * that can't reach the library from Java (mangled names, internal constructors).
 */
object Conv {
    /** A packed Color long as the real Color. */
    @JvmStatic fun c(packed: Long): Color = Color(packed.toULong())

    /** A packed TextUnit long (type in the high word, float bits in the low one) as the real TextUnit. */
    @JvmStatic fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A packed TextOverflow int (1 Clip, 2 Ellipsis, 3 Visible) as the real TextOverflow. */
    @JvmStatic fun overflow(packed: Int): TextOverflow = when (packed) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** The TextStyle $default constructor as R8 left it: a set mask bit keeps that parameter's default. */
    @JvmStatic fun textStyle(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, mask: Int) = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else c(color),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else Wrapper.real(fontWeight) as FontWeight?,
        fontFamily = if (mask and 32 != 0) null else Wrapper.real(fontFamily) as FontFamily?,
    )

    @JvmStatic fun colorScheme(s: F.ColorScheme) = ColorScheme(
        primary = c(s.a),
        onPrimary = c(s.b),
        primaryContainer = c(s.c),
        onPrimaryContainer = c(s.d),
        inversePrimary = c(s.e),
        secondary = c(s.f),
        onSecondary = c(s.g),
        secondaryContainer = c(s.h),
        onSecondaryContainer = c(s.i),
        tertiary = c(s.j),
        onTertiary = c(s.k),
        tertiaryContainer = c(s.l),
        onTertiaryContainer = c(s.m),
        background = c(s.n),
        onBackground = c(s.o),
        surface = c(s.p),
        onSurface = c(s.q),
        surfaceVariant = c(s.r),
        onSurfaceVariant = c(s.s),
        surfaceTint = c(s.t),
        inverseSurface = c(s.u),
        inverseOnSurface = c(s.v),
        error = c(s.w),
        onError = c(s.x),
        errorContainer = c(s.y),
        onErrorContainer = c(s.z),
        outline = c(s.A),
        outlineVariant = c(s.B),
        scrim = c(s.C),
        surfaceBright = c(s.D),
        surfaceDim = c(s.E),
        surfaceContainer = c(s.F),
        surfaceContainerHigh = c(s.G),
        surfaceContainerHighest = c(s.H),
        surfaceContainerLow = c(s.I),
        surfaceContainerLowest = c(s.J),
    )

    @JvmStatic fun colorScheme(s: ColorScheme) = F.P_2(
        s,
        longArrayOf(
            s.primary.value.toLong(),
            s.onPrimary.value.toLong(),
            s.primaryContainer.value.toLong(),
            s.onPrimaryContainer.value.toLong(),
            s.inversePrimary.value.toLong(),
            s.secondary.value.toLong(),
            s.onSecondary.value.toLong(),
            s.secondaryContainer.value.toLong(),
            s.onSecondaryContainer.value.toLong(),
            s.tertiary.value.toLong(),
            s.onTertiary.value.toLong(),
            s.tertiaryContainer.value.toLong(),
            s.onTertiaryContainer.value.toLong(),
            s.background.value.toLong(),
            s.onBackground.value.toLong(),
            s.surface.value.toLong(),
            s.onSurface.value.toLong(),
            s.surfaceVariant.value.toLong(),
            s.onSurfaceVariant.value.toLong(),
            s.surfaceTint.value.toLong(),
            s.inverseSurface.value.toLong(),
            s.inverseOnSurface.value.toLong(),
            s.error.value.toLong(),
            s.onError.value.toLong(),
            s.errorContainer.value.toLong(),
            s.onErrorContainer.value.toLong(),
            s.outline.value.toLong(),
            s.outlineVariant.value.toLong(),
            s.scrim.value.toLong(),
            s.surfaceBright.value.toLong(),
            s.surfaceDim.value.toLong(),
            s.surfaceContainer.value.toLong(),
            s.surfaceContainerHigh.value.toLong(),
            s.surfaceContainerHighest.value.toLong(),
            s.surfaceContainerLow.value.toLong(),
            s.surfaceContainerLowest.value.toLong(),
        ),
    )

    @JvmStatic fun height(m: Modifier, dp: Float) = m.height(dp.dp)

    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float) = m.heightIn(min.dp, max.dp)

    @JvmStatic fun size(m: Modifier, dp: Float) = m.size(dp.dp)

    @JvmStatic fun width(m: Modifier, dp: Float) = m.width(dp.dp)
}
