/*
 * Forwards each event from the Bluetooth manager's event flow to the engine's Bluetooth handler,
 * but only while Bluetooth KISS is the active protocol, and logs any handler failure as a system
 * line.
 */
package com.evlario.engine

import com.evlario.engine.ConnectionEngine.activeProtocol
import com.evlario.engine.ConnectionEngine.appendLine
import com.evlario.engine.ConnectionEngine.btManager
import com.evlario.engine.ConnectionEngine.handleBtEvent
import com.evlario.model.LineType
import com.evlario.settings.PreferencesManager

internal suspend fun collectBluetoothEvents() {
    btManager.events.collect { event ->
        if (activeProtocol != PreferencesManager.PROTOCOL_BLUETOOTH_KISS) return@collect  // guard: only handle Bluetooth events while Bluetooth KISS is active
        try {
            handleBtEvent(event)
        } catch (e: Exception) {
            appendLine("*** RX error: ${e.message} ***", LineType.SYSTEM)
        }
    }
}
