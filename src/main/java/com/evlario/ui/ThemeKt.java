package com.evlario.ui;

import F.H0_2;
import F.P_2;
import F.S_2;

import H.a_2;

import I.Y0_2;
import I.t0_2;

import b0.J_2;

/**
 * Holds the app's one fixed colour scheme and the wrapper that applies it.
 */
public final class ThemeKt {
    static {
        // Reading this field makes sure S_2 is initialised before the scheme is built.
        Y0_2 local = S_2.a;
    }

    /**
     * The arguments are positional, so inserting or moving one entry shifts the role of every
     * entry after it.
     */
    private static final P_2 K2KColorScheme = new P_2(
            J_2.d(4284124592L),
            J_2.d(4279045402L),
            J_2.d(4279908938L),
            J_2.d(4289778920L),
            a_2.c,
            J_2.d(4291080272L),
            J_2.d(4279900682L),
            J_2.d(4282006042L),
            J_2.d(4293448864L),
            J_2.d(4283484280L),
            J_2.d(4278852112L),
            a_2.p,
            a_2.f,
            J_2.d(4279045402L),
            J_2.d(4291875032L),
            J_2.d(4279900718L),
            J_2.d(4291875032L),
            J_2.d(4280558650L),
            J_2.d(4289769664L),
            J_2.d(4284124592L),
            a_2.d,
            a_2.b,
            J_2.d(4291782265L),
            J_2.d(4279045402L),
            a_2.a,
            a_2.e,
            J_2.d(4282006096L),
            a_2.g,
            a_2.h,
            a_2.i,
            a_2.o,
            a_2.j,
            a_2.k,
            a_2.l,
            a_2.m,
            a_2.n
    );

    /**
     * Re-entry used by ThemeOrSettingsLambda kind 1; it ORs 1 into the original flags before
     * I.d_2.T, and i2 is ignored.
     */
    private static final v1.l_2 EvlaRioTheme$lambda$0(H1.e_2 content, int i, I.m_2 composer, int i2) {
        EvlaRioTheme(content, composer, I.d_2.T(i | 1));
        return v1.l_2.a;
    }

    public static v1.l_2 applyEvlaRioTheme(H1.e_2 content, int i, I.m_2 composer, int i2) {
        return EvlaRioTheme$lambda$0(content, i, composer, i2);
    }

    public static final void EvlaRioTheme(H1.e_2 content, I.m_2 composer, int i) {
        int i2;
        I1.k_2.e(content, "content");
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.S(317115684);
        // Only when bits 1 and 2 of i are both zero does the result of h(content) add 4 or 2;
        // otherwise i is kept as it is.
        if ((i & 6) == 0) {
            i2 = (composerImpl.h(content) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The scheme is skipped only when the low two bits are 2 and x() is true.
        if ((i2 & 3) != 2 || !composerImpl.x()) {
            // The shift moves bits 0 to 2 of i2 up to bits 9 to 11. For example, i2 = 4 gives
            // 2048, and OR 6 makes 2054.
            H0_2.a(K2KColorScheme, null, null, content, composerImpl, ((i2 << 9) & 7168) | 6);
        } else {
            composerImpl.L();
        }
        // If r() returns a scope, it is given a lambda that calls the theme again with the same
        // content and the original i.
        t0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ThemeOrSettingsLambda(i, 1, content);
        }
    }
}
