/*
 * Emits the terminal's tabs into an enclosing tab row: a connection-status tab, a Messages tab
 * and, depending on preferences, a Raw KISS tab. Each tab is selected when
 * TerminalUiState.currentTab equals its fixed index, and clicking it calls viewModel.switchTab
 * with that same index. The first tab's label is delegated to ConnectionStatusContent, which
 * receives the same State.
 */
package com.evlario.ui

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evlario.settings.PreferencesManager

// Tabs of the terminal's tab row.
internal class TerminalTabsContent(
    private val viewModel: TerminalViewModel,
    private val prefs: PreferencesManager,
    private val stateDelegate: androidx.compose.runtime.State<TerminalUiState>
) {
    @Composable
    operator fun invoke() {
        Tab(
            selected = stateDelegate.value.currentTab == 0,
            onClick = { viewModel.switchTab(0) },
            modifier = Modifier.height(28.dp),
            text = { ConnectionStatusContent(stateDelegate)() }
        )
        Tab(selected = stateDelegate.value.currentTab == 1, onClick = { viewModel.switchTab(1) }, modifier = Modifier.height(28.dp),
            text = {
                androidx.compose.material3.Text(
                    text = AnnotatedString("Messages", SpanStyle(fontSize = 13.sp))
                )
            }
        )
        // The raw KISS tab is only offered when enabled and not using AGWPE.
        if (prefs.showRawKissTab && prefs.protocol != PreferencesManager.PROTOCOL_AGWPE) {
            // Index 2 stays fixed even when this tab is hidden. If currentTab is 2 while the
            // preferences hide the tab, neither remaining tab shows as selected.
            Tab(selected = stateDelegate.value.currentTab == 2, onClick = { viewModel.switchTab(2) }, modifier = Modifier.height(28.dp),
                text = {
                    androidx.compose.material3.Text(
                        text = AnnotatedString("Raw KISS", SpanStyle(fontSize = 13.sp))
                    )
                }
            )
        }
    }
}
