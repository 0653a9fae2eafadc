package com.evlario.engine

import android.app.Application
import android.app.Notification
import android.content.res.Configuration
import android.media.RingtoneManager
import android.os.Looper
import com.evlario.MainActivity
import com.evlario.R
import com.evlario.model.Ax25ConnectionState
import com.evlario.model.LineType
import com.evlario.model.TransportState
import com.evlario.sound.CountingRingtone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The settings the engine acts on: monitor filters (D4), sound alerts (G1), keep connected in background (B8). */
@Config(shadows = [CountingRingtone::class])
class SettingsJobsTest : EngineTestBase() {
    private fun rxFrames() = state.rawMonitorLines.count { "] RX " in it.text }
    private fun heard(to: String) = state.monitorLines.filter { it.type == LineType.MONITOR_OTHER_HEADER && "N0BBS-5 to $to" in it.text }

    // D4: packets to an ignored destination never show; others do.
    @Test
    fun ignoredDestinationsAreNotShown() {
        prefs.unprotoIgnoredDestinations = "nodes beacon"
        connectTnc()
        tnc.station.beacon("BEACON")
        await("BEACON beacon") { rxFrames() == 1 }
        tnc.station.beacon("CQ")
        await("CQ beacon") { heard("CQ").size == 1 }
        assertTrue(heard("BEACON").isEmpty())
    }

    // D4: a beacon repeated by two digipeaters is heard three times: shown once with dedup on, each time with it off.
    @Test
    fun repeatsThroughDigipeatersShowOnce() {
        connectTnc()
        prefs.deduplicatePackets = true
        tnc.station.beacon(via = listOf("RELAY", "RELAY2"))
        await("three copies") { rxFrames() == 3 }
        Thread.sleep(200)
        assertEquals(1, heard("CQ").size)
        assertTrue(heard("CQ").single().text, " via RELAY RELAY2 ctl UI" in heard("CQ").single().text)
        prefs.deduplicatePackets = false
        tnc.station.beacon(via = listOf("RELAY", "RELAY2"))
        await("each copy") { heard("CQ").size == 4 }
    }

    // D4: Simple Unproto shows a UI packet as "time SOURCE to DEST text"; other frames keep the full header.
    @Test
    fun simpleUnprotoFormat() {
        prefs.showUiPacketFormat = true
        connectStation()
        tnc.station.beacon()
        await("beacon") { heard("CQ").isNotEmpty() }
        val line = heard("CQ").single().text
        assertTrue(line, Regex("""\d\d:\d\d:\d\d N0BBS-5 to CQ N0BBS-5 node: up \d+s, \d+ frames heard, 1 link\(s\)""").matches(line))
        assertTrue(state.monitorLines.none { it.type == LineType.PAYLOAD && "node: up" in it.text })
        assertTrue(state.monitorLines.any { it.type == LineType.MONITOR_OWN_HEADER && "KK6ABC to N0BBS-5 ctl SABM+ len 0" in it.text })
    }

    // G1: connect, session data and heard UI packets each play their sound only while its switch is on.
    @Test
    fun soundsFollowTheirSwitches() {
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, notification), ShadowMediaPlayer.MediaInfo(500, 0))
        CountingRingtone.plays = 0
        connectStation()
        awaitLine("Welcome KK6ABC", LineType.INFO_RECEIVED)
        tnc.station.beacon()
        await("beacon") { heard("CQ").isNotEmpty() }
        Thread.sleep(200)
        assertEquals(0, CountingRingtone.plays)
        prefs.connectedPacketSoundEnabled = true
        type("one")
        await("packet sound") { CountingRingtone.plays == 1 }
        prefs.connectedPacketSoundEnabled = false
        prefs.unprotoSoundEnabled = true
        tnc.station.beacon()
        await("unproto sound") { CountingRingtone.plays == 2 }
        prefs.unprotoSoundEnabled = false
        prefs.connectSoundEnabled = true
        type(":d")
        await("session end") { it.ax25State == Ax25ConnectionState.Disconnected }
        type(":c N0BBS-5")
        await("connect sound") { CountingRingtone.plays == 3 }
        awaitLine("Welcome KK6ABC", LineType.INFO_RECEIVED)
        Thread.sleep(200)
        assertEquals(3, CountingRingtone.plays)
    }

    // B8 on: the link comes up with the foreground service and its notification, stays when the app leaves the
    // screen, and the service stops on disconnect.
    @Test
    fun serviceKeepsTheLinkInBackground() {
        val app = shadowOf(context as Application)
        connectTnc()
        await("service start") { app.peekNextStartedService() != null }
        val intent = app.nextStartedService
        assertEquals(ConnectionService::class.java.name, intent.component?.className)
        val service = Robolectric.buildService(ConnectionService::class.java, intent).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(R.drawable.ic_stat_k2k, notification.smallIcon.resId)
        assertEquals("Connected to 127.0.0.1:${tnc.kiss.port}", notification.extras.getString(Notification.EXTRA_TEXT))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().stop()
        Thread.sleep(200)
        assertEquals(TransportState.Connected, state.transportState)
        vm.disconnect()
        close(activity)
        assertEquals(ConnectionService::class.java.name, app.nextStoppedService.component?.className)
    }

    // B8 off: no service; a rotation keeps the link, leaving the screen drops it.
    @Test
    fun linkDropsOffScreenWhenNotKeptInBackground() {
        prefs.keepBackgroundConnected = false
        connectTnc()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.configurationChange(Configuration(context.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        Thread.sleep(200)
        assertEquals(TransportState.Connected, state.transportState)
        activity.stop()
        awaitLine("*** Disconnected from TNC ***")
        assertEquals(TransportState.Disconnected, state.transportState)
        assertNull(shadowOf(context as Application).nextStartedService)
        close(activity)
    }

    private fun close(activity: org.robolectric.android.controller.ActivityController<MainActivity>) {
        activity.destroy()
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()
    }
}
