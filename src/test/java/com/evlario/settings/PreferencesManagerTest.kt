/*
 * Checks PreferencesManager on a Robolectric application. It covers the value each setting reads
 * when nothing is stored, that resetAll brings every checked setting back to that value, and that
 * setters clamp numbers into range and tidy strings.
 */
package com.evlario.settings

import android.media.RingtoneManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {
    private val prefs = PreferencesManager(RuntimeEnvironment.getApplication())

    /**
     * Used both before any write and after resetAll, so both states must match the same list of
     * values.
     */
    private fun assertDefaults() = with(prefs) {
        assertEquals(PreferencesManager.PROTOCOL_BLUETOOTH_KISS, protocol)
        assertTrue(isKissProtocol)
        assertEquals(listOf("", "", 8001), listOf(myCallsign, tcpHost, tcpPort))
        assertEquals(listOf(true, true, true, false, false), listOf(autoConnectEnabled, keepBackgroundConnected,
            connectSoundEnabled, connectedPacketSoundEnabled, unprotoSoundEnabled))
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString(), connectSoundUri)
        assertEquals("NODES BEACON ID", unprotoIgnoredDestinations)
        assertEquals(listOf(10000, 1000, 300000, 5), listOf(t1Ms, t2Ms, t3Ms, n2Max))
        assertEquals(listOf(30, 63, 10), listOf(txDelay, pPersistence, slotTime))
        assertEquals(10f, fontSize)
    }

    @Test
    fun defaultsAndResetAll() {
        assertDefaults()
        // Each write moves a setting off its default, so resetAll has something to undo. The AGWPE
        // protocol also makes isKissProtocol false.
        prefs.protocol = PreferencesManager.PROTOCOL_AGWPE
        prefs.tcpPort = 8000
        prefs.n2Max = 7
        prefs.connectSoundEnabled = false
        prefs.myCallsign = "K2K"
        assertFalse(prefs.isKissProtocol)
        prefs.resetAll()
        assertDefaults()
        val companion: PreferencesManager.Companion = PreferencesManager.Companion
        // defaultPortForProtocol maps AGWPE to 8000 and TCP KISS to 8001. 8001 is also the default
        // that tcpPort reads.
        assertEquals(listOf(8000, 8001), listOf(PreferencesManager.PROTOCOL_AGWPE,
            PreferencesManager.PROTOCOL_TCP_KISS).map { companion.defaultPortForProtocol(it) })
    }

    @Test
    fun settersClampAndClean() = with(prefs) {
        tcpPort = 0
        n2Max = 99
        t1Ms = 100
        t2Ms = 20000
        t3Ms = 1000
        kaCheckMs = 1000
        txDelay = 1000
        pPersistence = 300
        slotTime = 0
        fontSize = 30f
        // Out-of-range writes land on the nearest bound. For example, n2Max 99 reads back 20, t1Ms
        // 100 reads 500, t2Ms 20000 reads 10000, pPersistence 300 reads 255 and slotTime 0 reads
        // 10.
        assertEquals(listOf(1, 20, 500, 10000, 10000, 5000, 500, 255, 10), listOf(tcpPort, n2Max, t1Ms, t2Ms, t3Ms,
            kaCheckMs, txDelay, pPersistence, slotTime))
        assertEquals(24f, fontSize)
        // The port is clamped at both ends: 0 becomes 1 and 70000 becomes 65535.
        tcpPort = 70000
        assertEquals(65535, tcpPort)

        // The callsign is trimmed and upper-cased and loses its space and slash, so " k2k-1 /p"
        // becomes "K2K-1P". The host is only trimmed. The via path is upper-cased and keeps its
        // inner space.
        myCallsign = " k2k-1 /p"
        tcpHost = " 127.0.0.1 "
        connectedVia = "wide1-1 wide2-1"
        assertEquals(listOf("K2K-1P", "127.0.0.1", "WIDE1-1 WIDE2-1"), listOf(myCallsign, tcpHost, connectedVia))
    }
}
