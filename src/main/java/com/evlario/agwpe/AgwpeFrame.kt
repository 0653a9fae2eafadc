package com.evlario.agwpe

import java.io.ByteArrayOutputStream
import java.util.Locale

/**
 * AGWPE binary frame builder and parser.
 *
 * AGWPE protocol: 36-byte header (little-endian) followed by optional data payload.
 *
 * Header layout:
 *   [0]     port             u8
 *   [1-3]   reserved
 *   [4]     kind             u8 (ASCII command byte)
 *   [5]     reserved
 *   [6]     pid              u8
 *   [7]     reserved
 *   [8-17]  call_from        10 bytes (null-padded, uppercase)
 *   [18-27] call_to          10 bytes (null-padded, uppercase)
 *   [28-31] data_len         u32 little-endian
 *   [32-35] user_reserved    u32 (unused, zero)
 *
 * AX.25 call string format: "CALLSIGN-SSID" (e.g., "N0CALL-7").
 */
object AgwpeFrame {

    const val HEADER_SIZE = 36
    const val CALLSIGN_FIELD_SIZE = 10
    const val MAX_DATA_LEN = 1048576

    // AGWPE command kinds (ASCII bytes sent from client to server)
    const val CMD_REGISTER: Byte = 0x58       // 'X' — Register callsign
    const val CMD_CONNECT: Byte = 0x43        // 'C' — Connect
    const val CMD_CONNECT_VIA: Byte = 0x76    // 'v' — Connect via digipeaters
    const val CMD_UNPROTO: Byte = 0x4D        // 'M' — UNPROTO (UI)
    const val CMD_UNPROTO_VIA: Byte = 0x56    // 'V' — UNPROTO via digipeaters
    const val CMD_DATA: Byte = 0x44           // 'D' — Send data
    const val CMD_DISCONNECT: Byte = 0x64     // 'd' — Disconnect
    const val CMD_MONITOR_TOGGLE: Byte = 0x6D // 'm' — Monitor toggle

    // AGWPE response kinds (ASCII bytes received from server)
    const val RSP_REGISTER_RESULT: Byte = 0x58 // 'X' — Register result
    const val RSP_CONNECTED: Byte = 0x43       // 'C' — Connected
    const val RSP_DISCONNECTED: Byte = 0x64    // 'd' — Disconnected
    const val RSP_DATA: Byte = 0x44            // 'D' — Received data
    const val RSP_ERROR: Byte = 0x45           // 'E' — Error
    const val RSP_RAW_FRAME: Byte = 0x4B       // 'K' — Raw frame
    const val RSP_UNPROTO_MON: Byte = 0x55     // 'U' — Monitored UNPROTO frame
    const val RSP_OWN_TX: Byte = 0x54          // 'T' — Monitored own transmission
    const val RSP_SUPER_MON: Byte = 0x53       // 'S' — Monitored supervisory frame
    const val RSP_INFO_MON: Byte = 0x49        // 'I' — Monitored information frame

    /**
     * Parsed AGWPE frame (header + optional data).
     */
    data class AgwFrame(
        val kind: Byte,
        val pid: Byte,
        val callFrom: String,
        val callTo: String,
        val dataLen: Int,
        val data: ByteArray,
    )

    // ─── Build methods ──────────────────────────────────────────────────

    /**
     * Build a registration frame for a session callsign.
     */
    fun buildRegister(callsign: String, ssid: Int): ByteArray {
        /**
         * Registration always uses port 0 and an empty call_to.
         */
        return buildHeader(
            port = 0,
            kind = CMD_REGISTER,
            pid = 0,
            callFrom = String(formatCallsignField(callsign, ssid), Charsets.US_ASCII).trimEnd('\u0000'),
            callTo = "",
            dataLen = 0,
        )
    }

    /**
     * Build a connect frame.
     */
    fun buildConnect(
        port: Int,
        myCall: String,
        mySsid: Int,
        dest: String,
        destSsid: Int,
    ): ByteArray {
        return buildHeader(
            port = port,
            kind = CMD_CONNECT,
            pid = 0xF0.toByte(),
            callFrom = String(formatCallsignField(myCall, mySsid), Charsets.US_ASCII).trimEnd('\u0000'),
            callTo = String(formatCallsignField(dest, destSsid), Charsets.US_ASCII).trimEnd('\u0000'),
            dataLen = 0,
        )
    }

