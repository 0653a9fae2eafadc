/*
 * Polls every kaMs while the coroutine is active. When the AX.25 session is connected and no
 * activity has been recorded for longer than the T3 setting, it logs, sends the session's recovery
 * frame if one is produced, and starts the recovery timer.
 */
package com.evlario.engine

import com.evlario.ax25.Ax25Session
import com.evlario.engine.ConnectionEngine.appendLine
import com.evlario.engine.ConnectionEngine.ax25Session
import com.evlario.engine.ConnectionEngine.lastActivityMs
import com.evlario.engine.ConnectionEngine.sendAx25Bytes
import com.evlario.engine.ConnectionEngine.startRecoveryTimer
import com.evlario.model.LineType
import com.evlario.settings.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Checks T3 keepalive every poll interval. T3 is checked in CONNECTED state only.
 * T3 expiry enters timer recovery with an RR enquiry.
 */
internal suspend fun CoroutineScope.keepaliveLoop(kaMs: Long, prefs: PreferencesManager) {
    if (!isActive) return
    // The first check runs one interval after start, not at once.
    delay(kaMs)
    while (isActive) {
        val session = ax25Session
        if (session != null &&
            session.state == Ax25Session.State.CONNECTED) {
            // Example: with last activity at 1,000 ms, now 200,000 ms and T3 180,000 ms, idle is
            // 199,000 and recovery starts. Checks run only every kaMs, so expiry is seen up to one
            // interval late.
            val idleMs = System.currentTimeMillis() - lastActivityMs
            if (idleMs > prefs.t3Ms) {
                appendLine("*** T3 inactivity — RR enquiry, entering timer recovery ***", LineType.SYSTEM)
                val frame = session.enterTimerRecovery()
                if (frame != null) sendAx25Bytes(frame)
                startRecoveryTimer()
            }
        }
        delay(kaMs)
    }
}
