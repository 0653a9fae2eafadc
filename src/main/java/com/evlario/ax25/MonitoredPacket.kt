package com.evlario.ax25

/**
 * A clean representation of a monitored AX.25 packet.
 */
data class MonitoredPacket(
    val timestampMs: Long,
    val source: String,
    val destination: String,
    val digipeaters: List<String>,
    val ctlName: String,         // AX.25 control field name
    val pidHex: Int?,            // AX.25 PID byte, if present
    val pidDesc: String,         // human-readable PID description
    val payloadLength: Int,
    val rawPayload: ByteArray = ByteArray(0),
    val category: FrameCategory = FrameCategory.U_FRAME,
    /**
     * Display name of the radio this frame arrived on. "radio" is used as a default.
     */
    val radioName: String = "radio",
) {
    /** First line — header row in the list. */
    fun formatLine(hhmmss: String): String {
        val via = if (digipeaters.isNotEmpty()) " via ${digipeaters.joinToString(" ")}" else ""
        val pid = if (pidHex != null) " pid=%02X".format(pidHex) else ""
        return "$hhmmss $source to $destination$via ctl $ctlName$pid len $payloadLength"
    }

    /**
     * Multi-line payload preview lines (for the detail panel under a selected packet).
     * Returns an empty list if payload is empty.
     */
    fun payloadDisplayLines(): List<String> {
        if (rawPayload.isEmpty()) return emptyList()

        // Handle NET/ROM Routing Table
        if (pidHex == 0xCF && rawPayload.size >= 7 && (rawPayload[0].toInt() and 0xFF) == 0xFF) {
            return decodeNetRomRouting(rawPayload)
        }

        // The share of printable characters decides between text and hex display.
        val asAscii = String(rawPayload, Charsets.US_ASCII)
        // Decoding as US-ASCII turns bytes 0x80 and above into U+FFFD, which counts as printable
        // here.
        val printable = asAscii.count { it in ' '..'~' || it >= '\u00a0' || it == '\t' || it == '\r' || it == '\n' }
        val ratio = if (asAscii.isEmpty()) 0.0 else printable.toDouble() / asAscii.length

        // Ten bytes with seven printable give exactly 0.7, which is shown as text.
        return if (ratio >= 0.7) {
            // Treat as text — control characters become spaces.
            val cleaned = asAscii
                .replace('\r', '\n')
                .replace('\t', ' ')
                .map { c -> if (c.code < 0x20 && c != '\n' || c.code in 0x7f..0x9f) ' ' else c }
                .joinToString("")
                // Collapse runs of spaces into a single space.
                .replace(Regex(" +"), " ")
                .trim()
            // Split into lines, dropping empty ones.
            cleaned.split('\n').filter { it.isNotEmpty() }
        } else {
            // Hex + ascii dump, 16 bytes per line.
            rawPayload.asList().chunked(16).map { chunk ->
                val hex = chunk.joinToString(" ") { b -> "%02X".format(b) }.padEnd(47, ' ')
                val ascii = chunk.joinToString("") { b ->
                    val c = b.toInt() and 0xFF
                    if (c in 0x20..0x7E) c.toChar().toString() else "."
                }
                "$hex  |$ascii|"
            }
        }
    }

    companion object {
        private fun decodeNetRomRouting(payload: ByteArray): List<String> {
            val lines = mutableListOf<String>()
            val src = if (payload.size >= 7) {
                // The sender alias in bytes 1 to 6 is plain text, not a shifted address.
                String(payload.copyOfRange(1, 7), Charsets.UTF_8).trimEnd()
            } else "??"

            lines.add("NET/ROM Routing: $src")
            lines.add("")

            var i = 7
            // Each entry is 21 bytes
            val entryCount = (payload.size - 7) / 21
            lines.add(String.format("%-20s %-10s %-20s %s", "Node", "Alias", "Via", "Qual"))
            lines.add(String.format("%s", "-".repeat(60)))

            for (j in 0 until entryCount) {
                val off = i + (j * 21)
                val node = decodeAx25Addr(payload.copyOfRange(off, off + 7))
                val alias = String(payload.copyOfRange(off + 7, off + 13), Charsets.UTF_8).trimEnd()
                val via = decodeAx25Addr(payload.copyOfRange(off + 13, off + 20))
                val qual = payload[off + 20].toInt() and 0xFF

                lines.add(String.format("%-20s %-10s %-20s %3d", node, alias, via, qual))
            }
            return lines
        }

        private fun decodeAx25Addr(bytes: ByteArray): String {
            if (bytes.size < 7) return "??"
            val call = CharArray(6) { i ->
                val c = (bytes[i].toInt() and 0xFF) shr 1
                if (c in 0x20..0x7E) c.toChar() else '?'
            }.concatToString().trimEnd()
            // The SSID sits in bits 1 to 4 of the seventh byte, so it is shifted like the callsign
            // and masked to 0 to 15; SSID 0 is left off the name.
            val ssid = ((bytes[6].toInt() and 0xFF) shr 1) and 0x0F
            return if (ssid == 0) call else "$call-$ssid"
        }
    }
}
