package com.evlario.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evlario.model.BluetoothState
import com.evlario.model.LineType
import com.evlario.model.TerminalLine
import com.evlario.settings.PreferencesManager

/**
 * This composable holds no state of its own. The scroll and list states and every dialog flag and
 * input come from the caller, so scroll positions and dialog contents outlive the when branch that
 * is rebuilt on each tab switch.
 */
@Composable
internal fun TerminalScreen(
    padding: PaddingValues,
    prefs: PreferencesManager,
    viewModel: TerminalViewModel,
    state: State<TerminalUiState>,
    fontSize: Float,
    hScrollConnected: ScrollState,
    connectedListState: LazyListState,
    connectedViaConfigInput: MutableState<String>,
    showConnectedViaConfig: MutableState<Boolean>,
    hScrollUnproto: ScrollState,
    monitorListState: LazyListState,
    unprotoConfigTo: MutableState<String>,
    unprotoConfigVia: MutableState<String>,
    showUnprotoConfig: MutableState<Boolean>,
    hScrollRaw: ScrollState,
    rawMonitorListState: LazyListState,
    showDeviceList: MutableState<Boolean>,
    pendingConnectAddress: MutableState<String>,
    pendingConnectName: MutableState<String>,
    callsignDialogInput: MutableState<String>,
    showCallsignDialog: MutableState<Boolean>,
) {

                Column(
                    modifier            = Modifier.fillMaxSize().padding(padding)
                ) {
                    // Tab bar
                    TabRow(
                        selectedTabIndex = state.value.currentTab,
                        containerColor   = MaterialTheme.colorScheme.surface,
                        contentColor     = MaterialTheme.colorScheme.primary
                    ) {
                        Tab(
                            selected = false,
                            onClick  = {},
                            text     = { Text("⚡") }
                        )
                    }
                    // Only 0, 1 and 2 draw a body. Any other value leaves the Column with no
                    // weighted child.
                    when (state.value.currentTab) {
                        0 -> {
                            // ── TERMINAL tab — messages + inline input ────────────────
                            Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
                                // The content function extends ColumnScope, so it needs this
                                // Column for its own weight(1f) calls.
                                TerminalScreenTabContent(
                                    state, fontSize, viewModel, prefs, hScrollConnected, connectedListState,
                                    connectedViaConfigInput, showConnectedViaConfig
                                )
                            }
                        }
                        1 -> {
                            // ── MONITOR tab — UNPROTO + inline input ──────────────────
                            Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
                                MonitorTabContent(
                                    state, fontSize, viewModel, prefs, hScrollUnproto, monitorListState,
                                    unprotoConfigTo, unprotoConfigVia, showUnprotoConfig
                                )
                            }
                        }
                        // When the raw tab is turned off, a weighted Spacer still fills the space
                        // between the tab bar and the bottom.
                        2 -> if (prefs.showRawKissTab) {
                            // ── RAW tab — raw KISS frames ───────────────────────
                            RawTabContent(state, fontSize, hScrollRaw, rawMonitorListState)
                        } else Spacer(Modifier.weight(1f))
                    }

                    // AlertDialog opens in its own window, so where these dialogs sit in the
                    // Column does not change where they appear.
                    if (showDeviceList.value) {
                        // The state is read once into a local so the smart cast to Found or Error
                        // holds inside each branch. Any other state shows a progress dialog titled
                        // with the state's toString().
                        when (val bluetoothState = state.value.bluetoothState) {
                            is BluetoothState.Found -> DeviceListDialog(
                                bluetoothState.devices,
                                { device ->
                                    if (prefs.myCallsign.isBlank()) {
                                        // No callsign yet: remember the device and ask for one first
                                        pendingConnectAddress.value = device.address
                                        pendingConnectName.value = device.name
                                        // The input is cleared each time, so a callsign typed
                                        // earlier but cancelled is not offered again.
                                        callsignDialogInput.value = ""
                                        showCallsignDialog.value = true
                                    } else {
                                        // There is a callsign, so the connection starts at once
                                        // and the list closes.
                                        viewModel.connectTo(device.address, device.name)
                                        showDeviceList.value = false
                                    }
                                },
                                { showDeviceList.value = false }
                            )
                            is BluetoothState.Error -> AlertDialog(
                                onDismissRequest = { showDeviceList.value = false },
                                confirmButton    = {
                                    TextButton(onClick = { showDeviceList.value = false }) { Text("OK") }
                                },
                                title            = { Text("Bluetooth") },
                                text             = { Text(bluetoothState.message) }
                            )
                            else -> AlertDialog(
                                onDismissRequest = { showDeviceList.value = false },
                                confirmButton    = {
                                    TextButton(onClick = { showDeviceList.value = false }) { Text("OK") }
                                },
                                title            = { Text(bluetoothState.toString()) },
                                text             = { CircularProgressIndicator() }
                            )
                        }
                    }

                    // Both OK and outside dismiss go through the view model, which owns the
                    // showSendWarning flag. The dialog goes away only once that state changes.
                    if (state.value.showSendWarning) {
                        AlertDialog(
                            onDismissRequest = { viewModel.dismissSendWarning() },
                            confirmButton    = {
                                TextButton(onClick = { viewModel.dismissSendWarning() }) { Text("OK") }
                            },
                            title            = { Text("Attenzione") },
                            text             = { Text(state.value.sendWarningMessage) }
                        )
                    }

                    // The text fields edit scratch states, not prefs. Prefs change only on OK;
                    // Cancel or dismissing the dialog throws the edits away.
                    if (showUnprotoConfig.value) {
                        AlertDialog(
                            onDismissRequest = { showUnprotoConfig.value = false },
                            confirmButton    = {
                                TextButton(onClick = {
                                    prefs.unprotoToCallsign = unprotoConfigTo.value
                                    prefs.unprotoVia        = unprotoConfigVia.value
                                    showUnprotoConfig.value = false
                                }) { Text("OK") }
                            },
                            dismissButton    = {
                                TextButton(onClick = { showUnprotoConfig.value = false }) { Text("Annulla") }
                            },
                            title            = { Text("UNPROTO") },
                            text             = {
                                Column {
                                    // The first field is the destination callsign and the second
                                    // is the via path. Both are saved without any check.
                                    OutlinedTextField(
                                        value         = unprotoConfigTo.value,
                                        onValueChange = { unprotoConfigTo.value = it },
                                        singleLine    = true
                                    )
                                    OutlinedTextField(
                                        value         = unprotoConfigVia.value,
                                        onValueChange = { unprotoConfigVia.value = it },
                                        singleLine    = true
                                    )
                                }
                            }
                        )
                    }

                    // Same rule as the UNPROTO dialog: prefs.connectedVia is written only on OK.
                    if (showConnectedViaConfig.value) {
                        AlertDialog(
                            onDismissRequest = { showConnectedViaConfig.value = false },
                            confirmButton    = {
                                TextButton(onClick = {
                                    prefs.connectedVia           = connectedViaConfigInput.value
                                    showConnectedViaConfig.value = false
                                }) { Text("OK") }
                            },
                            dismissButton    = {
                                TextButton(onClick = { showConnectedViaConfig.value = false }) { Text("Annulla") }
                            },
                            title            = { Text("Via") },
                            text             = {
                                OutlinedTextField(
                                    value         = connectedViaConfigInput.value,
                                    onValueChange = { connectedViaConfigInput.value = it },
                                    singleLine    = true
                                )
                            }
                        )
                    }

                    // Pressing OK saves the callsign exactly as typed, even if blank, then
                    // connects to the pending device and closes both dialogs. Cancel closes only
                    // this dialog, so the device list is still there to pick again.
                    if (showCallsignDialog.value) {
                        AlertDialog(
                            onDismissRequest = { showCallsignDialog.value = false },
                            confirmButton    = {
                                TextButton(onClick = {
                                    prefs.myCallsign         = callsignDialogInput.value
                                    showCallsignDialog.value = false
                                    viewModel.connectTo(pendingConnectAddress.value, pendingConnectName.value)
                                    showDeviceList.value     = false
                                }) { Text("OK") }
                            },
                            dismissButton    = {
                                TextButton(onClick = { showCallsignDialog.value = false }) { Text("Annulla") }
                            },
                            title            = { Text("Nominativo") },
                            text             = {
                                OutlinedTextField(
                                    value         = callsignDialogInput.value,
                                    onValueChange = { callsignDialogInput.value = it },
                                    singleLine    = true
                                )
                            }
                        )
                    }
                }
            }


