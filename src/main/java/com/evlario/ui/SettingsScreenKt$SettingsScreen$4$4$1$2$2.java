/*
 * Passes the current menu-open flag, read through SettingsScreen$lambda$85, to k0_2.a_3.a, so that
 * element follows the open state.
 */
package com.evlario.ui;

import F.k0_2;

import I.d0_2;

final class SettingsScreenKt$SettingsScreen$4$4$1$2$2 implements H1.e_2 {
    final d0_2 $protocolMenuOpen$delegate;

    SettingsScreenKt$SettingsScreen$4$4$1$2$2(d0_2 protocolMenuOpen) {
        this.$protocolMenuOpen$delegate = protocolMenuOpen;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(I.m_2 composer, int changed) {
        // All work is skipped when changed & 3 equals 2 and x() returns true.
        if ((changed & 3) == 2) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        k0_2.a_3.a(SettingsScreenKt.SettingsScreen$lambda$85(this.$protocolMenuOpen$delegate), null, composer, 0);
    }
}
