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
     * I.d_2.T, and force is ignored.
     */
    private static final v1.l_2 EvlaRioTheme$lambda$0(H1.e_2 content, int changed, I.m_2 composer, int force) {
        EvlaRioTheme(content, composer, I.d_2.T(changed | 1));
        return v1.l_2.a;
    }

    public static v1.l_2 applyEvlaRioTheme(H1.e_2 content, int changed, I.m_2 composer, int force) {
        return EvlaRioTheme$lambda$0(content, changed, composer, force);
    }

    public static final void EvlaRioTheme(H1.e_2 content, I.m_2 composer, int changed) {
        int dirty;
        I1.k_2.e(content, "content");
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.S(317115684);
        // Only when bits 1 and 2 of changed are both zero does the result of h(content) add 4 or 2;
        // otherwise changed is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The scheme is skipped only when the low two bits are 2 and x() is true.
        if ((dirty & 3) != 2 || !composerImpl.x()) {
            // The shift moves bits 0 to 2 of dirty up to bits 9 to 11. For example, dirty = 4 gives
            // 2048, and OR 6 makes 2054.
            H0_2.a(K2KColorScheme, null, null, content, composerImpl, ((dirty << 9) & 7168) | 6);
        } else {
            composerImpl.L();
        }
        // If r() returns a scope, it is given a lambda that calls the theme again with the same
        // content and the original changed.
        t0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ThemeOrSettingsLambda(changed, 1, content);
        }
    }
}
