package com.evlario.ui

import android.app.Activity
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.evlario.MainActivity
import com.evlario.settings.PreferencesManager
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/**
 * Starts MainActivity (after [beforeStart]) and opens the Settings screen from the Terminal
 * screen's gear, as the app does; drives the screens through the semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
abstract class SettingsScreenTestBase {
    /** Runs before MainActivity starts (settings, devices); [afterEnd] after it is gone. */
    open fun beforeStart() {}

    open fun afterEnd() {}

    private val start = object : ExternalResource() {
        override fun before() = beforeStart()

        override fun after() = afterEnd()
    }
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(start).around(compose)

    val context: Context get() = ApplicationProvider.getApplicationContext()
    val prefs by lazy { PreferencesManager(context) }

    /** The start's permission dialog, closed by the user without a grant, as Android reports it. */
    @Before
    fun closeThePermissionDialog() {
        compose.waitForIdle()
        val request = shadowOf(compose.activity).nextStartedActivityForResult ?: return
        compose.runOnUiThread { shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null) }
        compose.waitForIdle()
    }

    /** Opens the Settings screen (again, after Back) with the Terminal screen's gear. */
    fun openSettings() {
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()
    }

    fun systemBack() {
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    val settingsShown: Boolean get() = compose.onAllNodesWithText("\u2190 Back").fetchSemanticsNodes().isNotEmpty()

    /** The text (the screen's column merges its plain texts, so texts are found unmerged), scrolled into view. */
    fun node(text: String): SemanticsNodeInteraction = compose.onNodeWithText(text, useUnmergedTree = true).shown()

    fun click(text: String) {
        node(text).performClick()
        compose.waitForIdle()
    }

    /** The text field labelled [label]. */
    fun field(label: String): SemanticsNodeInteraction =
        compose.onNode(hasSetTextAction() and hasAnyDescendant(hasText(label)), useUnmergedTree = true).shown()

    /** Scrolled into view when it sits in a scrolling container. */
    fun SemanticsNodeInteraction.shown(): SemanticsNodeInteraction {
        var parent = fetchSemanticsNode().parent
        while (parent != null && SemanticsActions.ScrollBy !in parent.config) parent = parent.parent
        return if (parent != null) performScrollTo() else this
    }

    /** The switch on the row of [label]. */
    fun switchFor(label: String): SemanticsNodeInteraction {
        val y = node(label).fetchSemanticsNode().boundsInRoot.center.y
        val switches = compose.onAllNodes(isToggleable())
        val index = switches.fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - y) < 24 }
        return switches[index]
    }

    fun toggle(label: String) {
        switchFor(label).performClick()
        compose.waitForIdle()
    }
}