// ─────────────────────────────────────────────────────────────────────────── // Tab Contents // ─────────────────────────────────────────────────────────────────────────── 

@Composable
private fun ColumnScope.TerminalScreenTabContent(
    state: State<TerminalUiState>,
    fontSize: Float,
    viewModel: TerminalViewModel,
    prefs: PreferencesManager,
    hScrollConnected: ScrollState,
    connectedListState: LazyListState,
    connectedViaConfigInput: MutableState<String>,
    showConnectedViaConfig: MutableState<Boolean>
) {
    // horizontalScroll gives the list unbounded width, so lines never wrap and scroll sideways
    // instead. clipToBounds keeps that wide content from drawing outside the box, and weight(1f)
    // leaves room for the via bar and input bar below.
    Box(modifier = Modifier.weight(1f).fillMaxWidth().clipToBounds()) {
        LazyColumn(
            modifier            = Modifier.horizontalScroll(hScrollConnected).fillMaxHeight().padding(horizontal = 8.dp),
            state               = connectedListState,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Filtering runs inside the list's content lambda, so it is redone every time the list
            // content recomposes. DEBUG lines are shown only when showDebugInfo is on, and raw or
            // header-dump text is always dropped.
            val lines = filterTerminalLines(state.value.lines, prefs.showDebugInfo)
            items(lines) { line ->
                Text(text = line.text, fontSize = fontSize.sp)
            }
        }
    }
    Surface(
        modifier       = Modifier.fillMaxWidth().clickable {
            // The scratch input is reseeded from prefs every time the bar is tapped, so an edit
            // that was cancelled never shows up again.
            connectedViaConfigInput.value = prefs.connectedVia
            showConnectedViaConfig.value  = true
        },
        color          = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp
    ) {
        Text(prefs.connectedVia)
    }
    // Typed text lives in the view-model state, not locally, so it survives tab switches.
    InputBar(
        text      = state.value.typedInput,
        onValueChange     = { viewModel.onInputChanged(it) },
        onSend          = { viewModel.submitInput() },
        onHistoryUp         = { viewModel.historyUp() },
        onHistoryDown         = { viewModel.historyDown() },
        enabled     = true
    )
}

