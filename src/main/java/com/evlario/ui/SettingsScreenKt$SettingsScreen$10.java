/*
 * Shows an explanatory label through z2.b and passes the destinations held in the captured state
 * to c1_2.a as a text value with an edit callback. Edits are upper-cased before they are written
 * back. The only field is the state handle given at construction: invoke reads it through
 * SettingsScreen$lambda$70, and the callback writes to it through SettingsScreen$lambda$71. The
 * row's measure policy, local map, key hash and modifier are applied after U() and before the two
 * children. p(true) follows both children.
 */
package com.evlario.ui;

import B1.f_2;

import C0.L_2;

import F.H2;
import F.I2;
import F.P_2;
import F.S_2;
import F.c1_2;
import F.z2;

import I.Y0_2;
import I.d0_2;
import I.o0_2;

import s.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import java.util.Locale;

import s.s_2;
import s.t_2;

final class SettingsScreenKt$SettingsScreen$10 implements H1.e_2 {
    final d0_2 $ignoredDestinationsInput$delegate;

    SettingsScreenKt$SettingsScreen$10(d0_2 ignoredDestinationsInput) {
        this.$ignoredDestinationsInput$delegate = ignoredDestinationsInput;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(I.m_2 composer, int changed) {
        // The skip path needs the low two bits of changed to equal 2 and x() to return true, and
        // then only L() runs. For example, changed 2 or 6 can skip, while 0, 1 or 3 always render.
        if ((changed & 3) == 2) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        FillElement fillMaxWidth = c_2.a;
        U.q_2 rowModifier = b_2.h(fillMaxWidth, 4);
        s.b_2 arrangement = s.k_2.a;
        s.h_2 spacing = new s.h_2(8);
        d0_2 inputState = $ignoredDestinationsInput$delegate;
        t_2 measurePolicy = s_2.a(spacing, U.b_2.p, composer, 6);
        I.q_2 composerImpl = (I.q_2) composer;
        int compositeKeyHash = composerImpl.P;
        o0_2 localMap = composerImpl.m();
        U.q_2 materializedModifier = U.a_2.d(composer, rowModifier);
        t0.k_2.c.getClass();
        t0.o_2 constructor = t0.j_2.b;
        f_2 applier = composerImpl.a;
        composerImpl.U();
        // O picks between l(constructor) and d0(). Either way, the same I.d_2.Q writes follow, in
        // the same order.
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.d0();
        }
        I.d_2.Q(t0.j_2.e, composer, measurePolicy);
        I.d_2.Q(t0.j_2.d, composer, localMap);
        t0.i_2 setCompositeKeyHash = t0.j_2.f;
        // C.m_2.o runs only when O is true or when the value from G() differs from
        // compositeKeyHash under I1.k_2.a. Otherwise that write is skipped.
        if (composerImpl.O || !I1.k_2.a(composerImpl.G(), compositeKeyHash)) {
            C.m_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        I.d_2.Q(t0.j_2.c, composer, materializedModifier);
        Y0_2 localTypography = I2.a;
        I.q_2 rowComposer = (I.q_2) composer;
        L_2 labelStyle = ((H2) rowComposer.k(localTypography)).l;
        Y0_2 localColors = S_2.a;
        z2.b("Destinations to filter out of the Unproto tab entirely (space-separated):", null, ((P_2) rowComposer.k(localColors)).s, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
        // The field text is read from the state on every pass of invoke, not captured once.
        String destinations = SettingsScreenKt.SettingsScreen$lambda$70(inputState);
        U.q_2 fieldModifier = c_2.e(fillMaxWidth, 120, 0.0F, 2);
        H0.n_2 fontFamily = H0.r_2.c;
        long fontSize = a.a_2.C(14);
        long textColor = ((P_2) rowComposer.k(localColors)).q;
        L_2 fieldStyle = new L_2(textColor, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
        composerImpl.Q(-26998139);
        Object onValueChange = composerImpl.G();
        // The callback captures only inputState and is created only when G() returns the I.l_2.a
        // sentinel. Any other value from G() is cast and used as is.
        if (onValueChange == I.l_2.a) {
            // Remembered callback storing the typed destinations upper-cased
            onValueChange = (H1.c_2) text -> invoke$lambda$2$lambda$1$lambda$0(inputState, (String) text);
            composerImpl.a0(onValueChange);
        }
        H1.c_2 onChange = (H1.c_2) onValueChange;
        composerImpl.p(false);
        c1_2.a(destinations, onChange, fieldModifier, false, false, fieldStyle, ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_18$app_release(),
                null, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, null, composer, 1573296,
                100663296, 0, 8126360);
        // Comes after both children and matches the U() call made before the row's properties were
        // applied.
        composerImpl.p(true);
    }

    /**
     * Static entry point that runs the same body as the edit callback, so calling it has the same
     * effect as an edit.
     */
    public static v1.l_2 onValueChange(d0_2 inputState, String it) {
        return invoke$lambda$2$lambda$1$lambda$0(inputState, it);
    }

    private static final v1.l_2 invoke$lambda$2$lambda$1$lambda$0(d0_2 inputState, String it) {
        // Locale.ROOT keeps the result independent of the device locale. "abc" becomes "ABC"
        // everywhere, whereas a Turkish default locale would map i to a dotted capital I.
        String upper = it.toUpperCase(Locale.ROOT);
        SettingsScreenKt.SettingsScreen$lambda$71(inputState, upper);
        return v1.l_2.a;
    }
}
