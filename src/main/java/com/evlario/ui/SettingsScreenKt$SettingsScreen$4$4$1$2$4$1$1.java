/*
 * Passes the given label string to z2.b with the composer, leaving every other argument null or
 * zero.
 */
package com.evlario.ui;

import F.z2;

final class SettingsScreenKt$SettingsScreen$4$4$1$2$4$1$1 implements H1.e_2 {
    final String $label;

    SettingsScreenKt$SettingsScreen$4$4$1$2$4$1$1(String label) {
        this.$label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(I.m_2 composer, int changed) {
        // Rendering is skipped only when changed & 3 equals 2 and x() returns true.
        if ((changed & 3) == 2) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        z2.b(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
