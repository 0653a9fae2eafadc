/*
 * Composes a Hide button that only writes false into the caller-owned showUnprotoConfig state;
 * unlike the Save button, it stores no UNPROTO settings.
 */
package com.evlario.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Hide button of the UNPROTO configuration dialog.
internal class HideUnprotoConfigContent(
    private val showUnprotoConfig: androidx.compose.runtime.MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Button(onClick = { showUnprotoConfig.value = false }) { Text("Hide") }
    }
}
