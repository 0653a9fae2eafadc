/*
 * Renders the TCP connection part of a settings section: a description line, a host text field, a
 * port text field, and a hint listing default ports. Each field reads its text from a d0_2 state
 * holder passed to the constructor. On each edit it writes back to that holder and then to
 * PreferencesManager, so the field and the stored preference take the same value. The change
 * callbacks are kept between calls to invoke and are rebuilt only when h($prefs) returns true or
 * G() returns I.l_2.a.
 */
package com.evlario.ui;

import C0.L_2;

import F.H2;
import F.I2;
import F.P_2;
import F.S_2;
import F.c1_2;
import F.z2;

import H1.f_2;

import I.X_2;
import I.Y0_2;
import I.d0_2;

import s.FillElement;
import androidx.compose.foundation.layout.c_2;

import com.evlario.settings.PreferencesManager;

import s.u_2;

import y.W_2;

/**
 * Holds the preferences object and the two state holders captured from the enclosing settings
 * screen, and renders the section body when invoked.
 */
final class SettingsScreenKt$SettingsScreen$4$4$3 implements f_2 {
    final PreferencesManager $prefs;
    final d0_2 $tcpHost$delegate;
    final d0_2 $tcpPort$delegate;

    public SettingsScreenKt$SettingsScreen$4$4$3(PreferencesManager prefs, d0_2 tcpHostDelegate, d0_2 tcpPortDelegate) {
        this.$prefs = prefs;
        this.$tcpHost$delegate = tcpHostDelegate;
        this.$tcpPort$delegate = tcpPortDelegate;
    }

    /**
     * Host edits are stored as typed, with no trimming or filtering. Each keystroke updates the
     * state holder and then calls setTcpHost with the same string, even when that string is empty.
     */
    private static final v1.l_2 invoke$lambda$1$lambda$0(PreferencesManager preferencesManager, d0_2 mutableState, String input) {
        I1.k_2.e(input, "input");
        SettingsScreenKt.SettingsScreen$lambda$80(mutableState, input);
        preferencesManager.setTcpHost(input);
        return v1.l_2.a;
    }

