/*
 * Stand-in TNC (a small program of its own, not a library stand-in): one AX.25 connected-mode data
 * link (modulo 8, window 7), as the remote station runs it and as the AGWPE server runs it for its
 * clients. Everything runs on the air thread.
 */
package tnc

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

interface LinkOwner {
    fun transmit(frame: Frame)
    fun connected(link: Link, incoming: Boolean)
    fun received(link: Link, data: ByteArray)
    /** [why] is "From" for an orderly end or a refusal, "RETRYOUT" when the peer stopped answering. */
    fun disconnected(link: Link, why: String)
}

class Link(val local: Addr, val remote: Addr, private val path: List<Addr>, private val owner: LinkOwner, private val air: Air) {
    enum class State { DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING }

    var state = State.DISCONNECTED
        private set
    var t1Ms = 3000L
    var n2 = 10
    private var vs = 0
    private var vr = 0
    private var va = 0
    private val unacked = ArrayDeque<ByteArray>()
    private val waiting = ArrayDeque<ByteArray>()
    private var retries = 0
    private var rejSent = false
    private var ackPending = false
    private var t1: ScheduledFuture<*>? = null

    private fun send(ctl: Int, command: Boolean, pid: Int? = null, info: ByteArray = ByteArray(0)) =
        owner.transmit(Frame.build(remote, local, path, ctl, command, pid, info))

    private fun reset() {
        vs = 0; vr = 0; va = 0; retries = 0; rejSent = false
        unacked.clear()
    }

    fun connect() {
        reset()
        state = State.CONNECTING
        send(Frame.SABM or Frame.PF, true)
        startT1()
    }

    fun disconnect() {
        when (state) {
            State.CONNECTED -> {
                state = State.DISCONNECTING
                retries = 0
                send(Frame.DISC or Frame.PF, true)
                startT1()
            }
            State.CONNECTING -> finish("From")
            else -> {}
        }
    }

    fun send(data: ByteArray) {
        for (start in data.indices step N1) waiting += data.copyOfRange(start, minOf(start + N1, data.size))
        pump()
    }

    private fun pump() {
        while (state == State.CONNECTED && unacked.size < 7 && waiting.isNotEmpty()) {
            val info = waiting.removeFirst()
            send((vs shl 1) or (vr shl 5), true, Frame.PID_TEXT, info)
            ackPending = false
            unacked += info
            vs = (vs + 1) and 7
            if (t1 == null) startT1()
        }
    }

    fun onFrame(frame: Frame) {
        if (frame.isU) return onUFrame(frame)
        if (state == State.DISCONNECTED) {
            // Disconnected mode: every I or S command is answered with DM.
            if (frame.command) send(Frame.DM or (frame.pf shl 4), false)
            return
        }
        if (state != State.CONNECTED) return
        if (((frame.nr - va) and 7) > ((vs - va) and 7)) return frmr(frame, 0x08)  // Z: N(R) out of range
        if (frame.isI && frame.info.size > N1) return frmr(frame, 0x05)            // W+Y: information field too long
        acknowledge(frame.nr)
        if (frame.isS) {
            when {
                frame.sType == Frame.REJ -> resendUnacked()
                !frame.command && frame.pf == 1 -> resendUnacked()  // the answer to our enquiry
            }
            if (frame.command && frame.pf == 1) send(Frame.RR or Frame.PF or (vr shl 5), false)
            return
        }
        if (frame.ns != vr) {
            if (!rejSent) {
                rejSent = true
                send(Frame.REJ or (frame.pf shl 4) or (vr shl 5), false)
            } else if (frame.pf == 1) send(Frame.RR or Frame.PF or (vr shl 5), false)
            return
        }
        vr = (vr + 1) and 7
        rejSent = false
        ackPending = true
        owner.received(this, frame.info)
        if (frame.pf == 1) send(Frame.RR or Frame.PF or (vr shl 5), false)
        else if (ackPending) air.scheduler.schedule({
            if (ackPending && state == State.CONNECTED) { ackPending = false; send(Frame.RR or (vr shl 5), false) }
        }, ACK_DELAY_MS, TimeUnit.MILLISECONDS)
    }

    private fun onUFrame(frame: Frame) {
        val fBit = frame.pf shl 4
        when (frame.uType) {
            Frame.SABM -> {
                val incoming = state == State.DISCONNECTED
                reset()
                waiting.clear()
                state = State.CONNECTED
                stopT1()
                send(Frame.UA or fBit, false)
                owner.connected(this, incoming)
            }
            Frame.DISC ->
                if (state == State.DISCONNECTED) send(Frame.DM or fBit, false)
                else { send(Frame.UA or fBit, false); finish("From") }
            Frame.UA -> when (state) {
                State.CONNECTING -> { state = State.CONNECTED; stopT1(); retries = 0; owner.connected(this, false); pump() }
                State.DISCONNECTING -> finish("From")
                else -> {}
            }
            Frame.DM, Frame.FRMR -> if (state != State.DISCONNECTED) finish("From")
        }
    }

    private fun frmr(frame: Frame, flags: Int) =
        send(Frame.FRMR, false, info = byteArrayOf(frame.ctl.toByte(), ((vr shl 5) or (vs shl 1)).toByte(), flags.toByte()))

    private fun acknowledge(nr: Int) {
        if (nr == va) return
        while (va != nr) { unacked.removeFirst(); va = (va + 1) and 7 }
        retries = 0
        if (unacked.isEmpty()) stopT1() else startT1()
        pump()
    }

    // Go-back-N from V(A).
    private fun resendUnacked() {
        // Each unacknowledged frame is sent again from V(A) onward; AX.25 2.2 also offers
        // selective reject (SREJ) to resend a single frame, which this link neither sends nor acts
        // on.
        unacked.forEachIndexed { i, info -> send((((va + i) and 7) shl 1) or (vr shl 5), true, Frame.PID_TEXT, info) }
        if (unacked.isNotEmpty()) startT1()
    }

    private fun startT1() {
        t1?.cancel(false)
        t1 = air.scheduler.schedule({ t1 = null; onT1() }, t1Ms, TimeUnit.MILLISECONDS)
    }

    private fun stopT1() {
        t1?.cancel(false)
        t1 = null
    }

    private fun onT1() {
        if (++retries > n2) {
            if (state == State.CONNECTED) send(Frame.DM, false)
            return finish("RETRYOUT")
        }
        when (state) {
            State.CONNECTING -> send(Frame.SABM or Frame.PF, true)
            State.DISCONNECTING -> send(Frame.DISC or Frame.PF, true)
            // With nothing unacknowledged the timer lapses here and no poll goes out; AX.25 also
            // runs a T3 idle timer that polls a quiet link, which this link lacks.
            State.CONNECTED -> if (unacked.isEmpty()) return else send(Frame.RR or Frame.PF or (vr shl 5), true)
            State.DISCONNECTED -> return
        }
        startT1()
    }

    private fun finish(why: String) {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        stopT1()
        waiting.clear()
        unacked.clear()
        owner.disconnected(this, why)
    }

    companion object {
        const val N1 = 256
        const val ACK_DELAY_MS = 150L
    }
}
