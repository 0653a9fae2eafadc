/*
 * Waits for a delay chosen by the current reconnect attempt count, then reconnects to the saved
 * target, unless the service has stopped or a manual disconnect is pending.
 */
package com.evlario.engine

import com.evlario.engine.ConnectionEngine.appendLine
import com.evlario.engine.ConnectionEngine.connectToSaved
import com.evlario.engine.ConnectionEngine.manualDisconnectPending
import com.evlario.engine.ConnectionEngine.reconnectAttempts
import com.evlario.engine.ConnectionEngine.serviceRunning
import com.evlario.model.LineType
import kotlinx.coroutines.delay

internal suspend fun scheduleReconnect() {
    val delays = longArrayOf(5_000, 10_000, 30_000, 60_000)
    // Attempt counts 0 to 3 wait 5, 10, 30 and 60 s, and any count of 4 or more falls back to 60
    // s.
    delay(delays.getOrElse(reconnectAttempts) { 60_000 })
    if (serviceRunning && !manualDisconnectPending) {
        // The counter grows only when a reconnect is actually tried.
        reconnectAttempts++
        appendLine("*** Connection dropped — reconnecting (attempt $reconnectAttempts) ***", LineType.SYSTEM)
        connectToSaved()
    }
}
