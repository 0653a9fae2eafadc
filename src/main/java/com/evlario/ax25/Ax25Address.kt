/*
 * Holds a validated AX.25 station address and converts it to and from text like "N0CALL-7".
 */
package com.evlario.ax25

/**
 * AX.25 station address
 * Callsign is 6 chars max, SSID is 0-15
 */
data class Ax25Address(
    val callsign: String,
    val ssid: Int = 0
) {
    init {
        require(callsign.length in 1..6) { "Callsign must be 1-6 characters" }
        require(ssid in 0..15) { "SSID must be 0-15" }
    }

    override fun toString(): String =
        if (ssid == 0) callsign else "$callsign-$ssid"

    companion object {
        fun parse(s: String): Ax25Address {
            val dash = s.indexOf('-')
            return if (dash >= 0) {
                // A non-numeric suffix becomes SSID 0, but "N0CALL-20" passes 20 to init, which
                // throws.
                Ax25Address(s.substring(0, dash), s.substring(dash + 1).toIntOrNull() ?: 0)
            } else {
                Ax25Address(s)
            }
        }
    }
}
