/*
 * Renders one monitor-pane line as a vertically centred row. It picks a base colour from the line
 * type, hands the line and that colour to monitorLineStyledText, and shows the result in monospace
 * text one sp smaller than the given size.
 */
package com.evlario.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.evlario.model.LineType
import com.evlario.model.TerminalLine

// Single recycled line in the monitor pane.
@Composable
internal fun MonitorLineItem(
    line: TerminalLine,
    fontSize: Float,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Own and other headers, payload and sent payload each get a fixed colour. Every other
        // type falls back to the theme's tertiary colour, so only those follow the theme.
        val baseColor = if (line.type == LineType.MONITOR_OWN_HEADER) {
            Color(0xFFD32F2F)
        } else if (line.type == LineType.MONITOR_OTHER_HEADER) {
            Color(0xFF4CAF50)
        } else if (line.type == LineType.PAYLOAD) {
            Color(0xFF00CCCC)
        } else if (line.type == LineType.PAYLOAD_SENT) {
            Color(0xFFCC6666)
        } else {
            MaterialTheme.colorScheme.tertiary
        }
        // Build the styled text from the line using its base colour.
        val text = monitorLineStyledText(line, baseColor)
        // The style sets no colour, so any colouring comes from the styled text itself; a fontSize
        // of 14f renders at 13.sp.
        Text(
            text = text,
            style = TextStyle(
                fontSize = (fontSize - 1).sp,
                fontFamily = FontFamily.Monospace,
            ),
        )
    }
}
