/*
 * Checks that playNotificationSound plays only a sound the device holds. It counts Ringtone.play
 * calls through a Robolectric shadow instead of producing audio.
 */
package com.evlario.sound

import android.media.Ringtone
import android.media.RingtoneManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Counts Ringtone.play() calls. */
@Implements(Ringtone::class)
class CountingRingtone {
    /**
     * Replaces Ringtone.play in any test that lists this shadow, so each call only adds one to the
     * count.
     */
    @Implementation
    fun play() {
        plays++
    }

    companion object {
        /**
         * Static and shared by every test that uses the shadow, including SettingsJobsTest, so
         * each test sets it to 0 before counting.
         */
        var plays = 0
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CountingRingtone::class])
class SoundManagerTest {
    @Test
    fun blankAndBadUrisPlayNothing() {
        val ctx = RuntimeEnvironment.getApplication()
        // the device holds its default notification sound and nothing else
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Registers media info only for the default notification URI, so the media player has
        // nothing to load for any other URI.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, notification), ShadowMediaPlayer.MediaInfo(500, 0))
        val sound = SoundManager(ctx)
        CountingRingtone.plays = 0
        // Blank, whitespace-only, unparsable and unknown content URIs. None of them may reach
        // play.
        for (uri in listOf("", "  ", "not a uri", "content://media/internal/audio/media/999999")) {
            sound.playNotificationSound(uri)
        }
        assertEquals(0, CountingRingtone.plays)
        // The one registered URI plays exactly once, raising the count from 0 to 1.
        sound.playNotificationSound(notification.toString())
        assertEquals(1, CountingRingtone.plays)
    }
}
