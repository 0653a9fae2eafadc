package com.evlario.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import com.evlario.engine.ConnectionEngine
import com.evlario.model.TerminalState
import com.evlario.settings.PreferencesManager
import tnc.StandInTnc

/**
 * MainActivity started from a disconnected engine with no lines, its settings pointed at a
 * stand-in TNC on free ports (TCP KISS, callsign KK6ABC, short link timers; [settings] changes them).
 */
abstract class TerminalScreenTestBase : SettingsScreenTestBase() {
    lateinit var tnc: StandInTnc

    open fun settings(prefs: PreferencesManager) {}

    override fun beforeStart() {
        tnc = StandInTnc(0, 0, beaconMs = 0, log = {})
        ConnectionEngine.disconnect()
        ConnectionEngine._state.value = TerminalState()
        ConnectionEngine.reconnectAttempts = 0
        prefs.apply {
            myCallsign = "KK6ABC"
            protocol = PreferencesManager.PROTOCOL_TCP_KISS
            tcpHost = "127.0.0.1"
            tcpPort = tnc.kiss.port
            autoConnectEnabled = false
            t1Ms = 500
            t2Ms = 100
            n2Max = 3
            txDelay = 10
        }
        settings(prefs)
    }

    override fun afterEnd() {
        ConnectionEngine.disconnect()
        tnc.close()
    }

    fun clickIcon(description: String) {
        compose.onNodeWithContentDescription(description).performClick()
        compose.waitForIdle()
    }

    /** Waits (up to 6 s) until a text on the screen contains [text]. */
    fun await(text: String) = compose.waitUntil(6000) {
        compose.onAllNodesWithText(text, substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    fun gone(text: String) = compose.onNodeWithText(text, substring = true, useUnmergedTree = true).assertDoesNotExist()

    /** The tab's input line. */
    fun input(): SemanticsNodeInteraction = compose.onNode(hasSetTextAction() and hasImeAction(ImeAction.Send))

    /** Types [text] into the tab's input line and sends it with the send button. */
    fun send(text: String) {
        input().performTextInput(text)
        compose.waitForIdle()
        click("\u27a4")
    }

    fun connectTnc() {
        click("Connect")
        await("Disconnect")
    }

    /** The colour [text] is drawn in. */
    fun color(text: String): Color {
        val results = mutableListOf<TextLayoutResult>()
        node(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results.single().layoutInput.style.color
    }
}
