/*
 * Shows TerminalUiState's sendWarningMessage as body text; reading the State during composition
 * makes it recompose whenever the message changes.
 */
package com.evlario.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Send warning dialog text.
internal class SendWarningContent(
    private val stateDelegate: androidx.compose.runtime.State<TerminalUiState>
) {
    @Composable
    operator fun invoke() {
        Text(stateDelegate.value.sendWarningMessage, style = MaterialTheme.typography.bodyMedium)
    }
}