    // Keeps only digits, at most five of them, and saves the port once it parses.
    private static final v1.l_2 invoke$lambda$5$lambda$4(d0_2 mutableState, PreferencesManager preferencesManager, String input) {
        I1.k_2.e(input, "input");
        // Example: the input "80a0:1" leaves "8001" in the builder. Letters are dropped before the
        // length is cut, so they never use up the five-character allowance.
        StringBuilder builder = new StringBuilder();
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char charAt = input.charAt(i);
            if (Character.isDigit(charAt)) {
                builder.append(charAt);
            }
        }
        String digits = Q1.h_2.E0(builder.toString(), 5);
        // The state holder gets the filtered text before parsing, so the field shows the digits
        // even when no port is saved.
        SettingsScreenKt.SettingsScreen$lambda$83(mutableState, digits);
        Number port = Q1.o_2.o0(digits);
        // When o0 yields null, setTcpPort is not called and the stored port keeps its previous
        // value.
        if (port != null) {
            preferencesManager.setTcpPort(port.intValue());
        }
        return v1.l_2.a;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        invoke((u_2) columnScope, (I.m_2) composer, ((Number) num).intValue());
        return v1.l_2.a;
    }

    public final void invoke(u_2 SettingsSection, I.m_2 composer, int changed) {
        I1.k_2.e(SettingsSection, "$this$SettingsSection");
        // If the masked flags equal 16 and x() returns true, L() is called and the method returns
        // before emitting anything.
        if ((changed & 17) == 16) {
            I.q_2 composerImplStartRestartGroup = (I.q_2) composer;
            if (composerImplStartRestartGroup.x()) {
                composerImplStartRestartGroup.L();
                return;
            }
        }
        Y0_2 localTypography = I2.a;
        I.q_2 composerImplStartRestartGroup = (I.q_2) composer;
        L_2 descriptionStyle = ((H2) composerImplStartRestartGroup.k(localTypography)).l;
        Y0_2 localColorScheme = S_2.a;
        z2.b("Direwolf (or KISS TNC) server address.", null, ((P_2) composerImplStartRestartGroup.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 6, 0, 65530);
        U.n_2 modifier = U.n_2.a;
        float spacing = 8;
        s.c_2.a(composer, c_2.c(modifier, spacing));
        // The host is read through the state holder on every call, so the field shows the latest
        // value written by the callback below.
        String tcpHost = SettingsScreenKt.SettingsScreen$lambda$79($tcpHost$delegate);
        FillElement fillElement = c_2.a;
        H0.n_2 font = H0.r_2.c;
        long fontSize = a.a_2.C(16);
        L_2 textStyle = new L_2(0L, fontSize, null, font, 0L, 0, 0L, 16777181);
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.Q(1425980441);
        // When h($prefs) returns true, a fresh callback is built, so a changed PreferencesManager
        // instance is captured in place of the old one.
        boolean zChanged = composerImpl.h($prefs);
        final PreferencesManager preferencesManager = $prefs;
        final d0_2 mutableState = $tcpHost$delegate;
        Object objRememberedValue = composerImpl.G();
        X_2 emptyValue = I.l_2.a;
        // Otherwise the object returned by G() is reused. Each newly built callback is passed to
        // a0.
        if (zChanged || objRememberedValue == emptyValue) {
            objRememberedValue = new H1.c_2() {
                @Override
                public Object invoke(Object obj) {
                    return SettingsScreenKt$SettingsScreen$4$4$3.invoke$lambda$1$lambda$0(preferencesManager, mutableState, (String) obj);
                }
            };
            composerImpl.a0(objRememberedValue);
        }
        H1.c_2 callback = (H1.c_2) objRememberedValue;
        composerImpl.p(false);
        ComposableSingletons$SettingsScreenKt composableSingletons$SettingsScreenKt = ComposableSingletons$SettingsScreenKt.INSTANCE;
        // The host field takes its label from getLambda_6 and passes null for keyboard options,
        // unlike the port field.
        c1_2.a(tcpHost, callback, fillElement, false, false, textStyle, composableSingletons$SettingsScreenKt.getLambda_6$app_release(), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257432);
        s.c_2.a(composer, c_2.c(modifier, spacing));
        String tcpPort = SettingsScreenKt.SettingsScreen$lambda$82($tcpPort$delegate);
        // These are the keyboard options for the port field; the host field passes null in this
        // position.
        W_2 keyboardOptions = new W_2(3, 123);
        long fontSize2 = a.a_2.C(16);
        L_2 textStyle2 = new L_2(0L, fontSize2, null, font, 0L, 0, 0L, 16777181);
        composerImpl.Q(1426001642);
        boolean zChanged2 = composerImpl.h($prefs);
        final d0_2 mutableState2 = $tcpPort$delegate;
        final PreferencesManager preferencesManager2 = $prefs;
        Object objRememberedValue2 = composerImpl.G();
        // The same reuse rule as for the host callback applies, keyed again on h($prefs).
        if (zChanged2 || objRememberedValue2 == emptyValue) {
            objRememberedValue2 = new H1.c_2() {
                @Override
                public Object invoke(Object obj) {
                    return SettingsScreenKt$SettingsScreen$4$4$3.invoke$lambda$5$lambda$4(mutableState2, preferencesManager2, (String) obj);
                }
            };
            composerImpl.a0(objRememberedValue2);
        }
        H1.c_2 callback2 = (H1.c_2) objRememberedValue2;
        composerImpl.p(false);
        c1_2.a(tcpPort, callback2, fillElement, false, false, textStyle2, composableSingletons$SettingsScreenKt.getLambda_7$app_release(), null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224664);
        s.c_2.a(composer, c_2.c(modifier, 4));
        // The hint uses typography entry o instead of the description's l, and sits 4 units below
        // the port field instead of 8.
        L_2 hintStyle = ((H2) composerImpl.k(localTypography)).o;
        z2.b("AGWPE default: 8000 · KISS default: 8001", null, ((P_2) composerImpl.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
    }
}
