/*
 * Builds the Compose terminal screen: it collects the view model's state, keeps one list state and
 * one horizontal scroll state per tab, and hands these, together with the dialog flags, to the
 * inner screen, the top bar and the header composables. Three polling loops, one per tab, apply
 * the same follow rule: each list stays on its newest line until the user scrolls away, then
 * returns about 3 s after the scrolling stops, or at once when its viewport shrinks. Monitor
 * header lines are split by a regex and coloured piece by piece, while the device dialog and the
 * input bar report every action through callbacks.
 */
package com.evlario.ui

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.filled.BluetoothDisabled
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evlario.R
import com.evlario.model.BtDevice
import com.evlario.model.LineType
import com.evlario.model.TerminalLine
import com.evlario.model.TerminalState
import com.evlario.settings.PreferencesManager
import kotlinx.coroutines.delay
import s.T_2

/** The name the screen's parts give the terminal state. */
typealias TerminalUiState = TerminalState

/**
 * Captures timestamp (HH:MM:SS with optional .mmm), source, destination, an optional "via X" path
 * and the remaining text. For example, "12:00:01 SRC to DST via RPT hello" gives groups
 * "12:00:01", "SRC", "DST", "via RPT" and "hello". Without a path, group 4 is an empty string, and
 * the message group may be empty as well. The lazy destination stops at the first whitespace, so
 * the "via" word can still be captured as group 4.
 */
private val MONITOR_HEADER_REGEX = Regex("""^(\d{2}:\d{2}:\d{2}(?:\.\d{3})?)\s+(\S+)\s+to\s+(\S+?)(?:\s+(via\s+\S+))?\s+(.*)$""")