@Composable
private fun ColumnScope.MonitorTabContent(
    state: State<TerminalUiState>,
    fontSize: Float,
    viewModel: TerminalViewModel,
    prefs: PreferencesManager,
    hScrollUnproto: ScrollState,
    monitorListState: LazyListState,
    unprotoConfigTo: MutableState<String>,
    unprotoConfigVia: MutableState<String>,
    showUnprotoConfig: MutableState<Boolean>
)  {
    Box(modifier = Modifier.weight(1f).fillMaxWidth().clipToBounds()) {
        LazyColumn(
            modifier            = Modifier.horizontalScroll(hScrollUnproto).fillMaxHeight().padding(horizontal = 8.dp),
            state               = monitorListState,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            val monitorLines = state.value.monitorLines
            // The placeholder item is added only when the list is empty, so it never shows next to
            // real lines.
            if (monitorLines.isEmpty()) {
                item {
                    Text(text = "Nessun traffico UNPROTO.", fontSize = fontSize.sp)
                }
            }
            items(monitorLines) { line ->
                Text(text = line.text, fontSize = fontSize.sp)
            }
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Surface(
            modifier       = Modifier.fillMaxWidth().clickable {
                // Both fields are reseeded from prefs on each open, for the same reason as the
                // Terminal via bar.
                unprotoConfigTo.value   = prefs.unprotoToCallsign
                unprotoConfigVia.value  = prefs.unprotoVia
                showUnprotoConfig.value = true
            },
            color          = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp
        ) {
            // Only the destination is shown here. The via path is visible only in the dialog.
            Text(prefs.unprotoToCallsign)
        }
        // This input is separate from the Terminal input (unprotoInput vs typedInput), but it
        // calls the same history up and down functions.
        InputBar(
            text      = state.value.unprotoInput,
            onValueChange     = { viewModel.onUnprotoInputChanged(it) },
            onSend    = { viewModel.submitUnprotoInput() },
            onHistoryUp         = { viewModel.historyUp() },
            onHistoryDown         = { viewModel.historyDown() },
            enabled   = true
        )
    }
}

@Composable
private fun ColumnScope.RawTabContent(
     state: State<TerminalUiState>,
     fontSize: Float,
     hScrollRaw: ScrollState,
     rawMonitorListState: LazyListState
)  {
    Box(modifier = Modifier.weight(1f).fillMaxWidth().clipToBounds()) {
        // Raw frames display
        LazyColumn(
            modifier            = Modifier.horizontalScroll(hScrollRaw).fillMaxHeight()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            state               = rawMonitorListState,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            val rawLines = state.value.rawMonitorLines
            // Same rule as the monitor list: the hint appears only while there are no raw frames.
            if (rawLines.isEmpty()) {
                item {
                    Text(
                        text     = "Nessun frame raw. Connetti alla BoxLink.",
                        fontSize = fontSize.sp
                    )
                }
            }
            items(rawLines) { line ->
                Text(text = line.text, fontSize = fontSize.sp)
            }
        }
    }
 }

// ─────────────────────────────────────────────────────────────────────────── // Helpers // ─────────────────────────────────────────────────────────────────────────── 

private fun filterTerminalLines(lines: List<TerminalLine>, showDebug: Boolean) =
    lines
        .let { all -> if (showDebug) all else all.filter { it.type != LineType.DEBUG } }
        .filter { line ->
            !line.text.startsWith("[RAW") &&
            !line.text.startsWith("  H:") &&
            !line.text.startsWith("  A:")
        }
