/*
 * KISS-encodes an AX.25 frame and sends it over Bluetooth when Bluetooth KISS is active, otherwise
 * over TCP. Before sending, it writes a timestamped monitor line with the encoded size, route and
 * TCP socket status. On success the encoded bytes go to the KISS TX log. Failures are logged, and
 * a TCP write timeout also drops the TCP connection.
 */
package com.evlario.engine

import com.evlario.ax25.KissFrame
import com.evlario.engine.ConnectionEngine.activeProtocol
import com.evlario.engine.ConnectionEngine.appendLine
import com.evlario.engine.ConnectionEngine.appendRawMonitorLine
import com.evlario.engine.ConnectionEngine.btManager
import com.evlario.engine.ConnectionEngine.logKissTx
import com.evlario.engine.ConnectionEngine.tcpManager
import com.evlario.model.LineType
import com.evlario.net.TcpManager
import com.evlario.settings.PreferencesManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun transmitAx25(bytes: ByteArray) {
    try {
        val encoded = KissFrame.encode(bytes)
        val proto = if (activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS) "BT" else "TCP"
        // The status always comes from the TCP manager, whatever route is used.
        val status = if (tcpManager.isSocketLive()) "live" else "null/closed"
        // A new formatter is made on each call and gives text such as 14:03:07.125.
        val ts = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date())
        appendRawMonitorLine("[$ts] TX attempt ${encoded.size}B via $proto (socket=$status)", LineType.MONITOR_OWN_HEADER)
        val result = if (activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS) {
            // The Bluetooth Result is mapped onto TcpManager's SendResult so both routes share the
            // handling below. A Bluetooth failure loses its exception detail and gets a fixed
            // reason.
            btManager.send(encoded).map {
                TcpManager.SendResult.Success
            }.getOrElse { TcpManager.SendResult.Failure("bluetooth send failed") }
        } else {
            tcpManager.send(encoded)
        }
        when (result) {
            is TcpManager.SendResult.Success -> logKissTx(encoded)
            is TcpManager.SendResult.Failure -> {
                appendLine("*** Send failed — ${result.reason} (socket=$status) ***", LineType.SYSTEM)
                // Bluetooth failures never lead to the disconnect, since the check also requires a
                // protocol other than Bluetooth KISS.
                if (result.reason.contains("write timed out") && activeProtocol != PreferencesManager.PROTOCOL_BLUETOOTH_KISS) {
                    appendLine("*** Connection appears dead — disconnecting. Tap Connect to retry. ***", LineType.SYSTEM)
                    tcpManager.disconnect()
                }
            }
        }
    } catch (e: Exception) {
        appendLine("*** Send failed: ${e.message} ***", LineType.SYSTEM)
    }
}
