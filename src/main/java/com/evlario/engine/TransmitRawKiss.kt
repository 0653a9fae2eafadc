/*
 * KISS-encodes the bytes of the text and sends them over Bluetooth when Bluetooth KISS is active,
 * else over TCP. Both routes log a failure, but only the TCP route writes the KISS TX log.
 */
package com.evlario.engine

import com.evlario.ax25.KissFrame
import com.evlario.engine.ConnectionEngine.activeProtocol
import com.evlario.engine.ConnectionEngine.appendLine
import com.evlario.engine.ConnectionEngine.btManager
import com.evlario.engine.ConnectionEngine.logKissTx
import com.evlario.engine.ConnectionEngine.tcpManager
import com.evlario.model.LineType
import com.evlario.net.TcpManager
import com.evlario.settings.PreferencesManager

/**
 * Sends raw text by KISS-encoding it directly, without AX.25 session routing.
 */
internal suspend fun transmitRawKiss(text: String) {
    try {
        // toByteArray with no argument encodes the text as UTF-8.
        val encoded = KissFrame.encode(text.toByteArray())
        if (activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS) {
            // The Bluetooth exception is not shown, and the log line carries fixed text instead.
            btManager.send(encoded).onFailure { e ->
                appendLine("*** Send failed — bluetooth send failed ***", LineType.SYSTEM)
            }
            // Returning here skips the TCP send and the KISS TX log, so a successful Bluetooth
            // send leaves no TX log entry.
            return
        }
        val result = tcpManager.send(encoded)
        when (result) {
            is TcpManager.SendResult.Success -> logKissTx(encoded)
            is TcpManager.SendResult.Failure -> appendLine("*** Send failed — ${result.reason} ***", LineType.SYSTEM)
        }
    } catch (e: Exception) {
        appendLine("*** Send failed: ${e.message} ***", LineType.SYSTEM)
    }
}
