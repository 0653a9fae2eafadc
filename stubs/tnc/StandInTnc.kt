/*
 * Stand-in TNC (a small program of its own, not a library stand-in) for the app's TCP KISS, AGWPE
 * and Bluetooth KISS links: a KISS-over-TCP server (port 8001) and an AGWPE server (port 8000) on
 * 127.0.0.1, sharing one radio channel with a digipeater (RELAY) and one remote station (N0BBS-5,
 * see Station). Start it with
 *   mvn -q compile exec:java -Dexec.mainClass=tnc.StandInTncKt [-Dexec.args="--kiss 8001 --agwpe 8000 --call N0BBS-5 --beacon 60"]
 * Tests run it in-process on free ports (port 0) and attach extra KISS ports, e.g. to Bluetooth
 * socket streams, through radio().
 */
package tnc

import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream

class StandInTnc(kissPort: Int = 8001, agwpePort: Int = 8000, stationCall: String = "N0BBS-5", beaconMs: Long = 60_000,
                 digipeaters: Set<String> = setOf("RELAY"), private val log: (String) -> Unit = ::println) : Closeable {
    val air = Air(digipeaters)
    val station = Station(Addr.of(stationCall), air, beaconMs)
    val kiss = KissServer(kissPort, air, log)
    val agwpe = AgwpeServer(agwpePort, air, log)

    init {
        air.attach(station)
    }

    /** A further TNC radio port speaking KISS over the given streams (the app writes to [fromApp]). */
    fun radio(fromApp: InputStream, toApp: OutputStream) = KissPort(fromApp, toApp, air, log).start()

    override fun close() {
        kiss.close()
        agwpe.close()
        air.scheduler.shutdownNow()
    }
}

fun main(args: Array<String>) {
    val opts = args.toList().chunked(2).associate { it[0].removePrefix("--") to it.getOrElse(1) { "" } }
    val tnc = StandInTnc(
        kissPort = opts["kiss"]?.toInt() ?: 8001,
        agwpePort = opts["agwpe"]?.toInt() ?: 8000,
        stationCall = opts["call"] ?: "N0BBS-5",
        beaconMs = (opts["beacon"]?.toLong() ?: 60) * 1000,
    )
    println("Stand-in TNC: KISS on 127.0.0.1:${tnc.kiss.port}, AGWPE on 127.0.0.1:${tnc.agwpe.port}, " +
        "station ${tnc.station.call}, digipeater RELAY")
    Thread.currentThread().join()
}
