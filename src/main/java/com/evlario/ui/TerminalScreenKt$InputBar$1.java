package com.evlario.ui;

/** The terminal input bar's button handler under its compiled name: runs the action it was given. */
final class TerminalScreenKt$InputBar$1 {
    private TerminalScreenKt$InputBar$1() {
    }

    public static v1.l_2 runAction(H1.a_2 action) {
        action.invoke();
        return v1.l_2.a;
    }
}
