/*
 * Renders a Cancel button that closes the connected-via dialog by setting its shared visibility
 * flag to false, without saving the input.
 */
package com.evlario.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ConnectedViaConfigCancel(
	showConnectedViaConfig: MutableState<Boolean>,
) {
	TextButton(onClick = { hideConnectedViaConfig(showConnectedViaConfig) }) {
		Text(text = "Cancel")
	}
}

private fun hideConnectedViaConfig(showConnectedViaConfig: MutableState<Boolean>) {
	showConnectedViaConfig.value = false
}
