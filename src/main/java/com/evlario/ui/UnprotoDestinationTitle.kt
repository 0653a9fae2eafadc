/*
 * Renders the fixed text "Unproto Destination" with the same color and style as
 * CallsignDialogTitle.
 */
package com.evlario.ui

import F.I2
import F.S_2
import F.Text
import androidx.compose.runtime.Composable

internal object UnprotoDestinationTitle {

    @Composable
    operator fun invoke() {
        Text(
            "Unproto Destination",
            color = S_2.a.current.a,
            style = I2.a.current.h
        )
    }
}
