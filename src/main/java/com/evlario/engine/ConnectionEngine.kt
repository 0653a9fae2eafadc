/*
 * Connects to a TNC over Bluetooth KISS, TCP KISS or AGWPE, feeds the received bytes through KISS
 * or AGWPE parsing into an AX.25 session and the packet monitor, and publishes everything the
 * screen shows as one TerminalState flow. Transport events come in through collectors and are
 * posted by rx onto a one-at-a-time scope, where the session, timers and parsers are used. User
 * actions update the state at once and launch their session work on that same scope. Outgoing
 * frames are closures put on an unlimited channel that one coroutine drains in order. initialize
 * must run first: prefs and context are null until then, and most methods return early without
 * them.
 */
package com.evlario.engine

import U1.D
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.evlario.agwpe.AgwpeFrame
import com.evlario.agwpe.AgwpeStreamParser
import com.evlario.ax25.Ax25Address
import com.evlario.ax25.Ax25Session
import com.evlario.ax25.KissFrame
import com.evlario.ax25.FrameCategory
import com.evlario.ax25.MonitorPacketParser
import com.evlario.ax25.MonitoredPacket
import com.evlario.ax25.parseAx25Frame
import com.evlario.bluetooth.BluetoothManager
import com.evlario.model.Ax25ConnectionState
import com.evlario.model.BluetoothState
import com.evlario.model.BtDevice
import com.evlario.model.LineType
import com.evlario.model.TerminalLine
import com.evlario.model.TerminalState
import com.evlario.model.TransportState
import com.evlario.net.TcpManager
import com.evlario.settings.PreferencesManager
import com.evlario.sound.SoundManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The one engine behind the terminal: owns the TNC link (Bluetooth KISS, TCP KISS or AGWPE), the
 * AX.25 session and the terminal state. Every engine coroutine runs on one thread; what the UI asks
 * of the session is handed to that thread, so the session is never touched from two at once.
 */
object ConnectionEngine {
    /**
     * Backing state; every change goes through update { copy(...) }, which retries on a changed
     * snapshot, so writes from the UI thread and the engine scope do not overwrite each other.
     */
    internal val _state = MutableStateFlow(TerminalState())
    /**
     * The anonymous object delegates its StateFlow members to _state, so readers see every update
     * but get no MutableStateFlow reference.
     */
    val state: D = object : D, StateFlow<TerminalState> by _state {}

    /**
     * Only PROTOCOL_BLUETOOTH_KISS and PROTOCOL_AGWPE are tested for; any other value connects by
     * TCP and treats received data as KISS.
     */
    internal var activeProtocol = PreferencesManager.PROTOCOL_BLUETOOTH_KISS
    /**
     * Both managers live as long as the object; disconnect and onLinkUp pick one by
     * activeProtocol.
     */
    internal val btManager = BluetoothManager()
    internal val tcpManager = TcpManager()
    /**
     * Created on demand by ensureSession; dropSession force-disconnects it but keeps the object.
     */
    internal var ax25Session: Ax25Session? = null
    /**
     * Stamped on each AX.25 send and on each received frame the session accepts.
     */
    internal var lastActivityMs = 0L
    /**
     * Cancelled by dropSession and replaced by each startRecoveryTimer call.
     */
    internal var recoveryJob: Job? = null
    /**
     * Set by disconnect and cleared by the connect calls; while set, maybeScheduleReconnect does
     * nothing and onLinkUp closes a link that comes up late.
     */
    internal var manualDisconnectPending = false
    /**
     * Reset to 0 each time a link comes up.
     */
    internal var reconnectAttempts = 0
    /**
     * Set true by initialize; maybeScheduleReconnect does nothing while it is false.
     */
    internal var serviceRunning = false

    /**
     * Null until initialize; most methods return early while it is null.
     */
    private var prefs: PreferencesManager? = null
    /**
     * The application context, so the singleton holds no Activity alive.
     */
    private var context: Context? = null
    /**
     * SupervisorJob keeps one failing child from cancelling the others; limitedParallelism(1) lets
     * only one coroutine of this scope run at a time.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1))
    // Frames leave in the order they were queued, one send at a time.
    private val txQueue = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    /**
     * Keeps the collectors to one launch each, however often initialize is called.
     */
    private var collectorsStarted = false
    /**
     * The last connect attempt; disconnect cancels it.
     */
    private var connectJob: Job? = null
    /**
     * The running reconnect loop, if any; maybeScheduleReconnect checks isActive to keep to one.
     */
    private var reconnectJob: Job? = null
    /**
     * The T1 retry timer, restarted by startRetryTimer.
     */
    private var retryJob: Job? = null
    /**
     * The T2 timer, restarted whenever a received frame reports t2Pending.
     */
    private var t2Job: Job? = null
    /**
     * Launched only for non-Bluetooth KISS links; cancelled by dropSession.
     */
    private var keepaliveJob: Job? = null
    /**
     * Shown name of the link: the device name, or "host:port" for TCP.
     */
    private var linkName: String? = null
    /**
     * Bytes carried between reads; holds an unfinished KISS frame beginning with its FEND.
     */
    private var kissRx = ByteArray(0)
    /**
     * Reset on each new link so partial data from a previous link is not joined to new bytes.
     */
    private val agwParser = AgwpeStreamParser()
    /**
     * Remote call from the last AGWPE connected frame; null means no station session, so sendText
     * falls back to unproto.
     */
    private var agwRemote: String? = null
    private var sound: SoundManager? = null
    // Packets shown in the last 30 s, keyed without their path, so copies repeated by digipeaters show once.
    private val recentPackets = HashMap<String, Long>()

