/*
 * Shared setup for the engine tests: each test starts a StandInTnc on free ports, writes
 * preferences with short link timers, resets the engine's shared state and initializes the view
 * model. Order matters in startTnc: the old link is dropped before the state is replaced, and
 * initialize comes last. The helpers poll the view model's state every 20 ms until a condition
 * holds, and on timeout fail with a dump of every line.
 */
package com.evlario.engine

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evlario.model.Ax25ConnectionState
import com.evlario.model.LineType
import com.evlario.model.TerminalState
import com.evlario.model.TransportState
import com.evlario.settings.PreferencesManager
import com.evlario.ui.TerminalViewModel
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tnc.KissPort
import tnc.StandInTnc

/**
 * Drives the app through TerminalViewModel against the stand-in TNC (started on free ports), with
 * short link timers. The engine is one object for the whole run, so each test starts from a
 * disconnected engine with empty lines.
 */
@RunWith(RobolectricTestRunner::class)
abstract class EngineTestBase {
    /**
     * Created fresh in every startTnc and closed in stopTnc.
     */
    lateinit var tnc: StandInTnc
    lateinit var prefs: PreferencesManager
    val context: Context get() = ApplicationProvider.getApplicationContext()
    val vm = TerminalViewModel()
    /**
     * A getter, so each read sees the state as it is now.
     */
    val state: TerminalState get() = vm.state.value

    /**
     * TCP KISS unless a subclass overrides it; startTnc picks the port to match.
     */
    open fun protocol() = PreferencesManager.PROTOCOL_TCP_KISS

    @Before
    fun startTnc() {
        // Ports 0 let the TNC choose free ports; beaconMs 0 and a no-op log keep its own traffic
        // and output out of the tests.
        tnc = StandInTnc(0, 0, beaconMs = 0, digipeaters = setOf("RELAY", "RELAY2"), log = {})
        prefs = PreferencesManager(context).apply {
            myCallsign = "KK6ABC"
            protocol = protocol()
            tcpHost = "127.0.0.1"
            tcpPort = if (protocol() == PreferencesManager.PROTOCOL_AGWPE) tnc.agwpe.port else tnc.kiss.port
            autoConnectEnabled = false
            // T1 500 ms, T2 100 ms and three retries keep retries and delayed acks short enough
            // for the 6-second waits.
            t1Ms = 500
            t2Ms = 100
            n2Max = 3
            txDelay = 10
            connectSoundEnabled = false // only the sound test plays sounds, so none arrives late in another
        }
        // The engine outlives each test, so any link from an earlier test is dropped before its
        // state and reconnect count are reset.
        vm.disconnect()
        ConnectionEngine._state.value = TerminalState()
        ConnectionEngine.reconnectAttempts = 0
        vm.initialize(prefs, context)
    }

    @After
    fun stopTnc() {
        vm.disconnect()
        tnc.close()
    }

    /**
     * Checks the condition, then sleeps 20 ms, until it holds; past the timeout it fails with both
     * link states, all terminal lines and all monitor lines.
     */
    fun await(what: String, timeoutMs: Long = 6000, check: (TerminalState) -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!check(state)) {
            if (System.currentTimeMillis() > end) {
                fail("no $what; transport ${state.transportState}, ax25 ${state.ax25State}\n" +
                    state.lines.joinToString("\n") { "${it.type}: ${it.text}" } + "\n--- monitor\n" +
                    state.monitorLines.joinToString("\n") { "${it.type}: ${it.text}" })
            }
            Thread.sleep(20)
        }
    }

    /**
     * Matches any line containing the text, and its type only when one is given.
     */
    fun awaitLine(text: String, type: LineType? = null, timeoutMs: Long = 6000) =
        await("line \"$text\"", timeoutMs) { s -> s.lines.any { text in it.text && (type == null || it.type == type) } }

    fun type(text: String) {
        vm.onInputChanged(text)
        vm.submitInput()
    }

    fun connectTnc() {
        vm.connectToSaved()
        await("TNC link") { it.transportState == TransportState.Connected }
    }

    /**
     * Fails unless exactly one KISS client is connected to the TNC.
     */
    fun kissPort(): KissPort {
        await("KISS client at the TNC") { tnc.kiss.clients.isNotEmpty() }
        return tnc.kiss.clients.single()
    }

    /**
     * Connects to the TNC with the saved settings, then to the station, and waits until the
     * session reports Connected for that call.
     */
    fun connectStation(call: String = "N0BBS-5") {
        connectTnc()
        type(":c $call")
        await("session") { it.ax25State == Ax25ConnectionState.Connected(call) }
    }
}
