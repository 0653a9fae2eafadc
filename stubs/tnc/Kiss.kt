/*
 * Stand-in TNC (a small program of its own, not a library stand-in): the TNC's KISS side. A
 * KissPort speaks KISS over any byte stream (a TCP client, or the Bluetooth socket streams under
 * Robolectric); KissServer accepts TCP clients. Data frames go on the air after the TNC's TXDELAY;
 * TXDELAY, P, SlotTime, TXtail and FullDuplex commands set the TNC's parameters; what the radio
 * hears goes back to the client as KISS data frames.
 */
package tnc

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class KissPort(private val input: InputStream, private val output: OutputStream, private val air: Air,
               private val log: (String) -> Unit) : Radio {
    /** TNC parameters in the units KISS carries them: TXDELAY, SlotTime and TXtail in 10 ms. */
    @Volatile var txDelay = 30
    @Volatile var persistence = 63
    @Volatile var slotTime = 10
    @Volatile var txTail = 0
    @Volatile var fullDuplex = false
    @Volatile private var stallUntil = 0L

    /** Test hook: the TNC stops reading its client for [ms]. */
    fun stall(ms: Long) { stallUntil = System.currentTimeMillis() + ms }

    fun start() = apply {
        air.attach(this)
        thread(isDaemon = true, name = "stand-in kiss reader") {
            val frame = ByteArrayOutputStream()
            var inFrame = false
            var escape = false
            try {
                while (true) {
                    while (System.currentTimeMillis() < stallUntil) Thread.sleep(20)
                    val b = input.read()
                    if (b < 0) break
                    when {
                        b == FEND -> { if (inFrame && frame.size() > 0) onFrame(frame.toByteArray()); frame.reset(); inFrame = true; escape = false }
                        !inFrame -> {}
                        escape -> { frame.write(if (b == TFEND) FEND else if (b == TFESC) FESC else b); escape = false }
                        b == FESC -> escape = true
                        else -> frame.write(b)
                    }
                }
            } catch (e: Exception) {
                log("KISS client gone: ${e.message}")
            }
            air.detach(this)
        }
    }

    private fun onFrame(body: ByteArray) {
        val value = if (body.size > 1) body[1].toInt() and 0xFF else 0
        when (body[0].toInt() and 0x0F) {
            0 -> {
                if (body.size - 1 > MAX_FRAME) return log("KISS frame of ${body.size - 1} bytes dropped: too long")
                val frame = Frame.decode(body.copyOfRange(1, body.size)) ?: return log("KISS frame dropped: no AX.25 frame")
                air.post { air.transmit(this, frame, txDelay * 10L) }
            }
            1 -> txDelay = value
            2 -> persistence = value
            3 -> slotTime = value
            4 -> txTail = value
            5 -> fullDuplex = value != 0
        }
        if (body[0].toInt() and 0x0F != 0) log("TNC parameters: TXDELAY ${txDelay * 10} ms, P $persistence, SlotTime ${slotTime * 10} ms")
    }

    override fun hear(frame: Frame) {
        val out = ByteArrayOutputStream()
        out.write(FEND); out.write(0)
        for (b in frame.encode()) {
            when (val v = b.toInt() and 0xFF) {
                FEND -> { out.write(FESC); out.write(TFEND) }
                FESC -> { out.write(FESC); out.write(TFESC) }
                else -> out.write(v)
            }
        }
        out.write(FEND)
        runCatching { synchronized(output) { output.write(out.toByteArray()); output.flush() } }.onFailure { air.detach(this) }
    }

    fun close() { runCatching { input.close() }; runCatching { output.close() } }

    companion object {
        const val FEND = 0xC0; const val FESC = 0xDB; const val TFEND = 0xDC; const val TFESC = 0xDD
        const val MAX_FRAME = 2048
    }
}

class KissServer(port: Int, private val air: Air, private val log: (String) -> Unit) {
    private val server = ServerSocket(port, 8, InetAddress.getLoopbackAddress())
    val port get() = server.localPort
    val clients = CopyOnWriteArrayList<KissPort>()

    init {
        thread(isDaemon = true, name = "stand-in kiss server") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                log("KISS client ${socket.remoteSocketAddress}")
                clients += KissPort(socket.getInputStream(), socket.getOutputStream(), air, log).start()
            }
        }
    }

    fun close() {
        server.close()
        clients.forEach { it.close() }
    }
}
