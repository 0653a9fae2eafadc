/*
 * Passes "Reset All Settings" to z2.b. Unlike the other labels here, it takes field w rather than
 * field a of the P_2 from composerImpl.k(S_2.a).
 */
package com.evlario.ui

import F.P_2
import F.S_2
import F.z2
import H1.f_2
import I.m_2
import I.q_2
import s.T_2

internal object ResetAllSettingsLabel : f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as T_2, composer as m_2, (changed as Number).toInt())
        return v1.l_2.a
    }

    fun invoke(scope: T_2, composer: m_2, changed: Int) {
        val composerImpl = composer as q_2
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        // The composerImpl.k lookup runs only after the changed check passes, so a skipped call
        // never touches S_2.a.
        z2.b("Reset All Settings", null, (composerImpl.k(S_2.a) as P_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 6, 0, 131066)
    }
}
