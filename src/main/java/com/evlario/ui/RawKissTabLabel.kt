package com.evlario.ui

import F.Text
import H0.r_2
import a.a_2
import androidx.compose.runtime.Composable

internal object RawKissTabLabel {

    @Composable
    operator fun invoke() {
        // Same size and font as UnprotoTabLabel; change the two together.
        val fontFamily = r_2.c

        Text(
            "Raw KISS",
            fontSize = a_2.C(13),
            fontFamily = fontFamily
        )
    }
}
