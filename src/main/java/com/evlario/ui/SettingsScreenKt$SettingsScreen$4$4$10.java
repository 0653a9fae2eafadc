/*
 * Fills the body of a settings section with two labelled boolean rows, "Show debug info" and "Show
 * Raw KISS tab", each followed by a short description line. Each row reads its current value from
 * its own d0_2 delegate through SettingsScreenKt accessors. Its change handler is a
 * SliderValueChange built from the shared PreferencesManager, that row's delegate and a selector
 * (0 or 1), and it is cached across runs. The two private helpers at the bottom write the new
 * value to the delegate first and then persist it through PreferencesManager.
 */
package com.evlario.ui;

import C0.L_2;

import F.l1_2;
import F.z2;

import H1.f_2;

import I.X_2;
import I.d0_2;
import I.o0_2;

import U.b_2;

import s.Q_2;
import s.S_2;
import s.u_2;

import s.FillElement;
import androidx.compose.foundation.layout.c_2;

import androidx.compose.material3.a_2;

import com.evlario.settings.PreferencesManager;

/**
 * Holds only the three captured objects; every run of invoke reads the boolean values from the
 * delegates again instead of keeping them in fields.
 */
final class SettingsScreenKt$SettingsScreen$4$4$10 implements f_2 {
    final PreferencesManager $prefs;
    final d0_2 $showDebugInfo$delegate;
    final d0_2 $showRawKissTab$delegate;

    public SettingsScreenKt$SettingsScreen$4$4$10(PreferencesManager preferencesManager, d0_2 showDebugInfoDelegate, d0_2 showRawKissTabDelegate) {
        this.$prefs = preferencesManager;
        this.$showDebugInfo$delegate = showDebugInfoDelegate;
        this.$showRawKissTab$delegate = showRawKissTabDelegate;
    }

    @Override // H1.f_2
    public Object invoke(Object scope, Object composer, Object changedFlags) {
        invoke((u_2) scope, (I.m_2) composer, ((Number) changedFlags).intValue());
        return v1.l_2.a;
    }

