package com.evlario.net

import com.evlario.net.TcpManager.ConnectionEvent
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TcpManagerTest {
    private val tcp = TcpManager()
    private val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())

    @After
    fun close() {
        tcp.destroy()
        server.close()
    }

    @Test
    fun connectSendReceiveAndPeerClose() = runBlocking<Unit> {
        assertTrue(tcp.connect("127.0.0.1", server.localPort).isSuccess)
        assertEquals(ConnectionEvent.Connected, tcp.events.value)
        assertTrue(tcp.isSocketLive())
        server.accept().use { peer ->
            assertEquals(TcpManager.SendResult.Success, tcp.send(byteArrayOf(1, 2, 3)))
            val got = ByteArray(3)
            DataInputStream(peer.getInputStream()).readFully(got)
            assertArrayEquals(byteArrayOf(1, 2, 3), got)

            peer.getOutputStream().write(byteArrayOf(4, 5))
            val rx = withTimeout(5000) { tcp.events.first { it is ConnectionEvent.DataReceived } }
            assertArrayEquals(byteArrayOf(4, 5), (rx as ConnectionEvent.DataReceived).bytes)
        }
        // the peer closed: the read loop ends and reports it
        withTimeout(5000) { tcp.events.first { it == ConnectionEvent.Disconnected } }
    }

    @Test
    fun refusedConnectReportsErrorAndSendFails() = runBlocking<Unit> {
        val port = server.localPort
        server.close()
        assertTrue(tcp.connect("127.0.0.1", port).isFailure)
        assertTrue(tcp.events.value is ConnectionEvent.Error)
        assertFalse(tcp.isSocketLive())
        assertTrue(tcp.send(byteArrayOf(1)) is TcpManager.SendResult.Failure)
    }
}
