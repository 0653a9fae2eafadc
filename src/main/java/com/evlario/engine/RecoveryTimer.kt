package com.evlario.engine

import com.evlario.ax25.Ax25Session
import com.evlario.engine.ConnectionEngine.ax25Session
import com.evlario.engine.ConnectionEngine.handleSessionEvent
import com.evlario.engine.ConnectionEngine.recoveryJob
import com.evlario.engine.ConnectionEngine.sendAx25Bytes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Drives timer recovery. T1 sets the base value; in TIMER_RECOVERY each expiry
 * waits kernelT1Ms(t1, n2count).
 * Loops until recoveryTick() leaves the session neither CONNECTED nor TIMER_RECOVERY, or job is cancelled.
 */
internal suspend fun CoroutineScope.recoveryTimer(t1: Long) {
    fun nextDelay(session: Ax25Session): Long? = when (session.state) {
        Ax25Session.State.CONNECTED ->
            if (session.hasPendingFrame) t1 else null  // idle CONNECTED → no timer needed
        Ax25Session.State.TIMER_RECOVERY ->
            Ax25Session.kernelT1Ms(t1, session.n2count)
        else -> null
    }

    if (!isActive) { recoveryJob = null; return }
    val session = ax25Session ?: run { recoveryJob = null; return }
    // A null delay means nothing to time, so the job clears recoveryJob and ends before any tick.
    val initialWait = nextDelay(session) ?: run { recoveryJob = null; return }
    delay(initialWait)

    while (true) {
        val s = ax25Session ?: break
        val result = s.recoveryTick()
        result.frames.forEach { sendAx25Bytes(it) }
        handleSessionEvent(result.event)
        // State is checked after handleSessionEvent, so a tick that leaves the session still
        // reports its event before the loop ends.
        if (s.state != Ax25Session.State.CONNECTED &&
            s.state != Ax25Session.State.TIMER_RECOVERY) break
        if (!isActive) break
        // ax25Session is reread, so a cleared session ends the loop, as does a CONNECTED session
        // with nothing pending.
        delay(nextDelay(ax25Session ?: break) ?: break)
    }
    recoveryJob = null
}
