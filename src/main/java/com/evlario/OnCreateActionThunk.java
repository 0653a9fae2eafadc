package com.evlario;

import I.d0_2;

import kotlin.jvm.functions.Function0;

public final class OnCreateActionThunk implements Function0 {
    // Selects which of the two actions invoke() runs.
    public final int kind;
    public final d0_2 target;

    public OnCreateActionThunk(d0_2 creationContext, int index) {
        this.kind = index;
        this.target = creationContext;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MainActivity$onCreate$1$2$1.onCreate$lambda$15$lambda$14(target);
            // Any kind other than 0, not only 1, runs the lambda$12 action.
            default:
                return MainActivity$onCreate$1$2$1.onCreate$lambda$15$lambda$12(target);
        }
    }
}
