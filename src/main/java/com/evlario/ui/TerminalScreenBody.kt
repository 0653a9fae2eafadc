/*
 * Builds the tabbed terminal screen: a tab row, one tab body chosen by the current tab index, and
 * a stack of dialogs composed after the body. Screen data comes from the view model's
 * TerminalUiState and from PreferencesManager. The caller passes in every scroll position, list
 * state, dialog flag and scratch text as hoisted state, so these outlive a single composition.
 * User actions go back either as view-model calls (typing, send, history, connect, dismiss) or as
 * writes to those hoisted states. Connecting starts in the device list dialog and goes through
 * onDeviceSelected, which either connects at once or holds the chosen device and asks for a
 * callsign first.
 */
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
import I.d0_2
import androidx.compose.runtime.currentComposer
import com.evlario.model.BluetoothState
import com.evlario.model.BtDevice
import com.evlario.model.LineType
import com.evlario.model.TerminalLine
import com.evlario.settings.PreferencesManager
import s.T_2

/**
 * Only one tab body is composed at a time, but each tab has its own ScrollState and LazyListState
 * from outside the when below. Switching away from a tab and back therefore keeps that tab's
 * scroll position.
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
    pendingConnectAddress: MutableState<String?>,
    pendingConnectName: MutableState<String?>,
    callsignDialogInput: MutableState<String>,
    showCallsignDialog: MutableState<Boolean>,
) {

                // The scaffold padding is applied once to the whole column. Each tab body takes
                // weight(1f), so the tab row keeps its natural height and the body fills the rest.
                Column(
                    modifier            = Modifier.fillMaxSize().padding(padding)
                ) {
                    // Tab bar
                    TabRow(
                        selectedTabIndex = state.value.currentTab,
                        containerColor   = MaterialTheme.colorScheme.surface,
                        contentColor     = MaterialTheme.colorScheme.primary
                    ) {
                        // The tab row's content comes from TerminalTabsContent and is invoked
                        // right away; selectedTabIndex above only controls which tab is
                        // highlighted.
                        TerminalTabsContent(viewModel, prefs, state)()
                    }
                    // An index other than 0, 1 or 2 matches no branch and composes no body at all.
                    when (state.value.currentTab) {
                        0 -> {
                            // ── TERMINAL tab — messages + inline input ────────────────
                            Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
                                // The ColumnScope receiver lets TerminalScreenTabContent give its
                                // message list weight(1f) inside this column, so the list shrinks
                                // to leave room for the Via bar and the input bar under it.
                                TerminalScreenTabContent(
                                    state, fontSize, viewModel, prefs, hScrollConnected, connectedListState,
                                    connectedViaConfigInput, showConnectedViaConfig
                                )
                            }
                        }
                        1 -> {
                            // ── MONITOR tab — UNPROTO + inline input ──────────────────
                            Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
                                // Same layout as the Terminal tab, but with the monitor list, the
                                // UNPROTO destination bar and the UNPROTO input.
                                MonitorTabContent(
                                    state, fontSize, viewModel, prefs, hScrollUnproto, monitorListState,
                                    unprotoConfigTo, unprotoConfigVia, showUnprotoConfig
                                )
                            }
                        }
                        // Unlike tabs 0 and 1, the RAW body is composed directly in the outer
                        // column, so its weight(1f) applies there. With showRawKissTab off, a
                        // weighted Spacer fills the same space instead of a body.
                        2 -> if (prefs.showRawKissTab) {
                            // ── RAW tab — raw KISS frames ───────────────────────
                            RawTabContent(state, fontSize, hScrollRaw, rawMonitorListState)
                        } else Spacer(Modifier.weight(1f))
                    }

                    // This one flag drives three different dialogs, because the content follows
                    // bluetoothState. The same open dialog moves from progress to the device list
                    // or to an error as the state changes, until something sets the flag to false.
                    if (showDeviceList.value) {
                        // The state is read once into a local so the smart cast to Found or Error
                        // holds inside each branch. Any other state shows a progress dialog titled
                        // with the state ("Scanning...", "Connecting...").
                        when (val bluetoothState = state.value.bluetoothState) {
                            is BluetoothState.Found -> DeviceListDialog(
                                bluetoothState.devices,
                                { device ->
                                    onDeviceSelected(
                                        prefs, viewModel, showDeviceList, pendingConnectAddress, pendingConnectName,
                                        callsignDialogInput, showCallsignDialog, device
                                    )
                                },
                                { showDeviceList.value = false }
                            )
                            is BluetoothState.Error -> AlertDialog(
                                onDismissRequest = { showDeviceList.value = false },
                                confirmButton    = {
                                    HideDeviceListLambda(d0_2(showDeviceList))(I.q_2.wrap(currentComposer), 0)
                                },
                                title            = { BluetoothErrorTitle() },
                                text             = { BluetoothErrorLambda(bluetoothState)(I.q_2.wrap(currentComposer), 0) }
                            )
                            else -> AlertDialog(
                                onDismissRequest = { showDeviceList.value = false },
                                confirmButton    = {
                                    TextButton(onClick = { showDeviceList.value = false }) {
                                        DialogCancelLabel.run { T_2(this@TextButton)() }
                                    }
                                },
                                title            = { BluetoothStatusContent(bluetoothState)() },
                                text             = { BluetoothProgressIndicator() }
                            )
                        }
                    }

                    // OK, Dismiss and outside dismiss go through the view model, which owns the
                    // showSendWarning flag. The dialog goes away only once that state changes.
                    if (state.value.showSendWarning) {
                        AlertDialog(
                            onDismissRequest = { viewModel.dismissSendWarning() },
                            confirmButton    = {
                                TextButton(onClick = { viewModel.dismissSendWarning() }) {
                                    SendWarningOkLabel.run { T_2(this@TextButton)() }
                                }
                            },
                            dismissButton    = { RetryDismissContent(viewModel)() },
                            title            = { SendWarningTitle() },
                            text             = { SendWarningContent(state)() }
                        )
                    }

                    // The text fields edit scratch states, not prefs. Prefs change only on Save;
                    // Hide or dismissing the dialog throws the edits away.
                    if (showUnprotoConfig.value) {
                        AlertDialog(
                            onDismissRequest = { showUnprotoConfig.value = false },
                            confirmButton    = {
                                UnprotoConfigContent(prefs, unprotoConfigTo, unprotoConfigVia, showUnprotoConfig)()
                            },
                            dismissButton    = { HideUnprotoConfigContent(showUnprotoConfig)() },
                            title            = { UnprotoDestinationTitle() },
                            text             = { TerminalScreenConfigFields(unprotoConfigTo, unprotoConfigVia) }
                        )
                    }

                    // Same rule as the UNPROTO dialog: prefs.connectedVia is written only on Save.
                    if (showConnectedViaConfig.value) {
                        AlertDialog(
                            onDismissRequest = { showConnectedViaConfig.value = false },
                            confirmButton    = {
                                ConnectedViaConfigDialog(prefs, connectedViaConfigInput, showConnectedViaConfig)
                            },
                            dismissButton    = { ConnectedViaConfigCancel(showConnectedViaConfig) },
                            title            = { Text("Via") },
                            text             = { DigipeatersField(connectedViaConfigInput) }
                        )
                    }

                    // Pressing OK saves the trimmed callsign (a blank one is refused), then
                    // connects to the pending device and closes both dialogs. Cancel closes only
                    // this dialog, so the device list is still there to pick again.
                    if (showCallsignDialog.value) {
                        AlertDialog(
                            onDismissRequest = { showCallsignDialog.value = false },
                            confirmButton    = {
                                CallsignDialog(
                                    prefs, viewModel, callsignDialogInput, showCallsignDialog, pendingConnectAddress,
                                    pendingConnectName, showDeviceList
                                )
                            },
                            dismissButton    = {
                                HideCallsignDialogLambda(d0_2(showCallsignDialog))(I.q_2.wrap(currentComposer), 0)
                            },
                            title            = { CallsignDialogTitle() },
                            text             = {
                                CallsignDialogInputLambda(d0_2(callsignDialogInput))(I.q_2.wrap(currentComposer), 0)
                            }
                        )
                    }
                }
            }


/** A tap on a device of the list (compiled name TerminalScreenKt$TerminalScreen$10.onDeviceSelected). */
internal fun onDeviceSelected(
    prefs: PreferencesManager,
    viewModel: TerminalViewModel,
    showDeviceList: MutableState<Boolean>,
    pendingConnectAddress: MutableState<String?>,
    pendingConnectName: MutableState<String?>,
    callsignDialogInput: MutableState<String>,
    showCallsignDialog: MutableState<Boolean>,
    device: BtDevice,
) {
    // isBlank treats an empty or whitespace-only callsign as missing, so a callsign of three
    // spaces also routes to the callsign prompt instead of connecting.
    if (prefs.myCallsign.isBlank()) {
        // No callsign yet: remember the device and ask for one first
        pendingConnectAddress.value = device.address
        // Address and name are kept in hoisted state because the connect happens later, from the
        // callsign dialog, which receives both of these states.
        pendingConnectName.value = device.name
        // Clears the field so text from an earlier, cancelled prompt does not show up again.
        callsignDialogInput.value = ""
        // showDeviceList stays true on this path, so the device list remains composed under the
        // callsign dialog and is still there if that dialog is cancelled.
        showCallsignDialog.value = true
    } else {
        // With a callsign already saved, the connect starts at once and the pending address and
        // name states are not touched.
        viewModel.connectTo(device.address, device.name)
        // Closing the list here also hides the progress dialog, since that dialog only shows while
        // showDeviceList is true; a later "Connecting..." state is not shown in a dialog.
        showDeviceList.value = false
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
    // weight(1f) gives the list whatever height the Via bar and input bar leave over. clipToBounds
    // stops wide, sideways-scrolled lines from drawing outside the box.
    Box(modifier = Modifier.weight(1f).fillMaxWidth().clipToBounds()) {
        // horizontalScroll wraps the whole LazyColumn, so all lines share one sideways offset and
        // scroll together rather than one at a time.
        LazyColumn(
            modifier            = Modifier.horizontalScroll(hScrollConnected).fillMaxHeight().padding(horizontal = 8.dp),
            state               = connectedListState,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Drops DEBUG lines unless showDebugInfo is on, then drops any line starting with
            // "[RAW", or with two spaces followed by "H:" or "A:", whatever the debug setting. For
            // example, with debug off, the lines "[RAW 1]", "hello" and a DEBUG line leave only
            // "hello". This runs in the list's content lambda, so it is redone whenever that
            // lambda runs again.
            val lines = filterTerminalLines(state.value.lines, prefs.showDebugInfo)
            // No key is given, so items are tracked by position in the filtered list.
            items(lines) { line ->
                TerminalLineItem(line, fontSize)
            }
        }
    }
    Surface(
        modifier       = Modifier.fillMaxWidth().clickable {
            // The scratch input is seeded from the saved value each time the bar is tapped, so the
            // dialog never opens on an abandoned edit.
            connectedViaConfigInput.value = prefs.connectedVia
            showConnectedViaConfig.value  = true
        },
        color          = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp
    ) {
        // The bar's label is read from prefs, so it only changes after the dialog's Save has
        // written prefs.connectedVia.
        ConnectedViaLabel(prefs)
    }
    // The field is fully controlled: its text is state.typedInput, and each keystroke goes through
    // onInputChanged. enabled is fixed at true here, whatever the connection state.
    InputBar(
        text      = state.value.typedInput,
        onValueChange     = { viewModel.onInputChanged(it) },
        onSend          = { viewModel.submitInput() },
        onHistoryUp         = { viewModel.historyUp() },
        onHistoryDown         = { viewModel.historyDown() },
        enabled     = true
    )
}

/**
 * Unlike the Terminal tab, the monitor lines are shown unfiltered, and an empty list shows a
 * placeholder.
 */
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
    // Same weight and clipping as the Terminal list, so the bar and input below keep their natural
    // height.
    Box(modifier = Modifier.weight(1f).fillMaxWidth().clipToBounds()) {
        LazyColumn(
            modifier            = Modifier.horizontalScroll(hScrollUnproto).fillMaxHeight().padding(horizontal = 8.dp),
            state               = monitorListState,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            val monitorLines = state.value.monitorLines
            // While no monitor line exists, one placeholder item is added. The items call after it
            // then adds nothing, and the placeholder disappears as soon as the first line arrives.
            if (monitorLines.isEmpty()) {
                item {
                    WaitingForPacketsLambda(fontSize)(t.c_2(this), I.q_2.wrap(currentComposer), 0)
                }
            }
            items(monitorLines) { line ->
                MonitorLineItem(line, fontSize)
            }
        }
    }
    // The bar and the input share one unweighted column, so together they take only their natural
    // height under the list.
    Column(modifier = Modifier.fillMaxWidth()) {
        Surface(
            modifier       = Modifier.fillMaxWidth().clickable {
                // Both scratch fields are seeded from the saved destination and path before the
                // dialog opens, for the same reason as the Via bar.
                unprotoConfigTo.value   = prefs.unprotoToCallsign
                unprotoConfigVia.value  = prefs.unprotoVia
                showUnprotoConfig.value = true
            },
            color          = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp
        ) {
            // The bar's text is built from prefs, so it shows the saved destination, not the
            // values being edited in the dialog.
            ConnectionInfoLambda(prefs)(I.q_2.wrap(currentComposer), 0)
        }
        // Text and send go to the separate UNPROTO input in the view model, while historyUp and
        // historyDown are the same calls the Terminal tab uses.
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

/**
 * Read-only tab: it has no config bar and no input bar, so only the list below takes the tab's
 * space.
 */
@Composable
private fun ColumnScope.RawTabContent(
     state: State<TerminalUiState>,
     fontSize: Float,
     hScrollRaw: ScrollState,
     rawMonitorListState: LazyListState
)  {
    // Same clipped, weighted box as the other tabs; the list inside also adds 4 dp of vertical
    // padding.
    Box(modifier = Modifier.weight(1f).fillMaxWidth().clipToBounds()) {
        // Raw frames display
        LazyColumn(
            modifier            = Modifier.horizontalScroll(hScrollRaw).fillMaxHeight()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            state               = rawMonitorListState,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            val rawLines = state.value.rawMonitorLines
            // Same placeholder pattern as the Monitor tab: one waiting item while rawMonitorLines
            // is empty, and none once a frame arrives.
            if (rawLines.isEmpty()) {
                item {
                    WaitingForKissFramesLambda(fontSize)(t.c_2(this), I.q_2.wrap(currentComposer), 0)
                }
            }
            // Raw lines are shown unfiltered and drawn with SmallLineItem rather than the item
            // types of the other two tabs.
            items(rawLines) { line ->
                SmallLineItem(line, fontSize)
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
