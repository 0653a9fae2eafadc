package com.evlario.engine

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.evlario.R

/**
 * "Keep connected in background": while the TNC link is up, this foreground service and its
 * notification keep the app (and the engine's link) running when it is minimized or the screen is
 * off. The engine starts it when a link comes up and stops it on disconnect.
 */
class ConnectionService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel(CHANNEL, "TNC connection", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_stat_k2k)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("Connected to ${ConnectionEngine._state.value.connectedDeviceName}")
            .setOngoing(true)
            .build()
        startForeground(1, notification)
        return START_NOT_STICKY
    }

    private companion object {
        const val CHANNEL = "connection"
    }
}