/**
 * Root of the terminal screen. It owns every piece of remembered UI state, so the list positions,
 * dialog flags and dialog drafts survive recomposition but reset when the screen leaves
 * composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TerminalScreen(
    viewModel: TerminalViewModel,
    prefs: PreferencesManager,
    onOpenSettings: () -> Unit
) {
    // The State object itself is kept so that child composables receive it and read the value
    // themselves, rather than getting a snapshot taken here.
    val stateDelegate = viewModel.state.collectAsState()
    val state by stateDelegate

    // One list state per tab (Connected, Monitor, Raw). Each follow loop below watches exactly one
    // of them.
    val connectedListState = rememberLazyListState()
    val monitorListState = rememberLazyListState()
    val rawMonitorListState = rememberLazyListState()

    val showDeviceList = remember { mutableStateOf(false) }
    val showUnprotoDialog = remember { mutableStateOf(false) }
    // Dialog fields edit these local copies. Preferences are written only when Save is pressed.
    val unprotoToCallsign = remember { mutableStateOf(prefs.unprotoToCallsign) }
    val unprotoVia = remember { mutableStateOf(prefs.unprotoVia) }
    val showConnectedViaDialog = remember { mutableStateOf(false) }
    val connectedVia = remember { mutableStateOf(prefs.connectedVia) }
    // Read from preferences on each recomposition rather than remembered, so a changed setting
    // shows up on the next recomposition.
    val fontSize = prefs.fontSize
    val showCallsignDialog = remember { mutableStateOf(false) }
    val callsignDialogInput = remember { mutableStateOf("") }
    // Holds the device chosen before a callsign was set, so the callsign dialog can finish the
    // connect. The top-bar Connect button clears it, so a callsign entered from there goes on to
    // the saved device, or to the device list.
    val pendingConnectAddress = remember { mutableStateOf<String?>(null) }
    val pendingConnectName = remember { mutableStateOf<String?>(null) }

    // Horizontal scroll positions for the three tabs. Long lines scroll sideways instead of
    // wrapping.
    val connectedHScroll = rememberScrollState()
    val monitorHScroll = rememberScrollState()
    val rawMonitorHScroll = rememberScrollState()

    val view = LocalView.current
    val keepOn = prefs.keepScreenOn

    // Keep screen on management
    DisposableEffect(keepOn) {
        // The effect reruns when the setting changes. Its disposable clears the flag before it is
        // reapplied and when the screen leaves composition.
        view.keepScreenOn = prefs.keepScreenOn
        KeepScreenOnDisposable(view)
    }

    // Per-tab pause markers. 0 means the list is following its end; any other value is the
    // System.currentTimeMillis() stamp at which the user was last seen away from the bottom.
    var lastManualScrollConnected by remember { mutableStateOf(0L) }
    var lastManualScrollMonitor by remember { mutableStateOf(0L) }
    var lastManualScrollRaw by remember { mutableStateOf(0L) }

    // Counts the list as at the bottom when the last visible item is the final item or the one
    // before it. With 50 items, a last visible index of 48 gives true and 47 gives false. An empty
    // viewport returns false.
    fun isAtBottom(listState: LazyListState): Boolean {
        val visibleItems = listState.layoutInfo.visibleItemsInfo
        return visibleItems.isNotEmpty() && visibleItems.last().index >= listState.layoutInfo.totalItemsCount - 2
    }

    // Asks for the largest possible index so the list lands on its final item. Any exception from
    // the scroll is swallowed, so a failed jump just leaves the list where it is.
    suspend fun tryScrollToEnd(listState: LazyListState) {
        try {
            listState.scrollToItem(Int.MAX_VALUE)
        } catch (_: Exception) {
        }
    }

    // Animated form of tryScrollToEnd, used when following resumes after a pause. It ignores
    // errors in the same way.
    suspend fun tryAnimateToEnd(listState: LazyListState) {
        try {
            listState.animateScrollToItem(Int.MAX_VALUE)
        } catch (_: Exception) {
        }
    }

    // Keyed on the line count, so it reruns only when the count changes. It jumps to the end only
    // while the Connected list is not paused by a manual scroll.
    LaunchedEffect(state.lines.size) {
        if (state.lines.size > 0 && lastManualScrollConnected == 0L) {
            tryScrollToEnd(connectedListState)
        }
    }

    // Follows the end of the list: jumps back when the viewport shrinks, and 3 s after a manual scroll stops
    LaunchedEffect(Unit) {
        var lastViewportHeight = 0
        while (true) {
            delay(300)
            val now = System.currentTimeMillis()
            val atBottom = try { isAtBottom(connectedListState) } catch (_: Exception) { true }
            val viewportHeight = connectedListState.layoutInfo.viewportSize.height
            // A smaller viewport than the last sample means the visible area shrank, for example
            // from 1800 px to 1100 px. The list is snapped to the end and following resumes.
            if (viewportHeight > 0 && lastViewportHeight > 0 && viewportHeight < lastViewportHeight) {
                tryScrollToEnd(connectedListState)
                lastManualScrollConnected = 0L
                lastViewportHeight = viewportHeight
            } else if (!atBottom && connectedListState.isScrollInProgress) {
                lastManualScrollConnected = now
                lastViewportHeight = viewportHeight
            } else if (!atBottom && !connectedListState.isScrollInProgress) {
                if (lastManualScrollConnected == 0L) {
                    lastManualScrollConnected = now
                    lastViewportHeight = viewportHeight
                } else if (now - lastManualScrollConnected >= 3000) {
                    tryAnimateToEnd(connectedListState)
                    lastManualScrollConnected = 0L
                    lastViewportHeight = viewportHeight
                } else {
                    lastViewportHeight = viewportHeight
                }
            } else {
                lastManualScrollConnected = 0L
                lastViewportHeight = viewportHeight
            }
        }
    }

    // Monitor tab: the same count-keyed jump as the Connected tab, gated on
    // lastManualScrollMonitor.
    LaunchedEffect(state.monitorLines.size) {
        if (state.monitorLines.size > 0 && lastManualScrollMonitor == 0L) {
            tryScrollToEnd(monitorListState)
        }
    }

    // Same follow loop as the Connected tab, applied to the Monitor list and its own pause stamp.
    LaunchedEffect(Unit) {
        var lastViewportHeight = 0
        while (true) {
            delay(300)
            val now = System.currentTimeMillis()
            val atBottom = try { isAtBottom(monitorListState) } catch (_: Exception) { true }
            val viewportHeight = monitorListState.layoutInfo.viewportSize.height
            if (viewportHeight > 0 && lastViewportHeight > 0 && viewportHeight < lastViewportHeight) {
                tryScrollToEnd(monitorListState)
                lastManualScrollMonitor = 0L
                lastViewportHeight = viewportHeight
            } else if (!atBottom && monitorListState.isScrollInProgress) {
                lastManualScrollMonitor = now
                lastViewportHeight = viewportHeight
            } else if (!atBottom && !monitorListState.isScrollInProgress) {
                if (lastManualScrollMonitor == 0L) {
                    lastManualScrollMonitor = now
                    lastViewportHeight = viewportHeight
                } else if (now - lastManualScrollMonitor >= 3000) {
                    tryAnimateToEnd(monitorListState)
                    lastManualScrollMonitor = 0L
                    lastViewportHeight = viewportHeight
                } else {
                    lastViewportHeight = viewportHeight
                }
            } else {
                lastManualScrollMonitor = 0L
                lastViewportHeight = viewportHeight
            }
        }
    }

    // Raw tab: the same count-keyed jump, gated on lastManualScrollRaw.
    LaunchedEffect(state.rawMonitorLines.size) {
        if (state.rawMonitorLines.size > 0 && lastManualScrollRaw == 0L) {
            tryScrollToEnd(rawMonitorListState)
        }
    }

    // Same follow loop again, applied to the Raw list and its own pause stamp.
    LaunchedEffect(Unit) {
        var lastViewportHeight = 0
        while (true) {
            delay(300)
            val now = System.currentTimeMillis()
            val atBottom = try { isAtBottom(rawMonitorListState) } catch (_: Exception) { true }
            val viewportHeight = rawMonitorListState.layoutInfo.viewportSize.height
            if (viewportHeight > 0 && lastViewportHeight > 0 && viewportHeight < lastViewportHeight) {
                tryScrollToEnd(rawMonitorListState)
                lastManualScrollRaw = 0L
                lastViewportHeight = viewportHeight
            } else if (!atBottom && rawMonitorListState.isScrollInProgress) {
                lastManualScrollRaw = now
                lastViewportHeight = viewportHeight
            } else if (!atBottom && !rawMonitorListState.isScrollInProgress) {
                if (lastManualScrollRaw == 0L) {
                    lastManualScrollRaw = now
                    lastViewportHeight = viewportHeight
                } else if (now - lastManualScrollRaw >= 3000) {
                    tryAnimateToEnd(rawMonitorListState)
                    lastManualScrollRaw = 0L
                    lastViewportHeight = viewportHeight
                } else {
                    lastViewportHeight = viewportHeight
                }
            } else {
                lastManualScrollRaw = 0L
                lastViewportHeight = viewportHeight
            }
        }
    }

    // Enforce: if Raw tab was disabled or protocol changed from KISS to AGWPE while on Raw tab, redirect to Connected
    if ((!prefs.showRawKissTab || prefs.protocol == PreferencesManager.PROTOCOL_AGWPE) && state.currentTab == 2) {
        // The effect is launched once each time this branch enters composition. It does not repeat
        // while the condition stays true, and it runs again only after the branch has left
        // composition and come back.
        LaunchedEffect(Unit) {
            viewModel.switchTab(0)
        }
    }

    // imePadding lifts the whole scaffold above the on-screen keyboard. The shrinking viewport
    // this causes is what the follow loops detect and answer with a jump to the end.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            TopAppBar(
                title = { TerminalHeaderContent(prefs, stateDelegate)() },
                actions = {
                    with(TerminalTopBarContent(prefs, viewModel, stateDelegate, onOpenSettings, callsignDialogInput,
                        pendingConnectAddress, pendingConnectName, showCallsignDialog, showDeviceList)) { invoke() }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        // Terminal area
        Box(
            Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            // A faint background logo, scaled to 80% and drawn at 35% opacity. It is tinted white
            // when the background luminance is below 0.5 and black otherwise, so it contrasts with
            // both light and dark themes.
            Image(
                painter = painterResource(id = R.drawable.k2k_logo),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    if (MaterialTheme.colorScheme.background.luminance() < 0.5f)
                        Color.White
                    else
                        Color.Black
                ),
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(0.8f)
                    .alpha(0.35f)
            )
        }
        // Emitted after the logo Box, so the terminal content is laid over the logo. The scaffold
        // padding is passed in, so this call applies the insets itself.
        TerminalScreen(
            padding, prefs, viewModel, stateDelegate, fontSize, connectedHScroll, connectedListState, connectedVia,
            showConnectedViaDialog, monitorHScroll, monitorListState, unprotoToCallsign, unprotoVia,
            showUnprotoDialog, rawMonitorHScroll, rawMonitorListState, showDeviceList, pendingConnectAddress,
            pendingConnectName, callsignDialogInput, showCallsignDialog
        )
    }
}

/**
 * Lines that are not monitor headers, and headers the regex does not match, come back as a single
 * run in textColor. Matched headers ignore textColor and use fixed colours: bold source and
 * destination, a plain " to " between them, and a leading space added before the path and the
 * message.
 */
