/*
 * Builds the first tab's label from the current TerminalUiState. When ax25State is Connected with
 * a non-null remote, the remote is shown in green after a "Connected - " prefix. In every other
 * case the label is a plain "Connected" in the same monospace size.
 */
package com.evlario.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.evlario.model.Ax25ConnectionState

// Connected indicator shown as the label of the first tab.
internal class ConnectionStatusContent(
    private val stateDelegate: androidx.compose.runtime.State<TerminalUiState>
) {
    @Composable
    operator fun invoke() {
        // Reading stateDelegate.value inside the composable subscribes this content to the State,
        // so the label recomposes when ax25State changes.
        val ax25State = stateDelegate.value.ax25State
        val connectedState = ax25State as? Ax25ConnectionState.Connected
        val remote = connectedState?.remote
        if (remote != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Connected - ", fontSize = 13.sp, fontFamily = FontFamily.Monospace)
                Text(remote, fontSize = 13.sp, color = Color(0xFF4CAF50), fontFamily = FontFamily.Monospace)
            }
        } else {
            Text("Connected", fontSize = 13.sp, fontFamily = FontFamily.Monospace)
        }
    }
}
