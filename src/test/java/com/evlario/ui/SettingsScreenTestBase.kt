package com.evlario.ui

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.evlario.settings.PreferencesManager
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/**
 * Shows the Settings screen the way MainActivity does (EvlaRioTheme, Surface, SettingsScreen with a
 * PreferencesManager on the application context, "settings"/"terminal" navigation), in a
 * ComponentActivity whose decor view carries the lifecycle, view-model and saved-state owners, and
 * records what reaches onBack and onProtocolChanged. openSettings() is the one place to switch to
 * "start MainActivity and tap the gear" once the Terminal screen is in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class SettingsScreenTestBase {
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    val context: Context get() = ApplicationProvider.getApplicationContext()
    val prefs by lazy { PreferencesManager(context) }
    val protocols = mutableListOf<String>()
    private var screen by mutableStateOf("")

    /** Opens the Settings screen (again, after onBack). */
    fun openSettings() {
        if (screen.isEmpty()) {
            compose.setContent {
                EvlaRioTheme {
                    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                        when (screen) {
                            "settings" -> SettingsScreen(
                                prefs = prefs,
                                onBack = { screen = "terminal" },
                                onProtocolChanged = { protocols += it },
                            )
                            else -> Text("terminal")
                        }
                    }
                }
            }
        }
        screen = "settings"
        compose.waitForIdle()
    }

    val settingsShown: Boolean get() = screen == "settings"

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
