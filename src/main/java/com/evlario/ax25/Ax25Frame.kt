package com.evlario.ax25

/**
 * AX.25 Frame
 *
 * Address field ordering in the frame: Destination is serialized first,
 * Source second (see [buildAx25Frame] and [parseAx25Frame]).
 *
 * By default [buildAx25Frame] sets the C-bit of the first-serialized
 * address to 1 and of the second to 0; [isCommand] returns `!srcCBit`.
 */
data class Ax25Frame(
    val destination: Ax25Address,
    val source: Ax25Address,
    val control: Byte,
    val pid: Byte? = null,
    val info: ByteArray = ByteArray(0),
    val digipeaters: List<Ax25Address> = emptyList(),
    val srcCBit: Boolean = false
) {
    /** True if this frame is a command (C-bit ≠ 0x80 in src SSID byte) */
    val isCommand: Boolean get() = !srcCBit
}
