/*
 * Renders one monospaced row: a fixed "via " prefix followed by the via path, which is read from
 * preferences each time the row is composed.
 */
package com.evlario.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evlario.settings.PreferencesManager

/** "via <digis>" line; shows a grey "none" when no via path is set. */
@Composable
fun ConnectedViaLabel(prefs: PreferencesManager) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        val connectedVia = prefs.getConnectedVia()
        Text(text = "via ", style = TextStyle(color = Color(0xFFFFD700), fontSize = 11.sp, fontFamily = FontFamily.Monospace))
        val isUnconfigured = connectedVia.isBlank()
        // Any blank value, including whitespace only, counts as unconfigured, while a set path
        // uses the theme's tertiary colour.
        val viaColor = if (!isUnconfigured) MaterialTheme.colorScheme.tertiary else Color(0xFF808080)
        // ifBlank changes only the displayed text and leaves the stored value as it is, so "   "
        // in preferences shows as "none".
        Text(text = connectedVia.ifBlank { "none" }, style = TextStyle(color = viaColor, fontSize = 11.sp, fontFamily = FontFamily.Monospace))
    }
}
