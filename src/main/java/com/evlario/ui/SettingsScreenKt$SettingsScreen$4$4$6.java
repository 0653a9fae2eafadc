/*
 * Renders the connection-behaviour part of a settings section: two rows, each holding a title and
 * a switch, each followed by a description line. Each switch reads its checked value from its own
 * d0_2 state holder. When toggled, it writes the new boolean to that holder and then to
 * PreferencesManager. Both rows are built by the same inline sequence of composer calls and share
 * the arrangement, alignment, fill modifier and node-setter values read in invoke. A 4-unit gap
 * sits under each row, and a 12-unit gap separates the first description from the second row.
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

import s.FillElement;
import androidx.compose.foundation.layout.c_2;

import com.evlario.settings.PreferencesManager;

import s.Q_2;
import s.S_2;
import s.u_2;

/**
 * Captures the preferences object and the two boolean state holders that back the switches.
 */
final class SettingsScreenKt$SettingsScreen$4$4$6 implements f_2 {
    final PreferencesManager $prefs;
    final d0_2 $autoConnect$delegate;
    final d0_2 $keepBackgroundConnected$delegate;

    public SettingsScreenKt$SettingsScreen$4$4$6(PreferencesManager prefs, d0_2 autoConnectDelegate, d0_2 keepBackgroundConnectedDelegate) {
        this.$prefs = prefs;
        this.$autoConnect$delegate = autoConnectDelegate;
        this.$keepBackgroundConnected$delegate = keepBackgroundConnectedDelegate;
    }

    /**
     * Toggle handler for auto-connect: it updates the state first, then calls
     * setAutoConnectEnabled with the same value, so the switch and the saved flag get the same
     * input.
     */
    private static final v1.l_2 invoke$lambda$2$lambda$1$lambda$0(PreferencesManager preferencesManager, d0_2 mutableState, boolean z) {
        SettingsScreenKt.SettingsScreen$lambda$44(mutableState, z);
        preferencesManager.setAutoConnectEnabled(z);
        return v1.l_2.a;
    }

    /**
     * Toggle handler for background connection, following the same order and writing through
     * setKeepBackgroundConnected.
     */
    private static final v1.l_2 invoke$lambda$5$lambda$4$lambda$3(PreferencesManager preferencesManager, d0_2 mutableState, boolean z) {
        SettingsScreenKt.SettingsScreen$lambda$47(mutableState, z);
        preferencesManager.setKeepBackgroundConnected(z);
        return v1.l_2.a;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        invoke((u_2) columnScope, (I.m_2) composer, ((Number) num).intValue());
        return v1.l_2.a;
    }

