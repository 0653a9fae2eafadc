/*
 * Draws the confirm button of the ignored-destinations dialog. invoke passes an
 * IgnoredDestinationsSaveAction (tag 1) over prefs, the input delegate and the dialog delegate to
 * l1_2.g, with getLambda_15 as content. The private body reads the input text through
 * SettingsScreen$lambda$70 and stores it with setUnprotoIgnoredDestinations. It then hides the
 * dialog by writing false through SettingsScreen$lambda$68.
 */
package com.evlario.ui;

import F.l1_2;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

final class SettingsScreenKt$SettingsScreen$8 implements H1.e_2 {
    final PreferencesManager $prefs;
    final d0_2 $ignoredDestinationsInput$delegate;
    final d0_2 $showIgnoredDestinationsDialog$delegate;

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
        I.q_2 composerImpl2 = (I.q_2) composer;
        composerImpl2.Q(1476184726);
        boolean prefsChanged = composerImpl2.h(this.$prefs);
        // Local names are shifted: ignoredDestinationsInput$delegate holds prefs and
        // $showIgnoredDestinationsDialog$delegate holds the input delegate. The argument order at
        // construction still matches the save body's prefs, input, dialog order.
        PreferencesManager ignoredDestinationsInput$delegate = this.$prefs;
        d0_2 $showIgnoredDestinationsDialog$delegate = this.$ignoredDestinationsInput$delegate;
        d0_2 showIgnoredDestinationsDialog$delegate = this.$showIgnoredDestinationsDialog$delegate;
        Object object = composerImpl2.G();
        // Only prefs is checked with h, so a change in either d0_2 capture alone does not rebuild
        // the action; it is otherwise reused from G.
        if (prefsChanged || object == I.l_2.a) {
            object = new IgnoredDestinationsSaveAction(ignoredDestinationsInput$delegate, $showIgnoredDestinationsDialog$delegate, showIgnoredDestinationsDialog$delegate, 1);
            composerImpl2.a0(object);
        }
        H1.a_2 voidCallback = (H1.a_2) object;

        composerImpl2.p(false);

        l1_2.g(voidCallback, null, false, null, null, null, null, null, null, ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_15$app_release(), composerImpl2, 805306368);
    }

    public SettingsScreenKt$SettingsScreen$8(PreferencesManager $prefs, d0_2 $ignoredDestinationsInput$delegate, d0_2 $showIgnoredDestinationsDialog$delegate) {
        this.$prefs = $prefs;
        this.$ignoredDestinationsInput$delegate = $ignoredDestinationsInput$delegate;
        this.$showIgnoredDestinationsDialog$delegate = $showIgnoredDestinationsDialog$delegate;
    }

    public static v1.l_2 saveIgnoredDestinations(PreferencesManager manager, d0_2 ignoredDestinationsInput, d0_2 showIgnoredDestinationsDialog) {
        return SettingsScreenKt$SettingsScreen$8.invoke$lambda$1$lambda$0(manager, ignoredDestinationsInput, showIgnoredDestinationsDialog);
    }

    private static final v1.l_2 invoke$lambda$1$lambda$0(PreferencesManager $prefs, d0_2 $ignoredDestinationsInput$delegate, d0_2 $showIgnoredDestinationsDialog$delegate) {
        // The input text is passed on unchanged; any splitting or parsing is left to
        // PreferencesManager. Saving comes first, and the dialog is hidden only afterwards.
        $prefs.setUnprotoIgnoredDestinations(SettingsScreenKt.SettingsScreen$lambda$70($ignoredDestinationsInput$delegate));
        SettingsScreenKt.SettingsScreen$lambda$68($showIgnoredDestinationsDialog$delegate, false);
        return v1.l_2.a;
    }
}
