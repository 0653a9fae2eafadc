/*
 * Renders the Unicode gear character U+2699 as text, with its color and style taken from S_2 and
 * I2.
 */
package com.evlario.ui

import F.I2
import F.S_2
import F.Text
import androidx.compose.runtime.Composable

internal object GearSymbol {

    @Composable
    operator fun invoke() {
        Text(
            "\u2699",
            color = S_2.a.current.s,
            style = I2.a.current.g
        )
    }
}
