package com.evlario.ax25

import org.junit.Assert.assertEquals
import org.junit.Test

class MonitorPacketParserTest {
    private val me = Ax25Address("K2K", 1)

    @Test
    fun uiFrameHeardViaDigipeater() {
        val raw = Ax25Session(me).sendTextUnconnected("hello", Ax25Address("CQ"), listOf(Ax25Address("WIDE1", 1))).first
        // Destination and source take bytes 0 to 13, so byte 20 is the first digipeater's SSID
        // byte; its 0x80 bit shows as the star after WIDE1-1.
        raw[20] = (raw[20].toInt() or 0x80).toByte() // the digipeater's has-been-repeated bit
        val p = MonitorPacketParser.INSTANCE.parse(raw)!!
        assertEquals("12:00:00 K2K-1 to CQ via WIDE1-1* ctl UI+ pid=F0 len 5", p.formatLine("12:00:00"))
        assertEquals(listOf("hello"), p.payloadDisplayLines())
    }

    @Test
    fun iFrameShowsSequenceNumbers() {
        // I frame N(S)=3 N(R)=5 P=1
        val raw = buildAx25Frame(Ax25Frame(Ax25Address("N0BBS", 4), me, 0xB6.toByte(), info = "hi\r".toByteArray()))
        val p = MonitorPacketParser.INSTANCE.parse(raw)!!
        assertEquals("09:30:00 K2K-1 to N0BBS-4 ctl I35+ pid=F0 len 3", p.formatLine("09:30:00"))
        assertEquals(listOf("hi"), p.payloadDisplayLines())
    }

    @Test
    fun frmrIsNamed() {
        // 0x97 is the FRMR control with its P/F bit; the expected line has no pid, only the three
        // info bytes as len 3.
        val raw = buildAx25Frame(Ax25Frame(Ax25Address("N0BBS"), me, 0x97.toByte(), info = byteArrayOf(1, 2, 3)))
        assertEquals("08:00:00 K2K-1 to N0BBS ctl FRMR+ len 3", MonitorPacketParser.INSTANCE.parse(raw)!!.formatLine("08:00:00"))
    }
}
