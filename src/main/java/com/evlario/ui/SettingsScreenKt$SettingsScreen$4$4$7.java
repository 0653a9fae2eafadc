/*
 * Renders one settings section: an explanatory text, then three sliders for TX Delay, P
 * (Persistence) and Slot Time. Each slider reads its float from a d0_2 delegate and gets two
 * objects: a SliderValueChange built from prefs and that delegate, and a SliderLabelFormatter. The
 * apply methods write the new float back into the delegate, store the truncated int through
 * PreferencesManager, then call SettingsScreen$markKissParamsModified with the manager. The three
 * delegates and prefs are shared with the SettingsScreen code that constructs this object.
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

import s.u_2;

final class SettingsScreenKt$SettingsScreen$4$4$7 implements f_2 {
    /**
     * Every apply method writes through this manager, and it is passed to composerImpl.h on each
     * pass; a true result forces new change handlers.
     */
    final PreferencesManager prefs;
    /**
     * Read through SettingsScreen$lambda$34, $37 and $40, and written through $35, $38 and $41 by
     * the apply methods.
     */
    final d0_2 txDelayDelegate;
    final d0_2 pPersistenceDelegate;
    final d0_2 slotTimeDelegate;

    public SettingsScreenKt$SettingsScreen$4$4$7(PreferencesManager manager, d0_2 txDelayState, d0_2 pPersistenceState, d0_2 slotTimeState) {
        this.prefs = manager;
        this.txDelayDelegate = txDelayState;
        this.pPersistenceDelegate = pPersistenceState;
        this.slotTimeDelegate = slotTimeState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Untyped entry point: casts the first two arguments and unboxes the third with
        // Number.intValue, so any Number works but a null one throws; the typed overload does the
        // work and v1.l_2.a is returned.
        invoke((u_2) obj, (I.m_2) obj2, ((Number) obj3).intValue());
        return v1.l_2.a;
    }

    public final void invoke(u_2 SettingsSection, I.m_2 composer, int i) {
        // Drawing is skipped only when i masked with 17 is exactly 16 and composer.x() is true;
        // then L() runs instead. For example, i = 16 can skip, while i = 17 or i = 0 always draws.
        if ((i & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
            return;
        }
        // Every call below relies on this cast, so a composer that is not an I.q_2 fails with
        // ClassCastException.
        I.q_2 composerImpl = (I.q_2) composer;
        z2.b("Sent to the TNC on connect. For Bluetooth TNCs these are sent once you adjust any value \u2014 untouched, the radio keeps its factory-tuned defaults.", null, ((P_2) composerImpl.k(S_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H2) composerImpl.k(I2.a)).l, composer, 6, 0, 65530);
        s.c_2.a(composer, c_2.c(U.n_2.a, 8));
        float txDelay = SettingsScreenKt.SettingsScreen$lambda$34(this.txDelayDelegate);
        // Change handlers are rebuilt when prefs changes; label formatters are created once.
        composerImpl.Q(1426198423);
        boolean changed = composerImpl.h(this.prefs);
        PreferencesManager preferencesManager = this.prefs;
        d0_2 mutableFloatState = this.txDelayDelegate;
        // A stored object identical to empty forces a new one to be built, so the first pass
        // always creates every handler and formatter; otherwise the stored object is reused.
        X_2 empty = I.l_2.a;
        Object onTxDelayChange = composerImpl.G();
        if (changed || onTxDelayChange == empty) {
            onTxDelayChange = new SliderValueChange(preferencesManager, mutableFloatState, 11);
            composerImpl.a0(onTxDelayChange);
        }
        // Each Q(key) in this method is closed by p(false) before the next Q opens, six times
        // over; dropping one call would leave the pairs unbalanced.
        composerImpl.p(false);
        composerImpl.Q(1426207018);
        Object txDelayFormatter = composerImpl.G();
        // Only the empty check gates this block, because a formatter takes just its int index and
        // holds no reference to prefs or a delegate.
        if (txDelayFormatter == empty) {
            txDelayFormatter = new SliderLabelFormatter(1);
            composerImpl.a0(txDelayFormatter);
        }
        composerImpl.p(false);
        // TX Delay is given the bounds 10 and 500 with unit "ms"; formatTxDelay truncates, so
        // 123.9 reads "123".
        SettingsScreenKt.ParamSlider("TX Delay", txDelay, (H1.c_2) onTxDelayChange, new N1.a_2(10.0f, 500.0f), "ms", (H1.c_2) txDelayFormatter, composer, 221190);
        float pPersistence = SettingsScreenKt.SettingsScreen$lambda$37(this.pPersistenceDelegate);
        composerImpl.Q(1426213345);
        boolean changed2 = composerImpl.h(this.prefs);
        PreferencesManager preferencesManager2 = this.prefs;
        d0_2 mutableFloatState2 = this.pPersistenceDelegate;
        Object onPersistenceChange = composerImpl.G();
        if (changed2 || onPersistenceChange == empty) {
            onPersistenceChange = new SliderValueChange(preferencesManager2, mutableFloatState2, 12);
            composerImpl.a0(onPersistenceChange);
        }
        composerImpl.p(false);
        composerImpl.Q(1426222154);
        Object persistenceFormatter = composerImpl.G();
        if (persistenceFormatter == empty) {
            persistenceFormatter = new SliderLabelFormatter(2);
            composerImpl.a0(persistenceFormatter);
        }
        composerImpl.p(false);
        // Persistence is given the bounds 0 and 255 with an empty unit string, since it is a plain
        // number.
        SettingsScreenKt.ParamSlider("P (Persistence)", pPersistence, (H1.c_2) onPersistenceChange, new N1.a_2(0.0f, 255.0f), "", (H1.c_2) persistenceFormatter, composer, 221190);
        float slotTime = SettingsScreenKt.SettingsScreen$lambda$40(this.slotTimeDelegate);
        composerImpl.Q(1426228153);
        boolean changed3 = composerImpl.h(this.prefs);
        PreferencesManager preferencesManager3 = this.prefs;
        d0_2 mutableFloatState3 = this.slotTimeDelegate;
        Object onSlotTimeChange = composerImpl.G();
        if (changed3 || onSlotTimeChange == empty) {
            onSlotTimeChange = new SliderValueChange(preferencesManager3, mutableFloatState3, 13);
            composerImpl.a0(onSlotTimeChange);
        }
        composerImpl.p(false);
        composerImpl.Q(1426236810);
        Object slotTimeFormatter = composerImpl.G();
        if (slotTimeFormatter == empty) {
            slotTimeFormatter = new SliderLabelFormatter(3);
            composerImpl.a0(slotTimeFormatter);
        }
        composerImpl.p(false);
        // Slot Time uses the same 10 and 500 bounds and "ms" unit as TX Delay.
        SettingsScreenKt.ParamSlider("Slot Time", slotTime, (H1.c_2) onSlotTimeChange, new N1.a_2(10.0f, 500.0f), "ms", (H1.c_2) slotTimeFormatter, composer, 221190);
    }

    /**
     * Static bridges take the float first and forward it to the private apply or format method,
     * with the manager and delegate reordered to match.
     */
    public static v1.l_2 slotTimeChanged(float f, PreferencesManager manager, d0_2 state) {
        return applySlotTime(manager, state, f);
    }

    public static String txDelayText(float f) {
        return formatTxDelay(f);
    }

    public static v1.l_2 txDelayChanged(float f, PreferencesManager manager, d0_2 state) {
        return applyTxDelay(manager, state, f);
    }

    public static v1.l_2 persistenceChanged(float f, PreferencesManager manager, d0_2 state) {
        return applyPersistence(manager, state, f);
    }

    public static String persistenceText(float f) {
        return formatPersistence(f);
    }

    public static String slotTimeText(float f) {
        return formatSlotTime(f);
    }

    /**
     * Each formatter casts to int, which truncates toward zero: 499.99 gives "499", never "500".
     */
    private static final String formatTxDelay(float v) {
        return String.valueOf((int) v);
    }

    private static final String formatPersistence(float v) {
        return String.valueOf((int) v);
    }

    private static final String formatSlotTime(float v) {
        return String.valueOf((int) v);
    }

    /**
     * The order is: delegate first, then the truncated int into prefs, then the modified marker.
     * For example, v = 250.7 leaves 250.7 in the delegate but stores 250.
     */
    private static final v1.l_2 applyTxDelay(PreferencesManager manager, d0_2 txDelayState, float v) {
        SettingsScreenKt.SettingsScreen$lambda$35(txDelayState, v);
        manager.setTxDelay((int) v);
        SettingsScreenKt.SettingsScreen$markKissParamsModified(manager);
        return v1.l_2.a;
    }

    /**
     * Same sequence as applyTxDelay; for example, 254.6 keeps 254.6 in the delegate and stores
     * 254.
     */
    private static final v1.l_2 applyPersistence(PreferencesManager manager, d0_2 pPersistenceState, float v) {
        SettingsScreenKt.SettingsScreen$lambda$38(pPersistenceState, v);
        manager.setPPersistence((int) v);
        SettingsScreenKt.SettingsScreen$markKissParamsModified(manager);
        return v1.l_2.a;
    }

    /**
     * Same three steps for slot time, with the same truncation when storing.
     */
    private static final v1.l_2 applySlotTime(PreferencesManager manager, d0_2 slotTimeState, float v) {
        SettingsScreenKt.SettingsScreen$lambda$41(slotTimeState, v);
        manager.setSlotTime((int) v);
        SettingsScreenKt.SettingsScreen$markKissParamsModified(manager);
        return v1.l_2.a;
    }
}
