/*
 * Renders the terminal screen's small composables (dialog titles, labels, hints and content
 * lambdas) under a MaterialTheme whose colour slots are all distinct. It then reads the style each
 * text node was laid out with, to check which theme colour and type size it took. A first rule
 * registers ComponentActivity with the package manager so that the compose rule, ordered after it,
 * can launch its host. The second test feeds the content lambdas mutable state and a
 * PreferencesManager, changes both, and checks the screen follows.
 */
package com.evlario.ui

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import com.evlario.model.BluetoothState
import com.evlario.settings.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import s.T_2

/**
 * The terminal-screen pieces written against the minified library names render through the Compose
 * stand-ins in stubs/ under a real MaterialTheme: their texts, the theme colours and styles they read,
 * and a new run when their state changes.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeStandInsTest {
    /** The rule's host activity, which the app's manifest doesn't declare. */
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        // Runs before the compose rule (order 0 against 1), because that rule launches
        // ComponentActivity and needs it to resolve.
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // addActivityIfNotPresent leaves an entry that already exists alone, so running this
            // before each test adds no duplicates.
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    /**
     * Each slot gets a colour unlike its neighbours, so a matching colour shows exactly which slot
     * a label read.
     */
    private val scheme = darkColorScheme(
        primary = Color(0xFF112233),
        secondary = Color(0xFF223344),
        tertiary = Color(0xFF334455),
        error = Color(0xFF445566),
        onSurfaceVariant = Color(0xFF556677),
    )
    /**
     * Default Typography. Its titleSmall, titleMedium and titleLarge sizes are the expected sizes
     * below.
     */
    private val type = Typography()

    /**
     * GetTextLayoutResult fills the list with the node's layout, and that layout's input style
     * carries the colour, size and font family. index picks among nodes with the same text, in
     * tree order. single() fails unless exactly one result comes back.
     */
    private fun style(text: String, index: Int = 0): TextStyle {
        val results = mutableListOf<TextLayoutResult>()
        // fetchSemanticsNode throws if no node at that index carries the text, so a missing label
        // fails here.
        val node = rule.onAllNodesWithText(text)[index].fetchSemanticsNode()
        node.config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results.single().layoutInput.style
    }

    /** A code-side content function object, entered the way the runtime enters it (Q.f_2.b). */
    @Composable
    private fun Content(key: Int, lambda: Any) =
        (Q.f_2.b(key, lambda, currentComposer).real as @Composable () -> Unit)()

    @Test
    fun terminalLabelsRenderThroughStandIns() {
        rule.setContent {
            MaterialTheme(colorScheme = scheme, typography = type) {
                Column {
                    CallsignDialogTitle()
                    EmptyContent()
                    DeviceListTitle()
                    SendArrowSymbol()
                    GearSymbol()
                    UnprotoTabLabel()
                    RawKissTabLabel()
                    BluetoothErrorTitle()
                    BluetoothProgressIndicator()
                    SendWarningTitle()
                    UnprotoDestinationTitle()
                    CqIfEmptyHint()
                    ExampleNodesHint()
                    Row {
                        // One scope value, built from this RowScope, serves all six labels invoked
                        // below.
                        val scope = T_2(this)
                        with(SendWarningOkLabel) { scope.invoke() }
                        with(SaveLabel) { scope.invoke() }
                        with(CancelLabel) { scope.invoke() }
                        with(DeviceListCancelLabel) { scope.invoke() }
                        with(DismissLabel) { scope.invoke() }
                        with(DialogCancelLabel) { scope.invoke() }
                    }
                }
            }
        }
        // The three ordinary titles must read primary and the two failure titles must read error,
        // all at titleMedium size.
        for ((text, color) in listOf(
            "Enter Your Callsign" to scheme.primary, "Select TNC Device" to scheme.primary,
            "Unproto Destination" to scheme.primary, "Cannot Send" to scheme.error, "Bluetooth Error" to scheme.error,
        )) {
            assertEquals(text, color, style(text).color)
            assertEquals(text, type.titleMedium.fontSize, style(text).fontSize)
        }
        // The arrow U+27A4 must read primary at titleSmall, while the gear U+2699 must read
        // onSurfaceVariant at titleLarge.
        assertEquals(scheme.primary, style("\u27a4").color)
        assertEquals(type.titleSmall.fontSize, style("\u27a4").fontSize)
        assertEquals(scheme.onSurfaceVariant, style("\u2699").color)
        assertEquals(type.titleLarge.fontSize, style("\u2699").fontSize)
        // The tab labels use a fixed 13 sp monospace style instead of a theme size.
        for (text in listOf("Unproto", "Raw KISS")) {
            assertEquals(13.sp, style(text).fontSize)
            assertEquals(FontFamily.Monospace, style(text).fontFamily)
        }
        for (text in listOf("(uses CQ if left empty)", "e.g NODE1 NODE2", "OK", "Save", "Dismiss")) {
            rule.onNodeWithText(text).assertExists()
        }
        // Exactly three nodes read "Cancel". The one at index 1 in tree order must use primary.
        rule.onAllNodesWithText("Cancel").assertCountEquals(3)
        assertEquals(scheme.primary, style("Cancel", 1).color)
        // Passes only if some node reports indeterminate progress with no range.
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    @Test
    fun contentLambdasRenderAndRunAgainWhenTheirStateChanges() {
        // A blank destination and via make the connection info fall back to "CQ" and "none", as
        // checked below.
        val prefs = PreferencesManager(ApplicationProvider.getApplicationContext())
        prefs.setUnprotoToCallsign("")
        prefs.setUnprotoVia("")
        // Held in Compose state, so assigning a new Error below makes the content that read it
        // compose again.
        var error by mutableStateOf<BluetoothState>(BluetoothState.Error("No bonded devices"))
        rule.setContent {
            MaterialTheme(colorScheme = scheme, typography = type) {
                Column {
                    Content(1, BluetoothErrorLambda(error))
                    Content(2, ConnectionInfoLambda(prefs))
                    LazyColumn {
                        // Inside LazyColumn items, the returned lambda is invoked directly with
                        // the item scope and the current composer instead of going through
                        // Content.
                        item { Q.f_2.b(3, WaitingForPacketsLambda(14f), currentComposer).invoke(this, currentComposer, 0) }
                        item { Q.f_2.b(4, WaitingForKissFramesLambda(11f), currentComposer).invoke(this, currentComposer, 0) }
                    }
                }
            }
        }
        rule.onNodeWithText("No bonded devices").assertExists()
        // Both waiting lines must read secondary and monospace, at the size passed to their
        // lambda: 14f gives 14 sp and 11f gives 11 sp.
        for ((text, size) in listOf("*** Waiting for packets... ***" to 14.sp, "*** Waiting for KISS frames... ***" to 11.sp)) {
            assertEquals(scheme.secondary, style(text).color)
            assertEquals(size, style(text).fontSize)
            assertEquals(FontFamily.Monospace, style(text).fontFamily)
        }
        // "To: " and the via fallback "none" use fixed colours outside the scheme, while the
        // destination fallback "CQ" takes tertiary.
        assertEquals(Color(0xFFFFD700), style("To: ").color)
        assertEquals(scheme.tertiary, style("CQ").color)
        assertEquals(Color(0xFF808080), style("none").color)

        // The preferences are written before the error state changes. waitForIdle then lets
        // recomposition finish before the checks.
        prefs.setUnprotoToCallsign("N0CALL")
        prefs.setUnprotoVia("WIDE1-1")
        error = BluetoothState.Error("Adapter off")
        rule.waitForIdle()
        rule.onNodeWithText("No bonded devices").assertDoesNotExist()
        rule.onNodeWithText("Adapter off").assertExists()
        // "none" is gone because a via is now set, and both new values must take tertiary.
        rule.onNodeWithText("none").assertDoesNotExist()
        assertEquals(scheme.tertiary, style("N0CALL").color)
        assertEquals(scheme.tertiary, style("WIDE1-1").color)
    }
}
