/*
 * Runs a full session through the AGWPE port of StandInTnc: EngineTestBase points the engine at
 * tnc.agwpe.port, the engine registers and enables monitoring, connects through the RELAY
 * digipeater, exchanges data, disconnects, sends an unconnected UI frame and finally accepts a
 * call from the station.
 */
package com.evlario.engine

import com.evlario.model.Ax25ConnectionState
import com.evlario.model.LineType
import com.evlario.settings.PreferencesManager
import org.junit.Test

/** AGWPE: the stand-in server runs the AX.25 link; the engine speaks AGWPE frames. */
class AgwpeTest : EngineTestBase() {
    /**
     * With this protocol the base setup uses the AGWPE port instead of the KISS port.
     */
    override fun protocol() = PreferencesManager.PROTOCOL_AGWPE

    // B1, C1 (via), C3, C4, C5, C9, D1, D2, D6 through the AGWPE server.
    @Test
    fun sessionThroughServer() {
        // RELAY is in the TNC's digipeater set, so the connect goes through it and both monitor
        // headers carry "via RELAY".
        prefs.connectedVia = "RELAY"
        connectTnc()
        // Both the 'X' register and the 'm' frame are header-only, 36 bytes each.
        awaitLine("[DBG TX AGWPE 'X' 36B", LineType.DEBUG)
        awaitLine("[DBG TX AGWPE 'm' 36B", LineType.DEBUG)
        type(":c N0BBS-5")
        awaitLine("Connecting to N0BBS-5 via RELAY...")
        awaitLine("*** CONNECTED With Station N0BBS-5")
        await("session") { it.ax25State == Ax25ConnectionState.Connected("N0BBS-5") }
        awaitLine("Welcome KK6ABC", LineType.INFO_RECEIVED)
        type("abc")
        // The station answers typed text upper-cased and reversed, so "abc" comes back as "CBA".
        awaitLine("N0BBS-5> CBA", LineType.INFO_RECEIVED)
        // The station's own frame shows "RELAY*" because the digipeater has repeated it.
        await("monitor") { s ->
            s.monitorLines.any { it.type == LineType.MONITOR_OWN_HEADER && "KK6ABC to N0BBS-5 via RELAY ctl I" in it.text } &&
                s.monitorLines.any { it.type == LineType.MONITOR_OTHER_HEADER && "N0BBS-5 to KK6ABC via RELAY* ctl I" in it.text }
        }
        type(":d")
        awaitLine("*** DISCONNECTED From Station N0BBS-5")
        await("session end") { it.ax25State == Ax25ConnectionState.Disconnected }
        vm.onUnprotoInputChanged("hi all")
        vm.submitUnprotoInput()
        awaitLine("UI > CQ: hi all")
        await("own UI") { s -> s.monitorLines.any { it.type == LineType.MONITOR_OWN_HEADER && "KK6ABC to CQ ctl UI pid=F0" in it.text } }
        // A call from the station is reported as "CONNECTED To", unlike "CONNECTED With" for our
        // own connect.
        tnc.station.call("KK6ABC")
        awaitLine("*** CONNECTED To Station N0BBS-5")
    }
}
