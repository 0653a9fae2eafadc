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
    @JvmStatic fun color(packed: Long): Color = Color(packed.toULong())

    /** A packed TextUnit long (type in the high word, float bits in the low one) as the real TextUnit. */
    @JvmStatic fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        // A packed long whose type bits are neither sp nor em becomes TextUnit.Unspecified here
        // and its low-word float is dropped, whereas the real TextUnit value class keeps every bit
        // of the long it holds.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A packed TextOverflow int (1 Clip, 2 Ellipsis, 3 Visible) as the real TextOverflow. */
    @JvmStatic fun overflow(packed: Int): TextOverflow = when (packed) {
        // Any int but 2 or 3 gives Clip here, 0 included, whereas the real TextOverflow value
        // class keeps whatever int it holds.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** The TextStyle $default constructor as R8 left it: a set mask bit keeps that parameter's default. */
    @JvmStatic fun textStyle(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, mask: Int) = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else color(color),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else Wrapper.real(fontWeight) as FontWeight?,
        fontFamily = if (mask and 32 != 0) null else Wrapper.real(fontFamily) as FontFamily?,
    )

    @JvmStatic fun colorScheme(scheme: F.ColorScheme) = ColorScheme(
        primary = color(scheme.a),
        onPrimary = color(scheme.b),
        primaryContainer = color(scheme.c),
        onPrimaryContainer = color(scheme.d),
        inversePrimary = color(scheme.e),
        secondary = color(scheme.f),
        onSecondary = color(scheme.g),
        secondaryContainer = color(scheme.h),
        onSecondaryContainer = color(scheme.i),
        tertiary = color(scheme.j),
        onTertiary = color(scheme.k),
        tertiaryContainer = color(scheme.l),
        onTertiaryContainer = color(scheme.m),
        background = color(scheme.n),
        onBackground = color(scheme.o),
        surface = color(scheme.p),
        onSurface = color(scheme.q),
        surfaceVariant = color(scheme.r),
        onSurfaceVariant = color(scheme.s),
        surfaceTint = color(scheme.t),
        inverseSurface = color(scheme.u),
        inverseOnSurface = color(scheme.v),
        error = color(scheme.w),
        onError = color(scheme.x),
        errorContainer = color(scheme.y),
        onErrorContainer = color(scheme.z),
        outline = color(scheme.A),
        outlineVariant = color(scheme.B),
        scrim = color(scheme.C),
        surfaceBright = color(scheme.D),
        surfaceDim = color(scheme.E),
        surfaceContainer = color(scheme.F),
        surfaceContainerHigh = color(scheme.G),
        surfaceContainerHighest = color(scheme.H),
        surfaceContainerLow = color(scheme.I),
        surfaceContainerLowest = color(scheme.J),
    )

    @JvmStatic fun colorScheme(scheme: ColorScheme) = F.P_2(
        scheme,
        longArrayOf(
            scheme.primary.value.toLong(),
            scheme.onPrimary.value.toLong(),
            scheme.primaryContainer.value.toLong(),
            scheme.onPrimaryContainer.value.toLong(),
            scheme.inversePrimary.value.toLong(),
            scheme.secondary.value.toLong(),
            scheme.onSecondary.value.toLong(),
            scheme.secondaryContainer.value.toLong(),
            scheme.onSecondaryContainer.value.toLong(),
            scheme.tertiary.value.toLong(),
            scheme.onTertiary.value.toLong(),
            scheme.tertiaryContainer.value.toLong(),
            scheme.onTertiaryContainer.value.toLong(),
            scheme.background.value.toLong(),
            scheme.onBackground.value.toLong(),
            scheme.surface.value.toLong(),
            scheme.onSurface.value.toLong(),
            scheme.surfaceVariant.value.toLong(),
            scheme.onSurfaceVariant.value.toLong(),
            scheme.surfaceTint.value.toLong(),
            scheme.inverseSurface.value.toLong(),
            scheme.inverseOnSurface.value.toLong(),
            scheme.error.value.toLong(),
            scheme.onError.value.toLong(),
            scheme.errorContainer.value.toLong(),
            scheme.onErrorContainer.value.toLong(),
            scheme.outline.value.toLong(),
            scheme.outlineVariant.value.toLong(),
            scheme.scrim.value.toLong(),
            scheme.surfaceBright.value.toLong(),
            scheme.surfaceDim.value.toLong(),
            scheme.surfaceContainer.value.toLong(),
            scheme.surfaceContainerHigh.value.toLong(),
            scheme.surfaceContainerHighest.value.toLong(),
            scheme.surfaceContainerLow.value.toLong(),
            scheme.surfaceContainerLowest.value.toLong(),
        ),
    )

    @JvmStatic fun height(modifier: Modifier, dp: Float) = modifier.height(dp.dp)

    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(min.dp, max.dp)

    @JvmStatic fun size(modifier: Modifier, dp: Float) = modifier.size(dp.dp)

    @JvmStatic fun width(modifier: Modifier, dp: Float) = modifier.width(dp.dp)
}
