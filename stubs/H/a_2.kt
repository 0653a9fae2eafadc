/*
 * Holds sixteen dark-theme colours as raw Color.value bits, each read from one darkColorScheme()
 * built with its default arguments.
 */
package H

import androidx.compose.material3.darkColorScheme

/**
 * Stand-in for androidx.compose.material3.tokens.ColorDarkTokens: the 16 tokens the code reads, as
 * packed Color longs (darkColorScheme() has them as its defaults).
 */
object a_2 {
    private val dark = darkColorScheme()

    @JvmField val a: Long = dark.errorContainer.value.toLong()
    @JvmField val b: Long = dark.inverseOnSurface.value.toLong()
    @JvmField val c: Long = dark.inversePrimary.value.toLong()
    @JvmField val d: Long = dark.inverseSurface.value.toLong()
    @JvmField val e: Long = dark.onErrorContainer.value.toLong()
    @JvmField val f: Long = dark.onTertiaryContainer.value.toLong()
    @JvmField val g: Long = dark.outlineVariant.value.toLong()
    @JvmField val h: Long = dark.scrim.value.toLong()
    @JvmField val i: Long = dark.surfaceBright.value.toLong()
    @JvmField val j: Long = dark.surfaceContainer.value.toLong()
    @JvmField val k: Long = dark.surfaceContainerHigh.value.toLong()
    @JvmField val l: Long = dark.surfaceContainerHighest.value.toLong()
    @JvmField val m: Long = dark.surfaceContainerLow.value.toLong()
    @JvmField val n: Long = dark.surfaceContainerLowest.value.toLong()
    @JvmField val o: Long = dark.surfaceDim.value.toLong()
    @JvmField val p: Long = dark.tertiaryContainer.value.toLong()
}
