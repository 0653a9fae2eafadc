/*
 * Renders two labelled single-line fields, for the destination callsign and the via path, stacked
 * 12dp apart. Each field writes its edits to its own shared state through a normalising setter.
 * The callsign is only upper-cased, while the via path is also capped at eight space-separated
 * entries.
 */
package com.evlario.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

/** Destination callsign and via path fields for unproto frames. */
@Composable
internal fun TerminalScreenConfigFields(
	unprotoConfigTo: MutableState<String>,
	unprotoConfigVia: MutableState<String>,
) {
	Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
		Column {
			Text(text = "To Callsign", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
			Spacer(Modifier.height(4.dp))
			// The "CQ" placeholder is only a hint, so an empty field leaves unprotoConfigTo empty.
			TextField(value = unprotoConfigTo.value, onValueChange = { setToCallsign(unprotoConfigTo, it) }, modifier = Modifier.fillMaxWidth(), placeholder = { Text(text = "CQ") }, singleLine = true)
		}
		Column {
			Text(text = "Via (space-separated digipeaters)", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
			Spacer(Modifier.height(4.dp))
			TextField(value = unprotoConfigVia.value, onValueChange = { setViaDigipeaters(unprotoConfigVia, it) }, modifier = Modifier.fillMaxWidth(), placeholder = { Text(text = "WIDE1-1") }, singleLine = true)
		}
	}
}

/** Keeps at most eight space-separated digipeaters, upper-cased. */
internal fun setViaDigipeaters(unprotoConfigVia: MutableState<String>, it: String) {
	// This follows the same rule as setDigipeaters. For example, "a b c d e f g h i" becomes "A B
	// C D E F G H", dropping the ninth token, and empty tokens from repeated spaces also count
	// toward the eight.
	unprotoConfigVia.value = it.uppercase(Locale.ROOT).split(" ").take(8).joinToString(" ")
}

/**
 * Upper-casing uses Locale.ROOT so the result does not depend on the device language, and no
 * trimming or length limit is applied.
 */
internal fun setToCallsign(unprotoConfigTo: MutableState<String>, it: String) {
	unprotoConfigTo.value = it.uppercase(Locale.ROOT)
}
