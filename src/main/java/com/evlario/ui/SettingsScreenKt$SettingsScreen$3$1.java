/*
 * Passes a save callback to l1_2.g. When clicked, the callback stores the entered callsign through
 * PreferencesManager.setMyCallsign and then calls onBack. The callback is rebuilt when h($prefs)
 * or f($onBack) reports true, or when G() returns the I.l_2.a sentinel. The callsign state is not
 * part of that check.
 */
package com.evlario.ui;

import F.l1_2;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

final class SettingsScreenKt$SettingsScreen$3$1 implements H1.e_2 {
    final PreferencesManager $prefs;
    final H1.a_2 $onBack;
    final d0_2 $myCallsignInput$delegate;

    SettingsScreenKt$SettingsScreen$3$1(PreferencesManager preferencesManager, H1.a_2 onBack, d0_2 myCallsignInput) {
        this.$prefs = preferencesManager;
        this.$onBack = onBack;
        this.$myCallsignInput$delegate = myCallsignInput;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(I.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.Q(-28430709);
        // The non-short-circuit | makes both h and f run on every pass. Switching to || would skip
        // f whenever h returns true.
        boolean invalid = composerImpl.h($prefs) | composerImpl.f($onBack);
        PreferencesManager preferencesManager = $prefs;
        H1.a_2 onBack = $onBack;
        d0_2 callsignInput = $myCallsignInput$delegate;
        Object onClick = composerImpl.G();
        if (invalid || onClick == I.l_2.a) {
            // Saves the entered callsign, then navigates back
            onClick = (H1.a_2) () -> invoke$lambda$1$lambda$0(preferencesManager, onBack, callsignInput);
            composerImpl.a0(onClick);
        }
        H1.a_2 onSave = (H1.a_2) onClick;
        composerImpl.p(false);
        l1_2.g(onSave, null, false, null, null, null, null, null, null,
                ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_2$app_release(), composerImpl, 805306368);
    }

    public static v1.l_2 saveCallsignAndBack(PreferencesManager preferencesManager, H1.a_2 onBack, d0_2 callsignInput) {
        return invoke$lambda$1$lambda$0(preferencesManager, onBack, callsignInput);
    }

    private static final v1.l_2 invoke$lambda$1$lambda$0(PreferencesManager preferencesManager, H1.a_2 onBack, d0_2 callsignInput) {
        // The callsign is read when the click happens, not when the callback was built. It is
        // stored before onBack runs, so the save precedes leaving.
        preferencesManager.setMyCallsign(SettingsScreenKt.SettingsScreen$lambda$127(callsignInput));
        onBack.invoke();
        return v1.l_2.a;
    }
}
