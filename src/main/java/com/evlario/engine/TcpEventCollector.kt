/*
 * Forwards each TCP manager event to the engine's TCP handler unless Bluetooth KISS is active, so
 * any other protocol value lets TCP events through. A handler exception is logged for that event
 * only.
 */
package com.evlario.engine

import com.evlario.engine.ConnectionEngine.activeProtocol
import com.evlario.engine.ConnectionEngine.appendLine
import com.evlario.engine.ConnectionEngine.handleTcpEvent
import com.evlario.engine.ConnectionEngine.tcpManager
import com.evlario.model.LineType
import com.evlario.settings.PreferencesManager

internal suspend fun collectTcpEvents() {
    tcpManager.events.collect { event ->
        if (activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS) return@collect  // guard: TCP events are ignored while Bluetooth KISS is active
        try {
            handleTcpEvent(event)
        } catch (e: Exception) {
            appendLine("*** RX error: ${e.message} ***", LineType.SYSTEM)
        }
    }
}
