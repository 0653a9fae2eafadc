/*
 * Sends a prebuilt AGWPE frame unchanged through the TCP manager. On success it logs a debug line
 * with byte 4 as a character and a hex dump. On failure it logs the reason and drops the TCP
 * connection when that reason reports a write timeout.
 */
package com.evlario.engine

import com.evlario.agwpe.AgwpeFrame
import com.evlario.engine.ConnectionEngine.appendLine
import com.evlario.engine.ConnectionEngine.tcpManager
import com.evlario.model.LineType
import com.evlario.net.TcpManager

/**
 * AGWPE frames are sent directly over TCP, never through the AX.25
 * session layer.
 */
internal suspend fun transmitAgwpe(frame: ByteArray) {
    // Direct AGWPE wire send — no AX.25 session, no KISS envelope.
    try {
        when (val r = tcpManager.send(frame)) {
            is TcpManager.SendResult.Success -> {
                // Frames shorter than the AGWPE header size get no debug line.
                if (frame.size >= AgwpeFrame.HEADER_SIZE) {
                    val dtype = frame[4].toInt().toChar()
                    // Each byte prints as two upper-case hex digits, so 0x0A becomes 0A.
                    val hex = frame.joinToString(" ") { "%02X".format(it) }
                    appendLine("[DBG TX AGWPE '$dtype' ${frame.size}B: $hex]", LineType.DEBUG)
                }
            }
            is TcpManager.SendResult.Failure -> {
                appendLine("*** AGWPE send failed — ${r.reason} ***", LineType.SYSTEM)
                // The dead-connection check depends on the reason text containing "write timed
                // out". Other failures leave the connection open.
                if (r.reason.contains("write timed out")) {
                    appendLine("*** Connection appears dead — disconnecting. Tap Connect to retry. ***", LineType.SYSTEM)
                    tcpManager.disconnect()
                }
            }
        }
    } catch (e: Exception) {
        appendLine("*** AGWPE send failed: ${e.message} ***", LineType.SYSTEM)
    }
}
