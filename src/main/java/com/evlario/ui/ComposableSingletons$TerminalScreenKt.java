package com.evlario.ui;

import androidx.compose.runtime.Composer;

import s.T_2;

/**
 * The terminal screen's fixed button labels under the names their compiled callers use: lambda_6 is
 * DismissLabel ("Dismiss", HideDeviceListLambda); lambda_22, the callsign dialog's Cancel
 * (HideCallsignDialogLambda), is DialogCancelLabel ("Cancel").
 */
public final class ComposableSingletons$TerminalScreenKt {
    public static final ComposableSingletons$TerminalScreenKt INSTANCE = new ComposableSingletons$TerminalScreenKt();

    private static final H1.f_2 lambda_6 = (scope, composer, changed) -> {
        DismissLabel.INSTANCE.invoke((T_2) scope, (Composer) composer, (Integer) changed);
        return v1.l_2.a;
    };

    private static final H1.f_2 lambda_22 = (scope, composer, changed) -> {
        DialogCancelLabel.INSTANCE.invoke((T_2) scope, (Composer) composer, (Integer) changed);
        return v1.l_2.a;
    };

    public final H1.f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final H1.f_2 getLambda_22$app_release() {
        return lambda_22;
    }
}
