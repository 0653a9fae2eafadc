package com.evlario.engine

import com.evlario.engine.ConnectionEngine.ax25Session
import com.evlario.engine.ConnectionEngine.sendAx25Bytes
import kotlinx.coroutines.delay

/**
 * T2 reply delay timer.
 * After T2 expiry, sends the RR that Ax25Session has pending for the remote
 * station, if any (Ax25Session owns the frame).
 */
internal suspend fun t2Timer(t2: Long) {
    delay(t2)
    // Nothing is sent if the session is gone, has no remote call, or has no RR pending.
    val session = ax25Session ?: return
    val callsign = session.remoteCall ?: return
    val frame = session.consumeT2Rr(callsign) ?: return
    sendAx25Bytes(frame)
}
