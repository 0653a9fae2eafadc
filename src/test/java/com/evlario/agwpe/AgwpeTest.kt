/*
 * Checks the AGWPE frame code: each builder's bytes are compared with a header assembled by hand,
 * parseFrame and parseMonitorData read frames back into fields, and AgwpeStreamParser reassembles
 * frames fed to it in pieces. The stream parser keeps a buffer between feed calls, so the feeds in
 * the last test depend on their order.
 */
package com.evlario.agwpe

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class AgwpeTest {
    /**
     * A data frame from k2k SSID 1 to n0bbs SSID 4 with three payload bytes; the expected header
     * shows both calls upper-cased and written as "K2K-1" and "N0BBS-4".
     */
    private val data = AgwpeFrame.buildData(0, "k2k", 1, "n0bbs", 4, "hi\r".toByteArray())
    /**
     * A register frame carries only the sending call; the expected bytes have an empty
     * destination, pid 0 and no data.
     */
    private val register = AgwpeFrame.buildRegister("k2k", 1)

    /**
     * Bytes 0 to 3 (port) and every unset byte stay zero, which gives the null padding after each
     * call; only the low length byte at 28 is set, so this helper fits lengths under 256.
     */
    private fun header(kind: Char, pid: Int, from: String, to: String, len: Int) = ByteArray(36).also { h ->
        h[4] = kind.code.toByte()
        h[6] = pid.toByte()
        from.toByteArray().copyInto(h, 8)
        to.toByteArray().copyInto(h, 18)
        h[28] = len.toByte()
    }

    @Test
    fun framesBuildAndParse() {
        // 36-byte header: port, kind, pid, two 10-byte null-padded calls, little-endian length
        assertArrayEquals(header('D', 0xF0, "K2K-1", "N0BBS-4", 3) + "hi\r".toByteArray(), data)
        assertArrayEquals(header('X', 0, "K2K-1", "", 0), register)
        val via = AgwpeFrame.buildConnectVia(0, "k2k", 1, "n0bbs", 4, listOf("wide1-1", "wide2-2"))
        // count byte, then one 10-byte field per digipeater
        val digis = byteArrayOf(2) + "WIDE1-1".toByteArray().copyOf(10) + "WIDE2-2".toByteArray().copyOf(10)
        // Length 21 is one count byte plus two 10-byte digipeater fields.
        assertArrayEquals(header('v', 0xF0, "K2K-1", "N0BBS-4", 21) + digis, via)

        // Parsing the data frame built above must recover its kind, both calls, length 3 and the
        // payload.
        val f = AgwpeFrame.parseFrame(data)!!
        assertEquals(listOf<Any>('D'.code.toByte(), "K2K-1", "N0BBS-4", 3, "hi\r"),
            listOf(f.kind, f.callFrom, f.callTo, f.dataLen, String(f.data)))
    }

    @Test
    fun monitorTextIsSplitIntoFields() {
        // Monitor text as the server sends it: a header with calls, path, frame type, pid and
        // length, then a CR, the payload "hello\r" and a trailing NUL.
        val text = " 1:Fm N0CALL-7 To APRS Via WIDE1-1,WIDE2-1 <UI pid=F0 Len=5 >[12:00:00]\rhello\r\u0000"
        val frame = AgwpeFrame.parseFrame(AgwpeFrame.buildFrame(0, 'U'.code.toByte(), 0xF0.toByte(), "N0CALL-7",
            "APRS", text.toByteArray()))!!
        val m = AgwpeFrame.parseMonitorData(frame)!!
        // The payload keeps its CR but loses the trailing NUL, and the via list is split at the
        // comma.
        assertEquals(listOf("N0CALL-7", "APRS", listOf("WIDE1-1", "WIDE2-1"), "UI", "F0", "hello\r"),
            listOf(m.from, m.to, m.via, m.frameType, m.pid, String(m.payload)))
    }

    @Test
    fun streamParserJoinsSplitFramesAndDropsCorruptLength() {
        val parser = AgwpeStreamParser()
        val stream = data + register
        // The data frame is 39 bytes (36 + 3) and the register 36, so 75 in all; 20 bytes are not
        // yet a full header and nothing comes out.
        assertEquals(listOf<Byte>(), parser.feed(stream.copyOfRange(0, 20)).map { it.kind })
        // Bytes 20 to 50 complete the data frame at 39, and the register's first 11 bytes stay
        // buffered.
        assertEquals(listOf('D'.code.toByte()), parser.feed(stream.copyOfRange(20, 50)).map { it.kind })
        assertEquals(listOf('X'.code.toByte()), parser.feed(stream.copyOfRange(50, stream.size)).map { it.kind })

        // a length over 1 MiB: the frames before it are kept, the rest of the buffer is dropped
        val corrupt = AgwpeFrame.buildHeader(0, 'D'.code.toByte(), 0, "X", "Y", 0x7FFFFFFF)
        // The corrupt header claims 0x7FFFFFFF bytes; the D frame ahead of it is returned and the
        // register behind it is dropped with the buffer.
        assertEquals(listOf('D'.code.toByte()), parser.feed(data + corrupt + register).map { it.kind })
        // The parser starts again from an empty buffer, so a register fed alone is parsed whole.
        assertEquals(listOf('X'.code.toByte()), parser.feed(register).map { it.kind })
    }
}
