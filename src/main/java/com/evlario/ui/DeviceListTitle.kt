/*
 * Renders the fixed text "Select TNC Device" with a set color and style, inside a Row. The Row
 * takes its modifier, arrangement and vertical alignment from c_2, k_2 and b_2.
 */
package com.evlario.ui

import F.I2
import F.S_2
import F.Text
import U.b_2
import s.k_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable

internal object DeviceListTitle {

    @Composable
    operator fun invoke() {
        Row(
            modifier = c_2.a,
            horizontalArrangement = k_2.f,
            verticalAlignment = b_2.n
        ) {
            Text(
                "Select TNC Device",
                color = S_2.a.current.a,
                style = I2.a.current.h
            )
        }
    }
}
