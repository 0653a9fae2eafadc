/*
 * Renders the title block of the terminal top bar as a composable: a fixed app title and two
 * status rows naming the TNC endpoint and its port. Each call to invoke reads the connection state
 * from the shared State<TerminalUiState> and the protocol, device and TCP settings from
 * PreferencesManager. The protocol decides which settings are shown, and the transport state only
 * decides the colour of the values.
 */
package com.evlario.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.evlario.model.TransportState
import com.evlario.settings.PreferencesManager

/**
 * Title content of the terminal top bar: app name plus TNC and port status lines.
 */
class TerminalHeaderContent(
    private val prefs: PreferencesManager,
    private val stateDelegate: State<TerminalUiState>
) {
    @Composable
    operator fun invoke() {
        // Reading the State value inside the composable ties recomposition to TerminalUiState
        // changes, so the value colour follows the transport state.
        val state = stateDelegate.value
        val isConnected = state.transportState is TransportState.Connected
        val isBluetooth = prefs.protocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS
        // For Bluetooth KISS the label is the saved device name, and for any other protocol it is
        // the TCP host; a null name or a blank host both fall back to none.
        val tncName = if (isBluetooth) {
            prefs.selectedDeviceName ?: "none"
        } else {
            prefs.tcpHost.ifBlank { "none" }
        }
        // Bluetooth has no port number, so the transport name is shown instead; for TCP the port
        // number is printed as text, e.g. a port of 8001 shows 8001.
        val portInfo = if (isBluetooth) {
            "Bluetooth"
        } else {
            "${prefs.tcpPort}"
        }
        // Green while connected, grey otherwise
        val valueColor = if (isConnected) Color(0xFF4CAF50) else Color(0xFF808080)
        Column {
            Text(
                "K2K Packet",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium
            )
            // Each status row pairs a fixed gold label with a value in valueColor, all in 10sp
            // monospace so the two rows line up.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "TNC: ",
                    style = TextStyle(
                        color = Color(0xFFFFD700),
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace
                    )
                )
                Text(
                    tncName,
                    style = TextStyle(
                        color = valueColor,
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace
                    )
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "Port: ",
                    style = TextStyle(
                        color = Color(0xFFFFD700),
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace
                    )
                )
                Text(
                    portInfo,
                    style = TextStyle(
                        color = valueColor,
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace
                    )
                )
            }
        }
    }
}
