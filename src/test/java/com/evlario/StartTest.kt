package com.evlario

import android.Manifest
import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.drawToBitmap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README, "Starting the app"): MainActivity under Robolectric, run for a while
 * (-Dstart.seconds, default 1), the texts on its screen printed and a screenshot written to
 * target/screenshots/start.png. In the suite it is A1's test: the first launch asks once for the
 * permissions not yet granted and shows the Terminal screen in the app's dark theme.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } +
            node.config.getOrNull(SemanticsProperties.EditableText).let { if (it == null) emptyList() else listOf("\"$it\"") } +
            node.children.flatMap { texts(it) })

    @Test
    fun startShowsTheTerminalScreen() {
        compose.mainClock.advanceTimeBy((System.getProperty("start.seconds") ?: "1").toLong() * 1000)
        compose.waitForIdle()
        val shown = texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("On the screen: " + shown.joinToString(" | "))
        val bitmap = compose.activity.window.decorView.drawToBitmap()
        val out = File("target/screenshots/start.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot ${bitmap.width}x${bitmap.height}: $out")

        val asked = shadowOf(compose.activity).lastRequestedPermission.requestedPermissions.toList()
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS), asked)
        for (text in listOf("K2K Packet", "Connect", "Clear", "Connected", "Messages", "Type command or message...")) {
            compose.onNodeWithText(text, useUnmergedTree = true).assertExists()
        }
        compose.onNodeWithContentDescription("Settings").assertExists()
        // The theme (ThemeKt): the title in primary, the screen on the background colour.
        val layout = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText("K2K Packet").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        assertEquals(Color(0xFF5A8DB0), layout.single().layoutInput.style.color)
        assertEquals(0xFF0D0D1A.toInt(), bitmap.getPixel(4, bitmap.height / 2))
    }
}
