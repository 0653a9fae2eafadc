package com.evlario.engine

import com.evlario.model.Ax25ConnectionState
import com.evlario.model.LineType
import com.evlario.model.TransportState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** TCP KISS: the engine's own AX.25 session against the stand-in station. */
class TcpKissTest : EngineTestBase() {

    // B1, B4, E1: link up with the KISS parameters from prefs, then down with no reconnect.
    @Test
    fun connectSendsKissParamsAndDisconnects() {
        prefs.pPersistence = 128
        prefs.slotTime = 200
        connectTnc()
        assertEquals("127.0.0.1:${tnc.kiss.port}", state.connectedDeviceName)
        val port = kissPort()
        await("KISS params") { port.slotTime == 20 }
        assertEquals(listOf(1, 128, 20), listOf(port.txDelay, port.persistence, port.slotTime))
        vm.disconnect()
        assertEquals(TransportState.Disconnected, state.transportState)
        assertEquals(null, state.connectedDeviceName)
        Thread.sleep(300)
        assertTrue(state.lines.none { "reconnecting" in it.text })
    }

    // C1, C3, C4, C5, C10: a session: connect, talk, recall, disconnect.
    @Test
    fun sessionConnectTalkDisconnect() {
        connectStation()
        awaitLine("Connecting to N0BBS-5...")
        awaitLine("Welcome KK6ABC", LineType.INFO_RECEIVED)
        type("hello world")
        awaitLine("N0BBS-5> DLROW OLLEH", LineType.INFO_RECEIVED)
        assertEquals(1, state.lines.count { it.text == "hello world" && it.type == LineType.COMMAND_SENT })
        vm.historyUp()
        assertEquals("hello world", state.typedInput)
        vm.historyDown()
        assertEquals("", state.typedInput)
        type(":d")
        awaitLine("Disconnecting...")
        await("session end") { it.ax25State == Ax25ConnectionState.Disconnected }
        awaitLine("Disconnected")
    }

    // C1 error paths and E2: DM from the station, and N2 (from prefs) retries with no answer.
    @Test
    fun connectRefusedOrUnanswered() {
        prefs.n2Max = 2
        connectTnc()
        type(":c N0BBS-7")
        awaitLine("Remote rejected connection")
        type(":c N0ONE")
        awaitLine("Retry 2/2...")
        awaitLine("Timeout after 2 retries")
        assertEquals(Ax25ConnectionState.Disconnected, state.ax25State)
    }

    // C6: the remote leaves (DISC), forgets the link (DM), or stops answering (T1 recovery gives up).
    @Test
    fun remoteEndsTheSession() {
        connectStation()
        type("bye")
        awaitLine("73 KK6ABC de N0BBS-5", LineType.INFO_RECEIVED)
        await("DISC") { s -> s.lines.any { it.text == "Remote disconnected" } }
        type(":c N0BBS-5")
        await("session") { it.ax25State is Ax25ConnectionState.Connected }
        tnc.station.forget()
        type("anyone there")
        awaitLine("Remote disconnected (DM)")
        prefs.n2Max = 2
        type(":c N0BBS-5")
        await("session") { it.ax25State is Ax25ConnectionState.Connected }
        tnc.station.deaf = true
        type("hello?")
        awaitLine("[T1 recovery #1 — RR enquiry]")
        awaitLine("Retry limit exceeded (T1 recovery)")
        assertEquals(Ax25ConnectionState.Disconnected, state.ax25State)
    }

    // C7: T3 keepalive on an idle link, and a lost frame brought back by T1 recovery.
    @Test
    fun keepaliveAndRecovery() {
        context.getSharedPreferences("k2k_packet_prefs", 0).edit().putInt("t3_ms", 400).putInt("ka_check_ms", 200).commit()
        connectStation()
        awaitLine("*** T3 inactivity — RR enquiry, entering timer recovery ***")
        awaitLine("[Recovery complete — link restored]")
        prefs.t3Ms = 3_600_000
        tnc.station.deaf = true
        type("lost once")
        awaitLine("[T1 recovery #1 — RR enquiry]")
        tnc.station.deaf = false
        awaitLine("[Recovery — retransmitting pending]")
        awaitLine("N0BBS-5> ECNO TSOL", LineType.INFO_RECEIVED)
    }

    // C8: FRMR for an over-long line, and a bad N(R) after a lost frame; both re-establish the link.
    @Test
    fun protocolErrorsReestablish() {
        prefs.t1Ms = 3000
        connectStation()
        fun sessions() = state.lines.count { it.text == "Connected to N0BBS-5" }
        type("x".repeat(300))
        awaitLine("[FRMR from N0BBS-5 — re-establishing link]")
        await("re-established") { sessions() == 2 }
        tnc.station.deaf = true
        type("one")
        Thread.sleep(300)
        tnc.station.deaf = false
        type("two")
        awaitLine("[N(R) error — SABM reset]")
        await("re-established") { sessions() == 3 }
        type("three")
        awaitLine("N0BBS-5> EERHT", LineType.INFO_RECEIVED)
    }

    // C9: an incoming connect while idle is answered with DM.
    @Test
    fun incomingConnectIsRefused() {
        connectTnc()
        tnc.station.call("KK6ABC")
        awaitLine("DM > N0BBS-5 (ctrl=0x3F, state=DISCONNECTED)")
    }

