/*
 * Renders the experimental-features part of the settings screen: a row with a switch for the
 * simpler UI packet format, a button that opens the ignored-destinations editor, and a row with a
 * switch for duplicate-packet filtering, each followed by explanatory text. The shared state
 * holders passed to the constructor are read to draw each switch and written by the callbacks, so
 * the screen and this section stay in step. Each callback is built once and kept in the composer's
 * slot, then rebuilt only when the preferences object changes. The static helpers at the end hold
 * the callback bodies: each updates screen state and, for the two switches, the stored preference.
 */
package com.evlario.ui;

import F.l1_2;
import F.z2;

import H1.f_2;

import I.X_2;
import I.d0_2;
import I.o0_2;

import U.b_2;

import s.FillElement;
import androidx.compose.foundation.layout.c_2;

import com.evlario.settings.PreferencesManager;

import s.Q_2;
import s.S_2;
import s.u_2;

final class SettingsScreenKt$SettingsScreen$4$4$12 implements f_2 {
    /**
     * Preferences store that the switch callbacks write to and the button callback reads the saved
     * ignored-destination list from; it is also the value checked to decide whether cached
     * callbacks must be rebuilt.
     */
    final PreferencesManager prefs;
    /**
     * These state holders are shared with the enclosing screen: values are read through the
     * SettingsScreen$lambda$ readers and written through the matching setters, so a change made
     * here is seen by any other part of the screen holding the same object.
     */
    final d0_2 showUiPacketFormatDelegate;
    final d0_2 ignoredDestinationsInputDelegate;
    final d0_2 showIgnoredDestinationsDialogDelegate;
    final d0_2 deduplicatePacketsDelegate;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Untyped entry point: it casts the three arguments and forwards them to the typed
        // overload, then returns v1.l_2.a as the call's result.
        invoke((u_2) scope, (I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(u_2 SettingsSection, I.m_2 composer, int i) {
        I1.k_2.e(SettingsSection, "$this$SettingsSection");
        // Early exit: when the changed flags masked with 17 equal 16 and composerImpl.x() holds,
        // only composerImpl.L() runs and nothing below is emitted.
        if ((i & 17) == 16) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        U.n_2 modifier = U.n_2.a;
        s.c_2.a(composer, c_2.c(modifier, 2));
        z2.b("These features are experimental — behaviour may change in future versions.", null, l1_2.i(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l1_2.j(composer).l, composer, 6, 0, 65530);
        s.c_2.a(composer, c_2.c(modifier, 6));
        // The same fill modifier is used for both rows and for the button, so all three get the
        // same width.
        FillElement fillElement = c_2.a;
        s.e_2 arrangement2 = s.k_2.f;
        PreferencesManager preferencesManager = this.prefs;
        d0_2 showUiPacketFormatState = this.showUiPacketFormatDelegate;
        // One measure policy is built from arrangement2 and b_2.n; the second row builds its own
        // from the same inputs, so both rows lay out the same way.
        S_2 measurePolicy = Q_2.a(arrangement2, b_2.n, composer, 54);
        I.q_2 composerImpl2 = (I.q_2) composer;
        // The value read from P is kept so that, once the row node exists, it can be compared with
        // the composer's stored value; C.m_2.o runs only when O is set or the two differ.
        int i2 = composerImpl2.P;
        o0_2 localMap = composerImpl2.m();
        U.q_2 rowModifier = U.a_2.d(composer, fillElement);
        t0.k_2.c.getClass();
        t0.o_2 composeSetter = t0.j_2.b;
        composerImpl2.U();
        if (composerImpl2.O) {
            composerImpl2.l(composeSetter);
        } else {
            composerImpl2.d0();
        }
        t0.i_2 composeSetterBlock = t0.j_2.e;
        I.d_2.Q(composeSetterBlock, composer, measurePolicy);
        t0.i_2 composeSetterBlock2 = t0.j_2.d;
        I.d_2.Q(composeSetterBlock2, composer, localMap);
        t0.i_2 composeSetterBlock3 = t0.j_2.f;
        if (composerImpl2.O || !I1.k_2.a(composerImpl2.G(), i2)) {
            C.m_2.o(i2, composerImpl2, i2, composeSetterBlock3);
        }
        t0.i_2 composeSetterBlock4 = t0.j_2.c;
        I.d_2.Q(composeSetterBlock4, composer, rowModifier);
        z2.b("Simple Unproto", null, l1_2.i(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l1_2.j(composer).k, composer, 6, 0, 65530);
        // The switch is drawn from the shared state, not from preferencesManager, so it shows what
        // the latest callback set even before the store is read again.
        boolean showUiPacketFormat = SettingsScreenKt.SettingsScreen$lambda$61(showUiPacketFormatState);
        composerImpl2.Q(1995064959);
        boolean prefsChanged = composerImpl2.h(preferencesManager);
        Object obj = composerImpl2.G();
        X_2 empty = I.l_2.a;
        // The callback is recreated only when the preferences object changed or the slot still
        // holds the I.l_2.a marker; otherwise the object stored on an earlier pass is reused.
        if (prefsChanged || obj == empty) {
            // SliderValueChange is built with preferencesManager, the switch's state and the tag
            // 5; the deduplicate switch below uses the same class with tag 6.
            obj = new SliderValueChange(preferencesManager, showUiPacketFormatState, 5);
            composerImpl2.a0(obj);
        }
        H1.c_2 booleanCallback = (H1.c_2) obj;
        composerImpl2.p(false);
        androidx.compose.material3.a_2.a(showUiPacketFormat, booleanCallback, null, null, false, l1_2.h(l1_2.i(composer).a, composer), null, composer, 0);
        composerImpl2.p(true);
        s.c_2.a(composer, c_2.c(modifier, 2));
        z2.b("Show UI packets as \"SOURCE to DEST\" with call signs in green, hiding full frame headers.", null, l1_2.i(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l1_2.j(composer).l, composer, 6, 0, 65530);
        z2.b("Just for N0CALL :)", null, b0.u_2.b(0.7f, l1_2.i(composer).a), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l1_2.j(composer).l, composer, 6, 0, 65530);
        s.c_2.a(composer, c_2.c(modifier, 8));
        composerImpl2.Q(1426652639);
        // this.prefs is the same object held in preferencesManager above, so this check and the
        // one for the first switch see the same value.
        boolean prefsChanged2 = composerImpl2.h(this.prefs);
        Object obj2 = composerImpl2.G();
        if (prefsChanged2 || obj2 == empty) {
            obj2 = new IgnoredDestinationsSaveAction(this.prefs, this.ignoredDestinationsInputDelegate, this.showIgnoredDestinationsDialogDelegate, 0);
            composerImpl2.a0(obj2);
        }
        H1.a_2 voidCallback = (H1.a_2) obj2;
        composerImpl2.p(false);
        // The button takes the cached callback and its label from
        // ComposableSingletons$SettingsScreenKt; it spans the full width through fillElement.
        l1_2.f(voidCallback, fillElement, false, null, null, null, null, null, null, ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_10$app_release(), composer, 805306416, 508);
        z2.b("Destinations to filter out of the Unproto tab entirely (space-separated).", null, l1_2.i(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l1_2.j(composer).l, composer, 6, 0, 65530);
        s.c_2.a(composer, c_2.c(modifier, 10));
        PreferencesManager preferencesManager2 = this.prefs;
        d0_2 deduplicatePacketsState = this.deduplicatePacketsDelegate;
        // The second row repeats the first row's setup and reuses composeSetter and the four
        // setter blocks read earlier; only measurePolicy2, localMap2 and rowModifier2 are new.
        S_2 measurePolicy2 = Q_2.a(arrangement2, b_2.n, composer, 54);
        I.q_2 composerImpl3 = (I.q_2) composer;
        int i5 = composerImpl3.P;
        o0_2 localMap2 = composerImpl3.m();
        U.q_2 rowModifier2 = U.a_2.d(composer, fillElement);
        composerImpl3.U();
        if (composerImpl3.O) {
            composerImpl3.l(composeSetter);
        } else {
            composerImpl3.d0();
        }
        I.d_2.Q(composeSetterBlock, composer, measurePolicy2);
        I.d_2.Q(composeSetterBlock2, composer, localMap2);
        if (composerImpl3.O || !I1.k_2.a(composerImpl3.G(), i5)) {
            C.m_2.o(i5, composerImpl3, i5, composeSetterBlock3);
        }
        I.d_2.Q(composeSetterBlock4, composer, rowModifier2);
        z2.b("Deduplicate packets", null, l1_2.i(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l1_2.j(composer).k, composer, 6, 0, 65530);
        boolean deduplicatePackets = SettingsScreenKt.SettingsScreen$lambda$64(deduplicatePacketsState);
        composerImpl3.Q(1995138399);
        boolean prefsChanged3 = composerImpl3.h(preferencesManager2);
        Object obj3 = composerImpl3.G();
        if (prefsChanged3 || obj3 == empty) {
            // Tag 6 and the deduplicate state go to the same SliderValueChange class that served
            // the first switch with tag 5.
            obj3 = new SliderValueChange(preferencesManager2, deduplicatePacketsState, 6);
            composerImpl3.a0(obj3);
        }
        H1.c_2 booleanCallback2 = (H1.c_2) obj3;
        composerImpl3.p(false);
        androidx.compose.material3.a_2.a(deduplicatePackets, booleanCallback2, null, null, false, l1_2.h(l1_2.i(composer).a, composer), null, composer, 0);
        composerImpl3.p(true);
        s.c_2.a(composer, c_2.c(modifier, 2));
        z2.b("Skip duplicate packets received via multiple digipeaters — shows only the first instance.", null, l1_2.i(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l1_2.j(composer).l, composer, 6, 0, 65530);
    }

    public SettingsScreenKt$SettingsScreen$4$4$12(PreferencesManager preferencesManager, d0_2 showUiPacketFormatState, d0_2 ignoredDestinationsInputState, d0_2 showIgnoredDestinationsDialogState, d0_2 deduplicatePacketsState) {
        this.prefs = preferencesManager;
        this.showUiPacketFormatDelegate = showUiPacketFormatState;
        this.ignoredDestinationsInputDelegate = ignoredDestinationsInputState;
        this.showIgnoredDestinationsDialogDelegate = showIgnoredDestinationsDialogState;
        this.deduplicatePacketsDelegate = deduplicatePacketsState;
    }

    /**
     * These three public static methods only forward to the private callback bodies below, with
     * the same arguments in the same order.
     */
    public static v1.l_2 onDeduplicatePacketsChanged(PreferencesManager preferencesManager, d0_2 deduplicatePacketsState, boolean z) {
        return invoke$lambda$7$lambda$6$lambda$5(preferencesManager, deduplicatePacketsState, z);
    }

    public static v1.l_2 onShowUiPacketFormatChanged(PreferencesManager preferencesManager, d0_2 showUiPacketFormatState, boolean z) {
        return invoke$lambda$2$lambda$1$lambda$0(preferencesManager, showUiPacketFormatState, z);
    }

    public static v1.l_2 onEditIgnoredDestinations(PreferencesManager preferencesManager, d0_2 ignoredDestinationsInputState, d0_2 showIgnoredDestinationsDialogState) {
        return invoke$lambda$4$lambda$3(preferencesManager, ignoredDestinationsInputState, showIgnoredDestinationsDialogState);
    }

    /**
     * Screen state is updated before the preference is saved, so the switch reflects the new value
     * even if the save call throws afterwards.
     */
    private static final v1.l_2 invoke$lambda$2$lambda$1$lambda$0(PreferencesManager preferencesManager, d0_2 showUiPacketFormatState, boolean z) {
        SettingsScreenKt.SettingsScreen$lambda$62(showUiPacketFormatState, z);
        preferencesManager.setShowUiPacketFormat(z);
        return v1.l_2.a;
    }

    /**
     * The dialog input is loaded from the stored list before the dialog is shown, so editing
     * always starts from the saved value rather than from text left over from an earlier session.
     */
    private static final v1.l_2 invoke$lambda$4$lambda$3(PreferencesManager preferencesManager, d0_2 ignoredDestinationsInputState, d0_2 showIgnoredDestinationsDialogState) {
        SettingsScreenKt.SettingsScreen$lambda$71(ignoredDestinationsInputState, preferencesManager.getUnprotoIgnoredDestinations());
        SettingsScreenKt.SettingsScreen$lambda$68(showIgnoredDestinationsDialogState, true);
        return v1.l_2.a;
    }

    /**
     * Same order as the UI-format callback: shared state first, then the stored preference.
     */
    private static final v1.l_2 invoke$lambda$7$lambda$6$lambda$5(PreferencesManager preferencesManager, d0_2 deduplicatePacketsState, boolean z) {
        SettingsScreenKt.SettingsScreen$lambda$65(deduplicatePacketsState, z);
        preferencesManager.setDeduplicatePackets(z);
        return v1.l_2.a;
    }
}
