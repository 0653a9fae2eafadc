/*
 * Composes a Dismiss button that calls TerminalViewModel.dismissSendWarning on click; the class
 * holds no state of its own.
 */
package com.evlario.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Dismiss button of the send warning dialog.
internal class RetryDismissContent(
    private val viewModel: TerminalViewModel
) {
    @Composable
    operator fun invoke() {
        Button(onClick = { viewModel.dismissSendWarning() }) { Text("Dismiss") }
    }
}
