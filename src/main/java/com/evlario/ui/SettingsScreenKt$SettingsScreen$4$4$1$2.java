/*
 * Fills the protocol dropdown box with a text field and a menu. The field, passed to c1_2.a, shows
 * the label of the current protocol, uses a modifier built from the box scope's fields, and has
 * trailing content that follows the open flag. The menu's entries come from
 * SettingsScreenKt$SettingsScreen$4$4$1$2$4, and dismissing it writes false to the open state. The
 * six captured values are handed on to the menu content unchanged.
 */
package com.evlario.ui;

import C0.L_2;

import F.c1_2;
import F.j0_2;
import F.s0_2;
import F.t0_2;
import F.x0_2;

import H1.c_2;
import H1.f_2;

import I.X_2;
import I.d0_2;

import s.FillElement;

import com.evlario.settings.PreferencesManager;

import java.util.List;

import n0.w_2;

final class SettingsScreenKt$SettingsScreen$4$4$1$2 implements f_2 {
    final d0_2 $protocol$delegate;
    final List<v1.f_2> $protocolOptions;
    final d0_2 $protocolMenuOpen$delegate;
    final PreferencesManager $prefs;
    final c_2 $onProtocolChanged;
    final d0_2 $tcpPort$delegate;

    SettingsScreenKt$SettingsScreen$4$4$1$2(d0_2 protocolState, List<v1.f_2> protocolOptions, d0_2 menuOpenState, PreferencesManager preferencesManager, c_2 onProtocolChanged, d0_2 tcpPortState) {
        this.$protocol$delegate = protocolState;
        this.$protocolOptions = protocolOptions;
        this.$protocolMenuOpen$delegate = menuOpenState;
        this.$prefs = preferencesManager;
        this.$onProtocolChanged = onProtocolChanged;
        this.$tcpPort$delegate = tcpPortState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((j0_2) scope, (I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(j0_2 $this$ExposedDropdownMenuBox, I.m_2 composer, int changed) {
        // When bits 1 and 2 of changed are both clear, the scope's change state is added. f is
        // used if bit 3 is clear and h if it is set, and a true result adds 4, otherwise 2. For
        // example, changed 0 with f returning true becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((I.q_2) composer).f($this$ExposedDropdownMenuBox)
                    : ((I.q_2) composer).h($this$ExposedDropdownMenuBox)) ? 4 : 2;
        }
        // 0x13 checks bits 0, 1 and 4, and skipping needs exactly bits 1 and 4, as in changed 18.
        // A scope marked 4 by the step above never skips.
        if ((changed & 0x13) == 18) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        // protocolLabel falls back to the raw key when no option matches, so an unknown stored
        // protocol still shows text.
        String label = SettingsScreenKt$SettingsScreen$4$4$1.invoke$protocolLabel(this.$protocolOptions,
                SettingsScreenKt.SettingsScreen$lambda$76(this.$protocol$delegate));
        H0.n_2 fontFamily = H0.r_2.c;
        long fontSize = a.a_2.C(15);
        L_2 fieldStyle = new L_2(0L, fontSize, null, fontFamily, 0L, 0, 0L, 16777181);
        U.n_2 modifier = U.n_2.a;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        t0_2 boxScope = (t0_2) $this$ExposedDropdownMenuBox;
        U.q_2 focusModifier = androidx.compose.ui.focus.a_2.a(fillMaxWidth, boxScope.a);
        // Anchor the read-only field to the dropdown box
        boolean expanded;
        // expanded is read once from boxScope.b and fed to both s0_2 and A.w_2, so the two see the
        // same value within a pass.
        s0_2 anchor = new s0_2(0, boxScope.g, boxScope.h, expanded = boxScope.b);
        U.q_2 anchorModifier = focusModifier.e(A0.j_2.a(w_2.a(modifier, anchor, new x0_2(anchor, null)), false,
                new A.w_2(expanded, boxScope.c, boxScope.d, boxScope.e, anchor, boxScope.f)));
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.Q(1994062584);
        Object onValueChange = composerImpl.G();
        X_2 empty = I.l_2.a;
        if (onValueChange == empty) {
            // Created only when G() returns the sentinel. It captures nothing, so no input change
            // needs to rebuild it.
            onValueChange = (c_2) text -> invoke$lambda$1$lambda$0((String) text);
            composerImpl.a0(onValueChange);
        }
        c_2 onChange = (c_2) onValueChange;
        composerImpl.p(false);
        c1_2.a(label, onChange, anchorModifier, false, true, fieldStyle, ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_3$app_release(),
                null, null,
                Q.f_2.b(-886824334, new SettingsScreenKt$SettingsScreen$4$4$1$2$2(this.$protocolMenuOpen$delegate), composerImpl),
                null, null, null, false, null, null, null, false, 0, 0, null, null, null, composerImpl, 806903856, 0, 0, 8387976);
        // The open flag is read again here for the menu. The trailing content reads it separately
        // through its own lambda.
        boolean menuOpen = SettingsScreenKt.SettingsScreen$lambda$85(this.$protocolMenuOpen$delegate);
        composerImpl.Q(1994086162);
        d0_2 menuOpenState = this.$protocolMenuOpen$delegate;
        Object onDismiss = composerImpl.G();
        // The dismiss callback captures only menuOpenState. Like the edit callback, it is created
        // only when G() returns the shared sentinel held in empty.
        if (onDismiss == empty) {
            onDismiss = (H1.a_2) () -> invoke$lambda$3$lambda$2(menuOpenState);
            composerImpl.a0(onDismiss);
        }
        H1.a_2 onDismissRequest = (H1.a_2) onDismiss;
        composerImpl.p(false);
        // The last argument is 6 | ((changed << 3) & 0x70), because << binds tighter than & and &
        // tighter than |. With changed 4 it is 6 | 32 = 38, and with changed 18 it is 6 | 16 = 22.
        $this$ExposedDropdownMenuBox.a(menuOpen, onDismissRequest, null, null, false, null, 0L, 0.0F, 0.0F, null,
                Q.f_2.b(-844740789,
                new SettingsScreenKt$SettingsScreen$4$4$1$2$4(this.$protocolOptions, this.$prefs, this.$onProtocolChanged,
                this.$protocol$delegate, this.$tcpPort$delegate, this.$protocolMenuOpen$delegate), composerImpl), composerImpl, 48, 6 | changed << 3 & 0x70);
    }

    public static v1.l_2 ignoreProtocolTextChange(String it) {
        return invoke$lambda$1$lambda$0(it);
    }

    /**
     * Static entry point running the dismiss body, which writes false to the open state.
     */
    public static v1.l_2 dismissProtocolMenu(d0_2 menuOpenState) {
        return invoke$lambda$3$lambda$2(menuOpenState);
    }

    // The field is read-only; typed text is ignored
    private static final v1.l_2 invoke$lambda$1$lambda$0(String it) {
        return v1.l_2.a;
    }

    private static final v1.l_2 invoke$lambda$3$lambda$2(d0_2 menuOpenState) {
        SettingsScreenKt.SettingsScreen$lambda$86(menuOpenState, false);
        return v1.l_2.a;
    }
}
