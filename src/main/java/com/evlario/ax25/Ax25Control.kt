package com.evlario.ax25

/**
 * AX.25 control field types
 *
 * Frame types are identified by bit 0 of the control byte:
 * - 0 = I-frame (Information)
 * - 1 = S-frame (Supervisory) when bits 0-1 = 01
 * - 3 = U-frame (Unnumbered) when bits 0-1 = 11
 */
object Ax25Control {
    // U-frame control fields (bits 0-1 = 11)
    const val SABM: Byte = 0x2F      // Set Async Balanced Mode (connection request)
    /**
     * Each poll/final variant is its base value with bit 4 (0x10) set, the bit getPF reads; e.g.
     * 0x2F or 0x10 = 0x3F.
     */
    const val SABM_P: Byte = 0x3F    // SABM with Poll bit
    const val UA: Byte = 0x63        // Unnumbered Acknowledgment (connection confirm)
    const val UA_F: Byte = 0x73      // UA with Final bit
    const val DM: Byte = 0x0F        // Disconnected Mode (connection refused)
    const val DM_F: Byte = 0x1F      // DM with Final bit
    const val DISC: Byte = 0x43      // Disconnect request
    const val DISC_P: Byte = 0x53    // DISC with Poll bit
    /**
     * UI and UI_P are the only U-frames given a PID byte when frames are built or parsed, and they
     * are matched by exact equality.
     */
    const val UI: Byte = 0x03        // Unnumbered Information (connectionless data)
    const val UI_P: Byte = 0x13      // UI with Poll bit
    /**
     * 0x87 is above Byte.MAX_VALUE, so it is stored as -121. Compare bytes against this constant,
     * not against the Int literal 0x87.
     */
    const val FRMR: Byte = 0x87.toByte()      // Frame Reject

    /**
     * Build an I-frame control byte.
     * @param ns Send sequence number N(S), 0-7
     * @param nr Receive sequence number N(R), 0-7
     * @param pf Poll/Final bit
     */
    fun iFrame(ns: Int, nr: Int, pf: Int = 0): Byte =
        (((ns and 0x07) shl 1) or ((nr and 0x07) shl 5) or ((pf and 0x01) shl 4)).toByte()

    /** Build a Receive Ready S-frame (acknowledges receipt up to N(R)-1) */
    fun rr(nr: Int, pf: Int = 0): Byte =
        (0x01 or ((pf and 0x01) shl 4) or ((nr and 0x07) shl 5)).toByte()

    /** Build a Receive Not Ready S-frame (pause transmission) */
    fun rnr(nr: Int, pf: Int = 0): Byte =
        (0x05 or ((pf and 0x01) shl 4) or ((nr and 0x07) shl 5)).toByte()

    /** Build a Reject S-frame (request retransmit from N(R)) */
    fun rej(nr: Int, pf: Int = 0): Byte =
        (0x09 or ((pf and 0x01) shl 4) or ((nr and 0x07) shl 5)).toByte()

    /** Check if a control byte is an I-frame */
    fun isIFrame(ctrl: Byte): Boolean = (ctrl.toInt() and 0x01) == 0x00

    /** Check if a control byte is a U-frame */
    fun isUFrame(ctrl: Byte): Boolean = (ctrl.toInt() and 0x03) == 0x03

    /** Check if a control byte is an S-frame */
    fun isSFrame(ctrl: Byte): Boolean = (ctrl.toInt() and 0x03) == 0x01

    /** Extract N(S) from an I-frame control byte */
    fun getNS(ctrl: Byte): Int = (ctrl.toInt() ushr 1) and 0x07

    /** Extract N(R) from I or S-frame control byte */
    fun getNR(ctrl: Byte): Int = (ctrl.toInt() ushr 5) and 0x07

    /** Extract P/F (Poll/Final) bit */
    fun getPF(ctrl: Byte): Int = (ctrl.toInt() ushr 4) and 0x01

    /** Extract S-frame type (bits 2-3) */
    fun getSType(ctrl: Byte): Int = (ctrl.toInt() ushr 2) and 0x03
}