    // C11, C12: sends are refused without a TNC link or a callsign; Clear empties each tab's list.
    @Test
    fun sendWarningsAndClears() {
        type("hello")
        assertTrue(state.showSendWarning)
        assertEquals("Not connected to a TNC. Tap Connect first.", state.sendWarningMessage)
        assertEquals("hello", state.typedInput)
        vm.dismissSendWarning()
        assertFalse(state.showSendWarning)
        connectTnc()
        prefs.myCallsign = ""
        vm.onUnprotoInputChanged("cq cq")
        vm.submitUnprotoInput()
        assertTrue(state.showSendWarning)
        assertEquals("No callsign set. Enter your callsign in Settings first.", state.sendWarningMessage)
        prefs.myCallsign = "KK6ABC"
        vm.submitUnprotoInput()
        await("frames") { it.monitorLines.isNotEmpty() && it.rawMonitorLines.isNotEmpty() }
        vm.clearMonitor()
        vm.clearRawMonitor()
        vm.clearScreen()
        assertTrue(state.monitorLines.isEmpty() && state.rawMonitorLines.isEmpty() && state.lines.isEmpty())
    }

    // D1, D2, D5: a UI frame via the digipeater, the answer and a beacon in the monitor, raw KISS lines.
    @Test
    fun unprotoMonitorAndRaw() {
        prefs.unprotoToCallsign = "N0BBS-5"
        prefs.unprotoVia = "RELAY"
        connectTnc()
        vm.onUnprotoInputChanged("ping")
        vm.submitUnprotoInput()
        awaitLine("UI > N0BBS-5 via RELAY: ping")
        fun heard(type: LineType, text: String) = await(text) { s -> s.monitorLines.any { it.type == type && text in it.text } }
        heard(LineType.MONITOR_OWN_HEADER, "KK6ABC to N0BBS-5 via RELAY* ctl UI+ pid=F0 len 4")
        heard(LineType.MONITOR_OTHER_HEADER, "N0BBS-5 to KK6ABC via RELAY* ctl UI- pid=F0 len 13")
        heard(LineType.PAYLOAD, "N0BBS-5> GNIP")
        tnc.station.beacon()
        heard(LineType.MONITOR_OTHER_HEADER, "N0BBS-5 to CQ ctl UI- pid=F0")
        val raw = state.rawMonitorLines.map { it.text }
        assertTrue(raw.joinToString("\n"), raw.any { "] TX attempt 30B via TCP (socket=live)" in it })
        assertTrue(raw.any { "] TX 30B: C0 00 9C 60 84 84 A6 40 EA" in it })
        assertTrue(raw.any { "] RX 36B: 96 96 6C 82 84 86 E0 9C 60" in it })
        prefs.unprotoToCallsign = ""
        prefs.unprotoVia = ""
        type("anyone")
        awaitLine("UI > CQ: anyone")
    }

    // B6: a link the TNC drops comes back by itself.
    @Test
    fun reconnectsAfterDrop() {
        connectTnc()
        kissPort().close()
        awaitLine("*** TNC link lost ***")
        awaitLine("*** Connection dropped — reconnecting (attempt 1) ***", timeoutMs = 8000)
        await("link back") { it.transportState == TransportState.Connected }
    }

    // B7: a TNC that stops reading: the blocked write ends at the 3 s timeout and the link is dropped.
    @Test
    fun stalledTncIsDisconnected() {
        connectTnc()
        // More than the socket buffers on both ends hold, so the write blocks; the TNC stays stalled
        // for longer than the test waits.
        kissPort().stall(60_000)
        vm.onUnprotoInputChanged("x".repeat(6_000_000))
        vm.submitUnprotoInput()
        awaitLine("*** Send failed — write timed out after 3s (server not reading?) (socket=live) ***", timeoutMs = 8000)
        awaitLine("*** Connection appears dead — disconnecting. Tap Connect to retry. ***")
        await("link down") { it.transportState !is TransportState.Connected }
    }

    // B1 error path: nothing listens on the TNC port.
    @Test
    fun connectionRefused() {
        // A port held by a socket that does not listen (a closed port could be picked for a self-connect).
        java.net.Socket().use { holder ->
            holder.bind(java.net.InetSocketAddress("127.0.0.1", 0))
            prefs.tcpPort = holder.localPort
            vm.connectToSaved()
            await("error state") { it.transportState is TransportState.Error }
            awaitLine("*** TCP connection failed: Connection refused ***")
        }
    }

    // B5, B9: auto-connect on start; a protocol change drops the link and the next connect speaks AGWPE.
    @Test
    fun autoConnectThenProtocolChange() {
        prefs.autoConnectEnabled = true
        vm.initialize(prefs, context)
        await("auto-connect") { it.transportState == TransportState.Connected }
        prefs.protocol = "AGWPE"
        prefs.tcpPort = tnc.agwpe.port
        vm.onProtocolChanged("AGWPE")
        assertEquals(TransportState.Disconnected, state.transportState)
        connectTnc()
        awaitLine("[DBG TX AGWPE 'm' 36B", LineType.DEBUG)
    }
}
