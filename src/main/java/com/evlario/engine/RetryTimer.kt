package com.evlario.engine

import com.evlario.ax25.Ax25Session
import com.evlario.engine.ConnectionEngine.ax25Session
import com.evlario.engine.ConnectionEngine.echoSentFrame
import com.evlario.engine.ConnectionEngine.handleSessionEvent
import com.evlario.engine.ConnectionEngine.sendAx25Bytes
import com.evlario.engine.ConnectionEngine.startRetryTimer
import kotlinx.coroutines.delay

/**
 * Retries the pending connect or disconnect frame after a delay.
 * The first retry waits T1; later retries wait kernelT1Ms(t1, retryCount).
 */
internal suspend fun retryTimer(t1: Long) {
    val session = ax25Session ?: return
    val attempt = session.retryCount  // 0 = first retry
    val delayMs = if (attempt == 0) t1 else Ax25Session.kernelT1Ms(t1, attempt)
    delay(delayMs)
    // Checks the session captured before the delay; if it left the awaiting states during the
    // wait, no retry is sent.
    if (session.state == Ax25Session.State.AWAITING_CONNECT ||
        session.state == Ax25Session.State.AWAITING_DISCONNECT) {
        val frame = session.retry()
        if (frame != null) {
            val (bytes, event) = frame
            // The event is handled before any bytes are sent; an empty byte array still delivers
            // its event.
            handleSessionEvent(event)
            if (bytes.isNotEmpty()) {
                echoSentFrame(bytes)
                sendAx25Bytes(bytes)
            }
            // Reschedule unless the attempt ended with ConnectFailed (already handled above)
            if (event !is Ax25Session.SessionEvent.ConnectFailed) startRetryTimer()
        }
    }
}
