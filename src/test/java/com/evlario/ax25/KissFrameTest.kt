package com.evlario.ax25

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

class KissFrameTest {
    // A UI frame whose info holds both special bytes, FEND (C0) and FESC (DB)
    private val ax25 = buildAx25Frame(Ax25Frame(Ax25Address("CQ"), Ax25Address("N0CALL"), Ax25Control.UI,
        info = bytes(0xC0, 0xDB)))

    @Test
    fun dataFrameIsEscapedAndParsedBack() {
        val enc = KissFrame.encode(ax25)
        // FEND, command 0 (data, port 0), the frame with C0 -> DB DC and DB -> DB DD, FEND
        assertArrayEquals(bytes(0xC0, 0x00) + ax25.copyOf(16) + bytes(0xDB, 0xDC, 0xDB, 0xDD, 0xC0), enc)
        val r = KissFrame.parse(enc)
        val d = KissFrame.decodeFrame(r.frames.single())!!
        assertTrue(d.isData)
        assertEquals(0, d.port.toInt())
        assertArrayEquals(bytes(0xC0, 0xDB), parseAx25Frame(d.data)!!.info)
    }

    @Test
    fun framesSplitAcrossReadsAreJoined() {
        val second = buildAx25Frame(Ax25Frame(Ax25Address("N0BBS"), Ax25Address("K2K", 1), Ax25Control.rr(1)))
        // two frames sharing one FEND between them
        val stream = KissFrame.encode(ax25) + KissFrame.encode(second).drop(1)
        val fesc = stream.indexOf(0xDB.toByte())
        val shared = KissFrame.encode(ax25).size
        // cut right after an FESC, and right after the FEND that ends the first frame
        val reads = listOf(stream.copyOfRange(0, fesc + 1), stream.copyOfRange(fesc + 1, shared),
            stream.copyOfRange(shared, stream.size))
        var buffer = ByteArray(0)
        val frames = mutableListOf<ByteArray>()
        for (read in reads) {
            val r = KissFrame.parse(buffer + read)
            frames += r.frames
            buffer = r.remaining
        }
        assertEquals(listOf(ax25.toList(), second.toList()), frames.map { KissFrame.decodeFrame(it)!!.data.toList() })
    }

    @Test
    fun commandFrames() {
        // TXDELAY 30 (x10 ms) on port 0
        assertArrayEquals(bytes(0xC0, 0x01, 30, 0xC0), KissFrame.encodeCommand(KissFrame.CMD_TXDELAY, 30))
        // P = 0xC0 on port 1: port in the high nibble, the value escaped like data
        val p = KissFrame.encodeCommand(KissFrame.CMD_P, 0xC0.toByte(), 1)
        assertArrayEquals(bytes(0xC0, 0x12, 0xDB, 0xDC, 0xC0), p)
        val d = KissFrame.decodeFrame(KissFrame.parse(p).frames.single())!!
        assertEquals(KissFrame.DecodedFrame(KissFrame.CMD_P, 1, bytes(0xC0)), d)
        assertTrue(!d.isData)
    }
}
