package com.evlario.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import com.evlario.engine.ConnectionEngine
import com.evlario.model.LineType
import com.evlario.bluetooth.BluetoothManager
import com.evlario.settings.PreferencesManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.text.input.ImeAction
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Terminal screen from the start, against the stand-in TNC over TCP KISS. */
class TerminalScreenTest : TerminalScreenTestBase() {

    @Test // B1, B4, F3: a failed link in red; the link up (header green), then down (grey)
    fun connectAndDisconnectTheTnc() {
        prefs.tcpPort = ServerSocket(0).use { it.localPort }
        click("Connect")
        await("*** TCP connection failed")
        assertEquals(Color(0xFFCF6679), color("Connect"))
        prefs.tcpPort = tnc.kiss.port
        connectTnc()
        node("${tnc.kiss.port}")
        assertEquals(Color(0xFF4CAF50), color("127.0.0.1"))
        assertEquals(Color(0xFF50C878), color("Disconnect"))
        click("Disconnect")
        await("*** Disconnected from TNC ***")
        node("Connect")
        assertEquals(Color(0xFF808080), color("127.0.0.1"))
    }

    @Test // C2, then a session from the Connected tab (C1, C3) and F3's tab label
    fun connectViaAPathAndTalk() {
        click("via ")
        field("WIDE1-1").performTextInput("relay")
        click("Save")
        assertEquals("RELAY", prefs.connectedVia)
        node("RELAY")
        connectTnc()
        send(":c N0BBS-5")
        await("Connecting to N0BBS-5 via RELAY...")
        await("Welcome KK6ABC")
        compose.onNode(hasText("Connected - ") and hasText("N0BBS-5")).assertIsDisplayed()
        send("hello world")
        await("N0BBS-5> DLROW OLLEH")
    }

    @Test // C10, C12: earlier input comes back; Clear empties the tab on screen
    fun recallInputAndClearTheTab() {
        connectTnc()
        send("one")
        send("two")
        await("UI > CQ: two")
        clickIcon("Previous input")
        input().assert(hasText("two"))
        clickIcon("Previous input")
        input().assert(hasText("one"))
        clickIcon("Next input")
        input().assert(hasText("two"))
        click("Clear")
        gone("UI > CQ: two")
    }

    @Test // C11: without a TNC link a send is refused, and the dialog says why
    fun sendWithoutTheTncIsRefused() {
        send("hello")
        node("Cannot Send")
        node("Not connected to a TNC. Tap Connect first.")
        click("OK")
        gone("Cannot Send")
    }

    @Test // C13: the list follows new lines, holds while the user reads back, and returns 3 s later
    fun theListFollowsTheEnd() {
        repeat(80) { ConnectionEngine.appendLine("line $it", LineType.SYSTEM) }
        compose.waitForIdle()
        compose.onNodeWithText("line 79", useUnmergedTree = true).assertIsDisplayed()
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        compose.mainClock.advanceTimeBy(700)
        ConnectionEngine.appendLine("line 80", LineType.SYSTEM)
        compose.waitForIdle()
        compose.onNodeWithText("line 0", useUnmergedTree = true).assertIsDisplayed()
        Thread.sleep(3000)
        compose.mainClock.advanceTimeBy(700)
        compose.onNodeWithText("line 80", useUnmergedTree = true).assertIsDisplayed()
    }

    @Test // D1, D2: the Messages tab shows heard traffic and sends UI frames
    fun messagesTabWatchesAndSends() {
        click("Messages")
        node("*** Waiting for packets... ***")
        connectTnc()
        tnc.station.beacon()
        await("N0BBS-5 to CQ ctl UI")
        await("N0BBS-5 node: up")
        send("hello all")
        await("KK6ABC to CQ ctl UI")
    }

    @Test // D3: the unproto destination and path, then a UI frame to them (the station answers)
    fun unprotoDestinationIsSetAndUsed() {
        click("Messages")
        click("To: ")
        node("Unproto Destination")
        field("CQ").performTextInput("n0bbs-5")
        field("WIDE1-1").performTextInput("relay")
        click("Save")
        assertEquals(listOf("N0BBS-5", "RELAY"), listOf(prefs.unprotoToCallsign, prefs.unprotoVia))
        node("N0BBS-5")
        connectTnc()
        send("ping")
        await("KK6ABC to N0BBS-5 via RELAY")
        await("GNIP")
    }

    @Test // D5: the Raw KISS tab (Settings, Debug) shows the frames sent, and goes when switched off
    fun rawKissTabShowsTheFramesSent() {
        openSettings()
        toggle("Show Raw KISS tab")
        systemBack()
        click("Raw KISS")
        node("*** Waiting for KISS frames... ***")
        connectTnc()
        click("Connected")
        send("hi")
        click("Raw KISS")
        await("TX attempt")
        openSettings()
        toggle("Show Raw KISS tab")
        systemBack()
        gone("Raw KISS")
        input().assertExists()
    }
}

/** Bluetooth KISS with no callsign yet, as on a first start. */
class TerminalBluetoothTest : TerminalScreenTestBase() {
    override fun settings(prefs: PreferencesManager) {
        prefs.protocol = PreferencesManager.PROTOCOL_BLUETOOTH_KISS
        prefs.myCallsign = ""
    }

    @Test // B3, B2: Connect asks for the callsign, then lists the paired TNCs (none, then one); a tap links it
    fun callsignThenPickATnc() {
        val adapter = BluetoothManager::class.java.getDeclaredField("adapter")
            .apply { isAccessible = true }.get(ConnectionEngine.btManager) as BluetoothAdapter
        shadowOf(adapter).setBondedDevices(emptySet())
        click("Connect")
        node("Enter Your Callsign")
        compose.onNode(hasSetTextAction() and !hasImeAction(ImeAction.Send)).performTextInput("kk6abc-7!")
        click("OK")
        assertEquals("KK6ABC-7", prefs.myCallsign)
        node("Bluetooth Error")
        node("No bonded SPP devices found. Pair a TNC in Android Settings first.")
        click("Dismiss")
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("TNC-Pi")
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        shadowOf(adapter).setBondedDevices(setOf(device))
        val socket = shadowOf(device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
        tnc.radio(socket.outputStreamSink, socket.inputStreamFeeder)
        click("Connect")
        node("Select TNC Device")
        click("TNC-Pi")
        await("Disconnect")
        node("TNC-Pi")
        assertEquals("00:11:22:33:44:55", prefs.selectedDeviceAddress)
    }
}

/** AGWPE, with the Raw KISS tab switched on in Settings. */
class TerminalAgwpeTest : TerminalScreenTestBase() {
    override fun settings(prefs: PreferencesManager) {
        prefs.protocol = PreferencesManager.PROTOCOL_AGWPE
        prefs.tcpPort = tnc.agwpe.port
        prefs.showRawKissTab = true
    }

    @Test // D6, and D5's rule: debug lines only with "Show debug info"; no Raw KISS tab under AGWPE
    fun debugLinesFollowTheSetting() {
        gone("Raw KISS")
        connectTnc()
        compose.waitUntil(6000) { ConnectionEngine.state.value.lines.any { it.type == LineType.DEBUG } }
        gone("[DBG TX AGWPE")
        openSettings()
        toggle("Show debug info")
        systemBack()
        await("[DBG TX AGWPE")
    }
}
