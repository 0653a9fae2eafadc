/*
 * Renders one main-terminal line as a vertically centred row of its raw text. The text is
 * monospace at the full given size, coloured by a match over every line type.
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

// Single recycled line in the main terminal list, coloured by its line type.
@Composable
internal fun TerminalLineItem(
    line: TerminalLine,
    fontSize: Float,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // This when has no else branch, so as an expression it must cover every LineType; a new
        // type will not compile until it gets a colour here.
        val color = when (line.type) {
            LineType.SYSTEM -> MaterialTheme.colorScheme.secondary
            LineType.COMMAND_SENT -> MaterialTheme.colorScheme.primary
            LineType.INFO_RECEIVED -> MaterialTheme.colorScheme.onBackground
            LineType.MONITOR_I -> Color(0xFF5A8DB0)
            LineType.MONITOR_S -> Color(0xFF4CAF50)
            LineType.MONITOR_U -> MaterialTheme.colorScheme.tertiary
            LineType.MONITOR_OWN_HEADER -> Color(0xFFD32F2F)
            LineType.MONITOR_OTHER_HEADER -> Color(0xFF4CAF50)
            LineType.PAYLOAD -> Color(0xFF5A8DB0)
            LineType.PAYLOAD_SENT -> Color(0xFFCC6666)
            LineType.DEBUG -> MaterialTheme.colorScheme.onSurfaceVariant
            LineType.NORMAL -> MaterialTheme.colorScheme.onBackground
        }
        // Unlike the monitor and small panes, the size is not reduced: a fontSize of 14f renders
        // at 14.sp.
        Text(
            text = line.text,
            style = TextStyle(
                color = color,
                fontSize = fontSize.sp,
                fontFamily = FontFamily.Monospace,
            ),
        )
    }
}
