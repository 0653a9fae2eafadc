package com.evlario.ui

import F.Text
import H0.r_2
import a.a_2
import androidx.compose.runtime.Composable

internal object UnprotoTabLabel {

    @Composable
    operator fun invoke() {
        // Same size and font as RawKissTabLabel; change the two together.
        val fontFamily = r_2.c

        Text(
            "Unproto",
            fontSize = a_2.C(13),
            fontFamily = fontFamily
        )
    }
}
