/*
 * Passes the heading "Simple Unproto Ignored Destinations" to z2.b. Its third argument is field a
 * of the P_2 that composerImpl.k(S_2.a) returns, and a value of another type there throws
 * ClassCastException.
 */
package com.evlario.ui

import F.P_2
import F.S_2
import F.z2
import H1.f_2
import I.m_2
import I.q_2
import s.T_2

internal object IgnoredDestinationsButtonLabel : f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as T_2, composer as m_2, (changed as Number).toInt())
        return v1.l_2.a
    }

    fun invoke(scope: T_2, composer: m_2, changed: Int) {
        val composerImpl = composer as q_2
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            // x() can let L() end the call early only when changed has bit 4 set and bit 0 clear,
            // as with 16.
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        z2.b("Simple Unproto Ignored Destinations", null, (composerImpl.k(S_2.a) as P_2).a, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
    }
}
