/*
 * Renders the callsign part of a settings section: a description, one text field bound to the
 * callsign state holder, and an example hint. Each edit is uppercased and filtered before it
 * reaches the state holder. No preference is written in this class; the only output of an edit is
 * the new value in the state holder.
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

import I.Y0_2;
import I.d0_2;

import s.FillElement;
import androidx.compose.foundation.layout.c_2;

import java.util.Locale;

import s.u_2;

final class SettingsScreenKt$SettingsScreen$4$4$4 implements f_2 {
    final d0_2 $myCallsignInput$delegate;

    /**
     * This public wrapper lets code outside the class apply the same normalisation to a given
     * state holder.
     */
    public static v1.l_2 onCallsignChange(d0_2 mutableState, String it) {
        return invoke$lambda$2$lambda$1(mutableState, it);
    }

    public SettingsScreenKt$SettingsScreen$4$4$4(d0_2 myCallsignInputDelegate) {
        this.$myCallsignInput$delegate = myCallsignInputDelegate;
    }

    // Uppercases the input and keeps only letters, digits and '-'.
    private static final v1.l_2 invoke$lambda$2$lambda$1(d0_2 mutableState, String it) {
        I1.k_2.e(it, "it");
        String upperCase = it.toUpperCase(Locale.ROOT);
        StringBuilder builder = C.m_2.m(upperCase, "toUpperCase(...)");
        int length = upperCase.length();
        for (int i = 0; i < length; i++) {
            char charAt = upperCase.charAt(i);
            // Example: "kk6abc/7" becomes "KK6ABC/7", then "KK6ABC7". Character.isLetterOrDigit
            // also accepts non-ASCII letters and digits, and no length limit is applied here.
            if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                builder.append(charAt);
            }
        }
        // The filtered text replaces the state value even when it is empty, so deleting every
        // character clears the field.
        SettingsScreenKt.SettingsScreen$lambda$128(mutableState, builder.toString());
        return v1.l_2.a;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        invoke((u_2) columnScope, (I.m_2) composer, ((Number) num).intValue());
        return v1.l_2.a;
    }

    public final void invoke(u_2 SettingsSection, I.m_2 composer, int i) {
        I1.k_2.e(SettingsSection, "$this$SettingsSection");
        // If the masked flags equal 16 and x() returns true, L() is called and nothing is emitted.
        if ((i & 17) == 16) {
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
        z2.b("Your amateur radio callsign used in AX.25 frames.", null, ((P_2) composerImplStartRestartGroup.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 6, 0, 65530);
        U.n_2 modifier = U.n_2.a;
        s.c_2.a(composer, c_2.c(modifier, 8));
        String callsignInput = SettingsScreenKt.SettingsScreen$lambda$127($myCallsignInput$delegate);
        FillElement fillElement = c_2.a;
        H0.n_2 font = H0.r_2.c;
        long fontSize = a.a_2.C(16);
        long color = b0.u_2.c;
        // Unlike the TCP fields' style, this one passes the color b0.u_2.c instead of 0L as its
        // first argument.
        L_2 textStyle = new L_2(color, fontSize, null, font, 0L, 0, 0L, 16777180);
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.Q(1426051435);
        final d0_2 mutableState = $myCallsignInput$delegate;
        Object objRememberedValue = composerImpl.G();
        // The callback is rebuilt only when G() returns I.l_2.a. No PreferencesManager is
        // captured, so there is no h() check on later calls.
        if (objRememberedValue == I.l_2.a) {
            objRememberedValue = new H1.c_2() {
                @Override
                public Object invoke(Object obj) {
                    return SettingsScreenKt$SettingsScreen$4$4$4.invoke$lambda$2$lambda$1(mutableState, (String) obj);
                }
            };
            composerImpl.a0(objRememberedValue);
        }
        H1.c_2 callback = (H1.c_2) objRememberedValue;
        composerImpl.p(false);
        c1_2.a(callsignInput, callback, fillElement, false, false, textStyle, ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_8$app_release(), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257432);
        s.c_2.a(composer, c_2.c(modifier, 4));
        L_2 hintStyle = ((H2) composerImpl.k(localTypography)).o;
        z2.b("Example: KK6ABC or KK6ABC-7", null, ((P_2) composerImpl.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
    }
}
