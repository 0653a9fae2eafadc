/*
 * Stand-in TNC (a small program of its own, not a library stand-in): AX.25 frames as they travel
 * on the simulated air between the TNC's radio, a digipeater and the remote station. Written
 * apart from the app's ax25 package, so the app is checked against an independent reading of the
 * protocol.
 */
package tnc

/** An address field: the C bit for destination and source, the H (has-been-repeated) bit for digipeaters. */
class Addr(val call: String, val ssid: Int = 0, val bit: Boolean = false) {
    override fun toString() = if (ssid == 0) call else "$call-$ssid"
    fun sameStation(other: Addr) = call == other.call && ssid == other.ssid

    companion object {
        fun of(text: String): Addr {
            val cleaned = text.trim().uppercase().removeSuffix("*")
            val dash = cleaned.indexOf('-')
            return if (dash < 0) Addr(cleaned) else Addr(cleaned.substring(0, dash), cleaned.substring(dash + 1).toIntOrNull() ?: 0)
        }
    }
}

class Frame(val dest: Addr, val src: Addr, val digis: List<Addr>, val ctl: Int, val pid: Int?, val info: ByteArray) {
    // AX.25 v2: a command has the destination C bit set and the source C bit clear.
    val command get() = dest.bit && !src.bit
    val isI get() = ctl and 1 == 0
    val isS get() = ctl and 3 == 1
    val isU get() = ctl and 3 == 3
    val ns get() = (ctl shr 1) and 7
    val nr get() = (ctl shr 5) and 7
    val pf get() = (ctl shr 4) and 1
    val uType get() = ctl and 0xEF
    val sType get() = ctl and 0x0F
    /** True once every digipeater in the path has repeated the frame. */
    val pathDone get() = digis.all { it.bit }

    fun encode(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        val all = listOf(dest, src) + digis
        all.forEachIndexed { i, addr ->
            val call = addr.call.padEnd(6).take(6)
            call.forEach { out.write(it.code shl 1) }
            out.write(0x60 or ((addr.ssid and 15) shl 1) or (if (addr.bit) 0x80 else 0) or (if (i == all.lastIndex) 1 else 0))
        }
        out.write(ctl)
        pid?.let { out.write(it) }
        out.write(info)
        return out.toByteArray()
    }

    /** This frame after digipeater number [index] repeated it. */
    fun repeatedBy(index: Int) = Frame(dest, src, digis.mapIndexed { i, d -> if (i == index) Addr(d.call, d.ssid, true) else d }, ctl, pid, info)

    fun describe(): String = when {
        isI -> "I R$nr S$ns"
        isS -> (when (sType) { RR -> "RR"; RNR -> "RNR"; REJ -> "REJ"; else -> "S" }) + " R$nr"
        else -> when (uType) { SABM -> "SABM"; DISC -> "DISC"; UA -> "UA"; DM -> "DM"; UI -> "UI"; FRMR -> "FRMR"; else -> "U" }
    }

    companion object {
        const val SABM = 0x2F; const val DISC = 0x43; const val UA = 0x63; const val DM = 0x0F
        const val UI = 0x03; const val FRMR = 0x87
        const val RR = 0x01; const val RNR = 0x05; const val REJ = 0x09
        const val PF = 0x10
        const val PID_TEXT = 0xF0

        fun build(dest: Addr, src: Addr, digis: List<Addr>, ctl: Int, command: Boolean, pid: Int? = null, info: ByteArray = ByteArray(0)) =
            Frame(Addr(dest.call, dest.ssid, command), Addr(src.call, src.ssid, !command), digis, ctl, pid, info)

        fun decode(bytes: ByteArray): Frame? {
            val addrs = mutableListOf<Addr>()
            var i = 0
            while (true) {
                if (i + 7 > bytes.size || addrs.size == 10) return null
                val call = String(CharArray(6) { ((bytes[i + it].toInt() and 0xFF) shr 1).toChar() }).trim()
                val ssidByte = bytes[i + 6].toInt() and 0xFF
                addrs += Addr(call, (ssidByte shr 1) and 15, ssidByte and 0x80 != 0)
                i += 7
                if (ssidByte and 1 != 0) break
            }
            if (addrs.size < 2 || i >= bytes.size) return null
            val ctl = bytes[i++].toInt() and 0xFF
            val hasPid = ctl and 1 == 0 || ctl and 0xEF == UI
            if (hasPid && i >= bytes.size) return null
            val pid = if (hasPid) bytes[i++].toInt() and 0xFF else null
            return Frame(addrs[0], addrs[1], addrs.drop(2), ctl, pid, bytes.copyOfRange(i, bytes.size))
        }
    }
}
