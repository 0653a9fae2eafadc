/*
 * Stand-in TNC (a small program of its own, not a library stand-in): the AGWPE TCP server. As an
 * AGWPE server does, it runs the AX.25 links itself: clients register calls ('X'), toggle
 * monitoring ('m'), connect ('C', 'v' via digipeaters), send data ('D'), disconnect ('d') and send
 * unproto frames ('M', 'V'); the server reports 'C' connected, 'D' data, 'd' disconnected and, to
 * monitoring clients, heard frames as 'U'/'I'/'S' and its own transmissions as 'T'.
 * Frames: a 36-byte header (port, kind at 4, PID at 6, call from at 8, call to at 18, both 10
 * bytes NUL-padded, data length little-endian at 28) and the data.
 */
package tnc

import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class AgwpeServer(port: Int, private val air: Air, private val log: (String) -> Unit) {
    /**
     * The server binds the loopback address only, so only programs on this device can connect,
     * unlike AGWPE, which also accepts clients from other hosts.
     */
    private val server = ServerSocket(port, 8, InetAddress.getLoopbackAddress())
    val port get() = server.localPort
    private val clients = CopyOnWriteArrayList<Client>()

    init {
        thread(isDaemon = true, name = "stand-in agwpe server") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                log("AGWPE client ${socket.remoteSocketAddress}")
                clients += Client(socket).also { it.start() }
            }
        }
    }

    fun close() {
        server.close()
        clients.forEach { runCatching { it.socket.close() } }
    }

    inner class Client(val socket: Socket) : Radio, LinkOwner {
        private val out: OutputStream = socket.getOutputStream()
        private val calls = mutableSetOf<String>()
        private val links = HashMap<String, Link>()
        private var monitor = false

        fun start() {
            air.attach(this)
            thread(isDaemon = true, name = "stand-in agwpe client") {
                val input = DataInputStream(socket.getInputStream())
                try {
                    while (true) {
                        val header = ByteArray(36)
                        input.readFully(header)
                        val len = (header[28].toInt() and 0xFF) or ((header[29].toInt() and 0xFF) shl 8) or
                            ((header[30].toInt() and 0xFF) shl 16) or ((header[31].toInt() and 0xFF) shl 24)
                        val data = ByteArray(len).also { input.readFully(it) }
                        // The port byte at offset 0 is never read, so every request acts on a
                        // single radio port and every reply goes out with port 0, whereas AGWPE
                        // routes each frame by its port byte.
                        air.post { handle(header[4].toInt().toChar(), header[6].toInt() and 0xFF, field(header, 8), field(header, 18), data) }
                    }
                } catch (e: Exception) {
                    log("AGWPE client gone: ${e.message}")
                }
                air.detach(this)
                air.post { links.values.toList().forEach { it.disconnect() } }
            }
        }

        private fun field(header: ByteArray, at: Int) = String(header, at, 10, Charsets.US_ASCII).substringBefore('\u0000').trim()

        private fun key(local: String, remote: String) = "${Addr.of(local)}>${Addr.of(remote)}"

        private fun digis(data: ByteArray): List<Addr> =
            (0 until minOf(data.firstOrNull()?.toInt() ?: 0, 7)).map { Addr.of(String(data, 1 + 10 * it, 10, Charsets.US_ASCII).substringBefore('\u0000')) }

        private fun handle(kind: Char, pid: Int, from: String, to: String, data: ByteArray) {
            // Kinds with no branch here, such as 'R' (version) or 'G' (port information), are
            // dropped without a reply, where AGWPE answers them. 'X' also answers success every
            // time, while AGWPE answers 0 when a call cannot be registered.
            when (kind) {
                'X' -> { calls += from; reply('X', from, "", byteArrayOf(1)) }
                'x' -> calls -= from
                'm' -> monitor = !monitor
                'C', 'v' -> {
                    val path = if (kind == 'v') digis(data) else emptyList()
                    val link = Link(Addr.of(from), Addr.of(to), path, this, air)
                    links[key(from, to)] = link
                    link.connect()
                }
                'D' -> links[key(from, to)]?.send(data)
                'd' -> links[key(from, to)]?.disconnect() ?: reply('d', to, from, "*** DISCONNECTED From Station $to\r\u0000".toByteArray())
                'M' -> sendUi(from, to, emptyList(), pid, data)
                'V' -> { val path = digis(data); sendUi(from, to, path, pid, data.copyOfRange(1 + 10 * path.size, data.size)) }
            }
        }

        private fun sendUi(from: String, to: String, path: List<Addr>, pid: Int, info: ByteArray) =
            transmit(Frame.build(Addr.of(to), Addr.of(from), path, Frame.UI, true, pid, info))

        private fun reply(kind: Char, from: String, to: String, data: ByteArray, pid: Int = 0) {
            val header = ByteArray(36)
            header[4] = kind.code.toByte()
            header[6] = pid.toByte()
            from.toByteArray(Charsets.US_ASCII).take(10).forEachIndexed { i, b -> header[8 + i] = b }
            to.toByteArray(Charsets.US_ASCII).take(10).forEachIndexed { i, b -> header[18 + i] = b }
            for (i in 0..3) header[28 + i] = (data.size shr (8 * i)).toByte()
            runCatching { synchronized(out) { out.write(header + data); out.flush() } }
        }

        private fun monitorReport(frame: Frame, own: Boolean) {
            if (!monitor) return
            val kind = if (own) 'T' else if (frame.isI) 'I' else if (frame.isS) 'S' else 'U'
            val via = if (frame.digis.isEmpty()) "" else " Via " + frame.digis.joinToString(",") { "$it" + if (it.bit) "*" else "" }
            val info = frame.pid?.let { " pid=%02X Len=${frame.info.size}".format(it) } ?: ""
            val flag = if (frame.isU && frame.uType == Frame.UI) "PF" else if (frame.command) "P" else "F"
            val time = SimpleDateFormat("HH:mm:ss", Locale.US).format(Date())
            val head = " 1:Fm ${frame.src} To ${frame.dest}$via <${frame.describe()}$info $flag=${frame.pf} >[$time]\r"
            val tail = if (frame.info.isEmpty() || frame.info.last() == '\r'.code.toByte()) "" else "\r"
            reply(kind, frame.src.toString(), frame.dest.toString(), head.toByteArray() + frame.info + "$tail\u0000".toByteArray())
        }

        override fun hear(frame: Frame) {
            monitorReport(frame, own = false)
            if (!frame.pathDone) return
            val linkKey = key(frame.dest.toString(), frame.src.toString())
            val link = links[linkKey] ?: if (frame.dest.toString() in calls && frame.isU && frame.uType == Frame.SABM)
                Link(frame.dest, frame.src, frame.digis.reversed().map { Addr(it.call, it.ssid) }, this, air).also { links[linkKey] = it }
            else return
            link.onFrame(frame)
        }

        override fun transmit(frame: Frame) {
            air.transmit(this, frame)
            monitorReport(frame, own = true)
        }

        override fun connected(link: Link, incoming: Boolean) =
            reply('C', "${link.remote}", "${link.local}", "*** CONNECTED ${if (incoming) "To" else "With"} Station ${link.remote}\r\u0000".toByteArray())

        override fun received(link: Link, data: ByteArray) = reply('D', "${link.remote}", "${link.local}", data, Frame.PID_TEXT)

        override fun disconnected(link: Link, why: String) {
            links.remove(key("${link.local}", "${link.remote}"))
            val text = if (why == "RETRYOUT") "*** DISCONNECTED RETRYOUT With ${link.remote}\r" else "*** DISCONNECTED From Station ${link.remote}\r"
            reply('d', "${link.remote}", "${link.local}", "$text\u0000".toByteArray())
        }
    }
}
