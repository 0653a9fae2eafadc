package com.evlario.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.evlario.settings.PreferencesManager

/** Confirm button of the connected-via dialog: stores the digipeaters and closes the dialog. */
@Composable
fun ConnectedViaConfigDialog(prefs: PreferencesManager, connectedViaConfigInput: MutableState<String>, showConnectedViaConfig: MutableState<Boolean>) {
    // Stores the input exactly as held, with no trimming. Upper-casing and the eight-entry cap are
    // applied while typing.
    TextButton(onClick = {
        prefs.setConnectedVia(connectedViaConfigInput.value)
        showConnectedViaConfig.value = false
    }) {
        Text(text = "Save")
    }
}
