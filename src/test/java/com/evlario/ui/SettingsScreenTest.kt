/*
 * Drives MainActivity's Settings screen through the Compose semantics tree under Robolectric and
 * checks that each control writes its value into PreferencesManager, and where it applies, into
 * ConnectionEngine or the window. Every test opens the screen from the Terminal screen's gear,
 * acts through the base class's text, field and switch finders or the local helpers, then reads
 * prefs back. Controls without a unique text are reached by semantics instead: the protocol menu
 * by its DropdownList role, the sliders by their position among SetProgress nodes and the font
 * sizes by their Selected property.
 */
package com.evlario.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.evlario.engine.ConnectionEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Each test starts MainActivity afresh; the base class closes the start-up permission dialog as
 * cancelled before any test body runs.
 */
class SettingsScreenTest : SettingsScreenTestBase() {
    /**
     * Searches the unmerged tree so a single menu or dialog item is found, then waits so the
     * click's store writes and closing dialogs settle before the next assertion.
     */
    private fun pick(text: String) {
        compose.onNodeWithText(text, useUnmergedTree = true).performClick()
        compose.waitForIdle()
    }

    /**
     * onNode fails when more than one node matches, so this relies on the protocol menu being the
     * screen's only DropdownList.
     */
    private fun protocolField() =
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.DropdownList), useUnmergedTree = true).shown()

    /**
     * index is the slider's place in tree order among all SetProgress nodes (0 to 2 KISS
     * parameters, 3 to 7 link timers here), and value is in the slider's own units, not always the
     * stored ones.
     */
    private fun slide(index: Int, value: Float) {
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[index].performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }
        compose.waitForIdle()
    }

    @Test // A2, B12: Back (system or the bar's) saves the filtered callsign, then leaves
    fun backSavesTheCallsignAndLeaves() {
        openSettings()
        field("Callsign").performTextInput("kk6abc-7 !")
        field("Callsign").assert(hasText("KK6ABC-7"))
        // The callsign is not stored per keystroke: the store stays empty until Back.
        assertEquals("", prefs.myCallsign)
        systemBack()
        assertFalse(settingsShown)
        assertEquals("KK6ABC-7", prefs.myCallsign)

        // The same save runs for the on-screen Back button, with the field's text replaced rather
        // than appended.
        openSettings()
        field("Callsign").performTextReplacement("n0call")
        click("\u2190 Back")
        assertFalse(settingsShown)
        assertEquals("N0CALL", prefs.myCallsign)
    }

    @Test // B5, B8
    fun connectionSwitchesAreStored() {
        openSettings()
        toggle("Auto-connect on launch")
        toggle("Keep connected in background")
        // One toggle gives false, so both switches start on.
        assertFalse(prefs.autoConnectEnabled)
        assertFalse(prefs.keepBackgroundConnected)
        toggle("Auto-connect on launch")
        assertTrue(prefs.autoConnectEnabled)
    }

    @Test // B9
    fun protocolMenuSavesNotifiesAndResetsThePort() {
        // A non-default port, so the reset to 8001 on choosing TCP KISS is visible.
        prefs.tcpPort = 1234
        openSettings()
        protocolField().performClick()
        pick("TCP KISS")
        assertEquals("TCP_KISS", prefs.protocol)
        assertEquals("TCP_KISS", ConnectionEngine.activeProtocol)
        assertEquals(8001, prefs.tcpPort)
        field("Port").assert(hasText("8001"))
        compose.onNodeWithText("Bluetooth Device").assertDoesNotExist()
        node("KISS TNC Parameters")

        protocolField().performClick()
        pick("TCP AGWPE")
        // The engine takes "AGWPE" for the menu's "TCP AGWPE", and the port resets to 8000.
        assertEquals("AGWPE", ConnectionEngine.activeProtocol)
        assertEquals(8000, prefs.tcpPort)
        node("TCP Connection")
        compose.onNodeWithText("KISS TNC Parameters").assertDoesNotExist()
        compose.onNodeWithText("AX.25 Link Timers").assertDoesNotExist()
    }

    @Test // B10: the scan asks for the permission first; the grant's scan reaches the list
    fun scanAfterTheGrantListsPicksAndClearsADevice() {
        // The paired device is put on the adapter before the screen opens, so the list the grant
        // triggers contains it.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val tnc = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(tnc).setName("Test TNC")
        shadowOf(tnc).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        shadowOf(adapter).setBondedDevices(setOf(tnc))
        openSettings()
        click("Scan Devices")
        val request = shadowOf(compose.activity).lastRequestedPermission
        // The scan asks for BLUETOOTH_CONNECT alone and lists nothing until the answer comes back.
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), request.requestedPermissions.toList())
        compose.onNodeWithText("Available devices:").assertDoesNotExist()
        // The grant goes to the application so later permission checks pass, and the result is
        // handed to the activity by hand on the UI thread, as no dialog answers it.
        shadowOf(context as Application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        compose.runOnUiThread {
            compose.activity.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED),
            )
        }
        compose.waitForIdle()
        node("Available devices:")
        click("Test TNC")
        assertEquals("00:11:22:33:44:55", prefs.selectedDeviceAddress)
        assertEquals("Test TNC", prefs.selectedDeviceName)
        node("Current device")

        click("Clear")
        // Clear empties both the address and the name.
        assertNull(prefs.selectedDeviceAddress)
        assertNull(prefs.selectedDeviceName)
        node("No device saved")
    }

    @Test // B11
    fun tcpHostAndPortAreStored() {
        // TCP_KISS is set before opening so the TCP section is drawn.
        prefs.protocol = "TCP_KISS"
        openSettings()
        node("AGWPE default: 8000 \u00b7 KISS default: 8001")
        field("Host").performTextReplacement(" 127.0.0.1 ")
        assertEquals("127.0.0.1", prefs.tcpHost)
        // Digits only are kept and cut to five: "80a0x12345" gives "80012"; that is above 65535,
        // so the store keeps 65535 while the field still shows 80012.
        field("Port").performTextReplacement("80a0x12345")
        field("Port").assert(hasText("80012"))
        assertEquals(65535, prefs.tcpPort)
        field("Port").performTextReplacement("8100")
        assertEquals(8100, prefs.tcpPort)
    }

    @Test // D4: simple format, ignored destinations (Save and Cancel), dedup
    fun monitorFiltersAreStored() {
        openSettings()
        // Both switches start off, so one toggle stores true.
        toggle("Simple Unproto")
        toggle("Deduplicate packets")
        assertTrue(prefs.showUiPacketFormat)
        assertTrue(prefs.deduplicatePackets)

        click("Simple Unproto Ignored Destinations")
        compose.onNodeWithText("Ignored Destinations").assertExists()
        // The dialog's field is found by its current text; the lowercase entry is stored
        // uppercased.
        compose.onNode(hasSetTextAction() and hasText("NODES BEACON ID")).performTextReplacement("nodes wide1")
        pick("Save")
        assertEquals("NODES WIDE1", prefs.unprotoIgnoredDestinations)
        compose.onNodeWithText("Ignored Destinations").assertDoesNotExist()

        click("Simple Unproto Ignored Destinations")
        // Reopening shows the saved text, and Cancel leaves the store unchanged.
        compose.onNode(hasSetTextAction() and hasText("NODES WIDE1")).performTextReplacement("beacon")
        pick("Cancel")
        compose.onNodeWithText("Ignored Destinations").assertDoesNotExist()
        assertEquals("NODES WIDE1", prefs.unprotoIgnoredDestinations)
    }

    @Test // D5, D6
    fun debugSwitchesAreStored() {
        openSettings()
        toggle("Show debug info")
        toggle("Show Raw KISS tab")
        assertTrue(prefs.showDebugInfo)
        assertTrue(prefs.showRawKissTab)
    }

    @Test // E1
    fun kissParameterSlidersStoreTheirValuesAndMarkThemModified() {
        openSettings()
        slide(0, 120f)
        slide(1, 200f)
        slide(2, 50f)
        assertEquals(120, prefs.txDelay)
        assertEquals(200, prefs.pPersistence)
        assertEquals(50, prefs.slotTime)
        // Moving any of the three KISS sliders sets this flag.
        assertTrue(prefs.kissParamsModified)
        node("120ms")
    }

    @Test // E2
    fun linkTimerSlidersStoreTheirValues() {
        openSettings()
        // The stored values show the units: 10 on the third timer slider is stored as 600000 ms
        // (ten minutes), 90 on the next as 90000 ms (seconds), 7 on the last as a plain count.
        slide(3, 3500f)
        slide(4, 2500f)
        slide(5, 10f)
        slide(6, 90f)
        slide(7, 7f)
        assertEquals(3500, prefs.t1Ms)
        assertEquals(2500, prefs.t2Ms)
        assertEquals(600000, prefs.t3Ms)
        assertEquals(90000, prefs.kaCheckMs)
        assertEquals(7, prefs.n2Max)
        // The 3500 ms T1 value is labelled in seconds.
        node("3.5s")
    }

    @Test // F1, both screens
    fun keepScreenOnIsStoredAndHoldsTheDisplay() {
        // The flag is read from a view nested under the activity's content view.
        val view = (compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        assertFalse(view.keepScreenOn)
        openSettings()
        toggle("Keep screen on")
        assertTrue(prefs.keepScreenOn)
        // The flag stays set on the Terminal screen and on reopening Settings, and clears only
        // after the switch goes off.
        systemBack()
        assertTrue(view.keepScreenOn)
        openSettings()
        assertTrue(view.keepScreenOn)
        toggle("Keep screen on")
        systemBack()
        assertFalse(view.keepScreenOn)
    }

    @Test // F2: every offered size is one the store keeps, and shows selected
    fun everyFontSizeOptionIsStoredAndShownSelected() {
        openSettings()
        val options = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Selected))
        val count = options.fetchSemanticsNodes().size
        // Guards against the loop passing with no options found.
        assertTrue(count > 5)
        for (i in 0 until count) {
            // Each pass re-runs the query by index, so the clicked option is found again after
            // recomposition.
            val option = options[i].performScrollTo()
            option.performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // The option's own text, such as "10", parsed to 10f, is what the store must now hold.
            val size = option.fetchSemanticsNode().config[SemanticsProperties.Text].single().text.toFloat()
            assertEquals(size, prefs.fontSize)
            options[i].assertIsSelected()
        }
    }

    @Test // G1: sound switches, and the ringtone picker's result
    fun soundSwitchesAndThePickedSoundAreStored() {
        openSettings()
        // The first of the matching rows feeds connectSoundUri; it opens the system ringtone
        // picker for a result.
        compose.onAllNodesWithText("Default notification")[0].performScrollTo().performClick()
        compose.waitForIdle()
        val started = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, started.intent.action)
        val picked = Uri.parse("content://media/internal/audio/media/42")
        // The picker's answer is delivered by hand on the UI thread with the chosen URI in the
        // picked-URI extra.
        compose.runOnUiThread {
            shadowOf(compose.activity).receiveResult(
                started.intent, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked),
            )
        }
        compose.waitForIdle()
        assertEquals(picked.toString(), prefs.connectSoundUri)

        toggle("Connect sound")
        toggle("Connected packet sound")
        toggle("Unproto sound")
        // One toggle each: the connect sound starts on, the other two off.
        assertFalse(prefs.connectSoundEnabled)
        assertTrue(prefs.connectedPacketSoundEnabled)
        assertTrue(prefs.unprotoSoundEnabled)
    }

    @Test // H1
    fun quickHelpOpensAndCloses() {
        openSettings()
        click("Quick Help")
        compose.onNodeWithText("Quick Start").assertExists()
        compose.onNodeWithText(":c <callsign>").assertExists()
        pick("Close")
        compose.onNodeWithText("Quick Start").assertDoesNotExist()
    }

    @Test // H2: the store and the screen are back at the defaults
    fun resetAllSettingsRestoresTheDefaults() {
        // Non-default values are stored before the screen opens, so the reset has something to
        // undo.
        prefs.fontSize = 14f
        prefs.autoConnectEnabled = false
        prefs.txDelay = 200
        prefs.unprotoIgnoredDestinations = "WIDE1"
        openSettings()
        click("Reset All Settings")
        assertEquals(10f, prefs.fontSize)
        assertTrue(prefs.autoConnectEnabled)
        assertEquals(30, prefs.txDelay)
        assertEquals("NODES BEACON ID", prefs.unprotoIgnoredDestinations)
        // After the reset the only selected font option is "10", matching the store.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Selected, true)).assert(hasText("10"))
        switchFor("Auto-connect on launch").assertIsOn()
        node("30ms")
    }
}
