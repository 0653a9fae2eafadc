/*
 * One terminal line of text; its type defaults to LineType.NORMAL.
 */
package com.evlario.model

data class TerminalLine(val text: String, val type: LineType = LineType.NORMAL)