    /**
     * Build a connect via digipeaters frame.
     * Payload: digi count byte + digi callsigns (10 bytes each, at most 7).
     */
    fun buildConnectVia(
        port: Int,
        myCall: String,
        mySsid: Int,
        dest: String,
        destSsid: Int,
        digis: List<String>,
    ): ByteArray {
        // The field is formatted, then turned back into a string without nulls. buildHeader pads
        // it to 10 bytes again, so a truncation here survives the round trip.
        val callFrom = String(formatCallsignField(myCall, mySsid), Charsets.US_ASCII).trimEnd('\u0000')
        val callTo = String(formatCallsignField(dest, destSsid), Charsets.US_ASCII).trimEnd('\u0000')
        val digiPayload = ByteArrayOutputStream().apply {
            // The count byte is clamped to 7 to match take(7) below, so the count always equals
            // the number of 10-byte fields that follow. For example, 3 digis give 1 + 30 = 31
            // bytes.
            write(digis.size.coerceAtMost(7))
            // Digis are formatted with SSID 0, so any "-N" already in the string is kept as typed.
            // Entries longer than 10 bytes are cut.
            digis.take(7).forEach { write(formatCallsignField(it.uppercase(Locale.ROOT), 0)) }
        }.toByteArray()
        return buildFrame(port, CMD_CONNECT_VIA, 0xF0.toByte(), callFrom, callTo, digiPayload)
    }

    /**
     * Build a UNPROTO (UI frame) frame.
     */
    fun buildUnproto(
        port: Int,
        myCall: String,
        mySsid: Int,
        dest: String,
        destSsid: Int,
        data: ByteArray,
    ): ByteArray {
        return buildFrame(
            port = port,
            kind = CMD_UNPROTO,
            pid = 0xF0.toByte(),
            callFrom = String(formatCallsignField(myCall, mySsid), Charsets.US_ASCII).trimEnd('\u0000'),
            callTo = String(formatCallsignField(dest, destSsid), Charsets.US_ASCII).trimEnd('\u0000'),
            data = data,
        )
    }

    /**
     * Build an UNPROTO via digipeaters frame.
     * Payload: digi count byte + digi callsigns (10 bytes each, at most 7) + data.
     */
    fun buildUnprotoVia(
        port: Int,
        myCall: String,
        mySsid: Int,
        dest: String,
        destSsid: Int,
        digis: List<String>,
        data: ByteArray,
    ): ByteArray {
        val callFrom = String(formatCallsignField(myCall, mySsid), Charsets.US_ASCII).trimEnd('\u0000')
        val callTo = String(formatCallsignField(dest, destSsid), Charsets.US_ASCII).trimEnd('\u0000')
        val payload = ByteArrayOutputStream().apply {
            // The layout matches buildConnectVia, with the user data appended after the digi
            // fields.
            write(digis.size.coerceAtMost(7))
            digis.take(7).forEach { write(formatCallsignField(it.uppercase(Locale.ROOT), 0)) }
            write(data)
        }.toByteArray()
        return buildFrame(port, CMD_UNPROTO_VIA, 0xF0.toByte(), callFrom, callTo, payload)
    }

    /**
     * Build a data send frame.
     */
    fun buildData(port: Int, myCall: String, mySsid: Int, dest: String, destSsid: Int, data: ByteArray): ByteArray {
        return buildFrame(
            port = port,
            kind = CMD_DATA,
            pid = 0xF0.toByte(),
            callFrom = String(formatCallsignField(myCall, mySsid), Charsets.US_ASCII).trimEnd('\u0000'),
            callTo = String(formatCallsignField(dest, destSsid), Charsets.US_ASCII).trimEnd('\u0000'),
            data = data,
        )
    }

    /**
     * Build a disconnect frame.
     */
    fun buildDisconnect(port: Int, myCall: String, mySsid: Int, dest: String, destSsid: Int): ByteArray {
        return buildHeader(
            port = port,
            kind = CMD_DISCONNECT,
            pid = 0xF0.toByte(),
            callFrom = String(formatCallsignField(myCall, mySsid), Charsets.US_ASCII).trimEnd('\u0000'),
            callTo = String(formatCallsignField(dest, destSsid), Charsets.US_ASCII).trimEnd('\u0000'),
            dataLen = 0,
        )
    }

    /**
     * Build a monitor toggle frame.
     */
    fun buildMonitorToggle(): ByteArray = buildHeader(0, CMD_MONITOR_TOGGLE, 0, "", "", 0)

    // ─── Frame builders ─────────────────────────────────────────────────

    fun buildFrame(port: Int, kind: Byte, pid: Byte, callFrom: String, callTo: String, data: ByteArray): ByteArray {
        val header = buildHeader(port, kind, pid, callFrom, callTo, data.size)
        return header + data
    }

