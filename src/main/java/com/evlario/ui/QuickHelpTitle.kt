/*
 * Passes the heading "Quick Help" to z2.b with field a of the P_2 from composerImpl.k(S_2.a) and
 * style h of the H2 from composerImpl.k(I2.a), the same argument pattern used for "Settings".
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

internal object QuickHelpTitle : e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return v1.l_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        val composerImpl = composer as q_2
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            // changed = 2 or 6 reaches x(), while 0, 1 or 3 always continue to the lookups below.
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        val style: L_2 = (composerImpl.k(I2.a) as H2).h
        z2.b("Quick Help", null, (composerImpl.k(S_2.a) as P_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 6, 0, 65530)
    }
}
