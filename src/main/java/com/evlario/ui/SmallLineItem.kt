/*
 * Renders one small-pane line as a vertically centred row of its raw text. The text is monospace,
 * one sp below the given size, and coloured by line type.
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

// Single recycled line in the small pane, one row per line.
@Composable
internal fun SmallLineItem(
    line: TerminalLine,
    fontSize: Float,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only other-station headers, payload and debug lines get their own colour. Every other
        // type, including own headers and sent payloads, uses onBackground.
        val color = if (line.type == LineType.MONITOR_OTHER_HEADER) Color(0xFF5A8DB0)
        else if (line.type == LineType.PAYLOAD) MaterialTheme.colorScheme.primary
        else if (line.type == LineType.DEBUG) MaterialTheme.colorScheme.secondary
        else MaterialTheme.colorScheme.onBackground
        Text(
            text = line.text,
            style = TextStyle(
                color = color,
                fontSize = (fontSize - 1).sp,
                fontFamily = FontFamily.Monospace,
            ),
        )
    }
}
