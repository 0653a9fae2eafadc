/*
 * Draws the help dialog's closing button: invoke creates a DialogActionLambda (tag 2) over the
 * help-dialog delegate and passes it, with getLambda_12 content, to l1_2.g. The private body
 * writes false through SettingsScreen$lambda$74, undoing the true set by the $4 help action.
 */
package com.evlario.ui;

import F.l1_2;

import I.d0_2;

final class SettingsScreenKt$SettingsScreen$6 implements H1.e_2 {
    final d0_2 $showHelpDialog$delegate;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(I.m_2 composer, int changed) {
        // Example: changed 2 gives 2, so when x() is true L() is called and nothing is drawn.
        // Changed 0, 1 or 3 always draws.
        if ((changed & 3) == 2) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        I.q_2 composerImpl2 = (I.q_2) composer;
        composerImpl2.Q(1476121651);
        d0_2 $showHelpDialog$delegate = this.$showHelpDialog$delegate;
        Object object = composerImpl2.G();
        // Built only when G returns I.l_2.a, with no change check, because its only capture is the
        // delegate fixed at construction.
        if (object == I.l_2.a) {
            object = new DialogActionLambda($showHelpDialog$delegate, 2);
            composerImpl2.a0(object);
        }
        H1.a_2 voidCallback = (H1.a_2) object;

        composerImpl2.p(false);

        l1_2.g(voidCallback, null, false, null, null, null, null, null, null, ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_12$app_release(), composerImpl2, 805306374);
    }

    public SettingsScreenKt$SettingsScreen$6(d0_2 $showHelpDialog$delegate) {
        this.$showHelpDialog$delegate = $showHelpDialog$delegate;
    }

    /**
     * Public static entry to the private body; it returns that body's v1.l_2.a.
     */
    public static v1.l_2 closeHelpDialog(d0_2 showHelpDialog) {
        return SettingsScreenKt$SettingsScreen$6.invoke$lambda$1$lambda$0(showHelpDialog);
    }

    private static final v1.l_2 invoke$lambda$1$lambda$0(d0_2 $showHelpDialog$delegate) {
        SettingsScreenKt.SettingsScreen$lambda$74($showHelpDialog$delegate, false);
        return v1.l_2.a;
    }
}