    fun buildHeader(
        port: Int,
        kind: Byte,
        pid: Byte,
        callFrom: String,
        callTo: String,
        dataLen: Int,
    ): ByteArray {
        // A new array is zero-filled, so the reserved bytes 1–3, 5, 7 and 32–35, which are never
        // written, stay zero.
        val buf = ByteArray(HEADER_SIZE)
        var pos = 0

        // [0] port
        buf[pos++] = port.toByte()
        // [1-3] reserved
        pos += 3
        // [4] kind
        buf[pos++] = kind
        // [5] reserved
        pos++
        // [6] pid
        buf[pos++] = pid
        // [7] reserved
        pos++

        // [8-17] call_from (10 bytes, null-padded)
        val fromBytes = callFrom.uppercase(Locale.ROOT).toByteArray(Charsets.US_ASCII)
        // Calls longer than 10 bytes are cut; shorter ones are padded with 0x00.
        for (i in 0 until CALLSIGN_FIELD_SIZE) {
            buf[pos++] = if (i < fromBytes.size) fromBytes[i] else 0x00
        }

        // [18-27] call_to (10 bytes, null-padded)
        val toBytes = callTo.uppercase(Locale.ROOT).toByteArray(Charsets.US_ASCII)
        for (i in 0 until CALLSIGN_FIELD_SIZE) {
            buf[pos++] = if (i < toBytes.size) toBytes[i] else 0x00
        }

        // [28-31] data_len (u32 LE)
        buf[pos++] = (dataLen and 0xFF).toByte()
        // The low byte is written first. For example, 300 (0x12C) is stored as 2C 01 00 00.
        buf[pos++] = ((dataLen shr 8) and 0xFF).toByte()
        buf[pos++] = ((dataLen shr 16) and 0xFF).toByte()
        buf[pos++] = ((dataLen shr 24) and 0xFF).toByte()

        // [32-35] user_reserved (zeros)

        return buf
    }

    // ─── Parsing ────────────────────────────────────────────────────────

    /**
     * Parse a complete AGWPE frame from raw bytes.
     * Returns null if the data is too short.
     */
    fun parseFrame(data: ByteArray): AgwFrame? {
        // Null is returned only for input shorter than the header. A short payload does not cause
        // null.
        if (data.size < HEADER_SIZE) return null

        val kind = data[4]
        val pid = data[6]

        // Byte 0 (port) is not read back into AgwFrame.
        val callFrom = parseCallsignField(data.copyOfRange(8, 18))
        val callTo = parseCallsignField(data.copyOfRange(18, 28))

        // Each byte is masked to stop sign extension. A header length of 2^31 or more reads as a
        // negative Int and yields an empty payload.
        val dataLen = (data[28].toInt() and 0xFF) or
            ((data[29].toInt() and 0xFF) shl 8) or
            ((data[30].toInt() and 0xFF) shl 16) or
            ((data[31].toInt() and 0xFF) shl 24)

        // If the buffer holds fewer bytes than dataLen, data comes back empty while dataLen keeps
        // the header value. Bytes past HEADER_SIZE + dataLen are ignored, so only the first frame
        // in the buffer is read.
        val payload = if (dataLen > 0 && data.size - HEADER_SIZE >= dataLen) {
            data.copyOfRange(HEADER_SIZE, HEADER_SIZE + dataLen)
        } else {
            ByteArray(0)
        }

        return AgwFrame(
            kind = kind,
            pid = pid,
            callFrom = callFrom,
            callTo = callTo,
            dataLen = dataLen,
            data = payload,
        )
    }

    // ─── Monitor parsing helpers ──────────────────────────────────────────

    /**
     * Parsed AGWPE monitored frame fields extracted from the text body.
     */
    data class AgwMonitor(
        val from: String,
        val to: String,
        val via: List<String>,
        val frameType: String,
        val pid: String,
        val payload: ByteArray,
    )

