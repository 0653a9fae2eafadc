package com.evlario;

import I.d0_2;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    // Selects which of the two actions invoke() runs.
    public final int kind;
    public final d0_2 currentScreen;

    public NavigationAction(d0_2 currentScreen, int kind) {
        this.kind = kind;
        this.currentScreen = currentScreen;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // MainActivity's navigation lambdas (onBack, onOpenSettings), which set currentScreen.
            case 0:
                currentScreen.setValue("terminal");
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0, not only 1, runs the open-Settings action.
            default:
                currentScreen.setValue("settings");
                return kotlin.Unit.INSTANCE;
        }
    }
}
