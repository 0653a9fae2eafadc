package com.evlario.ui;

import I.J_2;
import I.d0_2;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

import com.evlario.settings.PreferencesManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The terminal screen's members under the compiled names other parts call (ViewEffectLambda,
 * ScreenContentLambda, HideDeviceListLambda, HideCallsignDialogLambda, CallsignDialogInputLambda). The
 * Kotlin screen itself is TerminalScreenShell.kt (as TerminalScreen.kt it would compile to this class and
 * to ComposableSingletons$TerminalScreenKt, which its parts also name).
 */
public final class TerminalScreenKt {
    private TerminalScreenKt() {
    }

    /** The keep-screen-on effect of TerminalScreenShell.kt (ViewEffectLambda kind 1). */
    public static DisposableEffectResult keepScreenOnEffect(View view, PreferencesManager prefs, J_2 scope) {
        view.setKeepScreenOn(prefs.getKeepScreenOn());
        return new KeepScreenOnDisposable(view);
    }

    /** InputBar's restart (ScreenContentLambda kind 1). */
    @SuppressWarnings("unchecked")
    public static v1.l_2 renderInputBar(String text, H1.c_2 onValueChange, H1.a_2 onSend, H1.a_2 onHistoryUp,
            H1.a_2 onHistoryDown, boolean enabled, int $changed, I.m_2 composer, int force) {
        TerminalScreenShellKt.InputBar(text, (Function1) onValueChange, (Function0) onSend, (Function0) onHistoryUp,
                (Function0) onHistoryDown, enabled, composer, I.d_2.T($changed | 1));
        return v1.l_2.a;
    }

    /** showDeviceList's setter. */
    public static v1.l_2 TerminalScreen$lambda$3(d0_2 showDeviceList, boolean value) {
        showDeviceList.setValue(value);
        return v1.l_2.a;
    }

    /** showCallsignDialog's setter. */
    public static v1.l_2 TerminalScreen$lambda$21(d0_2 showCallsignDialog, boolean value) {
        showCallsignDialog.setValue(value);
        return v1.l_2.a;
    }

    /** callsignDialogInput's getter. */
    public static String TerminalScreen$lambda$23(d0_2 callsignDialogInput) {
        return (String) callsignDialogInput.getValue();
    }

    /** callsignDialogInput's setter. */
    public static v1.l_2 TerminalScreen$lambda$24(d0_2 callsignDialogInput, String value) {
        callsignDialogInput.setValue(value);
        return v1.l_2.a;
    }
}
