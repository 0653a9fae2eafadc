package com.evlario.ax25

/**
 * AX.25 connected-mode link state machine.
 *
 * Uses a synchronous return value model: every inbound frame or timer tick
 * returns the frames to transmit together with an event for the app layer.
 *
 * Usage:
 *   val session = Ax25Session(mycall, defaultDest)
 *   val frame = session.connect(dest)           // build SABM for transmission
 *   // ... received data arrives via receiveFrame() ...
 */
class Ax25Session(
    val myCall: Ax25Address,
    var defaultDest: Ax25Address? = null
) {

    // ── Link State Enumerations ─────────────────────────────

    enum class State {
        DISCONNECTED,
        AWAITING_CONNECT,
        CONNECTED,
        AWAITING_DISCONNECT,
        TIMER_RECOVERY
    }

    // ── Link State Fields ───────────────────────────────────

    var state: State = State.DISCONNECTED
        private set
    var remoteCall: Ax25Address? = null
        private set
    var remoteDigipeaters: List<Ax25Address> = emptyList()
        private set

    // N(S): next frame send sequence number (0-7, mod-8)
    var ns: Int = 0
        private set
    // N(R): next frame receive sequence number (0-7, mod-8)
    var nr: Int = 0
        private set

    // Retry counters
    var retryCount: Int = 0
        private set
    var n2count: Int = 0
        private set
    // Max retries — can be overridden
    var maxRetries: Int = 10

    // Pending outbound frame slot
    var pendingNs: Int = -1
        private set
    var pendingText: String = ""
        private set

    // REJ already-sent flag: set when REJ is sent, cleared when in-sequence I-frame arrives.
    // Prevents sending a flood of REJ frames for every out-of-sequence frame.
    var rejectSet: Boolean = false
        private set

    // ── Timer State Machine Fields ──────────────────────────

    /** T2: pending response frame — set when an in-sequence I-frame without P is received */
    var rrPending: Boolean = false
        private set
    var rrTargetNr: Int = 0
        private set

    /** Remote busy flag — set when RNR received */
    var remoteBusy: Boolean = false
        private set

    // ── Session Event ───────────────────────────────────────

    /**
     * Events emitted by the link state machine for the app layer.
     */
    sealed class SessionEvent {
        /** Connection established (UA received) */
        data class Connected(val remote: Ax25Address) : SessionEvent()
        /** Connection lost or disconnected */
        data class Disconnected(val remote: Ax25Address, val reason: String? = null) : SessionEvent()
        /** Connection failed (DM received or retry limit exceeded) */
        data class ConnectFailed(val remote: Ax25Address, val reason: String) : SessionEvent()
        /** Received I-frame info text */
        data class InfoReceived(val remote: Ax25Address, val text: String) : SessionEvent()
        /** Sent I-frame info text */
        data class InfoSent(val text: String) : SessionEvent()
        /** Session status / status display */
        data class SystemMessage(val message: String) : SessionEvent()
        /** No event (silent ACK, etc.) */
        data object NoOp : SessionEvent()
    }

    // ── Outbound Actions ────────────────────────────────────

    /**
     * Initiate a connection (send SABM).
     * @param dest remote callsign
     * @param digipeaters optional digipeater path
     * @param poll true sends SABM with the P bit set, false without it
     */
    fun connect(dest: Ax25Address, digipeaters: List<Ax25Address> = emptyList(), poll: Boolean = true): Pair<ByteArray, SessionEvent>? {
        // Returns null without touching any field while a link is in progress, so a second call
        // cannot clobber the current session.
        if (state != State.DISCONNECTED) return null

        remoteCall = dest
        // toList takes a copy, so later changes to the caller's list do not alter the path kept
        // for the session.
        remoteDigipeaters = digipeaters.toList()
        state = State.AWAITING_CONNECT
        ns = 0
        nr = 0
        retryCount = 0
        n2count = 0
        rejectSet = false
        pendingNs = -1
        pendingText = ""
        rrPending = false

        val ctl = if (poll) {
            Ax25Control.SABM_P
        } else {
            Ax25Control.SABM
        }

        val frame = Ax25Frame(
            destination = dest,
            source = myCall,
            control = ctl,
            digipeaters = digipeaters
        )
        val digiStr = if (digipeaters.isNotEmpty()) " via ${digipeaters.joinToString(" ")}" else ""
        val log = Ax25Session.SessionEvent.SystemMessage("Connecting to $dest$digiStr...")
        return Pair(buildAx25Frame(frame), log)
    }

    /**
     * Disconnect the link (send DISC).
     * @param poll true to set the P bit on the DISC
     */
    fun disconnect(poll: Boolean = true): Pair<ByteArray, SessionEvent>? {
        // DISC can start only from CONNECTED or AWAITING_CONNECT. From any other state this
        // returns null and nothing changes.
        if (state != State.CONNECTED && state != State.AWAITING_CONNECT) return null
        val dest = remoteCall ?: return null

        state = State.AWAITING_DISCONNECT
        retryCount = 0
        val ctl = if (poll) Ax25Control.DISC_P else Ax25Control.DISC
        val frame = Ax25Frame(
            destination = dest,
            source = myCall,
            control = ctl,
            digipeaters = remoteDigipeaters
        )
        return Pair(buildAx25Frame(frame), Ax25Session.SessionEvent.SystemMessage("Disconnecting..."))
    }

    /**
     * Send text data in an I-frame.
     * Returns null if not connected.
     */
    fun sendText(text: String): Pair<ByteArray, Ax25Session.SessionEvent>? {
        if (state != State.CONNECTED) return null
        val dest = remoteCall ?: return null

        // Append CR if missing
        val termed = if (text.endsWith("\r")) text else "$text\r"
        val info = termed.toByteArray(Charsets.UTF_8)

        pendingText = termed
        // There is one pending slot. A later sendText before an acknowledgement replaces
        // pendingText and pendingNs, so only the most recent frame can be retransmitted.
        pendingNs = ns
        retryCount = 0
        n2count = 0

        val ctl = Ax25Control.iFrame(pendingNs, nr, 0)
        val frame = Ax25Frame(
            destination = dest,
            source = myCall,
            control = ctl,
            pid = 0xF0.toByte(),
            info = info,
            digipeaters = remoteDigipeaters
        )
        // Advanced only after the control byte is built, so the frame carries the old value; 7
        // wraps to 0.
        ns = (ns + 1) and 7
        // The event carries the caller's text without the appended CR.
        return Pair(buildAx25Frame(frame), Ax25Session.SessionEvent.InfoSent(text))
    }

    /**
     * Send unconnected text data (UI frame, not connected-mode).
     */
    fun sendTextUnconnected(
        text: String,
        dest: Ax25Address,
        digipeaters: List<Ax25Address> = emptyList()
    ): Pair<ByteArray, Ax25Session.SessionEvent> {
        // Leaves every link field untouched, so UI text can be sent in any state.
        val info = text.toByteArray(Charsets.UTF_8)
        val frame = Ax25Frame(
            destination = dest,
            source = myCall,
            control = Ax25Control.UI_P,
            pid = 0xF0.toByte(),
            info = info,
            digipeaters = digipeaters
        )
        val digiStr = if (digipeaters.isNotEmpty()) " via ${digipeaters.joinToString(" ")}" else ""
        val log = Ax25Session.SessionEvent.SystemMessage("UI > $dest$digiStr: $text")
        return Pair(buildAx25Frame(frame), log)
    }

    // ── Inbound Frame Processing ────────────────────────────

    /**
     * Result of processing an inbound frame.
     */
    data class ReceiveResult(
        val frames: List<ByteArray>,     // Frames to send (may be empty)
        val event: Ax25Session.SessionEvent,
        val restartRecovery: Boolean = false, // T1 should be restarted
        val t2Pending: Boolean = false   // T2 should be restarted
    )

    /**
     * Process an inbound AX.25 frame from the TNC.
     * This is the core of the link state machine.
     *
     * Handles all control types across all states:
     * - UA: connect / disconnect accepted
     * - DM: disconnect accepted or connection refused
     * - I-frame: in-sequence delivery with N(S)/N(R) tracking
     * - RR: P/F handling and acknowledgment
     * - RNR: remote busy → set busy flag
     * - REJ: rewind window
     * - SABM: respond with UA or DM
     * - FRMR: reset to AWAITING_CONNECT
     */
    fun receiveFrame(frame: Ax25Frame): ReceiveResult? {
        // Verify addressed to us
        if (frame.destination.callsign.uppercase() != myCall.callsign.uppercase()) return null
        /**
         * Callsign is compared without case, SSID exactly. Null means the frame is not for this
         * station and needs no action.
         */
        if (frame.destination.ssid != myCall.ssid) return null

        val remote = frame.source
        val ctl = frame.control

        // Branch to state-specific handler
        return when (state) {
            State.AWAITING_CONNECT -> receiveWhileAwaitingConnect(remote, ctl, frame)
            State.CONNECTED -> receiveWhileConnected(remote, ctl, frame)
            State.TIMER_RECOVERY -> receiveWhileTimerRecovery(remote, ctl, frame)
            State.AWAITING_DISCONNECT -> receiveWhileDisconnecting(remote, ctl, frame)
            State.DISCONNECTED -> receiveWhileDisconnected(remote, ctl, frame)
        }
    }

    // ── State: DISCONNECTED ─────────────────────────────────

    private fun receiveWhileDisconnected(
        remote: Ax25Address,
        ctl: Byte,
        frame: Ax25Frame
    ): ReceiveResult? {
        // UI frames (with or without P) are ignored
        val ui = ctl == Ax25Control.UI || ctl == Ax25Control.UI_P
        val iFrame = Ax25Control.isIFrame(ctl)
        val sf = Ax25Control.isSFrame(ctl)
        // Masking with 0xEF clears the P/F bit (0x10), so one compare matches both forms. 0x3F and
        // 0x2F both give 0x2F (SABM), 0x53 and 0x43 give 0x43 (DISC), 0x73 and 0x63 give 0x63
        // (UA), and 0x1F and 0x0F give 0x0F (DM).
        val mt = ctl.toInt() and 0xEF

        // Answer I/S frames, SABM and DISC with DM
        if (!ui && (iFrame || sf || mt == 0x2F || mt == 0x43)) {
            // The F bit echoes the incoming P (0x1F for P=1, else 0x0F). The reply goes to the
            // sender with no digipeater path.
            val dm = if (Ax25Control.getPF(ctl) == 1) Ax25Control.DM_F else Ax25Control.DM
            val dmFrame = Ax25Frame(destination = remote, source = myCall, control = dm, digipeaters = emptyList())
            return ReceiveResult(
                frames = listOf(buildAx25Frame(dmFrame, false)),
                event = SessionEvent.SystemMessage("DM > $remote (ctrl=0x%02X, state=$state)".format(ctl.toInt() and 0xFF))
            )
        }
        return null
    }

    // ── State: AWAITING_CONNECT ─────────────────────────────

    private fun receiveWhileAwaitingConnect(
        remote: Ax25Address,
        ctl: Byte,
        frame: Ax25Frame
    ): ReceiveResult? {
        val rc = remoteCall
        // Frames from any station other than the one being connected to are ignored. Callsign is
        // compared ignoring case, SSID exactly.
        if (rc == null || !remote.callsign.equals(rc.callsign, ignoreCase = true) || remote.ssid != rc.ssid) return null

        val uf = Ax25Control.isUFrame(ctl)
        val iFrame = Ax25Control.isIFrame(ctl)
        val sf = Ax25Control.isSFrame(ctl)
        val pf = Ax25Control.getPF(ctl)
        val mt = ctl.toInt() and 0xEF

        if (uf && mt == 0x2F) {
            // Incoming SABM — respond with UA
            val uaCtl = if (pf == 1) Ax25Control.UA_F else Ax25Control.UA
            // The peer's SABM is answered with UA, but state stays AWAITING_CONNECT. The link
            // becomes CONNECTED only on a UA or I-frame from the peer.
            val uaFrame = Ax25Frame(destination = remote, source = myCall, control = uaCtl, digipeaters = frame.digipeaters)
            return ReceiveResult(
                frames = listOf(buildAx25Frame(uaFrame, false)),
                event = SessionEvent.NoOp
            )
        }
        if (uf && mt == 0x43) {
            // DISC arriving while connecting — respond with DM
            val dmCtl = if (pf == 1) Ax25Control.DM_F else Ax25Control.DM
            val dmFrame = Ax25Frame(destination = remote, source = myCall, control = dmCtl, digipeaters = frame.digipeaters)
            return ReceiveResult(
                frames = listOf(buildAx25Frame(dmFrame, false)),
                event = SessionEvent.NoOp
            )
        }
        // UA received: connection accepted
        if (uf && mt == 0x63) {
            state = State.CONNECTED
            clearPending()
            rejectSet = false
            // A SABM/UA exchange starts both sequence numbers at 0, also after a FRMR or N(R) reset.
            ns = 0; nr = 0
            remoteCall = remote
            return ReceiveResult(
                frames = emptyList(),
                event = Ax25Session.SessionEvent.Connected(remote)
            )
        }
        // DM received: connection refused
        if (uf && mt == 0x0F && pf == 1) {
            // Reached only for DM with F=1. A DM without F falls through to the final null, and
            // the attempt keeps waiting for UA or a retry.
            state = State.DISCONNECTED
            clearPending()
            return ReceiveResult(
                frames = emptyList(),
                event = Ax25Session.SessionEvent.ConnectFailed(remote, "Remote rejected connection")
            )
        }
        // I-frame treated as implicit UA
        if (iFrame) {
            state = State.CONNECTED
            clearPending()
            rejectSet = false
            val nsRecv = Ax25Control.getNS(ctl)
            // An I-frame accepted as implicit UA advances nr only when its N(S) matches. Either
            // way the link counts as connected, and the RR echoes the frame's P as F.
            if (nsRecv == nr) nr = (nr + 1) and 7
            remoteCall = remote
            val info = frame.info.toString(Charsets.UTF_8)
            val ackFrame = buildRrFrame(remote, Ax25Control.getPF(ctl))
            return ReceiveResult(
                frames = listOf(ackFrame),
                event = Ax25Session.SessionEvent.InfoReceived(remote, info)
            )
        }
        return null
    }

    // ── State: CONNECTED ────────────────────────────────────

    private fun receiveWhileConnected(
        remote: Ax25Address,
        ctl: Byte,
        frame: Ax25Frame
    ): ReceiveResult? {
        val rc = remoteCall
        if (rc == null || !remote.callsign.equals(rc.callsign, ignoreCase = true) || remote.ssid != rc.ssid) return null

        val iFrame = Ax25Control.isIFrame(ctl)
        val sf = Ax25Control.isSFrame(ctl)
        val uf = Ax25Control.isUFrame(ctl)
        val pf = Ax25Control.getPF(ctl)
        val nrRemote = Ax25Control.getNR(ctl)
        var restartRecovery = false
        var t2Pending = false
        val responseFrames = mutableListOf<ByteArray>()
        var event: SessionEvent = SessionEvent.NoOp

        when {
            // ── U-FRAME ──────────────────────────────────────
            uf -> {
                val mt = ctl.toInt() and 0xEF
                when (mt) {
                    0x0F -> { // DM
                        state = State.DISCONNECTED
                        clearPending()
                        event = Ax25Session.SessionEvent.Disconnected(remote, "Remote disconnected (DM)")
                    }
                    0x2F -> { // SABM
                        // Reset session, respond with UA
                        val uaCtl = if (pf == 1) Ax25Control.UA_F else Ax25Control.UA
                        val uaFrame = Ax25Frame(destination = remote, source = myCall, control = uaCtl, digipeaters = frame.digipeaters)
                        responseFrames.add(buildAx25Frame(uaFrame, false))
                        clearPending()
                        rejectSet = false
                        ns = 0; nr = 0
                        event = Ax25Session.SessionEvent.Connected(remote)
                    }
                    0x43 -> { // DISC — respond with UA
                        val uaCtl = if (pf == 1) Ax25Control.UA_F else Ax25Control.UA
                        val uaFrame = Ax25Frame(destination = remote, source = myCall, control = uaCtl, digipeaters = frame.digipeaters)
                        responseFrames.add(buildAx25Frame(uaFrame, false))
                        state = State.DISCONNECTED
                        clearPending()
                        event = Ax25Session.SessionEvent.Disconnected(remote, "Remote disconnected")
                    }
                    0x87 -> { // FRMR
                        // Re-establish the link with SABM
                        val sabmFrame = Ax25Frame(destination = remote, source = myCall,
                            control = Ax25Control.SABM_P, digipeaters = remoteDigipeaters)
                        responseFrames.add(buildAx25Frame(sabmFrame))
                        state = State.AWAITING_CONNECT
                        clearPending()
                        rejectSet = false
                        retryCount = 0
                        event = SessionEvent.SystemMessage("[FRMR from $remote — re-establishing link]")
                        // Set so the caller restarts T1; retry() then resends the SABM while in
                        // AWAITING_CONNECT.
                        restartRecovery = true
                    }
                    else -> return null
                }
            }
            // ── S-FRAME ─────────────────────────────────────
            sf -> {
                // The low nibble is the S-frame type, with P/F (0x10) and N(R) (upper three bits)
                // masked off: 0x01 is RR, 0x05 RNR, 0x09 REJ. Any other value matches no branch
                // and yields an empty NoOp result rather than null.
                val sBits = ctl.toInt() and 0x0F
                when (sBits) {
                    0x01, 0x05 -> { // RR / RNR
                        remoteBusy = sBits == 0x05
                        // The F=1 answer to a poll is queued before any N(R) handling, so it goes
                        // out first even when the N(R) check then adds a SABM.
                        if (frame.isCommand && pf == 1) {
                            // Active poll — respond with RR F=1
                            rrPending = false
                            responseFrames.add(buildRrFrame(remote, 1))
                        }
                        if (nrValid(nrRemote)) {
                            if (nrAcksPending(nrRemote)) {
                                clearPending()
                                event = SessionEvent.SystemMessage("[ACK N(R)=$nrRemote]")
                            }
                        } else {
                            // NR error — send SABM reset
                            val sabmFrame = Ax25Frame(destination = remote, source = myCall,
                                control = Ax25Control.SABM_P, digipeaters = remoteDigipeaters)
                            responseFrames.add(buildAx25Frame(sabmFrame))
                            state = State.AWAITING_CONNECT
                            clearPending()
                            rejectSet = false
                            retryCount = 0
                            event = SessionEvent.SystemMessage("[N(R) error — SABM reset]")
                            restartRecovery = true
                        }
                    }
                    0x09 -> { // REJ
                        remoteBusy = false
                        if (frame.isCommand && pf == 1) {
                            rrPending = false
                            responseFrames.add(buildRrFrame(remote, 1))
                        }
                        if (nrValid(nrRemote)) {
                            // N(R) equal to ns means the peer holds every frame sent, so there is
                            // nothing to resend.
                            if (nrRemote == ns) {
                                // All ACKed (peer REJects the next frame — it has everything we sent)
                                if (pendingNs >= 0) clearPending()
                                event = SessionEvent.SystemMessage("[REJ from $remote N(R)=$nrRemote — all acked]")
                            } else {
                                // pendingNs is rewound before retransmitPending runs, since it
                                // builds the frame from pendingNs and pendingText; ns then follows
                                // the resent frame. Resetting retryCount gives the resend a fresh budget.
                                ns = (nrRemote + 1) and 7
                                pendingNs = nrRemote
                                retryCount = 0
                                val retransFrame = retransmitPending()
                                if (retransFrame != null) responseFrames.add(retransFrame)
                                event = SessionEvent.SystemMessage("[REJ from $remote — retransmit from N(R)=$nrRemote]")
                                restartRecovery = true
                            }
                        } else {
                            val sabmFrame = Ax25Frame(destination = remote, source = myCall,
                                control = Ax25Control.SABM_P, digipeaters = remoteDigipeaters)
                            responseFrames.add(buildAx25Frame(sabmFrame))
                            state = State.AWAITING_CONNECT
                            clearPending()
                            rejectSet = false
                            retryCount = 0
                            event = SessionEvent.SystemMessage("[N(R) error — SABM reset]")
                            restartRecovery = true
                        }
                    }
                }
            }
            // ── I-FRAME (Data) ───────────────────────────────
            iFrame -> {
                val nsRecv = Ax25Control.getNS(ctl)
                if (!nrValid(nrRemote)) {
                    // NR error
                    val sabmFrame = Ax25Frame(destination = remote, source = myCall,
                        control = Ax25Control.SABM_P, digipeaters = remoteDigipeaters)
                    responseFrames.add(buildAx25Frame(sabmFrame))
                    state = State.AWAITING_CONNECT
                    clearPending()
                    rejectSet = false
                    retryCount = 0
                    event = SessionEvent.SystemMessage("[N(R) error — SABM reset]")
                    restartRecovery = true
                } else {
                    // Implicit ACK
                    if (nrAcksPending(nrRemote)) {
                        clearPending()
                    }

                    if (nsRecv == nr) {
                        // In-sequence
                        nr = (nr + 1) and 7
                        rejectSet = false
                        event = Ax25Session.SessionEvent.InfoReceived(remote, frame.info.toString(Charsets.UTF_8))
                        // Without P the acknowledgement is deferred to T2 so several frames can
                        // share one RR. With P the peer is polling and gets F=1 now.
                        if (pf != 1) {
                            // ACK later via T2
                            rrTargetNr = nr
                            // rrTargetNr snapshots nr now. consumeT2Rr later acknowledges this
                            // value, not whatever nr has become by the time T2 fires.
                            rrPending = true
                            t2Pending = true
                        } else {
                            // Respond with RR immediately (F=1)
                            rrPending = false
                            responseFrames.add(buildRrFrame(remote, 1))
                        }
                    } else {
                        // Out-of-sequence
                        // Only send REJ ONCE per out-of-sequence occurrence — don't flood
                        // the peer with one REJ per gap-fill frame.
                        if (rejectSet) {
                            // Already sent REJ — just respond with P/F if requested so the
                            // peer can advance its poll/recovery wait, but don't resend REJ.
                            if (pf == 1) {
                                rrPending = false
                                responseFrames.add(buildRrFrame(remote, 1))
                            }
                        } else {
                            // Set on the first gap and cleared only by an in-sequence I-frame or a
                            // reset. Further out-of-sequence frames get at most an RR F=1 and no
                            // event.
                            rejectSet = true
                            val rejFrame = buildRejFrame(remote, pf)
                            responseFrames.add(rejFrame)
                            rrPending = false
                            event = Ax25Session.SessionEvent.SystemMessage(
                                "[SEQ: expected N(S)=$nr, got $nsRecv — REJ sent]"
                            )
                        }
                    }
                }
            }
        }
        return ReceiveResult(responseFrames, event, restartRecovery, t2Pending)
    }

    // ── State: AWAITING_DISCONNECT ──────────────────────────

    private fun receiveWhileDisconnecting(
        remote: Ax25Address,
        ctl: Byte,
        frame: Ax25Frame
    ): ReceiveResult? {
        val uf = Ax25Control.isUFrame(ctl)
        val iFrame = Ax25Control.isIFrame(ctl)
        val sf = Ax25Control.isSFrame(ctl)
        val pf = Ax25Control.getPF(ctl)
        val mt = ctl.toInt() and 0xEF

        // Accept UA or DM as confirmation of disconnect
        if (uf && mt == 0x63) {
            // Any UA or DM addressed to this station completes the disconnect, with or without F.
            state = State.DISCONNECTED
            clearPending()
            return ReceiveResult(
                frames = emptyList(),
                event = Ax25Session.SessionEvent.Disconnected(remote, "Disconnected")
            )
        }
        if (uf && mt == 0x0F) {
            state = State.DISCONNECTED
            clearPending()
            return ReceiveResult(
                frames = emptyList(),
                event = Ax25Session.SessionEvent.Disconnected(remote, "Disconnected")
            )
        }
        // I/S frame with P → respond with DM F=1
        if ((iFrame || sf) && pf == 1) {
            // Polls are answered with DM F=1. I- and S-frames without P get no reply.
            val dmFrame = Ax25Frame(destination = remote, source = myCall, control = Ax25Control.DM_F, digipeaters = frame.digipeaters)
            return ReceiveResult(
                frames = listOf(buildAx25Frame(dmFrame, false)),
                event = SessionEvent.NoOp
            )
        }
        return null
    }

    // ── State: TIMER_RECOVERY ───────────────────────────────

    private fun receiveWhileTimerRecovery(
        remote: Ax25Address,
        ctl: Byte,
        frame: Ax25Frame
    ): ReceiveResult? {
        val rc = remoteCall
        if (rc == null || !remote.callsign.equals(rc.callsign, ignoreCase = true) || remote.ssid != rc.ssid) return null

        val iFrame = Ax25Control.isIFrame(ctl)
        val sf = Ax25Control.isSFrame(ctl)
        val uf = Ax25Control.isUFrame(ctl)
        val pf = Ax25Control.getPF(ctl)
        val nrRemote = Ax25Control.getNR(ctl)
        // Defaults to true so every branch that leaves it alone asks the caller to restart T1,
        // including the N(R)-error branches that send a fresh SABM. Branches that end recovery or
        // only wait clear it.
        var restartRecovery = true
        var t2Pending = false
        val responseFrames = mutableListOf<ByteArray>()
        var event: SessionEvent = SessionEvent.NoOp

        // S-frame response with F=1 answers our enquiry; S-frame command with P=1 polls us
        val fAfterCmd = sf && !frame.isCommand && pf == 1
        val rrCmdP = sf && frame.isCommand && pf == 1

        when {
            uf -> {
                val mt = ctl.toInt() and 0xEF
                when (mt) {
                    0x0F -> { // DM
                        state = State.DISCONNECTED
                        clearPending()
                        event = SessionEvent.Disconnected(remote, "Remote disconnected (DM)")
                    }
                    0x2F -> { // SABM
                        val uaCtl = if (pf == 1) Ax25Control.UA_F else Ax25Control.UA
                        val uaFrame = Ax25Frame(destination = remote, source = myCall, control = uaCtl, digipeaters = frame.digipeaters)
                        responseFrames.add(buildAx25Frame(uaFrame, false))
                        // Leave recovery — link re-established
                        state = State.CONNECTED
                        clearPending()
                        rejectSet = false
                        ns = 0; nr = 0
                        event = SessionEvent.Connected(remote)
                    }
                    0x43 -> { // DISC — respond with UA
                        val uaCtl = if (pf == 1) Ax25Control.UA_F else Ax25Control.UA
                        val uaFrame = Ax25Frame(destination = remote, source = myCall, control = uaCtl, digipeaters = frame.digipeaters)
                        responseFrames.add(buildAx25Frame(uaFrame, false))
                        state = State.DISCONNECTED
                        clearPending()
                        event = SessionEvent.Disconnected(remote, "Remote disconnected")
                    }
                    else -> return null
                }
                // No U-frame handled here keeps T1 running; each one leaves recovery for CONNECTED
                // or DISCONNECTED.
                restartRecovery = false
            }
            sf -> {
                val sBits = ctl.toInt() and 0x0F
                when (sBits) {
                    0x01, 0x05 -> { // RR / RNR
                        remoteBusy = sBits == 0x05
                        // A response with F=1 answers our enquiry, so the enquiry count is reset.
                        // A command with P=1 is a poll from the peer instead.
                        if (fAfterCmd) {
                            // Remote F: continue recovery procedure
                            n2count = 0
                        } else if (rrCmdP) {
                            // Remote poll: respond with RR F=1
                            rrPending = false
                            responseFrames.add(buildRrFrame(remote, 1))
                        }
                        if (!nrValid(nrRemote)) {
                            responseFrames.add(buildAx25Frame(Ax25Frame(destination = remote, source = myCall,
                                control = Ax25Control.SABM_P, digipeaters = remoteDigipeaters)))
                            state = State.AWAITING_CONNECT
                            clearPending()
                            rejectSet = false
                            retryCount = 0
                            event = SessionEvent.SystemMessage("[N(R) error — SABM reset]")
                        } else if (nrAcksPending(nrRemote) || pendingNs < 0) {
                            // Recovery ends on a full acknowledgement or when nothing is pending.
                            // clearPending also resets retryCount and n2count.
                            clearPending()
                            state = State.CONNECTED
                            event = SessionEvent.SystemMessage("[Recovery complete — link restored]")
                            restartRecovery = false
                        } else if (fAfterCmd) {
                            // Retransmit pending
                            val retrans = retransmitPending()
                            if (retrans != null) responseFrames.add(retrans)
                            event = SessionEvent.SystemMessage("[Recovery — retransmitting pending]")
                        } else {
                            // Not yet acknowledged — wait for the enquiry response
                            restartRecovery = false
                        }
                    }
                    0x09 -> { // REJ
                        remoteBusy = false
                        if (fAfterCmd) {
                            n2count = 0
                        } else if (rrCmdP) {
                            rrPending = false
                            responseFrames.add(buildRrFrame(remote, 1))
                        }
                        if (!nrValid(nrRemote)) {
                            responseFrames.add(buildAx25Frame(Ax25Frame(destination = remote, source = myCall,
                                control = Ax25Control.SABM_P, digipeaters = remoteDigipeaters)))
                            state = State.AWAITING_CONNECT
                            clearPending()
                            rejectSet = false
                            retryCount = 0
                            event = SessionEvent.SystemMessage("[N(R) error — SABM reset]")
                        } else if (nrRemote == ns) {
                            if (pendingNs >= 0) clearPending()
                            state = State.CONNECTED
                            event = SessionEvent.SystemMessage("[Recovery complete — link restored]")
                            restartRecovery = false
                        } else {
                            // Retransmit pending frames
                            ns = (nrRemote + 1) and 7
                            pendingNs = nrRemote
                            retryCount = 0
                            val retrans = retransmitPending()
                            if (retrans != null) responseFrames.add(retrans)
                            event = SessionEvent.SystemMessage("[REJ — retransmit from N(R)=$nrRemote]")
                        }
                    }
                    else -> restartRecovery = false
                }
            }
            iFrame -> {
                val nsRecv = Ax25Control.getNS(ctl)
                if (!nrValid(nrRemote)) {
                    responseFrames.add(buildAx25Frame(Ax25Frame(destination = remote, source = myCall,
                        control = Ax25Control.SABM_P, digipeaters = remoteDigipeaters)))
                    state = State.AWAITING_CONNECT
                    clearPending()
                    rejectSet = false
                    retryCount = 0
                    event = SessionEvent.SystemMessage("[N(R) error — SABM reset]")
                } else {
                    restartRecovery = false
                    if (nrAcksPending(nrRemote)) clearPending()
                    if (nsRecv == nr) {
                        nr = (nr + 1) and 7
                        rejectSet = false
                        event = Ax25Session.SessionEvent.InfoReceived(remote, frame.info.toString(Charsets.UTF_8))
                        if (pf != 1) {
                            rrTargetNr = nr
                            rrPending = true
                            t2Pending = true
                        } else {
                            rrPending = false
                            responseFrames.add(buildRrFrame(remote, 1))
                        }
                    } else if (rejectSet) {
                        // Already REJed — just respond with P/F if requested, don't resend REJ.
                        if (pf == 1) {
                            rrPending = false
                            responseFrames.add(buildRrFrame(remote, 1))
                        }
                    } else {
                        rejectSet = true
                        responseFrames.add(buildRejFrame(remote, pf))
                        rrPending = false
                        event = SessionEvent.SystemMessage("[SEQ: expected N(S)=$nr, got $nsRecv — REJ sent]")
                    }
                }
            }
            else -> restartRecovery = false
        }
        return ReceiveResult(responseFrames, event, restartRecovery, t2Pending)
    }

    // ── Retransmission ──────────────────────────────────────

    /**
     * Retransmit the pending I-frame information field with current N(R).
     * Returns a complete AX.25 frame ready for KISS encoding, or null if
     * no pending frame.
     */
    fun retransmitPending(): ByteArray? {
        val dest = remoteCall ?: return null
        // Nothing to resend when no frame is pending or an acknowledgement has cleared the text.
        if (pendingNs < 0 || pendingText.isEmpty()) return null
        val text = pendingText.replace('\n', '\r')
        val termed = if (text.endsWith("\r")) text else "$text\r"
        val info = termed.toByteArray(Charsets.UTF_8)

        // Same N(S) as the original but the current nr, so the resend also acknowledges what has
        // arrived since; P stays 0.
        val ctl = Ax25Control.iFrame(pendingNs, nr, 0)
        val frame = Ax25Frame(
            destination = dest,
            source = myCall,
            control = ctl,
            pid = 0xF0.toByte(),
            info = info,
            digipeaters = remoteDigipeaters
        )
        return buildAx25Frame(frame)
    }

    // ── Build REJ/RR Frames ─────────────────────────────────

    /**
     * Build a REJ (Reject) frame for out-of-sequence I-frames.
     */
    fun buildRejFrame(remote: Ax25Address, pf: Int): ByteArray {
        val ctl = Ax25Control.rej(nr, pf)
        val frame = Ax25Frame(
            destination = remote,
            source = myCall,
            control = ctl,
            digipeaters = remoteDigipeaters
        )
        return buildAx25Frame(frame, false)
    }

    /**
     * Build an RR frame for T2 acknowledgment.
     */
    fun buildRrFrame(remote: Ax25Address, pf: Int = 0): ByteArray {
        val ctl = Ax25Control.rr(nr, pf)
        val frame = Ax25Frame(
            destination = remote,
            source = myCall,
            control = ctl,
            digipeaters = remoteDigipeaters
        )
        return buildAx25Frame(frame, false)
    }

    // ── N(R) Validation ─────────────────────────────────────

    /**
     * Check if N(R) is a valid acknowledgment.
     * Valid range: from pendingNs up to N(S), mod 8.
     */
    fun nrValid(nrReceived: Int): Boolean {
        // Valid N(R) runs from pendingNs through ns inclusive, mod 8. With nothing pending, only
        // ns itself is valid. Example: pendingNs=6 and ns=1 accept 6, 7, 0 and 1 and reject 2 to
        // 5. The walk always ends because ptr steps by one mod 8 and must reach last, given
        // pendingNs is 0 to 7.
        val last = ns
        val first = pendingNs
        if (first < 0) return nrReceived == last

        // Walk from first to last
        var ptr = first
        while (true) {
            if (nrReceived == ptr) return true
            if (ptr == last) return false
            ptr = (ptr + 1) and 7
        }
    }

    /**
     * Check if N(R) acknowledges all pending frames.
     */
    fun nrAcksPending(nrReceived: Int): Boolean {
        // Only an N(R) equal to ns counts as an acknowledgement, and only while a frame is
        // pending. With the pending frame sent at N(S)=3, ns is 4: N(R)=4 acks it, while N(R)=3 is
        // valid but acks nothing.
        return pendingNs >= 0 && nrReceived == ns
    }

    // ── Timer Tick Handling (called by service on T1/T2 fire) ──

    /**
     * Build an RR command with P=1 (enquiry) to the remote.
     * Returns null unless CONNECTED or TIMER_RECOVERY.
     */
    fun buildRrEnquiry(): ByteArray? {
        val dest = remoteCall ?: return null
        if (state != State.CONNECTED && state != State.TIMER_RECOVERY) return null
        val ctl = Ax25Control.rr(nr, 1)
        val frame = Ax25Frame(
            destination = dest,
            source = myCall,
            control = ctl,
            digipeaters = remoteDigipeaters
        )
        return buildAx25Frame(frame, true)
    }

    /**
     * T1 timer tick.
     * If pendingNs >= 0 and state is CONNECTED, enters recovery and returns an RR enquiry.
     * If TIMER_RECOVERY, increments retry count and re-enquires, or gives up with DM
     * once the retry limit is reached.
     */
    fun recoveryTick(): ReceiveResult {
        val dest = remoteCall
        if (dest == null) {
            return ReceiveResult(emptyList(), SessionEvent.NoOp)
        }
        return when (state) {
            State.CONNECTED -> {
                if (pendingNs < 0) {
                    // Nothing pending
                    ReceiveResult(emptyList(), SessionEvent.NoOp)
                } else {
                    // Enter recovery
                    n2count = 1
                    retryCount = 1
                    // The enquiry is built before the switch to TIMER_RECOVERY; buildRrEnquiry
                    // accepts CONNECTED too, so it still yields a frame. n2count starts at 1
                    // because this enquiry is the first attempt.
                    val enquiry = buildRrEnquiry()
                    state = State.TIMER_RECOVERY
                    ReceiveResult(
                        frames = if (enquiry != null) listOf(enquiry) else emptyList(),
                        event = SessionEvent.SystemMessage("[T1 recovery #$n2count — RR enquiry]")
                    )
                }
            }
            State.TIMER_RECOVERY -> {
                // With maxRetries=10, the entry tick sends enquiry #1, nine more ticks send #2 to
                // #10, and the next tick gives up with DM F=1.
                if (n2count >= maxRetries) {
                    // Retry limit — give up
                    val dmFrame = Ax25Frame(destination = dest, source = myCall, control = Ax25Control.DM_F, digipeaters = remoteDigipeaters)
                    state = State.DISCONNECTED
                    clearPending()
                    ReceiveResult(
                        frames = listOf(buildAx25Frame(dmFrame, false)),
                        event = Ax25Session.SessionEvent.Disconnected(dest, "Retry limit exceeded (T1 recovery)")
                    )
                } else {
                    n2count++
                    retryCount = n2count
                    val enquiry = buildRrEnquiry()
                    ReceiveResult(
                        frames = if (enquiry != null) listOf(enquiry) else emptyList(),
                        event = SessionEvent.SystemMessage("[T1 recovery #$n2count — RR enquiry]")
                    )
                }
            }
            else -> ReceiveResult(emptyList(), SessionEvent.NoOp)
        }
    }

    /**
     * T2 fired — send RR response frame.
     * Returns the frame to send, or null.
     */
    fun consumeT2Rr(remote: Ax25Address): ByteArray? {
        if (!rrPending) return null
        // Uses the snapshot taken when the ack was deferred, with P/F clear since this answers no
        // poll.
        val ctl = Ax25Control.rr(rrTargetNr, 0)
        val frame = Ax25Frame(destination = remote, source = myCall, control = ctl, digipeaters = remoteDigipeaters)
        rrPending = false
        return buildAx25Frame(frame, false)
    }

    /**
     * Retry a SABM or DISC (T1 fired).
     * @return the frame to send, an empty frame with ConnectFailed once the retry
     * limit is exceeded, or null if there is no remote or nothing to retry
     */
    fun retry(): Pair<ByteArray, Ax25Session.SessionEvent>? {
        val dest = remoteCall ?: return null
        // The counter is bumped and checked before the state is looked at, so every call counts
        // toward the limit in any state. With maxRetries=10, calls 1 to 10 resend and call 11 ends
        // in DISCONNECTED with ConnectFailed.
        retryCount++
        if (retryCount > maxRetries) {
            state = State.DISCONNECTED
            clearPending()
            // The empty array carries no frame; only the event is meant for use. ConnectFailed is
            // reported here even when the retry was for a DISC.
            return Pair(ByteArray(0), Ax25Session.SessionEvent.ConnectFailed(dest, "Timeout after $maxRetries retries"))
        }
        return when (state) {
            State.AWAITING_CONNECT -> {
                n2count = retryCount
                val frame = Ax25Frame(destination = dest, source = myCall, control = Ax25Control.SABM_P,
                    digipeaters = remoteDigipeaters)
                Pair(buildAx25Frame(frame),
                     Ax25Session.SessionEvent.SystemMessage("Retry $retryCount/$maxRetries..."))
            }
            State.AWAITING_DISCONNECT -> {
                // The DISC is always resent with P set (0x53), whatever poll was on the
                // first send.
                val frame = Ax25Frame(destination = dest, source = myCall, control = Ax25Control.DISC_P,
                    digipeaters = remoteDigipeaters)
                Pair(buildAx25Frame(frame),
                     Ax25Session.SessionEvent.SystemMessage("Disconnect retry $retryCount/$maxRetries..."))
            }
            else -> null
        }
    }

    /**
     * Enter timer recovery from CONNECTED and return the RR enquiry to send.
     */
    fun enterTimerRecovery(): ByteArray? {
        if (state != State.CONNECTED) return null
        val dest = remoteCall ?: return null
        // Starts n2count at 0, whereas recoveryTick starts it at 1, so entering here allows one
        // more enquiry before the limit.
        n2count = 0
        val enquiry = buildRrEnquiry()
        state = State.TIMER_RECOVERY
        return enquiry
    }

    /**
     * Send a keepalive RR poll (T7 fired).
     * Only built while connected or in timer recovery; does not change state.
     */
    fun keepaliveRr(): ByteArray? {
        return buildRrEnquiry()
    }

    /** True when an I-frame has been sent and not yet acknowledged. */
    val hasPendingFrame: Boolean
        get() = pendingNs >= 0

    /** Clear the pending frame state (called when ACK received). */
    private fun clearPending() {
        // Also zeroes retryCount and n2count, so an acknowledgement or reset restarts the retry
        // budget.
        pendingNs = -1
        pendingText = ""
        retryCount = 0
        n2count = 0
    }

    /**
     * Force disconnect state.
     */
    fun forceDisconnect() {
        // The protocol paths call clearPending and keep remoteCall, ns and nr. This wipes the
        // whole link, so timer calls afterwards find no remote and return nothing.
        state = State.DISCONNECTED
        remoteCall = null
        remoteDigipeaters = emptyList()
        ns = 0
        nr = 0
        retryCount = 0
        n2count = 0
        rejectSet = false
        pendingNs = -1
        pendingText = ""
        rrPending = false
    }

    companion object {
        /**
         * Kernel-style T1 timeout: max(rttMs / 2, 1) * (k * 2 + 2) ms.
         */
        fun kernelT1Ms(rttMs: Long, k: Int): Long {
            // Integer division, floored at 1 ms. Example: rttMs=400 and k=4 give 200 * 10 = 2000
            // ms. With rttMs=1 the half is 0, raised to 1, so k=4 yields 10 ms.
            val halfRtt = maxOf(rttMs / 2, 1L)
            return halfRtt * (k * 2 + 2)
        }
    }
}