    // "Keep connected in background" off: the link is kept only while the app is on screen.
    private val screenWatcher = object : Application.ActivityLifecycleCallbacks {
        // isChangingConfigurations excludes a rotation. Before initialize prefs is null, and null
        // == false is false, so nothing is disconnected.
        override fun onActivityStopped(activity: Activity) {
            if (!activity.isChangingConfigurations && prefs?.keepBackgroundConnected == false) disconnect()
        }
        // The remaining callbacks are required by the interface and do nothing.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Starts the single transmitter when the object is first used; it is the only reader of
     * txQueue.
     */
    init {
        // The loop suspends until a closure arrives, and each send finishes before the next is
        // taken, so frames never interleave.
        scope.launch { for (send in txQueue) send() }
    }

    // ── Lifecycle and TNC link ──────────────────────────────────────────

    fun initialize(preferences: PreferencesManager, context: Context) {
        // Stored first, since the calls below and every later method read prefs.
        prefs = preferences
        this.context = context.applicationContext
        // A new SoundManager is built on each call.
        sound = SoundManager(context.applicationContext)
        (context.applicationContext as Application).run {
            // Unregistering first keeps a repeated initialize from registering the watcher twice.
            unregisterActivityLifecycleCallbacks(screenWatcher)
            registerActivityLifecycleCallbacks(screenWatcher)
        }
        // The protocol is reloaded from prefs on every initialize.
        activeProtocol = preferences.protocol
        serviceRunning = true
        if (!collectorsStarted) {
            collectorsStarted = true
            // The collectors take each transport event in the reporting thread and queue it for the
            // engine thread (see rx).
            scope.launch(Dispatchers.Unconfined) { collectBluetoothEvents() }
            scope.launch(Dispatchers.Unconfined) { collectTcpEvents() }
        }
        // Only Disconnected or Error count as idle, so a repeated initialize never restarts a link
        // that is connecting or up.
        val idle = _state.value.transportState.let { it is TransportState.Disconnected || it is TransportState.Error }
        // Bluetooth needs a stored device address; the other protocols need a non-blank host.
        val saved = if (activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS) preferences.selectedDeviceAddress != null
            else preferences.tcpHost.isNotBlank()
        // Auto-connect needs all three: the switch on, an idle link and a saved target.
        if (preferences.autoConnectEnabled && idle && saved) connectToSaved()
    }

    fun connectToSaved() {
        // Does nothing before initialize.
        val p = prefs ?: return
        // Cancels a pending reconnect so it cannot start a second connect next to this one.
        reconnectJob?.cancel()
        reconnectJob = null
        // Cleared so onLinkUp keeps the link this call brings up.
        manualDisconnectPending = false
        if (activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS) {
            val address = p.selectedDeviceAddress ?: return
            // Falls back to the address when no name was saved.
            startBluetooth(address, p.selectedDeviceName ?: address)
        } else {
            connectTcp(p.tcpHost, p.tcpPort)
        }
    }

    fun connectTo(address: String, name: String) {
        // Saved first so connectToSaved and auto-connect later reach this device; before
        // initialize only the connect itself runs.
        prefs?.selectedDeviceAddress = address
        prefs?.selectedDeviceName = name
        reconnectJob?.cancel()
        reconnectJob = null
        // Cleared so the new link is kept when it comes up.
        manualDisconnectPending = false
        startBluetooth(address, name)
    }

    fun connectTcp(host: String, port: Int) {
        manualDisconnectPending = false
        // linkName is set before the state changes, so onLinkUp reports this target.
        linkName = "$host:$port"
        _state.update { it.copy(transportState = TransportState.Connecting) }
        // Qualified because the member connectTcp would otherwise shadow the package-level
        // function of the same name.
        connectJob = scope.launch { com.evlario.engine.connectTcp(host, port) }
    }

    private fun startBluetooth(address: String, name: String) {
        linkName = name
        // The transport and the Bluetooth state both show Connecting until onLinkUp or a failure
        // replaces them.
        _state.update { it.copy(transportState = TransportState.Connecting, bluetoothState = BluetoothState.Connecting) }
        // Qualified for the same reason: the member connectTo shadows the package-level function.
        connectJob = scope.launch { com.evlario.engine.connectTo(address) }
    }

    fun disconnect() {
        // Set before anything else so a link that comes up meanwhile is dropped by onLinkUp and no
        // reconnect is scheduled.
        manualDisconnectPending = true
        reconnectJob?.cancel()
        reconnectJob = null
        connectJob?.cancel()
        // Read before the state is reset, so the closing message appears only when a link was up
        // or connecting.
        val wasUp = _state.value.transportState.let { it is TransportState.Connected || it is TransportState.Connecting }
        // The session is dropped on the engine scope, while the state below is reset at once on
        // the caller's thread.
        scope.launch { dropSession() }
        _state.update { it.copy(
            transportState = TransportState.Disconnected,
            bluetoothState = if (activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS) BluetoothState.Disconnected else it.bluetoothState,
            connectedDeviceName = null
        ) }
        // Closes only the transport of the active protocol.
        if (activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS) btManager.disconnect() else tcpManager.disconnect()
        // Stops the foreground service started by onLinkUp; stopService does nothing when it is
        // not running.
        context?.let { it.stopService(Intent(it, ConnectionService::class.java)) }
        // Nothing is printed when the link was already down.
        if (wasUp) appendLine("*** Disconnected from TNC ***", LineType.SYSTEM)
    }

    fun onProtocolChanged(newProtocol: String) {
        // The same protocol leaves the link as it is.
        if (newProtocol == activeProtocol) return
        // Disconnects under the old protocol first, so the manager that owns the link is the one
        // closed.
        disconnect()
        activeProtocol = newProtocol
    }

    fun scanDevices(): List<BtDevice> {
        // Runs on the caller's thread; Scanning shows until the result replaces it.
        _state.update { it.copy(bluetoothState = BluetoothState.Scanning) }
        val result = try {
            // Thrown into the catch below, which turns it into an Error state with this message.
            if (!btManager.isBluetoothAvailable) throw IllegalStateException("Bluetooth is not available on this device")
            // Devices without a name are listed by address.
            val devices = btManager.bondedDevices.map { BtDevice(it.name ?: it.address, it.address) }
            // An empty list becomes an Error rather than Found with nothing in it.
            if (devices.isEmpty()) BluetoothState.Error("No bonded SPP devices found. Pair a TNC in Android Settings first.")
            else BluetoothState.Found(devices)
        } catch (e: SecurityException) {
            // Caught before Exception, since SecurityException is a subclass of it.
            BluetoothState.Error("Bluetooth permission not granted")
        } catch (e: Exception) {
            BluetoothState.Error(e.message ?: "Bluetooth scan failed")
        }
        _state.update { it.copy(bluetoothState = result) }
        // Returns the devices only on Found; every error yields an empty list.
        return (result as? BluetoothState.Found)?.devices ?: emptyList()
    }

    internal fun maybeScheduleReconnect() {
        // No reconnect before initialize, after a user disconnect, or while a reconnect loop is
        // still active.
        if (!serviceRunning || manualDisconnectPending || reconnectJob?.isActive == true) return
        reconnectJob = scope.launch { scheduleReconnect() }
    }

    /** Runs a transport event on the engine thread, in arrival order; a failure is logged as the collectors do. */
    private fun rx(handle: () -> Unit) {
        scope.launch {
            // Only Exception is caught, so a handler failure becomes a terminal line instead of
            // ending in the launched coroutine.
            try {
                handle()
            } catch (e: Exception) {
                appendLine("*** RX error: ${e.message} ***", LineType.SYSTEM)
            }
        }
    }

    /**
     * A null event is ignored; the others map to link up, data and link down, with an error
     * message passed as the reason.
     */
    internal fun handleBtEvent(event: BluetoothManager.ConnectionEvent?) = rx {
        when (event) {
            null -> {}
            BluetoothManager.ConnectionEvent.Connected -> onLinkUp()
            is BluetoothManager.ConnectionEvent.DataReceived -> onKissBytes(event.bytes)
            BluetoothManager.ConnectionEvent.Disconnected -> onLinkDown(null)
            is BluetoothManager.ConnectionEvent.Error -> onLinkDown(event.message)
        }
    }

    /**
     * AGWPE or KISS parsing is chosen by activeProtocol when the event runs, not when it was sent.
     */
    internal fun handleTcpEvent(event: TcpManager.ConnectionEvent?) = rx {
        when (event) {
            null -> {}
            TcpManager.ConnectionEvent.Connected -> onLinkUp()
            is TcpManager.ConnectionEvent.DataReceived ->
                if (activeProtocol == PreferencesManager.PROTOCOL_AGWPE) onAgwpeBytes(event.bytes) else onKissBytes(event.bytes)
            TcpManager.ConnectionEvent.Disconnected -> onLinkDown(null)
            is TcpManager.ConnectionEvent.Error -> onLinkDown(event.message)
        }
    }

    private fun onLinkUp() {
        // Before initialize the event is ignored and the state stays as it was.
        val p = prefs ?: return
        // A connect that finished after the user pressed Disconnect is dropped again.
        if (manualDisconnectPending) {
            if (activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS) btManager.disconnect() else tcpManager.disconnect()
            return
        }
        // Per-link counters and buffers start fresh, so leftovers from an earlier link are not
        // parsed with new data.
        reconnectAttempts = 0
        kissRx = ByteArray(0)
        agwParser.reset()
        agwRemote = null
        val bluetooth = activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS
        _state.update { it.copy(
            transportState = TransportState.Connected,
            bluetoothState = if (bluetooth) BluetoothState.Connected else it.bluetoothState,
            connectedDeviceName = linkName
        ) }
        appendLine("*** Connected to $linkName ***", LineType.SYSTEM)
        when {
            // Registration goes first, then monitoring is switched on; both travel in one queued
            // closure, in that order.
            activeProtocol == PreferencesManager.PROTOCOL_AGWPE -> enqueue {
                val (call, ssid) = AgwpeFrame.parseCallsignSsid(p.myCallsign.trim())
                // With no callsign the register frame is skipped, but monitoring is still switched
                // on.
                if (call.isNotEmpty()) transmitAgwpe(AgwpeFrame.buildRegister(call, ssid))
                transmitAgwpe(AgwpeFrame.buildMonitorToggle())
            }
            else -> {
                // A KISS link gets its session ready before any frame arrives.
                ensureSession()
                // Timing parameters always go to a TCP TNC, but to a Bluetooth TNC only once they
                // have been changed in Settings.
                if (!bluetooth || p.kissParamsModified) enqueue {
                    try {
                        // TXDELAY and SLOTTIME are divided by 10, the KISS unit of 10 ms: 300 ms
                        // goes out as 30; toByte keeps the low 8 bits, so 255 goes out as 0xFF.
                        transmitKissCommand(KissFrame.encodeCommand(KissFrame.CMD_TXDELAY, (p.txDelay / 10).toByte()))
                        transmitKissCommand(KissFrame.encodeCommand(KissFrame.CMD_P, p.pPersistence.toByte()))
                        transmitKissCommand(KissFrame.encodeCommand(KissFrame.CMD_SLOTTIME, (p.slotTime / 10).toByte()))
                    } catch (e: Exception) {
                        appendLine("*** TNC param send failed — ${e.message} ***", LineType.SYSTEM)
                    }
                }
                // Keepalive runs only on non-Bluetooth KISS links, with kaCheckMs as its period.
                if (!bluetooth) keepaliveJob = scope.launch { keepaliveLoop(p.kaCheckMs.toLong(), p) }
            }
        }
        // The service holds the link while the app is off screen, until disconnect() stops it.
        if (p.keepBackgroundConnected) context?.let { ContextCompat.startForegroundService(it, Intent(it, ConnectionService::class.java)) }
    }

    private fun onLinkDown(reason: String?) {
        // Failed connects are reported by connectTo/connectTcp; only a link that was up drops here.
        if (_state.value.transportState !is TransportState.Connected) return
        // The session is dropped before the state changes, so its timers cannot fire on a dead
        // link.
        dropSession()
        _state.update { it.copy(
            transportState = if (reason == null) TransportState.Disconnected else TransportState.Error(reason),
            bluetoothState = if (activeProtocol == PreferencesManager.PROTOCOL_BLUETOOTH_KISS) BluetoothState.Disconnected else it.bluetoothState,
            connectedDeviceName = null
        ) }
        appendLine("*** TNC link lost${reason?.let { ": $it" } ?: ""} ***", LineType.SYSTEM)
        // Reconnects only if maybeScheduleReconnect's guards allow it.
        maybeScheduleReconnect()
    }

    private fun dropSession() {
        // All four timers are cancelled; connectJob and reconnectJob are left to disconnect.
        keepaliveJob?.cancel()
        retryJob?.cancel()
        recoveryJob?.cancel()
        t2Job?.cancel()
        ax25Session?.forceDisconnect()
        agwRemote = null
        // The AX.25 state is reset whether or not a session existed.
        _state.update { it.copy(ax25State = Ax25ConnectionState.Disconnected, ax25RemoteCall = null) }
    }

    // ── Input ───────────────────────────────────────────────────────────

    fun onInputChanged(text: String) = _state.update { it.copy(typedInput = text) }

    fun onUnprotoInputChanged(text: String) = _state.update { it.copy(unprotoInput = text) }

    /**
     * Handles the Terminal tab's input: ":c" and ":d" commands, everything else sent as text.
     */
    fun submitInput() {
        val text = _state.value.typedInput
        // A blank line is ignored silently; a missing link or callsign raises the send warning
        // instead.
        if (text.isBlank() || !readyToSend()) return
        // The input is cleared and recorded in history before being parsed, so commands are
        // recalled as well.
        takeInput(text) { it.copy(typedInput = "") }
        // Split after trimming, so words[0] always exists for non-blank text.
        val words = text.trim().split(Regex("\\s+"))
        // Launched on the engine scope because every branch uses the session.
        scope.launch {
            // The command word is matched in lowercase, so ":C" also works; the callsign is
            // uppercased, and ":c" with no callsign prints the usage line.
            when (words[0].lowercase()) {
                ":c" -> words.getOrNull(1)?.let { connectStation(it.uppercase()) }
                    ?: appendLine("*** Usage: :c <callsign> ***", LineType.SYSTEM)
                ":d" -> disconnectStation()
                else -> sendText(text)
            }
        }
    }

    fun submitUnprotoInput() {
        val text = _state.value.unprotoInput
        // Same checks as submitInput.
        if (text.isBlank() || !readyToSend()) return
        takeInput(text) { it.copy(unprotoInput = "") }
        // Always sent as UI, even during a station session.
        scope.launch { sendUnproto(text) }
    }

    // The send warning: nothing goes out without a TNC link and a callsign.
    private fun readyToSend(): Boolean {
        // Only the first failing check is shown: no link is reported before a missing callsign.
        val message = when {
            _state.value.transportState !is TransportState.Connected -> "Not connected to a TNC. Tap Connect first."
            prefs?.myCallsign.isNullOrBlank() -> "No callsign set. Enter your callsign in Settings first."
            else -> return true
        }
        // The warning stays until dismissSendWarning.
        _state.update { it.copy(showSendWarning = true, sendWarningMessage = message) }
        return false
    }

    private fun takeInput(text: String, clear: (TerminalState) -> TerminalState) =
        _state.update { clear(it).copy(commandHistory = it.commandHistory + text, historyIndex = -1) }

    // History recalls into the input of the tab on screen.
    fun historyUp() = _state.update { s ->
        if (s.commandHistory.isEmpty()) s
        else recall(s, if (s.historyIndex < 0) s.commandHistory.lastIndex else maxOf(s.historyIndex - 1, 0))
    }

    /**
     * Does nothing unless a history entry is being shown.
     */
    fun historyDown() = _state.update { s ->
        if (s.historyIndex < 0) s else recall(s, s.historyIndex + 1)
    }

    /**
     * With history ["a", "b"]: up shows "b" (index 1), up shows "a" (0), up stays at "a"; down
     * goes back to "b", and one more down clears the input and ends browsing.
     */
    private fun recall(s: TerminalState, index: Int): TerminalState {
        // Past the last entry the text is empty.
        val text = s.commandHistory.getOrElse(index) { "" }
        // An index past the end becomes -1, so the next historyDown does nothing.
        val i = if (index > s.commandHistory.lastIndex) -1 else index
        // Tab 1 fills the unproto input; any other tab fills the typed input.
        return if (s.currentTab == 1) s.copy(historyIndex = i, unprotoInput = text) else s.copy(historyIndex = i, typedInput = text)
    }

    fun dismissSendWarning() = _state.update { it.copy(showSendWarning = false) }

    /**
     * Not range-checked; only tab 1 changes where recall writes.
     */
    fun switchTab(tab: Int) = _state.update { it.copy(currentTab = tab) }

    fun clearScreen() = _state.update { it.copy(lines = emptyList()) }

    fun clearMonitor() = _state.update { it.copy(monitorLines = emptyList()) }

    fun clearRawMonitor() = _state.update { it.copy(rawMonitorLines = emptyList()) }

    // ── AX.25 session (KISS) and AGWPE actions ──────────────────────────

    // The session for the callsign in prefs; rebuilt when the callsign changed while idle.
    private fun ensureSession(): Ax25Session? {
        // Returns the current session, builds a new one, or null when the callsign cannot be
        // parsed.
        val current = ax25Session
        // Kept if its call still matches the settings, or while it is not idle, so a live link is
        // never replaced by a callsign change.
        if (current != null && (current.myCall.toString() == ownCall() || current.state != Ax25Session.State.DISCONNECTED)) return current
        // A callsign Ax25Address.parse rejects yields null and leaves any old session in
        // ax25Session.
        val myCall = try { Ax25Address.parse(prefs?.myCallsign?.trim().orEmpty()) } catch (e: IllegalArgumentException) { return null }
        return Ax25Session(myCall).also { ax25Session = it }
    }

    /**
     * Splits on spaces and commas and drops blanks: "WIDE1-1, WIDE2-1" gives ["WIDE1-1",
     * "WIDE2-1"].
     */
    private fun parseCalls(text: String) = text.split(' ', ',').filter { it.isNotBlank() }

    /**
     * ["A", "B"] gives " via A B"; an empty list gives "".
     */
    private fun viaText(via: List<String>) = if (via.isEmpty()) "" else " via ${via.joinToString(" ")}"

    // Shows and sends one frame the session built.
    private fun sendFrame(frame: Pair<ByteArray, Ax25Session.SessionEvent>) {
        // The event and the monitor echo are shown at once; the bytes go out when the queue
        // reaches them.
        handleSessionEvent(frame.second)
        echoSentFrame(frame.first)
        enqueue { sendAx25Bytes(frame.first) }
    }

    // Sends an AGWPE frame built from our call and [remote], each as (call, ssid).
    private fun sendAgwpe(remote: String, build: (String, Int, String, Int) -> ByteArray) {
        // Both calls are split into (call, ssid) now; build runs later, inside the queued closure.
        val (my, mySsid) = AgwpeFrame.parseCallsignSsid(prefs?.myCallsign.orEmpty().trim())
        val (dest, destSsid) = AgwpeFrame.parseCallsignSsid(remote)
        enqueue { transmitAgwpe(build(my, mySsid, dest, destSsid)) }
    }

    private fun connectStation(call: String) {
        val p = prefs ?: return
        // Digipeaters come from the connectedVia setting.
        val via = parseCalls(p.connectedVia)
        if (activeProtocol == PreferencesManager.PROTOCOL_AGWPE) {
            // One AGWPE station session at a time.
            if (agwRemote != null) return appendLine("*** Already connected to $agwRemote ***", LineType.SYSTEM)
            _state.update { it.copy(ax25State = Ax25ConnectionState.Connecting) }
            appendLine("Connecting to $call${viaText(via)}...", LineType.SYSTEM)
            // Uses the via variant only when digipeaters are set; the state shows Connecting until
            // the server reports the link.
            return sendAgwpe(call) { my, mySsid, dest, destSsid ->
                if (via.isEmpty()) AgwpeFrame.buildConnect(0, my, mySsid, dest, destSsid)
                else AgwpeFrame.buildConnectVia(0, my, mySsid, dest, destSsid, via)
            }
        }
        // An own callsign that does not parse stops the connect here.
        val session = ensureSession() ?: return appendLine("*** Invalid callsign in Settings: ${p.myCallsign} ***", LineType.SYSTEM)
        // The destination and every digipeater must parse; any failure reports the typed callsign.
        val (dest, digis) = try {
            Ax25Address.parse(call) to via.map { Ax25Address.parse(it) }
        } catch (e: IllegalArgumentException) {
            return appendLine("*** Invalid callsign: $call ***", LineType.SYSTEM)
        }
        // The retry limit is taken from settings on every connect.
        session.maxRetries = p.n2Max
        // Null means the session is not idle, so it is already busy with a station.
        val frame = session.connect(dest, digis)
            ?: return appendLine("*** Already in a session with ${session.remoteCall} ***", LineType.SYSTEM)
        _state.update { it.copy(ax25State = Ax25ConnectionState.Connecting) }
        sendFrame(frame)
        // T1 retries the connect frame until the station answers or the retries run out.
        startRetryTimer()
    }

    private fun disconnectStation() {
        if (activeProtocol == PreferencesManager.PROTOCOL_AGWPE) {
            // Without a station session there is nothing to disconnect.
            val remote = agwRemote ?: return appendLine("*** Not connected to a station ***", LineType.SYSTEM)
            appendLine("Disconnecting...", LineType.SYSTEM)
            return sendAgwpe(remote) { my, mySsid, dest, destSsid -> AgwpeFrame.buildDisconnect(0, my, mySsid, dest, destSsid) }
        }
        // Null from the session means no link to close.
        sendFrame(ax25Session?.disconnect() ?: return appendLine("*** Not connected to a station ***", LineType.SYSTEM))
        // T1 also guards the disconnect frame.
        startRetryTimer()
    }

    // Text goes as I-frames inside a session and as a UI frame otherwise.
    private fun sendText(text: String) {
        if (activeProtocol == PreferencesManager.PROTOCOL_AGWPE) {
            // Without a station session AGWPE text goes out as unproto.
            val remote = agwRemote ?: return sendUnproto(text)
            appendLine(text, LineType.COMMAND_SENT)
            // A CR is added to each line sent.
            return sendAgwpe(remote) { my, mySsid, dest, destSsid -> AgwpeFrame.buildData(0, my, mySsid, dest, destSsid, "$text\r".toByteArray()) }
        }
        // Needs a session to frame text as AX.25.
        val session = ensureSession()
        if (session == null) {
            // A callsign that is no AX.25 address leaves no session to frame the text.
            appendLine(text, LineType.COMMAND_SENT)
            // The text goes out in a raw KISS frame with no AX.25 addresses.
            enqueue { transmitRawKiss(text) }
            return
        }
        // An idle session sends text as unproto.
        if (session.state == Ax25Session.State.DISCONNECTED) return sendUnproto(text)
        // Null means the session cannot take text in its current state, which is printed.
        sendFrame(session.sendText(text)
            ?: return appendLine("*** Not sent — link to ${session.remoteCall} is busy (${session.state}) ***", LineType.SYSTEM))
        // The recovery timer watches for the acknowledgement of the I-frame.
        startRecoveryTimer()
    }

    private fun sendUnproto(text: String) {
        val p = prefs ?: return
        // A blank unproto destination goes to "CQ".
        val to = p.unprotoToCallsign.trim().ifBlank { "CQ" }
        val via = parseCalls(p.unprotoVia)
        if (activeProtocol == PreferencesManager.PROTOCOL_AGWPE) {
            // AGWPE echoes the send as a system line, since no local frame is built to monitor.
            appendLine("UI > $to${viaText(via)}: $text", LineType.SYSTEM)
            return sendAgwpe(to) { my, mySsid, dest, destSsid ->
                if (via.isEmpty()) AgwpeFrame.buildUnproto(0, my, mySsid, dest, destSsid, text.toByteArray())
                else AgwpeFrame.buildUnprotoVia(0, my, mySsid, dest, destSsid, via, text.toByteArray())
            }
        }
        // KISS needs a session to build the UI frame.
        val session = ensureSession() ?: return appendLine("*** Invalid callsign in Settings: ${p.myCallsign} ***", LineType.SYSTEM)
        // A destination or digipeater that does not parse prints the invalid address and sends
        // nothing.
        sendFrame(try {
            session.sendTextUnconnected(text, Ax25Address.parse(to), via.map { Ax25Address.parse(it) })
        } catch (e: IllegalArgumentException) {
            return appendLine("*** Invalid unproto address: $to${viaText(via)} ***", LineType.SYSTEM)
        })
    }

    // ── Timers and sending ──────────────────────────────────────────────

    private fun enqueue(send: suspend () -> Unit) {
        // trySend on an unlimited channel does not suspend and fails only if the channel is
        // closed; its result is ignored.
        txQueue.trySend(send)
    }

    internal suspend fun sendAx25Bytes(bytes: ByteArray) {
        // Stamped before the bytes go out.
        lastActivityMs = System.currentTimeMillis()
        transmitAx25(bytes)
    }

    /**
     * 10 000 ms until prefs are loaded.
     */
    private fun t1Ms() = (prefs?.t1Ms ?: 10_000).toLong()

    internal fun startRetryTimer() {
        // The previous timer is cancelled, so only one T1 runs at a time.
        retryJob?.cancel()
        retryJob = scope.launch { retryTimer(t1Ms()) }
    }

    internal fun startRecoveryTimer() {
        // Same rule: one recovery timer at a time.
        recoveryJob?.cancel()
        recoveryJob = scope.launch { recoveryTimer(t1Ms()) }
    }

    /**
     * Turns one session event into state changes, terminal lines and sounds; called for sent and
     * received frames alike.
     */
    internal fun handleSessionEvent(event: Ax25Session.SessionEvent) {
        when (event) {
            is Ax25Session.SessionEvent.Connected -> {
                // The remote's text fills both the Connected state and ax25RemoteCall.
                _state.update { it.copy(ax25State = Ax25ConnectionState.Connected(event.remote.toString()), ax25RemoteCall = event.remote.toString()) }
                appendLine("Connected to ${event.remote}", LineType.SYSTEM)
                // The connect sound plays if its switch is on.
                prefs?.run { alert(connectSoundEnabled, connectSoundUri) }
            }
            is Ax25Session.SessionEvent.Disconnected -> {
                _state.update { it.copy(ax25State = Ax25ConnectionState.Disconnected, ax25RemoteCall = null) }
                // The session's reason wins; otherwise a default message names the remote.
                appendLine(event.reason ?: "Disconnected from ${event.remote}", LineType.SYSTEM)
            }
            is Ax25Session.SessionEvent.ConnectFailed -> {
                // A failed connect returns to Disconnected with the session's reason.
                _state.update { it.copy(ax25State = Ax25ConnectionState.Disconnected, ax25RemoteCall = null) }
                appendLine(event.reason, LineType.SYSTEM)
            }
            is Ax25Session.SessionEvent.InfoReceived -> appendReceived(event.text)
            is Ax25Session.SessionEvent.InfoSent -> appendLine(event.text, LineType.COMMAND_SENT)
            is Ax25Session.SessionEvent.SystemMessage -> appendLine(event.message, LineType.SYSTEM)
            // NoOp changes nothing.
            Ax25Session.SessionEvent.NoOp -> {}
        }
    }

    // ── Receive ─────────────────────────────────────────────────────────

    private fun onKissBytes(bytes: ByteArray) {
        // New bytes are appended to the leftover of earlier reads.
        val buffer = kissRx + bytes
        val parsed = KissFrame.parse(buffer)
        // parse drops bytes before the first FEND, so an unfinished frame keeps its opening FEND.
        kissRx = if (KissFrame.FEND in buffer) byteArrayOf(KissFrame.FEND) + parsed.remaining else buffer
        for (body in parsed.frames) {
            // Undecodable frames are skipped and non-data KISS frames are ignored.
            val frame = KissFrame.decodeFrame(body) ?: continue
            if (frame.isData) onAx25Frame(frame.data)
        }
    }

    private fun onAx25Frame(data: ByteArray) {
        // Every received frame appears in the raw monitor first, parsable or not.
        appendRawMonitorLine("[${clock()}] RX ${data.size}B: ${KissFrame.hexDump(data)}", LineType.MONITOR_OTHER_HEADER)
        // A packet counts as own when its source equals our normalized callsign.
        MonitorPacketParser.INSTANCE.parse(data)?.let { showPacket(it, own = it.source == ownCall()) }
        // Frames that parse for the monitor but not as AX.25 stop here.
        val frame = parseAx25Frame(data) ?: return
        val session = ensureSession() ?: return
        // Null means the session has nothing to do with the frame.
        val result = session.receiveFrame(frame) ?: return
        lastActivityMs = System.currentTimeMillis()
        // Replies appear in the monitor at once and are all sent by one queued closure, so they go
        // out in order.
        result.frames.forEach { echoSentFrame(it) }
        if (result.frames.isNotEmpty()) enqueue { result.frames.forEach { sendAx25Bytes(it) } }
        handleSessionEvent(result.event)
        // The retry timer is used while connecting, the recovery timer once the link is up.
        if (result.restartRecovery) {
            if (session.state == Ax25Session.State.AWAITING_CONNECT) startRetryTimer() else startRecoveryTimer()
        }
        if (result.t2Pending) {
            t2Job?.cancel()
            // T2 defaults to 1000 ms before prefs are loaded.
            t2Job = scope.launch { t2Timer((prefs?.t2Ms ?: 1000).toLong()) }
        }
    }

    private fun onAgwpeBytes(bytes: ByteArray) {
        // feed returns the complete frames in the buffer, keeping any partial one for the next
        // call.
        for (frame in agwParser.feed(bytes)) {
            // The kind byte shown as a character in the debug line.
            val kind = frame.kind.toInt().toChar()
            appendLine("[DBG RX AGWPE '$kind' ${frame.dataLen}B ${frame.callFrom}>${frame.callTo}]", LineType.DEBUG)
            // ISO-8859-1 maps each byte to one character; trailing NULs and line ends are trimmed.
            val text = frame.data.toString(Charsets.ISO_8859_1).trimEnd('\u0000', '\r', '\n')
            when (frame.kind) {
                AgwpeFrame.RSP_CONNECTED -> {
                    agwRemote = frame.callFrom
                    _state.update { it.copy(ax25State = Ax25ConnectionState.Connected(frame.callFrom), ax25RemoteCall = frame.callFrom) }
                    appendLine(text, LineType.SYSTEM)
                    prefs?.run { alert(connectSoundEnabled, connectSoundUri) }
                }
                AgwpeFrame.RSP_DISCONNECTED -> {
                    agwRemote = null
                    _state.update { it.copy(ax25State = Ax25ConnectionState.Disconnected, ax25RemoteCall = null) }
                    appendLine(text, LineType.SYSTEM)
                }
                // Received data is decoded as UTF-8, unlike the status text above.
                AgwpeFrame.RSP_DATA -> appendReceived(frame.data.toString(Charsets.UTF_8))
                AgwpeFrame.RSP_REGISTER_RESULT ->
                    if (frame.data.firstOrNull() == 0.toByte()) appendLine("*** AGWPE server refused callsign ${frame.callFrom} ***", LineType.SYSTEM)
                AgwpeFrame.RSP_UNPROTO_MON, AgwpeFrame.RSP_INFO_MON, AgwpeFrame.RSP_SUPER_MON, AgwpeFrame.RSP_OWN_TX -> {
                    // Monitor data that does not parse skips to the next frame.
                    val mon = AgwpeFrame.parseMonitorData(frame) ?: continue
                    // Info monitoring maps to I-frames, supervisory to S-frames, and unproto and
                    // own transmissions to U-frames.
                    val category = when (frame.kind) {
                        AgwpeFrame.RSP_INFO_MON -> FrameCategory.I_FRAME
                        AgwpeFrame.RSP_SUPER_MON -> FrameCategory.S_FRAME
                        else -> FrameCategory.U_FRAME
                    }
                    // The PID text is read as hex: "F0" gives 240, and text that is not hex gives
                    // null.
                    val packet = MonitoredPacket(System.currentTimeMillis(), mon.from, mon.to, mon.via, mon.frameType,
                        mon.pid.toIntOrNull(16), "", mon.payload.size, mon.payload, category, "agwpe")
                    // Own when the server reports our own transmission or the source is our
                    // callsign.
                    showPacket(packet, own = frame.kind == AgwpeFrame.RSP_OWN_TX || mon.from == ownCall())
                }
            }
        }
    }

    private fun appendReceived(text: String) {
        // Trailing line ends are trimmed, then CR LF, CR or LF each split a line: "a\r\nb\r" gives
        // "a" and "b".
        text.trimEnd('\r', '\n').split("\r\n", "\r", "\n").forEach { appendLine(it, LineType.INFO_RECEIVED) }
        // One sound per received block, not per line.
        prefs?.run { alert(connectedPacketSoundEnabled, connectedPacketSoundUri) }
    }

    // A sound alert plays only while its switch is on; loading it is I/O, kept off the engine thread.
    private fun alert(enabled: Boolean, uri: String) {
        // No sound before initialize.
        val sound = sound ?: return
        // Playback runs on Dispatchers.IO.
        if (enabled) scope.launch(Dispatchers.IO) { sound.playNotificationSound(uri) }
    }

    // ── Lines ───────────────────────────────────────────────────────────

    private fun clock() = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date())

