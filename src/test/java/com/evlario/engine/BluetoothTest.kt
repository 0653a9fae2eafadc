package com.evlario.engine

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.evlario.bluetooth.BluetoothManager
import com.evlario.model.BluetoothState
import com.evlario.model.BtDevice
import com.evlario.model.LineType
import com.evlario.model.TransportState
import com.evlario.settings.PreferencesManager
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Bluetooth KISS: a bonded device whose RFCOMM socket streams lead to a stand-in TNC radio port. */
class BluetoothTest : EngineTestBase() {
    override fun protocol() = PreferencesManager.PROTOCOL_BLUETOOTH_KISS

    // B2, B1, B3 (engine side) and E1 over Bluetooth, then a session: scan, pick, connect, KISS params once modified, talk.
    @Test
    fun scanConnectAndTalk() {
        // The engine keeps the adapter it was built with; pair the TNC on that one.
        val adapter = BluetoothManager::class.java.getDeclaredField("adapter")
            .apply { isAccessible = true }.get(ConnectionEngine.btManager) as BluetoothAdapter
        shadowOf(adapter).setBondedDevices(emptySet())
        vm.scanDevices()
        assertEquals(BluetoothState.Error("No bonded SPP devices found. Pair a TNC in Android Settings first."), state.bluetoothState)
        val device = adapter.getRemoteDevice(ADDRESS)
        shadowOf(device).setName("TNC-Pi")
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        shadowOf(adapter).setBondedDevices(setOf(device))
        val socket = shadowOf(device.createRfcommSocketToServiceRecord(SPP))
        val port = tnc.radio(socket.outputStreamSink, socket.inputStreamFeeder)
        assertEquals(listOf(BtDevice("TNC-Pi", ADDRESS)), vm.scanDevices())
        assertEquals(BluetoothState.Found(listOf(BtDevice("TNC-Pi", ADDRESS))), state.bluetoothState)
        prefs.kissParamsModified = true
        prefs.myCallsign = "KK6ABC-7"  // B3: entered in the callsign dialog just before the connect
        vm.connectTo(ADDRESS, "TNC-Pi")
        await("Bluetooth link") { it.transportState == TransportState.Connected && it.bluetoothState == BluetoothState.Connected }
        assertEquals(ADDRESS, prefs.selectedDeviceAddress)
        await("KISS params") { port.txDelay == 1 }
        type(":c N0BBS-5")
        awaitLine("Welcome KK6ABC-7", LineType.INFO_RECEIVED)
        type("over bluetooth")
        awaitLine("N0BBS-5> HTOOTEULB REVO", LineType.INFO_RECEIVED)
        vm.disconnect()
        assertEquals(BluetoothState.Disconnected, state.bluetoothState)
    }

    // The transport alone: a slow reader of its events still gets every chunk, and a disconnect
    // during a blocked read ends with Disconnected even when the read then fails.
    @Test
    fun everyChunkArrivesAndDisconnectEndsClean() = runBlocking<Unit> {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS)
        val socket = shadowOf(device.createRfcommSocketToServiceRecord(SPP))
        val bt = BluetoothManager()
        val events = Collections.synchronizedList(mutableListOf<BluetoothManager.ConnectionEvent?>())
        val collector = launch(Dispatchers.Default) { bt.events.collect { events += it; delay(200) } }
        bt.connect(ADDRESS)
        val disconnected = CountDownLatch(1)
        // The TNC's writer sends three chunks, and ends once the link is dropped, so the reader's
        // blocked read then fails with an IOException.
        thread { for (b in 1..3) { socket.inputStreamFeeder.write(b); socket.inputStreamFeeder.flush(); Thread.sleep(50) }; disconnected.await() }
        val data = { events.filterIsInstance<BluetoothManager.ConnectionEvent.DataReceived>().flatMap { it.bytes.toList() } }
        val end = System.currentTimeMillis() + 5000
        while (data().size < 3 && System.currentTimeMillis() < end) delay(20)
        assertEquals(listOf<Byte>(1, 2, 3), data())
        bt.disconnect()
        disconnected.countDown()
        delay(4000)
        collector.cancel()
        assertEquals(BluetoothManager.ConnectionEvent.Disconnected, events.last())
        bt.destroy()
    }

    companion object {
        const val ADDRESS = "00:11:22:33:44:55"
        val SPP: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
