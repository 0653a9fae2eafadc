/*
 * Lays out a padded row of four texts built from PreferencesManager values: a "To: " label, the
 * unproto destination callsign, " via ", and the unproto path. Both preference values are read
 * again on every run of invoke, so the row follows whatever is currently stored. When Q1.h_2.u0 is
 * true for the callsign, "CQ" is shown in its place. When it is true for the path, "none" is shown
 * in a fixed color instead of the theme color P_2.j.
 */
package com.evlario.ui

import F.P_2
import F.z2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import com.evlario.settings.PreferencesManager

/**
 * Content lambda for the connection info bar showing
 * "To: [callsign] via [path]" text.
 */
internal class ConnectionInfoLambda(
    private val prefs: PreferencesManager,
) : (I.m_2, Int) -> Unit {

    override fun invoke(composer: I.m_2, changed: Int) {
        // When the masked flags equal 2 and impl.x() is true, impl.L() is called and no row is
        // emitted.
        if ((changed and 3) == 2) {
            val impl = composer as I.q_2
            if (impl.x()) {
                impl.L()
                return
            }
        }
        val paddedModifier = b_2.i(c_2.a, 10, 6)
        val alignment = U.b_2.n
        val manager = prefs
        val measurePolicy = s.Q_2.a(s.k_2.a, alignment, composer, 48)
        val impl = composer as I.q_2
        val compositeKeyHash = impl.P
        val localMap = impl.m()
        val modifier = U.a_2.d(composer, paddedModifier)
        val constructor = t0.j_2.b
        // Layout node for the row holding the info texts.
        impl.U()
        if (impl.O) {
            impl.l(constructor)
        } else {
            impl.d0()
        }
        I.d_2.Q(t0.j_2.e, composer, measurePolicy)
        I.d_2.Q(t0.j_2.d, composer, localMap)
        val setCompositeKeyHash = t0.j_2.f
        if (impl.O || impl.G() != compositeKeyHash) {
            C.m_2.o(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        I.d_2.Q(t0.j_2.c, composer, modifier)

        // These are fetched from the manager here rather than passed in, so each recomposition
        // sees current preference values.
        val unprotoToCallsign = manager.getUnprotoToCallsign()
        val unprotoVia = manager.getUnprotoVia()
        val fontFamily = H0.r_2.c
        val sizeOp = a.a_2.C(11)
        val color1 = b0.J_2.d(4294956800L)

        // All four texts share fontFamily and a size from a.a_2.C(11); they differ only in content
        // and color.
        z2.b(
            "To: ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            C0.L_2(color1, sizeOp, null, fontFamily, 0L, 0, 0L, 16777180), composer, 6, 0, 65534,
        )

        // Any callsign for which Q1.h_2.u0 returns true is replaced by "CQ"; other values appear
        // unchanged.
        val displayCallsign = if (Q1.h_2.u0(unprotoToCallsign)) "CQ" else unprotoToCallsign
        val callsignSize = a.a_2.C(11)
        val colors = F.S_2.a
        val color2 = (impl.k(colors) as P_2).j
        z2.b(
            displayCallsign, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            C0.L_2(color2, callsignSize, null, fontFamily, 0L, 0, 0L, 16777180), composer, 0, 0, 65534,
        )

        val viaSize = a.a_2.C(11)
        val color3 = (impl.k(colors) as P_2).j
        z2.b(
            " via ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            C0.L_2(color3, viaSize, null, fontFamily, 0L, 0, 0L, 16777180), composer, 6, 0, 65534,
        )

        // The path check mirrors the callsign one: values for which u0 is false appear as they
        // are, and the rest appear as "none".
        val displayPath = if (!Q1.h_2.u0(unprotoVia)) unprotoVia else "none"
        val pathSize = a.a_2.C(11)
        // This keyed group encloses only the color choice, whose first branch reads impl.k(colors)
        // while the second uses a constant color.
        impl.Q(2133768925)
        val contentColor = if (!Q1.h_2.u0(unprotoVia)) {
            (impl.k(colors) as P_2).j
        } else {
            b0.J_2.d(4286611584L)
        }
        impl.p(false)

        z2.b(
            displayPath, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            C0.L_2(contentColor, pathSize, null, fontFamily, 0L, 0, 0L, 16777180), composer, 0, 0, 65534,
        )
        impl.p(true)
    }
}
