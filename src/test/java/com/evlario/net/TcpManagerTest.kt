/*
 * Tests TcpManager against a real loopback ServerSocket that each test gets new and the @After
 * hook closes along with the manager. Each test drives connect, send and the events flow. The
 * result of connect and the last replayed event report how the connect went. Bytes go out through
 * send and come back as DataReceived events, and a peer that closes ends in Disconnected.
 */
package com.evlario.net

import com.evlario.net.TcpManager.ConnectionEvent
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TcpManagerTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own manager and no
     * connection state carries over.
     */
    private val tcp = TcpManager()
    /**
     * Port 0 lets the OS pick a free port on the loopback address. The tests connect before
     * calling accept, so the connection waits in the backlog of 1 until it is accepted.
     */
    private val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())

    @After
    fun close() {
        // Runs after every test, whether it passed or failed, so no socket or port outlives the
        // test.
        tcp.destroy()
        server.close()
    }

    @Test
    fun connectSendReceiveAndPeerClose() = runBlocking<Unit> {
        assertTrue(tcp.connect("127.0.0.1", server.localPort).isSuccess)
        // replayCache.last() reads the newest event without collecting, so Connected must already
        // be in the replay buffer when connect returns.
        assertEquals(ConnectionEvent.Connected, tcp.events.replayCache.last())
        assertTrue(tcp.isSocketLive())
        server.accept().use { peer ->
            assertEquals(TcpManager.SendResult.Success, tcp.send(byteArrayOf(1, 2, 3)))
            val got = ByteArray(3)
            DataInputStream(peer.getInputStream()).readFully(got)
            assertArrayEquals(byteArrayOf(1, 2, 3), got)

            peer.getOutputStream().write(byteArrayOf(4, 5))
            // first suspends until a DataReceived event arrives. withTimeout turns a missing event
            // into a failure after 5 s instead of a hang.
            val rx = withTimeout(5000) { tcp.events.first { it is ConnectionEvent.DataReceived } }
            assertArrayEquals(byteArrayOf(4, 5), (rx as ConnectionEvent.DataReceived).bytes)
        }
        // the peer closed: the read loop ends and reports it
        withTimeout(5000) { tcp.events.first { it == ConnectionEvent.Disconnected } }
    }

    @Test
    fun refusedConnectReportsErrorAndSendFails() = runBlocking<Unit> {
        val port = server.localPort
        // Closing the listener leaves nothing on that port, so the connect below is refused.
        server.close()
        assertTrue(tcp.connect("127.0.0.1", port).isFailure)
        assertTrue(tcp.events.replayCache.last() is ConnectionEvent.Error)
        assertFalse(tcp.isSocketLive())
        // send after a failed connect returns a Failure result instead of throwing.
        assertTrue(tcp.send(byteArrayOf(1)) is TcpManager.SendResult.Failure)
    }

    @Test
    fun slowCollectorGetsEveryChunk() = runBlocking<Unit> {
        val got = ByteArrayOutputStream()
        // The collector runs off the runBlocking thread and waits 200 ms after each event, so it
        // falls behind writes that come 50 ms apart.
        val collector = launch(Dispatchers.Default) {
            tcp.events.collect { if (it is ConnectionEvent.DataReceived) got.write(it.bytes); delay(200) }
        }
        tcp.connect("127.0.0.1", server.localPort)
        server.accept().use { peer ->
            // three reads arrive while the collector is still busy with the first event
            for (b in 1..3) { peer.getOutputStream().write(b); Thread.sleep(50) }
            // Polls until all three bytes are collected. If a chunk were dropped for the slow
            // collector, this would time out.
            withTimeout(5000) { while (got.size() < 3) delay(20) }
        }
        collector.cancel()
        // Bytes 1, 2, 3 in order show that nothing was lost or reordered, whatever sizes the reads
        // came in.
        assertArrayEquals(byteArrayOf(1, 2, 3), got.toByteArray())
    }
}
