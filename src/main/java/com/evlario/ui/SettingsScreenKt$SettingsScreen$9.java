/*
 * Composable body that passes a remembered click callback and a fixed content lambda from
 * ComposableSingletons to l1_2.g. The callback is a DialogActionLambda of kind 3. It calls
 * hideIgnoredDestinations, which writes false into the dialog state holder this class shares with
 * the settings screen.
 */
package com.evlario.ui;

import F.l1_2;

import I.d0_2;

final class SettingsScreenKt$SettingsScreen$9 implements H1.e_2 {
    final d0_2 $showIgnoredDestinationsDialog$delegate;

    public SettingsScreenKt$SettingsScreen$9(d0_2 dialogState) {
        $showIgnoredDestinationsDialog$delegate = dialogState;
    }

    public static v1.l_2 hideIgnoredDestinations(d0_2 dialogState) {
        return invoke$lambda$1$lambda$0(dialogState);
    }

    private static final v1.l_2 invoke$lambda$1$lambda$0(d0_2 dialogState) {
        // Writes false through SettingsScreen$lambda$68 and returns the unit value v1.l_2.a.
        SettingsScreenKt.SettingsScreen$lambda$68(dialogState, false);
        return v1.l_2.a;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((I.m_2) composer, ((Number) num).intValue());
        return v1.l_2.a;
    }

    public final void invoke(I.m_2 composer, int i) {
        // When the low two bits of i equal 2 and x() returns true, L() is called and nothing else
        // runs. Otherwise the body below runs.
        if ((i & 3) == 2) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        I.q_2 composerImpl2 = (I.q_2) composer;
        composerImpl2.Q(1476195394);
        d0_2 dialogState = $showIgnoredDestinationsDialog$delegate;
        // G() returns the value cached at this slot. Only when that value equals I.l_2.a is a new
        // kind-3 DialogActionLambda built and stored with a0, so later passes read the stored
        // callback instead of building another.
        Object cached = composerImpl2.G();
        Object empty = I.l_2.a;
        if (cached == empty) {
            cached = new DialogActionLambda(dialogState, 3);
            composerImpl2.a0(cached);
        }
        H1.a_2 onClick = (H1.a_2) cached;
        // This call pairs with the Q(1476195394) call above, bracketing the cached-callback
        // lookup.
        composerImpl2.p(false);
        l1_2.g(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_16$app_release(), composerImpl2, 805306374);
    }
}
