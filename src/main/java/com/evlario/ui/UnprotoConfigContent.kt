/*
 * Composes a Save button that writes the to-callsign and via states into PreferencesManager and
 * then sets showUnprotoConfig to false.
 */
package com.evlario.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.evlario.settings.PreferencesManager

// Save button of the UNPROTO configuration dialog.
internal class UnprotoConfigContent(
    private val prefs: PreferencesManager,
    private val unprotoConfigTo: androidx.compose.runtime.MutableState<String>,
    private val unprotoConfigVia: androidx.compose.runtime.MutableState<String>,
    private val showUnprotoConfig: androidx.compose.runtime.MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Values are stored exactly as entered, with no checks here, and both are written before
        // the dialog flag is cleared.
        Button(onClick = {
            prefs.setUnprotoToCallsign(unprotoConfigTo.value)
            prefs.setUnprotoVia(unprotoConfigVia.value)
            showUnprotoConfig.value = false
        }) { Text("Save") }
    }
}