internal fun monitorLineStyledText(line: TerminalLine, textColor: Color): AnnotatedString {
    if (line.type != LineType.MONITOR_OWN_HEADER && line.type != LineType.MONITOR_OTHER_HEADER) {
        return AnnotatedString(line.text, SpanStyle(color = textColor))
    }
    val match = MONITOR_HEADER_REGEX.matchEntire(line.text)
        ?: return AnnotatedString(line.text, SpanStyle(color = textColor))
    val ts = match.groupValues[1]
    val from = match.groupValues[2]
    val to = match.groupValues[3]
    val via = match.groupValues[4]
    val msg = match.groupValues[5]

    return buildAnnotatedString {
        // The timestamp is appended exactly as captured, with or without milliseconds, followed by
        // a single space. Whatever whitespace separated the fields in the source line is therefore
        // normalised to one space.
        withStyle(SpanStyle(color = Color(0xFFE6D080))) {
            append(ts)
        }
        append(" ")
        withStyle(SpanStyle(color = Color(0xFF33FF33), fontWeight = FontWeight.Bold)) {
            append(from)
        }
        withStyle(SpanStyle(color = Color(0xFF33FF33))) {
            append(" to ")
        }
        withStyle(SpanStyle(color = Color(0xFF33FF33), fontWeight = FontWeight.Bold)) {
            append(to)
        }
        // Both optional parts are skipped when empty, so "12:00:01 SRC to DST" renders with no
        // trailing space.
        if (via.isNotEmpty()) {
            withStyle(SpanStyle(color = Color(0xFF008888))) {
                append(" $via")
            }
        }
        if (msg.isNotEmpty()) {
            withStyle(SpanStyle(color = Color(0xFF008888))) {
                append(" $msg")
            }
        }
    }
}

