/*
 * Bluetooth lifecycle states, from idle through scanning and discovery to connection, with
 * failures carrying a message.
 */
package com.evlario.model

sealed interface BluetoothState {
    data object Idle : BluetoothState
    data object Scanning : BluetoothState
    /**
     * Found carries the devices discovered by a scan.
     */
    data class Found(val devices: List<BtDevice>) : BluetoothState
    data object Connecting : BluetoothState
    data object Connected : BluetoothState
    data object Disconnected : BluetoothState
    data class Error(val message: String) : BluetoothState
}
