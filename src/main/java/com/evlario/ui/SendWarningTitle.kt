/*
 * Renders the fixed text "Cannot Send" with the same color and style as BluetoothErrorTitle.
 */
package com.evlario.ui

import F.I2
import F.S_2
import F.Text
import androidx.compose.runtime.Composable

internal object SendWarningTitle {

    @Composable
    operator fun invoke() {
        Text(
            "Cannot Send",
            color = S_2.a.current.w,
            style = I2.a.current.h
        )
    }
}
