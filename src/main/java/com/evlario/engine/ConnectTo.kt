/*
 * Connects the Bluetooth manager to a device address. A failed Result from connect sets both the
 * Bluetooth and transport error states with a fixed hint and may schedule a reconnect. A thrown
 * permission error or other exception only sets the Bluetooth error and logs it, with no
 * reconnect.
 */
package com.evlario.engine

import com.evlario.engine.ConnectionEngine._state
import com.evlario.engine.ConnectionEngine.appendLine
import com.evlario.engine.ConnectionEngine.btManager
import com.evlario.engine.ConnectionEngine.maybeScheduleReconnect
import com.evlario.model.BluetoothState
import com.evlario.model.LineType
import com.evlario.model.TransportState
import kotlinx.coroutines.flow.update

internal suspend fun connectTo(address: String) {
    try {
        // onFailure handles a failed Result returned by connect, while exceptions thrown out of
        // connect itself go to the catch blocks below.
        btManager.connect(address).onFailure { e ->
            val msg = "TNC connection failed: Check radio is on and bluetooth connected"
            _state.update { it.copy(
                bluetoothState = BluetoothState.Error(msg),
                transportState = TransportState.Error(msg)
            ) }
            appendLine("*** $msg ***", LineType.SYSTEM)
            maybeScheduleReconnect()
        }
    } catch (e: SecurityException) {
        _state.update { it.copy(bluetoothState = BluetoothState.Error("Bluetooth permission not granted")) }
        appendLine("*** Bluetooth permission not granted ***", LineType.SYSTEM)
    } catch (e: Exception) {
        val msg = e.message ?: "Connection failed"
        _state.update { it.copy(bluetoothState = BluetoothState.Error(msg)) }
        appendLine("*** Connection failed: ${e.message} ***", LineType.SYSTEM)
    }
}
