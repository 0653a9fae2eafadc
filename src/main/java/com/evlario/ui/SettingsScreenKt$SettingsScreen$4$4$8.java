/*
 * Renders the link-layer timer section: an introductory text, five sliders for T1, T2, T3, KA and
 * N2, a call to s.c_2.a, then a closing note. Each slider follows the same pattern as the KISS
 * slider section. A float is read from its d0_2 delegate, a SliderValueChange is rebuilt when
 * composerImpl.h(prefs) is true or nothing is stored yet, and a SliderLabelFormatter is built
 * once. The apply methods update the delegate and then store an int through PreferencesManager,
 * converting T3 from minutes and KA from seconds into milliseconds. Unlike the KISS sliders, none
 * of them calls SettingsScreen$markKissParamsModified.
 */
package com.evlario.ui;

import F.H2;
import F.I2;
import F.P_2;
import F.S_2;
import F.z2;

import H1.f_2;

import I.X_2;
import I.d0_2;

import androidx.compose.foundation.layout.c_2;

import com.evlario.settings.PreferencesManager;

import java.util.Arrays;

import s.u_2;

final class SettingsScreenKt$SettingsScreen$4$4$8 implements f_2 {
    final PreferencesManager prefs;
    /**
     * The delegates hold display units: T1 and T2 in milliseconds, T3 in minutes, KA in seconds,
     * N2 as a count. Only T3 and KA are scaled before storing.
     */
    final d0_2 t1MsDelegate;
    final d0_2 t2MsDelegate;
    final d0_2 t3MinDelegate;
    final d0_2 kaSecDelegate;
    final d0_2 n2MaxDelegate;

    public SettingsScreenKt$SettingsScreen$4$4$8(PreferencesManager manager, d0_2 t1Ms, d0_2 t2Ms, d0_2 t3Min, d0_2 kaSec, d0_2 n2Max) {
        this.prefs = manager;
        this.t1MsDelegate = t1Ms;
        this.t2MsDelegate = t2Ms;
        this.t3MinDelegate = t3Min;
        this.kaSecDelegate = kaSec;
        this.n2MaxDelegate = n2Max;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the third argument with Number.intValue, so a null there throws, then delegates
        // to the typed overload.
        invoke((u_2) obj, (I.m_2) obj2, ((Number) obj3).intValue());
        return v1.l_2.a;
    }

