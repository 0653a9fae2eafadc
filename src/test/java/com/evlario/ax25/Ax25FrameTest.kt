package com.evlario.ax25

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class Ax25FrameTest {
    @Test
    fun addressesEncodeShiftedWithSsidByte() {
        val n0call7 = Ax25Address.parse("N0CALL-7")
        assertEquals(Ax25Address("N0CALL", 7), n0call7)
        assertEquals(n0call7, Ax25Address.parse(n0call7.toString()))
        assertEquals("CQ", Ax25Address.parse("CQ").toString())
        // chars upper-cased and shifted left one bit; SSID byte 0x60 | ssid << 1, 0x80 = C bit, 0x01 = last
        val encoded = encodeAddress(Ax25Address("n0call", 7), true, true)
        assertArrayEquals(bytes(0x9C, 0x60, 0x86, 0x82, 0x98, 0x98, 0xEF), encoded)
        assertEquals(n0call7, decodeAddress(encoded, 0))
        // padding spaces are dropped on decode
        assertEquals(Ax25Address("CQ"), decodeAddress(bytes(0x86, 0xA2, 0x40, 0x40, 0x40, 0x40, 0x60), 0))
    }

    @Test
    fun uiCommandFrameBytesAndParse() {
        val raw = buildAx25Frame(Ax25Frame(Ax25Address("CQ"), Ax25Address("N0CALL"), Ax25Control.UI,
            info = "hi".toByteArray()))
        // command: destination C bit set, source clear; source ends the address field; PID F0
        assertArrayEquals(bytes(0x86, 0xA2, 0x40, 0x40, 0x40, 0x40, 0xE0, 0x9C, 0x60, 0x86, 0x82, 0x98, 0x98, 0x61,
            0x03, 0xF0, 0x68, 0x69), raw)
        val f = parseAx25Frame(raw)!!
        assertEquals(Ax25Address("CQ"), f.destination)
        assertEquals(Ax25Address("N0CALL"), f.source)
        assertEquals(0xF0.toByte(), f.pid)
        assertEquals("hi", String(f.info))
        assertTrue(f.isCommand)
    }

    @Test
    fun responseViaDigipeaters() {
        val digis = listOf(Ax25Address("WIDE1", 1), Ax25Address("WIDE2", 2))
        val raw = buildAx25Frame(Ax25Frame(Ax25Address("N0BBS", 4), Ax25Address("K2K", 1), 0x51.toByte(),
            digipeaters = digis), false)
        // four addresses and the control byte, no PID on an S frame; only the last digipeater ends the field
        assertEquals(29, raw.size)
        assertEquals(listOf(0, 0, 0, 1), listOf(6, 13, 20, 27).map { raw[it].toInt() and 1 })
        // response: destination C bit clear, source set
        assertEquals(listOf(0, 0x80), listOf(6, 13).map { raw[it].toInt() and 0x80 })
        val f = parseAx25Frame(raw)!!
        assertEquals(digis, f.digipeaters)
        assertEquals(0x51.toByte(), f.control)
        assertNull(f.pid)
        assertFalse(f.isCommand)
        assertNull(parseAx25Frame(raw.copyOf(14)))
    }
}
