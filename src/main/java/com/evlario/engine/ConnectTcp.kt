/*
 * Opens a TCP connection to the given host and port. On failure it sets an error transport state,
 * logs the failure and lets the engine decide whether to schedule a reconnect.
 */
package com.evlario.engine

import com.evlario.engine.ConnectionEngine._state
import com.evlario.engine.ConnectionEngine.appendLine
import com.evlario.engine.ConnectionEngine.maybeScheduleReconnect
import com.evlario.engine.ConnectionEngine.tcpManager
import com.evlario.model.LineType
import com.evlario.model.TransportState
import kotlinx.coroutines.flow.update

internal suspend fun connectTcp(host: String, port: Int) {
    tcpManager.connect(host, port).onFailure { e ->
        val msg = e.message ?: "TCP connection failed"
        _state.update { it.copy(transportState = TransportState.Error(msg)) }
        // When the exception has no message, the log line falls back to the host name, while the
        // state falls back to a fixed text.
        appendLine("*** TCP connection failed: ${e.message ?: host} ***", LineType.SYSTEM)
        maybeScheduleReconnect()
    }
}
