/*
 * Renders the fixed text "Bluetooth Error" through a composable invoke operator, so callers write
 * BluetoothErrorTitle().
 */
package com.evlario.ui

import F.I2
import F.S_2
import F.Text
import androidx.compose.runtime.Composable

internal object BluetoothErrorTitle {

    @Composable
    operator fun invoke() {
        Text(
            "Bluetooth Error",
            color = S_2.a.current.w,
            style = I2.a.current.h
        )
    }
}
