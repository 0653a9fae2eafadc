/*
 * Plays a notification sound named by a URI string through Android's ringtone service; any
 * exception from parsing, lookup or playback is caught and ignored, so callers get neither a
 * result nor an error.
 */
package com.evlario.sound;

import I1.k_2;

import Q1.h_2;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

public final class SoundManager {
    public static final int $stable = 8;
    private final Context context;

    public SoundManager(Context context) {
        k_2.e(context, "context");
        this.context = context;
    }

    public final void playNotificationSound(String soundUri) {
        k_2.e(soundUri, "soundUri");
        // Returns before any parsing whenever h_2.u0 holds for the string.
        if (h_2.u0(soundUri)) {
            return;
        }
        try {
            Uri uri = Uri.parse(soundUri);
            Ringtone ringtone = RingtoneManager.getRingtone(this.context, uri);
            // getRingtone can return null when no ringtone resolves for the URI; nothing plays
            // then.
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception unused) {
        }
    }
}
