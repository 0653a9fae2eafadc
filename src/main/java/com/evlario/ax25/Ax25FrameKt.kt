@file:JvmName("Ax25FrameKt")

package com.evlario.ax25

/**
 * Build a raw AX.25 frame from an Ax25Frame.
 */
fun buildAx25Frame(frame: Ax25Frame, srcCBit: Boolean = true): ByteArray {
    // With no digipeaters the source carries the end-of-address bit; otherwise only the final
    // digipeater does.
    val srcIsLast = frame.digipeaters.isEmpty()
    val destEncoded = encodeAddress(frame.destination, false, srcCBit)
    // The source gets the opposite C-bit to the destination, so by default the destination SSID
    // byte has 0x80 set and the source does not.
    val srcEncoded = encodeAddress(frame.source, srcIsLast, !srcCBit)
    val digisEncoded = frame.digipeaters.mapIndexed { i, digi ->
        encodeAddress(digi, i == frame.digipeaters.lastIndex, false)
    }
    val hasPid = frame.control == Ax25Control.UI ||
                 frame.control == Ax25Control.UI_P ||
                 Ax25Control.isIFrame(frame.control)
    val pidSize = if (hasPid) 1 else 0
    // Each address takes 7 bytes. E.g. no digipeaters, UI, 5-byte info: 14 + 1 control + 1 PID + 5
    // = 21.
    val result = ByteArray(
        destEncoded.size + srcEncoded.size + digisEncoded.sumOf { it.size } +
                1 + pidSize + frame.info.size
    )
    var offset = 0
    destEncoded.copyInto(result, offset); offset += destEncoded.size
    srcEncoded.copyInto(result, offset); offset += srcEncoded.size
    for (digi in digisEncoded) {
        digi.copyInto(result, offset); offset += digi.size
    }
    result[offset] = frame.control; offset++
    if (hasPid) {
        // A frame without a pid gets 0xF0.
        result[offset] = frame.pid ?: 0xF0.toByte(); offset++
    }
    if (frame.info.isNotEmpty()) {
        frame.info.copyInto(result, offset)
    }
    return result
}

/**
 * Decode a 7-byte KISS address field.
 */
fun decodeAddress(bytes: ByteArray, offset: Int): Ax25Address {
    // Callsign characters are stored shifted left one bit; shifting back and trimming removes the
    // space padding.
    val call = ByteArray(6) { i -> ((bytes[offset + i].toInt() ushr 1) and 0x7F).toByte() }
    val callStr = String(call, 0, 6, Charsets.US_ASCII).trim()
    val ssid = ((bytes[offset + 6].toInt() and 0xFF) ushr 1) and 0x0F
    return Ax25Address(callStr, ssid)
}

/**
 * Decode the command bit of an address field at bytes[offset+6].
 */
fun decodeCommandBit(bytes: ByteArray, offset: Int): Boolean =
    (bytes[offset + 6].toInt() and 0x80) == 0

/**
 * Encode a 7-byte address field.
 */
fun encodeAddress(addr: Ax25Address, isLast: Boolean, isCBit: Boolean = false): ByteArray {
    // Uppercased and space-padded, then cut to exactly 6 characters.
    val call = addr.callsign.uppercase().padEnd(6, ' ').take(6)
    val result = ByteArray(7)
    for (i in 0..5) result[i] = (call[i].code shl 1).toByte()
    // E.g. SSID 5: (5 shl 1) or 0x60 = 0x6A. Bit 0 marks the last address and 0x80 is the C-bit.
    val ssidByte = (addr.ssid and 0x0F) shl 1 or 0x60
    result[6] = if (isLast) (ssidByte or 0x01).toByte() else ssidByte.toByte()
    if (isCBit) result[6] = (result[6].toInt() or 0x80).toByte()
    return result
}

/**
 * Parse a raw AX.25 frame from KISS data bytes.
 */
fun parseAx25Frame(data: ByteArray): Ax25Frame? {
    // Two 7-byte addresses plus a control byte is the shortest possible frame.
    if (data.size < 15) return null
    
    // Parse addresses (7 bytes each, up to 8)
    val addresses = mutableListOf<Ax25Address>()
    var offset = 0
    var isLast = false
    
    while (!isLast) {
        if (offset + 7 > data.size) return null
        // An all-space callsign is no valid address, so the frame is rejected.
        val addr = runCatching { decodeAddress(data, offset) }.getOrNull() ?: return null
        addresses.add(addr)
        // The address list ends at the first SSID byte with bit 0 set.
        isLast = (data[offset + 6].toInt() and 0x01) != 0
        offset += 7
        // A ninth address rejects the frame, so at most six digipeaters are accepted.
        if (addresses.size > 8) return null
    }
    
    if (addresses.size < 2) return null
    
    val destination = addresses[0]
    val source = addresses[1]
    val digipeaters = if (addresses.size > 2) addresses.drop(2) else emptyList()
    
    // Command/Response bit (from source address SSID byte, bit 7)
    val srcCBit = (data[13].toInt() and 0x80) != 0
    
    // Control field
    if (offset >= data.size) return null
    val control = data[offset]
    offset++
    
    // PID (for I-frames and UI frames)
    val pid = if (Ax25Control.isIFrame(control) ||
                  control == Ax25Control.UI || control == Ax25Control.UI_P) {
        if (offset >= data.size) return null
        data[offset].also { offset++ }
    } else {
        null
    }
    
    // Info field
    val info = if (data.size > offset) data.copyOfRange(offset, data.size) else ByteArray(0)
    
    return Ax25Frame(destination, source, control, pid, info, digipeaters, srcCBit)
}