    /**
     * Each call builds a new list with the line added at the end.
     */
    internal fun appendLine(text: String, type: LineType) =
        _state.update { it.copy(lines = it.lines + TerminalLine(text, type)) }

    internal fun appendRawMonitorLine(text: String, type: LineType) =
        _state.update { it.copy(rawMonitorLines = it.rawMonitorLines + TerminalLine(text, type)) }

    /**
     * Logs the encoded bytes as they go to the TNC, in hex, with a timestamp.
     */
    internal fun logKissTx(encoded: ByteArray) =
        appendRawMonitorLine("[${clock()}] TX ${encoded.size}B: ${KissFrame.hexDump(encoded)}", LineType.MONITOR_OWN_HEADER)

    internal fun echoSentFrame(bytes: ByteArray) {
        // Sent frames are always marked as own in the monitor.
        MonitorPacketParser.INSTANCE.parse(bytes)?.let { showPacket(it, own = true) }
    }

    /**
     * Normalized through Ax25Address.parse so it matches parsed packet sources; the trimmed text
     * is used if parsing throws, and null before initialize.
     */
    private fun ownCall() = prefs?.myCallsign?.trim()?.let { runCatching { Ax25Address.parse(it).toString() }.getOrDefault(it) }

    private fun showPacket(packet: MonitoredPacket, own: Boolean) {
        val p = prefs ?: return
        // Ignored destinations are dropped before deduplication and sounds.
        if (packet.destination in parseCalls(p.unprotoIgnoredDestinations)) return
        if (p.deduplicatePackets) {
            val now = packet.timestampMs
            // Entries older than 30 000 ms, measured from this packet's time, are pruned first.
            recentPackets.values.removeAll { now - it > 30_000 }
            // Source, destination, control and payload form the key; the via path is left out.
            val key = "${packet.source}>${packet.destination} ${packet.ctlName} ${packet.rawPayload.contentToString()}"
            // put also restamps a duplicate: a copy at 20 000 ms after the first is dropped and
            // resets the time, so another at 45 000 ms is still within 30 000 ms and also dropped.
            if (recentPackets.put(key, now) != null) return
        }
        // UI is detected by the control name's prefix.
        val ui = packet.ctlName.startsWith("UI")
        // The unproto sound plays only for UI packets from other stations.
        if (ui && !own) alert(p.unprotoSoundEnabled, p.unprotoSoundUri)
        val time = MonitorPacketParser.INSTANCE.formatTimestamp(packet.timestampMs)
        val lines = packet.payloadDisplayLines()
        // Simple Unproto: "time SOURCE to DEST text", the first text line in place of the frame header.
        val simple = ui && p.showUiPacketFormat
        // The simple format puts the first text line in the header; otherwise formatLine builds
        // it.
        val header = TerminalLine(if (simple) "$time ${packet.source} to ${packet.destination} ${lines.firstOrNull().orEmpty()}" else packet.formatLine(time),
            if (own) LineType.MONITOR_OWN_HEADER else LineType.MONITOR_OTHER_HEADER)
        // In the simple format the first text line is not repeated below the header.
        val payload = (if (simple) lines.drop(1) else lines).map { TerminalLine(it, if (own) LineType.PAYLOAD_SENT else LineType.PAYLOAD) }
        // Header and payload lines are added in one update, so they stay together.
        _state.update { it.copy(monitorLines = it.monitorLines + header + payload) }
    }
}
