package com.evlario.ax25

/**
 * KISS protocol frame handler.
 *
 * Frame layout:
 *   FEND cmd AX25_frame FEND
 *   FESC → FESC followed by TFESC
 *   FEND → FESC followed by TFEND
 *
 * Command values:
 *   0x00 = Data
 *   0x01 = TXDELAY
 *   0x02 = P (persistence)
 *   0x03 = SlotTime
 *   0x04 = TXtail
 *   0x05 = FullDuplex
 *   0x06 = SetHardware
 *   0xFF = Return
 */
object KissFrame {

    // Special KISS characters
    val FEND: Byte  = 0xC0.toByte()
    val FESC: Byte  = 0xDB.toByte()
    val TFEND: Byte = 0xDC.toByte()
    val TFESC: Byte = 0xDD.toByte()

    // KISS command bytes
    val CMD_DATA: Byte          = 0x00
    val CMD_TXDELAY: Byte       = 0x01
    val CMD_P: Byte             = 0x02
    val CMD_SLOTTIME: Byte      = 0x03
    val CMD_TXTAIL: Byte        = 0x04
    val CMD_FULLDUPLEX: Byte    = 0x05
    val CMD_SET_HARDWARE: Byte  = 0x06
    @Suppress("unused")
    val CMD_RETURN: Byte        = 0xFF.toByte()

    // ── Encoding ──────────────────────────────────────────────────────────

    /**
     * Wrap an AX.25 frame in a KISS data frame.
     * Output: FEND + 0x00 + escaped(AX25Frame) + FEND
     */
    fun encode(data: ByteArray): ByteArray {
        val escaped = escape(data.toList())
        // The 0x00 command byte needs no escaping, and it selects port 0.
        return byteArrayOf(FEND, CMD_DATA) + escaped + byteArrayOf(FEND)
    }

    /**
     * Encode a KISS configuration command.
     * The first byte carries the command in its low nibble and [hardwareType] in its high nibble.
     */
    fun encodeCommand(cmd: Byte, data: Byte, hardwareType: Byte = 0,): ByteArray {
        // For example, cmd 0x01 with hardwareType 2 gives the byte 0x21. Only the low nibble of
        // each argument is used.
        val inner = byteArrayOf(((cmd.toInt() and 0x0F) or ((hardwareType.toInt() and 0x0F) shl 4)).toByte(), data)
        val escaped = escape(inner.toList())
        return byteArrayOf(FEND) + escaped + byteArrayOf(FEND)
    }

    // ── Escaping helpers ──────────────────────────────────────────────────

    private fun escape(bytes: List<Byte>): ByteArray {
        val out = mutableListOf<Byte>()
        for (b in bytes) {
            when (b) {
                FEND -> { out.add(FESC); out.add(TFEND) }
                FESC -> { out.add(FESC); out.add(TFESC) }
                else -> out.add(b)
            }
        }
        return out.toByteArray()
    }

    private fun unescape(bytes: List<Byte>): List<Byte> {
        val out = mutableListOf<Byte>()
        var i = 0
        while (i < bytes.size) {
            val b = bytes[i]
            if (b == FESC) {
                if (i + 1 < bytes.size) {
                    when (bytes[i + 1]) {
                        TFEND -> { out.add(FEND); i += 2 }
                        TFESC -> { out.add(FESC); i += 2 }
                        else  -> { out.add(bytes[i]); out.add(bytes[i + 1]); i += 2 }
                    }
                } else {
                    // Trailing FESC with nothing after it is kept as-is
                    out.add(bytes[i]); i++
                }
            } else {
                out.add(bytes[i]); i++
            }
        }
        return out
    }

    // ── Decoding ──────────────────────────────────────────────────────────

    data class DecodedFrame(
        val command: Byte,  // low nibble of the command byte
        val port: Byte,
        val data: ByteArray,
    ) {
        val isData: Boolean get() = command == CMD_DATA

        /**
         * Equality compares array contents, because ByteArray equality is by reference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DecodedFrame) return false
            return command == other.command && port == other.port && data.contentEquals(other.data)
        }

        override fun hashCode(): Int {
            var result = command.hashCode()
            result = 31 * result + port.hashCode()
            result = 31 * result + data.contentHashCode()
            return result
        }
    }

    /**
     * Decode one raw KISS frame (bytes between FEND delimiters, already unescaped).
     * Returns a [DecodedFrame] with command + data, or null for an empty frame.
     */
    fun decodeFrame(frame: ByteArray): DecodedFrame? {
        if (frame.isEmpty()) return null
        val cmdByte = frame[0]
        val cmd  = (cmdByte.toInt() and 0x0F).toByte()
        // The second byte counts as the port only when it is below 0x10; otherwise the port is the
        // command byte's high nibble. For example, [0x10, 0x05, 0xAA] gives cmd 0, port 5 and
        // payload [0xAA], while [0x10, 0x82] gives cmd 0, port 1 and payload [0x82].
        val port = if (frame.size >= 2 && (frame[1].toInt() and 0xFF) < 0x10) {
            frame[1]
        } else {
            ((cmdByte.toInt() shr 4) and 0x0F).toByte()
        }
        // The payload skip must use the same second-byte test as the port choice, so a byte taken
        // as the port is never repeated in the payload.
        val payload = if (frame.size > (if (frame.size >= 2 && (frame[1].toInt() and 0xFF) < 0x10) 2 else 1)) {
            frame.drop(if (frame.size >= 2 && (frame[1].toInt() and 0xFF) < 0x10) 2 else 1).toByteArray()
        } else byteArrayOf()
        return DecodedFrame(cmd, port, payload)
    }

    /**
     * Extract all complete KISS frames from [buffer].
     * Returns (list of unescaped frame bodies, leftover bytes).
     */
    fun parse(buffer: ByteArray): ParseResult {
        val frames = mutableListOf<ByteArray>()
        var start = -1

        var i = 0
        while (i < buffer.size) {
            val b = buffer[i]
            if (b == FEND) {
                // Back-to-back FENDs enclose nothing and yield no frame.
                if (start >= 0 && i > start + 1) {
                    // Extract content between FEND markers
                    val raw = buffer.copyOfRange(start + 1, i).toList()
                    val body = unescape(raw)
                    if (body.isNotEmpty()) frames.add(body.toByteArray())
                }
                // One FEND both closes a frame and opens the next, so "C0 A C0 B C0" yields two
                // frames.
                start = i  // this FEND may also start next frame
            }
            i++
        }

        // Leftover = last FEND + bytes after it (incomplete frame), so that FEND still opens the frame
        val lastFend = buffer.indexOfLast { it == FEND }
        // The leftover is still escaped. Bytes before the first FEND are dropped whenever any FEND
        // is present.
        val leftover = if (lastFend >= 0)
            buffer.drop(lastFend).toByteArray()
        else if (lastFend < 0)
            // With no FEND at all, nothing can be framed yet, so the whole buffer is carried over.
            buffer.copyOf()  // no FEND seen — keep everything
        else
            byteArrayOf()

        return ParseResult(frames, leftover)
    }

    data class ParseResult(val frames: List<ByteArray>, val remaining: ByteArray)

    // ── Utility ───────────────────────────────────────────────────────────

    fun hexDump(bytes: ByteArray): String =
        bytes.joinToString(" ") { "%02X".format(it) }
}
