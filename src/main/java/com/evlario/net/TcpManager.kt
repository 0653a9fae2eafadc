package com.evlario.net

import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TcpManager {
    sealed interface ConnectionEvent {
        data object Connected : ConnectionEvent
        data class DataReceived(val bytes: ByteArray) : ConnectionEvent
        data object Disconnected : ConnectionEvent
        data class Error(val message: String) : ConnectionEvent
    }

    sealed interface SendResult {
        data object Success : SendResult
        /** Human-readable reason: timeout, socket closed or IO error. */
        data class Failure(val reason: String) : SendResult
    }

    private var readFailures = 0
    private var readJob: Job? = null
    private var socket: Socket? = null
    // Single writer at a time, so concurrent frames never interleave on the wire.
    private val writeLock = ReentrantLock()

    private val _events = MutableSharedFlow<ConnectionEvent?>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)
    val events: SharedFlow<ConnectionEvent?> = _events

    /**
     * SupervisorJob keeps a failed read job from cancelling the scope, so later connects can still
     * launch readers.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun connect(host: String, port: Int): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Tear down any prior socket and its read loop first, without emitting
            // Disconnected, so the old loop cannot report on the new link.
            teardown()

            val sock = Socket()
            sock.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT_MS)
            // TCP_NODELAY: we batch writes deliberately and don't want Nagle coalescing them.
            sock.tcpNoDelay = true
            // SO_KEEPALIVE lets the OS detect a silently dead link.
            sock.keepAlive = true
            socket = sock
            readFailures = 0
            _events.tryEmit(ConnectionEvent.Connected)

            startReading(sock)
            Result.success(Unit)
        } catch (e: Exception) {
            // Exceptions without a message fall back to a fixed text.
            _events.tryEmit(ConnectionEvent.Error(e.message ?: "TCP connection failed"))
            Result.failure(e)
        }
    }

    private fun teardown() {
        readJob?.cancel()
        readJob = null
        try { socket?.close() } catch (_: Exception) {}
        socket = null
        readFailures = 0
    }

    fun disconnect() {
        teardown()
        _events.tryEmit(ConnectionEvent.Disconnected)
    }

    fun isSocketLive(): Boolean {
        val sock = socket ?: return false
        return sock.isConnected && !sock.isClosed
    }

    /**
     * Write a pre-encoded frame. Returns SendResult.Failure on timeout / IO error so
     * the caller can stop sending when the peer stops reading.
     */
    suspend fun send(bytes: ByteArray): SendResult {
        // The socket is read into a local once, so a teardown that nulls the field mid-send does
        // not change which socket this call writes to.
        val sock = socket ?: return SendResult.Failure("socket closed")
        // A blocked socket write does not answer cancellation; closing the socket is what ends it.
        // The flag is set before the close, so the write that the close ends sees it.
        val timedOut = AtomicBoolean(false)
        val closer = scope.launch { delay(SEND_TIMEOUT_MS); timedOut.set(true); try { sock.close() } catch (_: Exception) {} }
        return try {
            withTimeout(SEND_TIMEOUT_MS) {
                withContext(Dispatchers.IO) {
                    writeLock.withLock {
                        val out = sock.getOutputStream()
                        out.write(bytes)
                        out.flush()
                    }
                }
            }
            SendResult.Success
        } catch (e: Exception) {
            // With 3_000 ms this reads "3s".
            if (e is TimeoutCancellationException || timedOut.get()) {
                SendResult.Failure("write timed out after ${SEND_TIMEOUT_MS / 1000}s (server not reading?)")
            } else {
                SendResult.Failure("io error: ${e.message}")
            }
        } finally {
            closer.cancel()
        }
    }

    /** Tear down the scope entirely. */
    fun destroy() {
        readJob?.cancel()
        readJob = null
        try { socket?.close() } catch (_: Exception) {}
        socket = null
        scope.cancel()
    }

    private fun startReading(sock: Socket) {
        readJob?.cancel()
        readJob = scope.launch {
            try {
                val input = sock.getInputStream()
                val buf = ByteArray(READ_BUFFER_SIZE)
                while (isActive && !sock.isClosed) {
                    val n = try {
                        input.read(buf)
                    } catch (e: Exception) {
                        // Distinguish orderly close (Job cancelled / socket closed by us)
                        // from a genuine network error mid-stream.
                        if (!isActive || sock.isClosed) break
                        // Only consecutive failures count, because any successful read resets this
                        // to 0. Three failures in a row, one second apart, end the loop.
                        readFailures++
                        if (readFailures >= READ_FAILURE_LIMIT) break
                        delay(READ_RETRY_DELAY_MS)
                        continue
                    }
                    if (n < 0) break  // EOF
                    if (n > 0) {
                        readFailures = 0
                        // buf is reused by the next read, so each event gets its own copy of
                        // exactly n bytes.
                        _events.tryEmit(ConnectionEvent.DataReceived(buf.copyOf(n)))
                    }
                }
            } catch (_: Exception) {
                // Socket failed — fall through to Disconnected
            }
            // A loop cancelled by teardown skips this, so only a loop ending on its own (EOF,
            // closed socket or too many read errors) reports Disconnected.
            if (isActive) {
                _events.tryEmit(ConnectionEvent.Disconnected)
            }
        }
    }

    companion object {
        private const val READ_BUFFER_SIZE = 4096
        private const val CONNECT_TIMEOUT_MS = 10_000
        private const val READ_FAILURE_LIMIT = 3
        private const val READ_RETRY_DELAY_MS = 1000L
        // Per-send write deadline. When the OS TCP send buffer fills, a blocking
        // outputStream.write() would otherwise freeze the caller forever.
        private const val SEND_TIMEOUT_MS = 3_000L
    }
}
