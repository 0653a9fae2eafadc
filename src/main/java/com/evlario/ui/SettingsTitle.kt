/*
 * Passes the heading text "Settings" to z2.b, along with field a of the P_2 from
 * composerImpl.k(S_2.a) and style h of the H2 from composerImpl.k(I2.a).
 */
package com.evlario.ui

import C0.L_2
import F.H2
import F.I2
import F.P_2
import F.S_2
import F.z2
import H1.e_2
import I.m_2
import I.q_2

internal object SettingsTitle : e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return v1.l_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        val composerImpl = composer as q_2
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            // For example, changed = 6 gives 6 and 3 = 2, so x() decides whether L() ends the call
            // early. With changed = 0 the result is 0, so the call always goes on to z2.b.
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        val style: L_2 = (composerImpl.k(I2.a) as H2).h
        z2.b("Settings", null, (composerImpl.k(S_2.a) as P_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 6, 0, 65530)
    }
}