    /**
     * Emits in a fixed order: row one, a gap of 2, its description, a gap of 12, row two, a gap of
     * 2, its description. Both rows share the arrangement, alignment, fill modifier, node factory
     * and setters fetched once near the top.
     */
    public final void invoke(u_2 SettingsSection, I.m_2 composer, int changedFlags) {
        I1.k_2.e(SettingsSection, "$this$SettingsSection");
        // 17 is 16 | 1, so the early return is possible only when bit 16 is set and bit 1 is
        // clear. For example, flags 16 gives 16 & 17 = 16 and may return, while 17 or 0 never can;
        // even then it returns only if x() is true, after calling L().
        if ((changedFlags & 17) == 16) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        U.n_2 modifierCompanion = U.n_2.a;
        FillElement fillModifier = c_2.a;
        s.e_2 arrangement = s.k_2.f;
        U.h_2 alignment = b_2.n;
        PreferencesManager preferencesManager = this.$prefs;
        d0_2 showDebugInfoDelegate = this.$showDebugInfo$delegate;
        // Row holding the "Show debug info" label and its switch
        S_2 rowPolicy = Q_2.a(arrangement, alignment, composer, 54);
        I.q_2 composerImpl2 = (I.q_2) composer;
        // keyHash and localMap are taken before U() opens the node, so they can be written into it
        // by the setters below.
        int keyHash = composerImpl2.P;
        o0_2 localMap = composerImpl2.m();
        U.q_2 rowModifier = U.a_2.d(composer, fillModifier);
        t0.k_2.c.getClass();
        t0.o_2 nodeFactory = t0.j_2.b;
        B1.f_2 applier = composerImpl2.a;
        composerImpl2.U();
        // O alone picks between l(nodeFactory) and d0(); the setters after the branch run on both
        // paths.
        if (composerImpl2.O) {
            composerImpl2.l(nodeFactory);
        } else {
            composerImpl2.d0();
        }
        t0.i_2 setMeasurePolicy = t0.j_2.e;
        I.d_2.Q(setMeasurePolicy, composer, rowPolicy);
        t0.i_2 setLocalMap = t0.j_2.d;
        I.d_2.Q(setLocalMap, composer, localMap);
        t0.i_2 setKeyHash = t0.j_2.f;
        // The key hash is written only when O is set or the value read back from G() differs from
        // keyHash, so an unchanged hash causes no write.
        if (composerImpl2.O || !I1.k_2.a(composerImpl2.G(), keyHash)) {
            C.m_2.o(keyHash, composerImpl2, keyHash, setKeyHash);
        }
        t0.i_2 setModifier = t0.j_2.c;
        I.d_2.Q(setModifier, composer, rowModifier);
        L_2 titleStyle = l1_2.j(composer).k;
        z2.b("Show debug info", null, l1_2.i(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
        boolean showDebugInfo = SettingsScreenKt.SettingsScreen$lambda$55(showDebugInfoDelegate);
        composerImpl2.Q(1994902581);
        boolean changed = composerImpl2.h(preferencesManager);
        Object rememberedValue = composerImpl2.G();
        X_2 emptyStateKey = I.l_2.a;
        // The handler is rebuilt only when h(preferencesManager) reports true or the slot read
        // from G() still holds the I.l_2.a sentinel. Otherwise the cached instance is reused, so
        // the toggle gets the same object on each run.
        if (changed || rememberedValue == emptyStateKey) {
            // Selector 0 sets this handler apart from the raw KISS row's, which passes 1 and its
            // own delegate.
            rememberedValue = new SliderValueChange(preferencesManager, showDebugInfoDelegate, 0);
            composerImpl2.a0(rememberedValue);
        }
        H1.c_2 onShowDebugInfoChange = (H1.c_2) rememberedValue;
        composerImpl2.p(false);
        a_2.a(showDebugInfo, onShowDebugInfoChange, null, null, false, l1_2.h(l1_2.i(composer).a, composer), null, composer, 0);
        composerImpl2.p(true);
        // A gap of 2 separates each row from its description; the larger 12 separates the first
        // description from the second row.
        float smallGap = 2;
        s.c_2.a(composer, c_2.c(modifierCompanion, smallGap));
        L_2 descriptionStyle = l1_2.j(composer).l;
        z2.b("Show [DBG ...] protocol debug lines in the connected tab.", null, l1_2.i(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 6, 0, 65530);
        s.c_2.a(composer, c_2.c(modifierCompanion, 12));
        // The second row fetches a new policy, key hash, local map and modifier. It reuses the
        // arrangement, alignment, fill modifier, node factory and setters from the first row.
        PreferencesManager preferencesManager2 = this.$prefs;
        d0_2 showRawKissTabDelegate = this.$showRawKissTab$delegate;
        // Row holding the "Show Raw KISS tab" label and its switch
        S_2 rowPolicy2 = Q_2.a(arrangement, alignment, composer, 54);
        int keyHash2 = composerImpl2.P;
        o0_2 localMap2 = composerImpl2.m();
        U.q_2 rowModifier2 = U.a_2.d(composer, fillModifier);
        composerImpl2.U();
        if (composerImpl2.O) {
            composerImpl2.l(nodeFactory);
        } else {
            composerImpl2.d0();
        }
        I.d_2.Q(setMeasurePolicy, composer, rowPolicy2);
        I.d_2.Q(setLocalMap, composer, localMap2);
        if (composerImpl2.O || !I1.k_2.a(composerImpl2.G(), keyHash2)) {
            C.m_2.o(keyHash2, composerImpl2, keyHash2, setKeyHash);
        }
        I.d_2.Q(setModifier, composer, rowModifier2);
        L_2 titleStyle2 = l1_2.j(composer).k;
        z2.b("Show Raw KISS tab", null, l1_2.i(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle2, composer, 6, 0, 65530);
        boolean showRawKissTab = SettingsScreenKt.SettingsScreen$lambda$58(showRawKissTabDelegate);
        // Same caching rule as the first row, under its own group key, with selector 1.
        composerImpl2.Q(1994943159);
        boolean changed2 = composerImpl2.h(preferencesManager2);
        Object rememberedValue2 = composerImpl2.G();
        if (changed2 || rememberedValue2 == emptyStateKey) {
            rememberedValue2 = new SliderValueChange(preferencesManager2, showRawKissTabDelegate, 1);
            composerImpl2.a0(rememberedValue2);
        }
        H1.c_2 onShowRawKissTabChange = (H1.c_2) rememberedValue2;
        composerImpl2.p(false);
        a_2.a(showRawKissTab, onShowRawKissTabChange, null, null, false, l1_2.h(l1_2.i(composer).a, composer), null, composer, 0);
        composerImpl2.p(true);
        s.c_2.a(composer, c_2.c(modifierCompanion, smallGap));
        L_2 descriptionStyle2 = l1_2.j(composer).l;
        z2.b("Show the Raw KISS hex dump tab for debugging frame data.", null, l1_2.i(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle2, composer, 6, 0, 65530);
    }

    /**
     * Public bridges that forward their arguments unchanged to the private helpers, so code
     * outside this class can run the same toggle steps.
     */
    public static v1.l_2 onShowRawKissTabChanged(PreferencesManager preferencesManager, d0_2 showRawKissTabDelegate, boolean checked) {
        return invoke$lambda$5$lambda$4$lambda$3(preferencesManager, showRawKissTabDelegate, checked);
    }

    public static v1.l_2 onShowDebugInfoChanged(PreferencesManager preferencesManager, d0_2 showDebugInfoDelegate, boolean checked) {
        return invoke$lambda$2$lambda$1$lambda$0(preferencesManager, showDebugInfoDelegate, checked);
    }

    /**
     * The delegate is set before persisting, so if setShowDebugInfo throws, the in-memory value
     * has already changed.
     */
    private static final v1.l_2 invoke$lambda$2$lambda$1$lambda$0(PreferencesManager $prefs, d0_2 $showDebugInfo$delegate, boolean checked) {
        SettingsScreenKt.SettingsScreen$lambda$56($showDebugInfo$delegate, checked);
        $prefs.setShowDebugInfo(checked);
        return v1.l_2.a;
    }

    /**
     * Same order as the debug-info helper: first the delegate through SettingsScreen$lambda$59,
     * then setShowRawKissTab.
     */
    private static final v1.l_2 invoke$lambda$5$lambda$4$lambda$3(PreferencesManager $prefs, d0_2 $showRawKissTab$delegate, boolean checked) {
        SettingsScreenKt.SettingsScreen$lambda$59($showRawKissTab$delegate, checked);
        $prefs.setShowRawKissTab(checked);
        return v1.l_2.a;
    }
}
