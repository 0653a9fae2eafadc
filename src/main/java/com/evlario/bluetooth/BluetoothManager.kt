package com.evlario.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock

/**
 * Bluetooth Classic SPP (Serial Port Profile) Manager
 *
 * Uses RFCOMM sockets with SPP UUID for reliable byte-stream transport.
 * Reads from an InputStream in a background job and emits bytes on a shared flow.
 */
class BluetoothManager {

    sealed interface ConnectionEvent {
        data object Connected : ConnectionEvent
        data class DataReceived(val bytes: ByteArray) : ConnectionEvent
        data object Disconnected : ConnectionEvent
        data class Error(val message: String) : ConnectionEvent
    }

    private val adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var socket: BluetoothSocket? = null
    private var readJob: Job? = null
    private val writeLock = ReentrantLock()

    /**
     * Every event is buffered until the collector takes it, so a slow collector misses no
     * DataReceived chunk; a new collector first gets the latest event.
     */
    private val _events = MutableSharedFlow<ConnectionEvent?>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)
    val events: SharedFlow<ConnectionEvent?> = _events

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val isEnabled: Boolean get() = adapter?.isEnabled == true

    val isBluetoothAvailable: Boolean get() = adapter != null

    /**
     * Get list of paired (bonded) devices.
     */
    @Suppress("MissingPermission")
    val bondedDevices: List<BluetoothDevice>
        get() = adapter?.bondedDevices
            ?.filter { it.type == BluetoothDevice.DEVICE_TYPE_CLASSIC || it.type == BluetoothDevice.DEVICE_TYPE_DUAL }
            ?.toList()
            ?: emptyList()

    /**
     * Connect to a device by MAC address using SPP.
     * Runs socket.connect() on IO dispatcher.
     */
    @Suppress("MissingPermission")
    suspend fun connect(deviceAddress: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val device = adapter?.getRemoteDevice(deviceAddress)
                ?: return@withContext Result.failure(Exception("Device not found: $deviceAddress"))

            // Closes any previous socket and stops its reader before opening a new one, without
            // emitting Disconnected.
            teardown()

            val btSocket = device.createRfcommSocketToServiceRecord(SPP_UUID)
            // A failed connect closes the socket it created before reporting the error.
            try { btSocket.connect() } catch (e: Exception) { try { btSocket.close() } catch (_: Exception) {}; throw e }
            socket = btSocket
            _events.tryEmit(ConnectionEvent.Connected)

            startReading(btSocket)
            Result.success(Unit)
        } catch (e: Exception) {
            _events.tryEmit(ConnectionEvent.Error(e.message ?: "Connection failed"))
            Result.failure(e)
        }
    }

    /**
     * Send raw bytes over the socket. Synchronized for thread safety.
     */
    @Suppress("MissingPermission")
    suspend fun send(data: ByteArray): Result<Unit> = withContext(Dispatchers.IO) {
        // Serializes concurrent sends so bytes from two callers never interleave on the stream.
        writeLock.withLock {
            try {
                val stream = socket?.outputStream
                    ?: return@withContext Result.failure(Exception("Not connected"))
                stream.write(data)
                stream.flush()
                Result.success(Unit)
            } catch (e: Exception) {
                _events.tryEmit(ConnectionEvent.Error(e.message ?: "Write failed"))
                Result.failure(e)
            }
        }
    }

    /**
     * Convenience: send a UTF-8 string as bytes.
     */
    suspend fun send(text: String): Result<Unit> = send(text.toByteArray())

    /**
     * Disconnect the current socket and stop reading.
     */
    fun disconnect() {
        teardown()
        _events.tryEmit(ConnectionEvent.Disconnected)
    }

    /**
     * Stop the read job and close the socket without emitting an event.
     */
    private fun teardown() {
        readJob?.cancel()
        readJob = null
        try {
            // Close failures are ignored so the socket reference is always cleared.
            socket?.close()
        } catch (_: Exception) {}
        socket = null
    }

    /**
     * Start reading from the socket's InputStream in a background IO job.
     */
    private fun startReading(btSocket: BluetoothSocket) {
        readJob = scope.launch(Dispatchers.IO) {
            val inputStream = try {
                btSocket.inputStream
            } catch (e: Exception) {
                _events.tryEmit(ConnectionEvent.Error("Failed to get input stream"))
                return@launch
            }

            val buffer = ByteArray(4096)
            try {
                while (isActive && btSocket.isConnected) {
                    val bytesRead = inputStream.read(buffer)
                    if (bytesRead < 0) break // End of stream
                    if (bytesRead > 0) {
                        // The buffer is reused on every read, so each chunk is copied out before
                        // emitting. For example, a 10-byte read yields a 10-byte array, not the
                        // 4096-byte buffer.
                        val data = buffer.copyOf(bytesRead)
                        _events.tryEmit(ConnectionEvent.DataReceived(data))
                    }
                }
            } catch (e: Exception) {
                // Cancellation from teardown, or the socket close that ends a blocked read, is not
                // reported as an Error.
                if (e !is kotlinx.coroutines.CancellationException && isActive) {
                    _events.tryEmit(ConnectionEvent.Error(e.message ?: "Read error"))
                }
            } finally {
                // When teardown cancels this job, isActive is false and nothing is emitted here;
                // disconnect() emits Disconnected itself. Only end of stream or a read error
                // reaches this emit.
                if (isActive) {
                    _events.tryEmit(ConnectionEvent.Disconnected)
                }
                try { btSocket.close() } catch (_: Exception) {}
                // A reader that a new connect has replaced leaves the new socket and reader alone.
                if (socket === btSocket) cleanup()
            }
        }
    }

    /**
     * Clear the socket and read job references.
     */
    private fun cleanup() {
        socket = null
        readJob = null
    }

    /**
     * Fully destroy this manager: cancel coroutines and close socket.
     */
    fun destroy() {
        disconnect()
        // Once the scope is cancelled, later reads cannot be launched, so the manager is
        // single-use after this.
        scope.cancel()
    }

    companion object {
        /**
         * Standard Serial Port Profile service UUID; the remote device must advertise it.
         */
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
