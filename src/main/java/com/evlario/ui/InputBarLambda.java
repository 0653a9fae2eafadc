/*
 * Zero-argument callback that passes target, cast to g_2, to clearFocus for kind 0. For any other
 * kind it casts target to H1.a_2 and passes it to runAction.
 */
package com.evlario.ui;

import Z.g_2;

public final class InputBarLambda implements H1.a_2 {
    public final Object target;
    public final int kind;

    public InputBarLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = SettingsScreenKt$SettingsScreen$4.clearFocus((g_2) this.target);
                return result;
            default:
                result = TerminalScreenKt$InputBar$1.runAction((H1.a_2) this.target);
                return result;
        }
    }
}
