/*
 * Disposal handle that sets keep-screen-on to false on the View captured at construction when
 * dispose is called. The View must be non-null, since dispose calls it without a check.
 */
package com.evlario.ui;

import I.I_2;

import android.view.View;

public final class SettingsScreenKt$SettingsScreen$lambda$14$lambda$13$$inlined$onDispose$1 implements I_2 {
    final View $currentView$inlined;

    public SettingsScreenKt$SettingsScreen$lambda$14$lambda$13$$inlined$onDispose$1(View view) {
        this.$currentView$inlined = view;
    }

    @Override // I.I_2
    public void dispose() {
        this.$currentView$inlined.setKeepScreenOn(false);
    }
}
