/*
 * Immutable snapshot of everything the terminal shows; every field has a default, so
 * TerminalState() is an empty, fully disconnected terminal.
 */
package com.evlario.model

/**
 * historyIndex starts at -1 and currentTab at 0; Bluetooth, transport and Ax25 states start
 * Disconnected, and the send warning starts hidden with an empty message.
 */
data class TerminalState(
    val lines: List<TerminalLine> = emptyList(),
    val typedInput: String = "",
    val unprotoInput: String = "",
    val commandHistory: List<String> = emptyList(),
    val historyIndex: Int = -1,
    val bluetoothState: BluetoothState = BluetoothState.Disconnected,
    val transportState: TransportState = TransportState.Disconnected,
    val connectedDeviceName: String? = null,
    val ax25State: Ax25ConnectionState = Ax25ConnectionState.Disconnected,
    val ax25RemoteCall: String? = null,
    val currentTab: Int = 0,
    val monitorLines: List<TerminalLine> = emptyList(),
    val rawMonitorLines: List<TerminalLine> = emptyList(),
    val showSendWarning: Boolean = false,
    val sendWarningMessage: String = "",
)
