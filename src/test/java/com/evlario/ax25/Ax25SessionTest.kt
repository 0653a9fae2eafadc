package com.evlario.ax25

import com.evlario.ax25.Ax25Session.SessionEvent
import com.evlario.ax25.Ax25Session.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class Ax25SessionTest {
    private val me = Ax25Address("K2K", 1)
    private val bbs = Ax25Address("N0BBS", 4)
    private val session = Ax25Session(me)

    /** A frame from the remote station as it arrives from the TNC. */
    private fun fromBbs(ctl: Int, command: Boolean, info: String = ""): Ax25Frame =
        parseAx25Frame(buildAx25Frame(Ax25Frame(me, bbs, ctl.toByte(), info = info.toByteArray()), command))!!

    private fun sent(bytes: ByteArray) = parseAx25Frame(bytes)!!

    @Test
    fun connectExchangeDataAndDisconnect() {
        val (sabm, log) = session.connect(bbs)!!
        assertEquals(SessionEvent.SystemMessage("Connecting to N0BBS-4..."), log)
        val s = sent(sabm)
        assertEquals(listOf(bbs, me), listOf(s.destination, s.source))
        assertEquals(0x3F.toByte(), s.control) // SABM, P=1
        assertTrue(s.isCommand)

        assertEquals(SessionEvent.Connected(bbs), session.receiveFrame(fromBbs(0x73, false))!!.event) // UA F=1
        assertEquals(State.CONNECTED, session.state)

        val (iBytes, info) = session.sendText("hello")!!
        assertEquals(SessionEvent.InfoSent("hello"), info)
        val i = sent(iBytes)
        assertEquals(0x00.toByte(), i.control) // I, N(S)=0 N(R)=0
        assertEquals(0xF0.toByte(), i.pid)
        assertEquals("hello\r", String(i.info))
        assertTrue(session.hasPendingFrame)
        session.receiveFrame(fromBbs(0x21, false)) // RR N(R)=1 acknowledges it
        assertFalse(session.hasPendingFrame)

        // polled I frame N(S)=0 N(R)=1 P=1: delivered and answered at once with RR N(R)=1 F=1
        val polled = session.receiveFrame(fromBbs(0x30, true, "hi\r"))!!
        assertEquals(SessionEvent.InfoReceived(bbs, "hi\r"), polled.event)
        val rr = sent(polled.frames.single())
        assertEquals(0x31.toByte(), rr.control)
        assertFalse(rr.isCommand)
        // I frame N(S)=1 N(R)=1 without P: the ack waits for T2, then RR N(R)=2
        val later = session.receiveFrame(fromBbs(0x22, true, "more\r"))!!
        assertTrue(later.frames.isEmpty() && later.t2Pending)
        assertEquals(0x41.toByte(), sent(session.consumeT2Rr(bbs)!!).control)

        val (disc, _) = session.disconnect()!!
        assertEquals(0x53.toByte(), sent(disc).control) // DISC, P=1
        assertEquals(SessionEvent.Disconnected(bbs, "Disconnected"), session.receiveFrame(fromBbs(0x73, false))!!.event)
        assertEquals(State.DISCONNECTED, session.state)
    }

    @Test
    fun refusedConnectBothWays() {
        session.connect(bbs)
        assertEquals(SessionEvent.ConnectFailed(bbs, "Remote rejected connection"),
            session.receiveFrame(fromBbs(0x1F, false))!!.event) // DM F=1
        assertEquals(State.DISCONNECTED, session.state)

        // an incoming SABM P=1 while disconnected is refused with DM F=1 to the caller
        val dm = sent(session.receiveFrame(fromBbs(0x3F, true))!!.frames.single())
        assertEquals(listOf(bbs, me), listOf(dm.destination, dm.source))
        assertEquals(0x1F.toByte(), dm.control)
        assertFalse(dm.isCommand)
        assertEquals(State.DISCONNECTED, session.state)
    }

    @Test
    fun connectGivesUpAfterN2Retries() {
        session.maxRetries = 3
        session.connect(bbs)
        for (n in 1..3) {
            val (sabm, event) = session.retry()!!
            assertEquals(0x3F.toByte(), sent(sabm).control)
            assertEquals(SessionEvent.SystemMessage("Retry $n/3..."), event)
        }
        val (nothing, failed) = session.retry()!!
        assertEquals(0, nothing.size)
        assertEquals(SessionEvent.ConnectFailed(bbs, "Timeout after 3 retries"), failed)
        assertEquals(State.DISCONNECTED, session.state)
    }

    /** Connected to N0BBS-4 with both sequence numbers at 0. */
    private fun connected() {
        session.connect(bbs)
        session.receiveFrame(fromBbs(0x73, false)) // UA F=1
    }

    @Test
    fun rejectedFrameIsResentUnderItsOwnNumber() {
        connected()
        session.sendText("one") // I N(S)=0
        // REJ N(R)=0: N(S)=0 goes out again, and the peer's RR N(R)=1 then acknowledges it
        assertEquals(0x00.toByte(), sent(session.receiveFrame(fromBbs(0x09, false))!!.frames.single()).control)
        assertEquals(SessionEvent.SystemMessage("[ACK N(R)=1]"), session.receiveFrame(fromBbs(0x21, false))!!.event)

        // the same in timer recovery: I N(S)=1, T1 enquiry, REJ N(R)=1 F=1, resent, RR N(R)=2 ends recovery
        session.sendText("two")
        session.recoveryTick()
        assertEquals(0x02.toByte(), sent(session.receiveFrame(fromBbs(0x39, false))!!.frames.single()).control)
        assertEquals(SessionEvent.SystemMessage("[Recovery complete — link restored]"),
            session.receiveFrame(fromBbs(0x41, false))!!.event)
        assertEquals(State.CONNECTED, session.state)
    }

    @Test
    fun everyLinkResetStartsBothSequenceNumbersAtZero() {
        connected()
        session.receiveFrame(fromBbs(0x00, true, "a\r")) // I N(S)=0: nr becomes 1
        session.sendText("b") // ns becomes 1
        // the peer resets with SABM; its first I frame N(S)=0 N(R)=0 is then in sequence
        assertEquals(0x73.toByte(), sent(session.receiveFrame(fromBbs(0x3F, true))!!.frames.single()).control)
        assertEquals(SessionEvent.InfoReceived(bbs, "c\r"), session.receiveFrame(fromBbs(0x00, true, "c\r"))!!.event)

        // a SABM from the peer in timer recovery
        session.sendText("d")
        session.recoveryTick()
        session.receiveFrame(fromBbs(0x3F, true))
        assertEquals(State.CONNECTED, session.state)
        assertEquals(SessionEvent.InfoReceived(bbs, "e\r"), session.receiveFrame(fromBbs(0x00, true, "e\r"))!!.event)

        // our own SABM after an N(R) error, answered with UA
        session.sendText("f")
        assertEquals(SessionEvent.SystemMessage("[N(R) error — SABM reset]"), session.receiveFrame(fromBbs(0x61, false))!!.event)
        session.receiveFrame(fromBbs(0x73, false))
        assertEquals(SessionEvent.InfoReceived(bbs, "g\r"), session.receiveFrame(fromBbs(0x00, true, "g\r"))!!.event)
    }
}