/**
 * Offers no confirm button, so the dialog ends only through a device tap or onDismiss.
 */
@Composable
internal fun DeviceListDialog(
    devices: List<BtDevice>,
    onSelect: (BtDevice) -> Unit,
    onDismiss: () -> Unit
) {
    // An empty list is shown as a search in progress, with a spinner in a fixed 100 dp box. Once
    // any device is present, a 300 dp scrolling list replaces the spinner.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { },
        dismissButton = {
            TextButton(onClick = onDismiss) { DeviceListCancelLabel.run { T_2(this@TextButton)() } }
        },
        title = { DeviceListTitle() },
        text = {
            if (devices.isEmpty()) {
                Column(
                    Modifier.fillMaxWidth().height(100.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                    Spacer(Modifier.height(8.dp))
                    Text("Searching for devices...")
                }
            } else {
                LazyColumn(Modifier.fillMaxWidth().height(300.dp)) {
                    deviceListContent(devices, onSelect)
                }
            }
        }
    )
}

/** The device list's rows (compiled name TerminalScreenKt$DeviceListDialog$2.deviceListContent). */
internal fun LazyListScope.deviceListContent(devices: List<BtDevice>, onSelect: (BtDevice) -> Unit) {
    // One row per device, showing its name with its address underneath. Tapping a row only calls
    // onSelect; nothing in this function closes the dialog.
    items(devices) { d ->
        ListItem(
            headlineContent = { Text(d.name) },
            supportingContent = {
                Text(d.address, style = MaterialTheme.typography.bodySmall)
            },
            modifier = Modifier.fillMaxWidth().clickable {
                onSelect(d)
            }
        )
    }
}

/** The input line under the Connected and Monitor tabs; its compiled-form restart is TerminalScreenKt.renderInputBar. */
@Composable
internal fun InputBar(
    text: String,
    onValueChange: (String) -> Unit,
    onSend: () -> Unit,
    onHistoryUp: () -> Unit,
    onHistoryDown: () -> Unit,
    enabled: Boolean
) {
    // Colours are taken from the current theme, and the border is softened to 40% alpha so the
    // field sits quietly on the tonal surface.
    val focusRequester = remember { FocusRequester() }
    val inputTextColor = MaterialTheme.colorScheme.onBackground
    val borderColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 4.dp
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A controlled field: it shows only the text passed in, and every edit goes through
            // onValueChange. Both the keyboard's Send action and the send icon call the same
            // onSend, so the two paths behave alike.
            OutlinedTextField(
                value = text,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                placeholder = { Text("Type command or message...") },
                textStyle = TextStyle(color = inputTextColor),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(unfocusedBorderColor = borderColor),
                trailingIcon = {
                    Row {
                        // The history arrows only fire callbacks. The position in the history and
                        // the text they recall are kept by the caller.
                        IconButton(onClick = onHistoryUp) {
                            Icon(Icons.Default.KeyboardArrowUp, contentDescription = "Previous input")
                        }
                        IconButton(onClick = onHistoryDown) {
                            Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Next input")
                        }
                        IconButton(onClick = onSend) {
                            SendArrowSymbol()
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { onSend() })
            )
        }
    }
}
