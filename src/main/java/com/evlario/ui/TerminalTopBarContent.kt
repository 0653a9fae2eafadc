/*
 * Supplies the action buttons of the terminal top bar as a RowScope extension, so it must be
 * invoked with a row receiver. The connect button chooses from the transport state, the saved
 * callsign and the protocol whether to disconnect, ask for a callsign, connect using saved
 * settings or open the Bluetooth device list. It records those choices in MutableState holders
 * shared with the screen that shows the dialogs and list. The clear button dispatches on the
 * current tab, and the settings icon forwards to the supplied callback.
 */
package com.evlario.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evlario.model.TransportState
import com.evlario.settings.PreferencesManager

/**
 * Action buttons of the terminal top bar: connect/disconnect, clear and settings.
 */
class TerminalTopBarContent(
    private val prefs: PreferencesManager,
    private val viewModel: TerminalViewModel,
    private val stateDelegate: State<TerminalUiState>,
    private val onSettingsClick: () -> Unit,
    private val callsignDialogInput: MutableState<String>,
    private val pendingConnectAddress: MutableState<String?>,
    private val pendingConnectName: MutableState<String?>,
    private val showCallsignDialog: MutableState<Boolean>,
    private val showDeviceList: MutableState<Boolean>
) {

    @Composable
    fun RowScope.invoke() {
        // These flags are taken at composition time, and the click lambda below uses the values
        // captured from the most recent composition.
        val state = stateDelegate.value
        val isConnected = state.transportState is TransportState.Connected
        val isConnecting = state.transportState is TransportState.Connecting
        val isBluetooth = prefs.protocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS

        // Connecting counts as active, so a press while a connection is pending calls disconnect
        // instead of starting a second connection.
        TextButton(onClick = {
            if (isConnected || isConnecting) {
                viewModel.disconnect()
            } else {
                if (prefs.myCallsign.isBlank()) {
                    // Show callsign dialog first
                    callsignDialogInput.value = ""
                    // Clearing the pending address and name leaves no device queued in these
                    // holders while the callsign dialog is open.
                    pendingConnectAddress.value = null
                    pendingConnectName.value = null
                    showCallsignDialog.value = true
                } else if (isBluetooth) {
                    // A saved device address lets the button reconnect directly, skipping the
                    // device list and scan.
                    if (prefs.selectedDeviceAddress != null) {
                        viewModel.connectToSaved()
                    } else {
                        // Toggle device list and scan when it opens
                        showDeviceList.value = !showDeviceList.value
                        // The check runs after the toggle, so a scan starts only on the press that
                        // opens the list; the press that closes it starts nothing.
                        if (showDeviceList.value) {
                            viewModel.scanDevices()
                        }
                    }
                } else {
                    // Non-Bluetooth protocols
                    viewModel.connectToSaved()
                }
            }
        }) {
            Text(
                text = if (isConnected) {
                    "Disconnect"
                } else if (isConnecting) {
                    "Connecting..."
                } else {
                    "Connect"
                },
                color = when {
                    // An Error state keeps the Connect label but turns it the error colour;
                    // Connecting falls through to primary.
                    isConnected -> MaterialTheme.colorScheme.tertiary
                    state.transportState is TransportState.Error -> MaterialTheme.colorScheme.error
                    else -> MaterialTheme.colorScheme.primary
                }
            )
        }

        // The tab is read from stateDelegate at click time, not from the composed state, and any
        // tab index outside 0 to 2 clears nothing.
        TextButton(onClick = {
            // Clear the content of the currently selected tab
            when (stateDelegate.value.currentTab) {
                0 -> viewModel.clearScreen()
                1 -> viewModel.clearMonitor()
                2 -> viewModel.clearRawMonitor()
            }
        }) {
            Text("Clear")
        }

        IconButton(onClick = onSettingsClick) {
            Icon(Icons.Default.Settings, contentDescription = "Settings")
        }
    }
}