    /**
     * Parse the text body of an AGWPE monitor frame.
     * The body format: "Fm <from> To <to> Via <via> <type> pid=<XX>\r<payload>"
     * Returns a full AgwMonitor with binary payload, or null on failure.
     */
    fun parseMonitorData(frame: AgwFrame): AgwMonitor? {
        if (frame.data.isEmpty()) return null

        // Operate on raw text to find the payload boundary
        val fullText = frame.data.toString(Charsets.US_ASCII)

        // Find "Fm " in the raw text
        val start = fullText.indexOf("Fm ")
        if (start < 0) return null

        // Find the end of the header line (first \r or \n after start)
        val endOfHeader = fullText.indexOfAny(charArrayOf('\r', '\n'), start)
        val headerText = if (endOfHeader < 0) fullText.substring(start) else fullText.substring(start, endOfHeader)

        // Parse header fields from headerText
        val afterFm = headerText.trim().removePrefix("Fm ").trim()
        val from = afterFm.substringBefore(" To ").trim()
        /**
         * If " To " is absent, substringAfter returns the whole text, so to is parsed from the
         * same text as from.
         */
        val afterTo = afterFm.substringAfter(" To ")

        /**
         * The destination ends at " Via " or at " <", whichever comes first.
         */
        val to = afterTo.substringBefore(" Via ").substringBefore(" <").trim()

        val viaText = if (afterTo.contains(" Via ")) {
            afterTo.substringAfter(" Via ").substringBefore(" <").trim()
        } else ""
        /**
         * An empty or missing Via list yields an empty list, not a list with one blank entry.
         */
        val via = viaText.split(",").map { it.trim() }.filter { it.isNotEmpty() }

        var frameType = ""
        var pid = ""

        // Frame type and pid sit between " <" and ">"
        val bracketIndex = afterTo.indexOf(" <")
        if (bracketIndex >= 0) {
            val afterBracket = afterTo.substring(bracketIndex + 2)
            val closeIndex = afterBracket.indexOf('>')
            val bracketText = if (closeIndex != -1) afterBracket.substring(0, closeIndex) else afterBracket
            val parts = bracketText.trim().split(" ")
            // A frame type is kept only when the first token is all uppercase letters or digits;
            // otherwise it stays empty.
            frameType = if (parts.isNotEmpty() && parts[0].isNotEmpty() &&
                parts[0].all { it.isUpperCase() || it.isDigit() }) {
                parts[0]
            } else ""
            for (part in parts) {
                // If several pid= tokens appear, the last one wins.
                if (part.startsWith("pid=")) pid = part.removePrefix("pid=").uppercase()
            }
        }

        // Payload starts after the first '\r' (or '\n' if there is none) following the header
        var headerEnd = fullText.indexOf('\r', start)
        /**
         * '\n' is used as the terminator only when no '\r' follows "Fm ". A "\r\n" pair is
         * consumed as one terminator just below.
         */
        if (headerEnd < 0) headerEnd = fullText.indexOf('\n', start)
        var payload = ByteArray(0)
        if (headerEnd >= 0) {
            // US_ASCII decoding gives one char per byte, so indices found in fullText index
            // frame.data directly.
            var payloadStart = headerEnd + 1
            if (payloadStart < frame.data.size) {
                // Skip the '\n' of a "\r\n" terminator
                if (frame.data[payloadStart] == '\n'.code.toByte()) payloadStart = headerEnd + 2
                // Trim trailing null bytes
                var end = frame.data.size
                // Trailing nulls are dropped. If payloadStart reaches the end after skipping '\n',
                // the copy is an empty array.
                while (end > payloadStart && frame.data[end - 1] == 0.toByte()) end--
                if (payloadStart <= end) payload = frame.data.copyOfRange(payloadStart, end)
            }
        }

        /**
         * For example, "Fm N0CALL To APRS Via WIDE1-1 <UI pid=F0>\rhello" gives from N0CALL, to
         * APRS, via [WIDE1-1], type UI, pid F0 and payload "hello".
         */
        return AgwMonitor(from, to, via, frameType, pid, payload)
    }

    // ─── Helpers ────────────────────────────────────────────────────────

    /**
     * Format "CALLSIGN[-SSID]" as a 10-byte null-padded, uppercase field.
     */
    fun formatCallsignField(call: String, ssid: Int): ByteArray {
        val field = ByteArray(CALLSIGN_FIELD_SIZE)
        // SSID 0 adds no suffix. For example, ("n0call", 7) gives "N0CALL-7": 8 bytes followed by
        // 2 nulls.
        val text = if (ssid == 0) call.uppercase(Locale.ROOT) else "${call.uppercase(Locale.ROOT)}-$ssid"
        // Characters outside US-ASCII are encoded as '?'.
        val bytes = text.toByteArray(Charsets.US_ASCII)
        for (i in 0 until CALLSIGN_FIELD_SIZE) {
            field[i] = if (i < bytes.size) bytes[i] else 0x00
        }
        return field
    }

    /**
     * Read a callsign field up to the first null or space.
     */
    fun parseCallsignField(field: ByteArray): String {
        val sb = StringBuilder()
        for (b in field) {
            val c = b.toInt() and 0xFF
            // The name ends at the first null or space. Bytes 0x80 and above are appended as chars
            // with the same code.
            if (c == 0x00 || c == 0x20) break
            sb.append(c.toChar())
        }
        return sb.toString()
    }

    /**
     * Parse an AX.25 call string "CALLSIGN-SSID" into (callsign, ssid).
     */
    fun parseCallsignSsid(call: String): Pair<String, Int> {
        val idx = call.indexOf('-')
        // A string with no '-', a leading '-' or a trailing '-' is returned whole with SSID 0.
        // Only the first '-' splits the string.
        if (idx <= 0 || idx >= call.length - 1) return call to 0
        val callsign = call.substring(0, idx)
        // A non-numeric SSID becomes 0, and an out-of-range one is clamped. For example,
        // "N0CALL-20" gives ("N0CALL", 15).
        val ssid = call.substring(idx + 1).toIntOrNull()?.coerceIn(0, 15) ?: 0
        return callsign to ssid
    }
}
