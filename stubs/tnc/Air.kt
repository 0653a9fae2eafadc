/*
 * Stand-in TNC (a small program of its own, not a library stand-in): the simulated radio channel
 * and the remote station on it. Frames take air time (key-up delay plus bits at the channel's
 * rate), one at a time; every other radio hears them; a digipeater repeats frames whose next
 * unrepeated path entry is its call. All of it runs on one thread, the air thread.
 */
package tnc

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

interface Radio {
    fun hear(frame: Frame)
}

class Air(private val digipeaters: Set<String>, private val bitsPerSecond: Int = 9600) {
    val scheduler = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in air").apply { isDaemon = true } }
    private val radios = CopyOnWriteArrayList<Radio>()
    private val digipeater = object : Radio { override fun hear(frame: Frame) {} }
    private var busyUntil = 0L

    fun attach(radio: Radio) { radios += radio }
    fun detach(radio: Radio) { radios -= radio }
    fun post(block: () -> Unit) {
        if (!scheduler.isShutdown) runCatching { scheduler.execute { runCatching(block).onFailure { it.printStackTrace() } } }
    }

    /** Keys up after [keyUpMs] once the channel is free; call on the air thread. */
    fun transmit(from: Radio, frame: Frame, keyUpMs: Long = 20) {
        val now = System.currentTimeMillis()
        val start = maxOf(now + keyUpMs, busyUntil)
        busyUntil = start + frame.encode().size * 8_000L / bitsPerSecond + 1
        scheduler.schedule({ deliver(from, frame) }, busyUntil - now, TimeUnit.MILLISECONDS)
    }

    private fun deliver(from: Radio, frame: Frame) {
        for (radio in radios) if (radio !== from) runCatching { radio.hear(frame) }.onFailure { it.printStackTrace() }
        val next = frame.digis.indexOfFirst { !it.bit }
        if (next >= 0 && frame.digis[next].toString() in digipeaters) transmit(digipeater, frame.repeatedBy(next))
    }
}

/**
 * The remote station: a small node that accepts connects to its call, answers each line with the
 * line reversed in capitals, leaves on "B" or "BYE", answers UI frames sent to it, refuses (DM)
 * connects to its other SSIDs, and beacons now and then.
 */
class Station(val call: Addr, private val air: Air, beaconMs: Long) : Radio, LinkOwner {
    private val links = HashMap<String, Link>()
    private val startedMs = System.currentTimeMillis()
    private var heard = 0
    /** Test hook: a fade; frames from the others are lost while set. */
    @Volatile var deaf = false
    var t1Ms = 3000L

    init {
        if (beaconMs > 0) air.scheduler.scheduleAtFixedRate({ beacon() }, beaconMs, beaconMs, TimeUnit.MILLISECONDS)
    }

    fun beacon(to: String = "CQ", via: List<String> = emptyList()) = air.post {
        val text = "$call node: up ${(System.currentTimeMillis() - startedMs) / 1000}s, $heard frames heard, ${links.size} link(s)"
        transmit(Frame.build(Addr.of(to), call, via.map { Addr.of(it) }, Frame.UI, true, Frame.PID_TEXT, text.toByteArray()))
    }

    /** Test hook: the node restarts and forgets its links without a word. */
    fun forget() = air.post { links.clear() }

    /** Test hook: the node calls [to] (an incoming connect for that station). */
    fun call(to: String) = air.post { link(Addr.of(to), emptyList()).connect() }

    private fun link(remote: Addr, path: List<Addr>) =
        links.getOrPut(remote.toString()) { Link(call, remote, path, this, air).also { it.t1Ms = t1Ms } }

    override fun hear(frame: Frame) {
        heard++
        if (deaf || !frame.pathDone || frame.dest.call != call.call) return
        val back = frame.digis.reversed().map { Addr(it.call, it.ssid) }
        if (frame.dest.ssid != call.ssid) {
            // No application listens on that SSID.
            if (frame.isU && frame.uType == Frame.SABM) transmit(Frame.build(frame.src, frame.dest, back, Frame.DM or (frame.pf shl 4), false))
            return
        }
        if (frame.isU && frame.uType == Frame.UI) {
            val answer = "$call> ${answer(String(frame.info, Charsets.ISO_8859_1))}"
            transmit(Frame.build(frame.src, call, back, Frame.UI, true, Frame.PID_TEXT, answer.toByteArray()))
            return
        }
        val link = link(frame.src, back)
        link.onFrame(frame)
        if (link.state == Link.State.DISCONNECTED) links.remove(link.remote.toString())
    }

    private fun answer(line: String) = line.trim().reversed().uppercase()

    override fun transmit(frame: Frame) = air.transmit(this, frame, 30)

    override fun connected(link: Link, incoming: Boolean) {
        if (incoming) link.send("[$call] Welcome ${link.remote}. Each line comes back reversed; B or BYE to leave.\r".toByteArray())
    }

    override fun received(link: Link, data: ByteArray) {
        for (line in String(data, Charsets.ISO_8859_1).split('\r', '\n').filter { it.isNotBlank() }) {
            if (line.trim().uppercase() in setOf("B", "BYE")) {
                link.send("73 ${link.remote} de $call\r".toByteArray())
                link.disconnect()
                return
            }
            link.send("$call> ${answer(line)}\r".toByteArray())
        }
    }

    override fun disconnected(link: Link, why: String) {
        links.remove(link.remote.toString())
    }
}