    public final void invoke(u_2 SettingsSection, I.m_2 composer, int i) {
        // Same skip rule as the KISS section: only when i masked with 17 equals 16 and x() holds
        // does L() run and drawing stop.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
            return;
        }
        I.q_2 composerImpl = (I.q_2) composer;
        z2.b("App-managed link-layer timers (T1 retry, N2 max, and T3 keepalive for TCP). Defaults match the desktop app.", null, ((P_2) composerImpl.k(S_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H2) composerImpl.k(I2.a)).l, composer, 6, 0, 65530);
        s.c_2.a(composer, c_2.c(U.n_2.a, 8));
        float t1Ms = SettingsScreenKt.SettingsScreen$lambda$88(this.t1MsDelegate);
        // Change handlers are rebuilt when prefs changes; label formatters are created once.
        composerImpl.Q(1426263840);
        boolean changed = composerImpl.h(this.prefs);
        PreferencesManager preferencesManager = this.prefs;
        d0_2 mutableFloatState = this.t1MsDelegate;
        // Stored objects identical to this sentinel are rebuilt; any other stored object is reused
        // as is.
        X_2 empty = I.l_2.a;
        Object onT1Change = composerImpl.G();
        if (changed || onT1Change == empty) {
            onT1Change = new SliderValueChange(preferencesManager, mutableFloatState, 14);
            composerImpl.a0(onT1Change);
        }
        composerImpl.p(false);
        composerImpl.Q(1426270966);
        Object t1Formatter = composerImpl.G();
        if (t1Formatter == empty) {
            t1Formatter = new SliderLabelFormatter(4);
            composerImpl.a0(t1Formatter);
        }
        composerImpl.p(false);
        // T1 spans 500 to 120000 with no unit text, because formatT1Ms already appends "s"; 500
        // reads "0.5s" and 120000 reads "120s".
        SettingsScreenKt.ParamSlider("T1 Retry", t1Ms, (H1.c_2) onT1Change, new N1.a_2(500.0f, 120000.0f), "", (H1.c_2) t1Formatter, composer, 221190);
        float t2Ms = SettingsScreenKt.SettingsScreen$lambda$91(this.t2MsDelegate);
        composerImpl.Q(1426279232);
        boolean changed2 = composerImpl.h(this.prefs);
        PreferencesManager preferencesManager2 = this.prefs;
        d0_2 mutableFloatState2 = this.t2MsDelegate;
        Object onT2Change = composerImpl.G();
        if (changed2 || onT2Change == empty) {
            onT2Change = new SliderValueChange(preferencesManager2, mutableFloatState2, 15);
            composerImpl.a0(onT2Change);
        }
        composerImpl.p(false);
        composerImpl.Q(1426286250);
        Object t2Formatter = composerImpl.G();
        if (t2Formatter == empty) {
            t2Formatter = new SliderLabelFormatter(5);
            composerImpl.a0(t2Formatter);
        }
        composerImpl.p(false);
        // T2 spans 100 to 10000 with " ms"; applyT2Ms stores it, but the closing note says
        // I-frames are ACKed immediately.
        SettingsScreenKt.ParamSlider("T2 ACK Delay", t2Ms, (H1.c_2) onT2Change, new N1.a_2(100.0f, 10000.0f), " ms", (H1.c_2) t2Formatter, composer, 221190);
        float t3Min = SettingsScreenKt.SettingsScreen$lambda$94(this.t3MinDelegate);
        composerImpl.Q(1426292203);
        boolean changed3 = composerImpl.h(this.prefs);
        PreferencesManager preferencesManager3 = this.prefs;
        d0_2 mutableFloatState3 = this.t3MinDelegate;
        Object onT3Change = composerImpl.G();
        if (changed3 || onT3Change == empty) {
            onT3Change = new SliderValueChange(preferencesManager3, mutableFloatState3, 16);
            composerImpl.a0(onT3Change);
        }
        composerImpl.p(false);
        composerImpl.Q(1426299434);
        Object t3Formatter = composerImpl.G();
        if (t3Formatter == empty) {
            t3Formatter = new SliderLabelFormatter(6);
            composerImpl.a0(t3Formatter);
        }
        composerImpl.p(false);
        // T3 is edited in minutes, 1 to 60; at 60, applyT3Min stores 3600000 ms, well inside int
        // range.
        SettingsScreenKt.ParamSlider("T3 Keepalive", t3Min, (H1.c_2) onT3Change, new N1.a_2(1.0f, 60.0f), " min", (H1.c_2) t3Formatter, composer, 221190);
        float kaSec = SettingsScreenKt.SettingsScreen$lambda$97(this.kaSecDelegate);
        composerImpl.Q(1426305263);
        boolean changed4 = composerImpl.h(this.prefs);
        PreferencesManager preferencesManager4 = this.prefs;
        d0_2 mutableFloatState4 = this.kaSecDelegate;
        Object onKaChange = composerImpl.G();
        if (changed4 || onKaChange == empty) {
            onKaChange = new SliderValueChange(preferencesManager4, mutableFloatState4, 17);
            composerImpl.a0(onKaChange);
        }
        composerImpl.p(false);
        composerImpl.Q(1426312586);
        Object kaFormatter = composerImpl.G();
        if (kaFormatter == empty) {
            kaFormatter = new SliderLabelFormatter(7);
            composerImpl.a0(kaFormatter);
        }
        composerImpl.p(false);
        // KA Check is edited in seconds, 5 to 300; 300 s is stored as 300000 ms.
        SettingsScreenKt.ParamSlider("KA Check", kaSec, (H1.c_2) onKaChange, new N1.a_2(5.0f, 300.0f), " s", (H1.c_2) kaFormatter, composer, 221190);
        float n2Max = SettingsScreenKt.SettingsScreen$lambda$100(this.n2MaxDelegate);
        composerImpl.Q(1426318594);
        boolean changed5 = composerImpl.h(this.prefs);
        PreferencesManager preferencesManager5 = this.prefs;
        d0_2 mutableFloatState5 = this.n2MaxDelegate;
        Object onN2Change = composerImpl.G();
        if (changed5 || onN2Change == empty) {
            onN2Change = new SliderValueChange(preferencesManager5, mutableFloatState5, 18);
            composerImpl.a0(onN2Change);
        }
        composerImpl.p(false);
        composerImpl.Q(1426325418);
        Object n2Formatter = composerImpl.G();
        if (n2Formatter == empty) {
            n2Formatter = new SliderLabelFormatter(8);
            composerImpl.a0(n2Formatter);
        }
        composerImpl.p(false);
        // N2 is a plain retry count from 1 to 20 with no unit text.
        SettingsScreenKt.ParamSlider("N2 Max Retries", n2Max, (H1.c_2) onN2Change, new N1.a_2(1.0f, 20.0f), "", (H1.c_2) n2Formatter, composer, 221190);
        s.c_2.a(composer, c_2.c(U.n_2.a, 4));
        z2.b("T1: SABM/DISC retransmission interval. N2: retries before giving up. T3/KA: TCP KISS keepalive polling (Bluetooth TNCs manage their own keepalive). T2 is accepted for desktop config parity \u2014 this app ACKs I-frames immediately.", null, ((P_2) composerImpl.k(S_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H2) composerImpl.k(I2.a)).o, composer, 6, 0, 65530);
    }

    /**
     * Static bridges take the float first and forward it to the private apply or format method,
     * with the manager and delegate reordered.
     */
    public static v1.l_2 kaCheckChanged(float f, PreferencesManager manager, d0_2 state) {
        return applyKaCheck(manager, state, f);
    }

    public static v1.l_2 n2MaxChanged(float f, PreferencesManager manager, d0_2 state) {
        return applyN2Max(manager, state, f);
    }

    public static String n2MaxText(float f) {
        return formatN2Max(f);
    }

    public static String t1Text(float f) {
        return formatT1Ms(f);
    }

    public static v1.l_2 t1Changed(float f, PreferencesManager manager, d0_2 state) {
        return applyT1Ms(manager, state, f);
    }

    public static v1.l_2 t2Changed(float f, PreferencesManager manager, d0_2 state) {
        return applyT2Ms(manager, state, f);
    }

    public static String t2Text(float f) {
        return formatT2Ms(f);
    }

    public static String t3Text(float f) {
        return formatT3Min(f);
    }

    public static v1.l_2 t3Changed(float f, PreferencesManager manager, d0_2 state) {
        return applyT3Min(manager, state, f);
    }

    public static String kaCheckText(float f) {
        return formatKaSec(f);
    }

    // Milliseconds shown as seconds, with one decimal below 10 s.
    private static final String formatT1Ms(float v) {
        // Worked values: 3500 gives 3.5 and "3.5s"; 12500 gives 12.5 and, by int truncation,
        // "12s". 9990 gives 9.99, which is below 10, so "%.1f" rounds it up to "10.0s".
        double secs = v / 1000.0d;
        // String.format uses the default locale, so the decimal separator can be a comma, as in
        // "3,5s".
        String s = secs >= 10.0d ? ((int) secs) + "s" : String.format("%.1fs", Arrays.copyOf(new Object[]{Double.valueOf(secs)}, 1));
        return String.valueOf(s);
    }

    /**
     * These formatters truncate toward zero; 9999.9 reads "9999".
     */
    private static final String formatT2Ms(float v) {
        return String.valueOf((int) v);
    }

    private static final String formatT3Min(float v) {
        return String.valueOf((int) v);
    }

    private static final String formatKaSec(float v) {
        return String.valueOf((int) v);
    }

    private static final String formatN2Max(float v) {
        return String.valueOf((int) v);
    }

    /**
     * T1 is stored in milliseconds as given, after truncation; 1234.9 stores 1234.
     */
    private static final v1.l_2 applyT1Ms(PreferencesManager manager, d0_2 t1MsState, float ms) {
        SettingsScreenKt.SettingsScreen$lambda$89(t1MsState, ms);
        manager.setT1Ms((int) ms);
        return v1.l_2.a;
    }

    /**
     * Same as T1: the delegate keeps the float and prefs gets the truncated milliseconds.
     */
    private static final v1.l_2 applyT2Ms(PreferencesManager manager, d0_2 t2MsState, float ms) {
        SettingsScreenKt.SettingsScreen$lambda$92(t2MsState, ms);
        manager.setT2Ms((int) ms);
        return v1.l_2.a;
    }

    /**
     * The multiplication happens in float before the cast, so 2.5 minutes stores 150000 ms while
     * the label shows "2"; 60 stores 3600000.
     */
    private static final v1.l_2 applyT3Min(PreferencesManager manager, d0_2 t3MinState, float min) {
        SettingsScreenKt.SettingsScreen$lambda$95(t3MinState, min);
        manager.setT3Ms((int) (60000 * min));
        return v1.l_2.a;
    }

    /**
     * Same scaling for seconds: 7.5 s stores 7500 ms, and 300 s stores 300000 ms.
     */
    private static final v1.l_2 applyKaCheck(PreferencesManager manager, d0_2 kaSecState, float sec) {
        SettingsScreenKt.SettingsScreen$lambda$98(kaSecState, sec);
        manager.setKaCheckMs((int) (1000 * sec));
        return v1.l_2.a;
    }

    /**
     * The retry count is truncated, so 19.8 stores 19.
     */
    private static final v1.l_2 applyN2Max(PreferencesManager manager, d0_2 n2MaxState, float v) {
        SettingsScreenKt.SettingsScreen$lambda$101(n2MaxState, v);
        manager.setN2Max((int) v);
        return v1.l_2.a;
    }
}
