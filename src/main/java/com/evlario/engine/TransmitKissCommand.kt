/*
 * Sends an already built KISS TNC parameter frame as it is, over TCP unless Bluetooth KISS is
 * active. It does no KISS encoding of its own and logs only failures.
 */
package com.evlario.engine

import com.evlario.engine.ConnectionEngine.activeProtocol
import com.evlario.engine.ConnectionEngine.appendLine
import com.evlario.engine.ConnectionEngine.btManager
import com.evlario.engine.ConnectionEngine.tcpManager
import com.evlario.model.LineType
import com.evlario.net.TcpManager
import com.evlario.settings.PreferencesManager

// ── KISS TNC param frames → TNC only, NEVER AX.25 session ────────────
internal suspend fun transmitKissCommand(frame: ByteArray) {
    // The test is written the other way round from the other transmit paths but picks the same
    // route, TCP for any protocol other than Bluetooth KISS.
    val result = if (activeProtocol != PreferencesManager.PROTOCOL_BLUETOOTH_KISS) {
        tcpManager.send(frame)
    } else {
        btManager.send(frame).map {
            TcpManager.SendResult.Success
        }.getOrElse { TcpManager.SendResult.Failure("bluetooth send failed") }
    }
    // There is no try block here, so an exception from either send reaches the caller.
    if (result is TcpManager.SendResult.Failure)
        appendLine("*** TNC param send failed — ${result.reason} ***", LineType.SYSTEM)
}