    public final void invoke(u_2 SettingsSection, I.m_2 composer, int changed) {
        I1.k_2.e(SettingsSection, "$this$SettingsSection");
        // If the masked flags equal 16 and x() returns true, L() is called and both rows are
        // skipped.
        if ((changed & 17) == 16) {
            I.q_2 composerImplStartRestartGroup = (I.q_2) composer;
            if (composerImplStartRestartGroup.x()) {
                composerImplStartRestartGroup.L();
                return;
            }
        }
        // These values are read once and reused by both rows, which is why the second row repeats
        // the node sequence without reading them again.
        U.n_2 modifier = U.n_2.a;
        FillElement fillElement = c_2.a;
        s.e_2 arrangement = s.k_2.f;
        U.h_2 alignment = b_2.n;
        final PreferencesManager preferencesManager = $prefs;
        final d0_2 mutableState = $autoConnect$delegate;
        // First row: auto-connect label and switch
        S_2 measurePolicy = Q_2.a(arrangement, alignment, composer, 54);
        I.q_2 composerImplStartRestartGroup = (I.q_2) composer;
        // P and m() are read before U(). Their values are applied afterwards through I.d_2.Q and
        // C.m_2.o.
        int compoundKeyHash = composerImplStartRestartGroup.P;
        o0_2 localMap = composerImplStartRestartGroup.m();
        U.q_2 materializedModifier = U.a_2.d(composer, fillElement);
        t0.k_2.c.getClass();
        t0.o_2 nodeFactory = t0.j_2.b;
        B1.f_2 applier = composerImplStartRestartGroup.a;
        composerImplStartRestartGroup.U();
        // Depending on O, either l(nodeFactory) or d0() runs. O is checked again below to decide
        // whether the key hash is written.
        if (composerImplStartRestartGroup.O) {
            composerImplStartRestartGroup.l(nodeFactory);
        } else {
            composerImplStartRestartGroup.d0();
        }
        t0.i_2 setMeasurePolicy = t0.j_2.e;
        I.d_2.Q(setMeasurePolicy, composer, measurePolicy);
        t0.i_2 setLocalMap = t0.j_2.d;
        I.d_2.Q(setLocalMap, composer, localMap);
        t0.i_2 setCompositeKeyHash = t0.j_2.f;
        // The key hash is written when O is true or when the value returned by G() differs from
        // compoundKeyHash.
        if (composerImplStartRestartGroup.O || !I1.k_2.a(composerImplStartRestartGroup.G(), compoundKeyHash)) {
            C.m_2.o(compoundKeyHash, composerImplStartRestartGroup, compoundKeyHash, setCompositeKeyHash);
        }
        t0.i_2 setModifier = t0.j_2.c;
        I.d_2.Q(setModifier, composer, materializedModifier);
        L_2 titleStyle = l1_2.j(composer).k;
        z2.b("Auto-connect on launch", null, l1_2.i(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
        boolean autoConnect = SettingsScreenKt.SettingsScreen$lambda$43(mutableState);
        composerImplStartRestartGroup.Q(1994551160);
        // The toggle callback is rebuilt when h returns true for the preferences object or when
        // G() returns I.l_2.a. Otherwise the stored one is reused.
        boolean zChanged = composerImplStartRestartGroup.h(preferencesManager);
        Object objRememberedValue = composerImplStartRestartGroup.G();
        X_2 emptyValue = I.l_2.a;
        if (zChanged || objRememberedValue == emptyValue) {
            objRememberedValue = new H1.c_2() {
                @Override
                public Object invoke(Object obj) {
                    return SettingsScreenKt$SettingsScreen$4$4$6.invoke$lambda$2$lambda$1$lambda$0(preferencesManager, mutableState, ((Boolean) obj).booleanValue());
                }
            };
            composerImplStartRestartGroup.a0(objRememberedValue);
        }
        H1.c_2 callback = (H1.c_2) objRememberedValue;
        composerImplStartRestartGroup.p(false);
        // The switch colours come from l1_2.h applied to colour entry a of l1_2.i. The second
        // switch uses the same call.
        androidx.compose.material3.a_2.a(autoConnect, callback, null, null, false, l1_2.h(l1_2.i(composer).a, composer), null, composer, 0);
        composerImplStartRestartGroup.p(true);
        float spacing = 4;
        s.c_2.a(composer, c_2.c(modifier, spacing));
        L_2 descriptionStyle = l1_2.j(composer).l;
        z2.b("Automatically connect to the saved TNC when the app starts.", null, l1_2.i(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 6, 0, 65530);
        // A 12-unit gap separates the first description from the second row, three times the
        // 4-unit gap under each row.
        s.c_2.a(composer, c_2.c(modifier, 12));
        final PreferencesManager preferencesManager2 = $prefs;
        final d0_2 mutableState2 = $keepBackgroundConnected$delegate;
        // Second row: keep-connected label and switch
        S_2 measurePolicy2 = Q_2.a(arrangement, alignment, composer, 54);
        // The second row reads P and m() again instead of reusing the first row's values.
        int compoundKeyHash2 = composerImplStartRestartGroup.P;
        o0_2 localMap2 = composerImplStartRestartGroup.m();
        U.q_2 materializedModifier2 = U.a_2.d(composer, fillElement);
        composerImplStartRestartGroup.U();
        if (composerImplStartRestartGroup.O) {
            composerImplStartRestartGroup.l(nodeFactory);
        } else {
            composerImplStartRestartGroup.d0();
        }
        I.d_2.Q(setMeasurePolicy, composer, measurePolicy2);
        I.d_2.Q(setLocalMap, composer, localMap2);
        if (composerImplStartRestartGroup.O || !I1.k_2.a(composerImplStartRestartGroup.G(), compoundKeyHash2)) {
            C.m_2.o(compoundKeyHash2, composerImplStartRestartGroup, compoundKeyHash2, setCompositeKeyHash);
        }
        I.d_2.Q(setModifier, composer, materializedModifier2);
        L_2 titleStyle2 = l1_2.j(composer).k;
        z2.b("Keep connected in background", null, l1_2.i(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle2, composer, 6, 0, 65530);
        boolean keepBackgroundConnected = SettingsScreenKt.SettingsScreen$lambda$46(mutableState2);
        composerImplStartRestartGroup.Q(1994592553);
        boolean zChanged2 = composerImplStartRestartGroup.h(preferencesManager2);
        Object objRememberedValue2 = composerImplStartRestartGroup.G();
        // The same reuse rule applies, keyed on h(preferencesManager2) and the I.l_2.a check.
        if (zChanged2 || objRememberedValue2 == emptyValue) {
            objRememberedValue2 = new H1.c_2() {
                @Override
                public Object invoke(Object obj) {
                    return SettingsScreenKt$SettingsScreen$4$4$6.invoke$lambda$5$lambda$4$lambda$3(preferencesManager2, mutableState2, ((Boolean) obj).booleanValue());
                }
            };
            composerImplStartRestartGroup.a0(objRememberedValue2);
        }
        H1.c_2 callback2 = (H1.c_2) objRememberedValue2;
        composerImplStartRestartGroup.p(false);
        // The checked state comes from mutableState2, and callback2 writes through
        // setKeepBackgroundConnected.
        androidx.compose.material3.a_2.a(keepBackgroundConnected, callback2, null, null, false, l1_2.h(l1_2.i(composer).a, composer), null, composer, 0);
        composerImplStartRestartGroup.p(true);
        s.c_2.a(composer, c_2.c(modifier, spacing));
        L_2 descriptionStyle2 = l1_2.j(composer).l;
        // The text alone describes what each switch state means. This class only stores the
        // boolean.
        z2.b("Stays connected when the app is minimized or the screen is off. Uses a notification and more battery while active. Off = connect only while the app is on screen.", null, l1_2.i(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle2, composer, 6, 0, 65530);
    }
}
