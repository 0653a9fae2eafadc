/*
 * Passes the fixed text "Protocol" to z2.b, leaving the other arguments at zero, null or false.
 */
package com.evlario.ui

import F.z2
import H1.e_2
import I.m_2
import I.q_2

internal object ProtocolLabel : e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        // Whatever the typed invoke does, the untyped overload always returns v1.l_2.a, so callers
        // that go through e_2 get no other result.
        return v1.l_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        val composerImpl = composer as q_2
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        z2.b("Protocol", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
            131070)
    }
}
