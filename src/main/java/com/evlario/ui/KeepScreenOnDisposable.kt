package com.evlario.ui

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

/**
 * Turns off keep-screen-on for [currentView] when the effect is disposed.
 */
class KeepScreenOnDisposable(
    private val currentView: View
) : DisposableEffectResult {

    /**
     * Always clears the flag, even if it was off before the effect ran.
     */
    override fun dispose() {
        currentView.keepScreenOn = false
    }
}
