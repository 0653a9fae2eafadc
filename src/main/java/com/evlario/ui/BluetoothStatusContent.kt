/*
 * Renders a BluetoothState as a one-line status label when called from a composition.
 */
package com.evlario.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.evlario.model.BluetoothState

// Bluetooth status indicator text.
internal class BluetoothStatusContent(
    private val state: BluetoothState
) {
    @Composable
    operator fun invoke() {
        // Any state other than Scanning or Connecting yields an empty string, so the Text still
        // composes but shows nothing.
        val text = when (state) {
            is BluetoothState.Scanning -> "Scanning..."
            is BluetoothState.Connecting -> "Connecting..."
            else -> ""
        }

        Text(
            text = text,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
