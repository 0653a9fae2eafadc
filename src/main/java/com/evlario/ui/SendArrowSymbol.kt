/*
 * Renders the Unicode arrow character U+27A4 as text, using style I2.a.current.i instead of the h
 * style the titles use.
 */
package com.evlario.ui

import F.I2
import F.S_2
import F.Text
import androidx.compose.runtime.Composable

internal object SendArrowSymbol {

    @Composable
    operator fun invoke() {
        Text(
            "\u27a4",
            color = S_2.a.current.a,
            style = I2.a.current.i
        )
    }
}
