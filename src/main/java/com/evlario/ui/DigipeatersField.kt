/*
 * Renders a labelled single-line text field for the digipeater list. Every edit passes through
 * setDigipeaters, which normalises it before writing it back to the shared input state.
 */
package com.evlario.ui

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

@Composable
internal fun DigipeatersField(
	connectedViaConfigInput: MutableState<String>,
) {
	Column(modifier = Modifier.fillMaxWidth()) {
		Text(text = "Digipeaters (space-separated)", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
		Spacer(Modifier.height(4.dp))
		TextField(value = connectedViaConfigInput.value, onValueChange = { setDigipeaters(connectedViaConfigInput, it) }, modifier = Modifier.fillMaxWidth(), placeholder = { Text(text = "WIDE1-1") }, singleLine = true)
	}
}

/** Keeps at most eight space-separated digipeaters, upper-cased. */
internal fun setDigipeaters(connectedViaConfigInput: MutableState<String>, it: String) {
	// Splitting on single spaces keeps the empty tokens left by double or trailing spaces, and
	// they count toward the eight. For example, "wide1-1 wide2-2 " becomes "WIDE1-1 WIDE2-2 ", so
	// the user can keep typing after a space, while a ninth token is dropped.
	val digipeaters = it.uppercase(Locale.ROOT).split(" ").take(8).joinToString(" ")
	connectedViaConfigInput.value = digipeaters
}
