/*
 * Composes a Hide button whose click only writes false into the caller-owned showDeviceList state.
 */
package com.evlario.ui

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

// Button that hides the device list.
internal class HideDeviceListContent(
    private val showDeviceList: androidx.compose.runtime.MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Button(onClick = { showDeviceList.value = false }) { androidx.compose.material3.Text("Hide") }
    }
}
