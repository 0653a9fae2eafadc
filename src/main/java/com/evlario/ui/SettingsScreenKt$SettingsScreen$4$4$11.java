/*
 * Fills a settings section with three sound rows (connect, connected packet and unproto). Each row
 * is drawn by SettingsScreenKt.SoundRow from a label, a description, an enabled flag and a sound
 * URI string read from delegates. Each row has two handlers cached across runs: a toggle
 * (SliderValueChange, selectors 2 to 4) built from the PreferencesManager and the row's enabled
 * delegate, and a pick (RingtonePickerClick, selectors 0 to 2) built from the launcher, one shared
 * pending-key delegate and all three URI delegates. Toggling writes the delegate and then
 * persists; picking calls SettingsScreen$launchRingtonePicker with the row's key string.
 */
package com.evlario.ui;

import F.P_2;
import F.S_2;
import F.l1_2;

import H1.c_2;
import H1.f_2;

import I.X_2;
import I.d0_2;

import s.u_2;

import androidx.compose.foundation.layout.b_2;

import com.evlario.settings.PreferencesManager;

import d.i_2;

/**
 * Captures the launcher, the PreferencesManager and seven delegates: an enabled flag and a URI for
 * each sound, plus one pending-key delegate that all three pick actions share.
 */
final class SettingsScreenKt$SettingsScreen$4$4$11 implements f_2 {
    final d0_2 $connectSoundEnabled$delegate;
    final d0_2 $connectSoundUri$delegate;
    final d0_2 $connectedPacketSoundEnabled$delegate;
    final d0_2 $connectedPacketSoundUri$delegate;
    final d0_2 $pendingSoundKey$delegate;
    final i_2 $ringtonePickerLauncher;
    final PreferencesManager $prefs;
    final d0_2 $unprotoSoundEnabled$delegate;
    final d0_2 $unprotoSoundUri$delegate;

    public SettingsScreenKt$SettingsScreen$4$4$11(PreferencesManager preferencesManager, i_2 ringtonePickerLauncher, d0_2 connectSoundEnabledDelegate, d0_2 connectSoundUriDelegate, d0_2 pendingSoundKeyDelegate, d0_2 connectedPacketSoundUriDelegate, d0_2 unprotoSoundUriDelegate, d0_2 connectedPacketSoundEnabledDelegate, d0_2 unprotoSoundEnabledDelegate) {
        this.$prefs = preferencesManager;
        this.$ringtonePickerLauncher = ringtonePickerLauncher;
        this.$connectSoundEnabled$delegate = connectSoundEnabledDelegate;
        this.$connectSoundUri$delegate = connectSoundUriDelegate;
        this.$pendingSoundKey$delegate = pendingSoundKeyDelegate;
        this.$connectedPacketSoundUri$delegate = connectedPacketSoundUriDelegate;
        this.$unprotoSoundUri$delegate = unprotoSoundUriDelegate;
        this.$connectedPacketSoundEnabled$delegate = connectedPacketSoundEnabledDelegate;
        this.$unprotoSoundEnabled$delegate = unprotoSoundEnabledDelegate;
    }

    /**
     * Public bridges forward their arguments unchanged to the private helpers. The toggle bridges
     * take the prefs and one enabled delegate; the pick bridges take the launcher, the pending-key
     * delegate and all three URI delegates.
     */
    public static v1.l_2 onConnectedPacketSoundEnabledChanged(PreferencesManager preferencesManager, d0_2 connectedPacketSoundEnabledDelegate, boolean checked) {
        return invoke$lambda$5$lambda$4(preferencesManager, connectedPacketSoundEnabledDelegate, checked);
    }

    public static v1.l_2 pickUnprotoSound(i_2 ringtonePickerLauncher, d0_2 pendingSoundKeyDelegate, d0_2 connectSoundUriDelegate, d0_2 connectedPacketSoundUriDelegate, d0_2 unprotoSoundUriDelegate) {
        return invoke$lambda$11$lambda$10(ringtonePickerLauncher, pendingSoundKeyDelegate, connectSoundUriDelegate, connectedPacketSoundUriDelegate, unprotoSoundUriDelegate);
    }

    public static v1.l_2 onUnprotoSoundEnabledChanged(PreferencesManager preferencesManager, d0_2 unprotoSoundEnabledDelegate, boolean checked) {
        return invoke$lambda$9$lambda$8(preferencesManager, unprotoSoundEnabledDelegate, checked);
    }

    public static v1.l_2 pickConnectedPacketSound(i_2 ringtonePickerLauncher, d0_2 pendingSoundKeyDelegate, d0_2 connectSoundUriDelegate, d0_2 connectedPacketSoundUriDelegate, d0_2 unprotoSoundUriDelegate) {
        return invoke$lambda$7$lambda$6(ringtonePickerLauncher, pendingSoundKeyDelegate, connectSoundUriDelegate, connectedPacketSoundUriDelegate, unprotoSoundUriDelegate);
    }

    public static v1.l_2 onConnectSoundEnabledChanged(PreferencesManager preferencesManager, d0_2 connectSoundEnabledDelegate, boolean checked) {
        return invoke$lambda$1$lambda$0(preferencesManager, connectSoundEnabledDelegate, checked);
    }

    public static v1.l_2 pickConnectSound(i_2 ringtonePickerLauncher, d0_2 pendingSoundKeyDelegate, d0_2 connectSoundUriDelegate, d0_2 connectedPacketSoundUriDelegate, d0_2 unprotoSoundUriDelegate) {
        return invoke$lambda$3$lambda$2(ringtonePickerLauncher, pendingSoundKeyDelegate, connectSoundUriDelegate, connectedPacketSoundUriDelegate, unprotoSoundUriDelegate);
    }

    /**
     * The delegate is written before setConnectSoundEnabled, so if persisting throws, the
     * in-memory flag has already changed.
     */
    private static final v1.l_2 invoke$lambda$1$lambda$0(PreferencesManager $prefs, d0_2 $connectSoundEnabled$delegate, boolean checked) {
        SettingsScreenKt.SettingsScreen$lambda$104($connectSoundEnabled$delegate, checked);
        $prefs.setConnectSoundEnabled(checked);
        return v1.l_2.a;
    }

    /**
     * Every pick helper passes the same five objects and differs only in the key string: "connect"
     * here, "connected_packet" and "unproto" below.
     */
    private static final v1.l_2 invoke$lambda$3$lambda$2(i_2 $ringtonePickerLauncher, d0_2 $pendingSoundKey$delegate, d0_2 $connectSoundUri$delegate, d0_2 $connectedPacketSoundUri$delegate, d0_2 $unprotoSoundUri$delegate) {
        SettingsScreenKt.SettingsScreen$launchRingtonePicker($ringtonePickerLauncher, $pendingSoundKey$delegate, $connectSoundUri$delegate, $connectedPacketSoundUri$delegate, $unprotoSoundUri$delegate, "connect");
        return v1.l_2.a;
    }

    /**
     * Same order as the connect toggle, for the connected-packet flag: delegate first, then
     * setConnectedPacketSoundEnabled.
     */
    private static final v1.l_2 invoke$lambda$5$lambda$4(PreferencesManager $prefs, d0_2 $connectedPacketSoundEnabled$delegate, boolean checked) {
        SettingsScreenKt.SettingsScreen$lambda$110($connectedPacketSoundEnabled$delegate, checked);
        $prefs.setConnectedPacketSoundEnabled(checked);
        return v1.l_2.a;
    }

    private static final v1.l_2 invoke$lambda$7$lambda$6(i_2 $ringtonePickerLauncher, d0_2 $pendingSoundKey$delegate, d0_2 $connectSoundUri$delegate, d0_2 $connectedPacketSoundUri$delegate, d0_2 $unprotoSoundUri$delegate) {
        SettingsScreenKt.SettingsScreen$launchRingtonePicker($ringtonePickerLauncher, $pendingSoundKey$delegate, $connectSoundUri$delegate, $connectedPacketSoundUri$delegate, $unprotoSoundUri$delegate, "connected_packet");
        return v1.l_2.a;
    }

    /**
     * Same delegate-then-persist order, for the unproto flag.
     */
    private static final v1.l_2 invoke$lambda$9$lambda$8(PreferencesManager $prefs, d0_2 $unprotoSoundEnabled$delegate, boolean checked) {
        SettingsScreenKt.SettingsScreen$lambda$116($unprotoSoundEnabled$delegate, checked);
        $prefs.setUnprotoSoundEnabled(checked);
        return v1.l_2.a;
    }

    private static final v1.l_2 invoke$lambda$11$lambda$10(i_2 $ringtonePickerLauncher, d0_2 $pendingSoundKey$delegate, d0_2 $connectSoundUri$delegate, d0_2 $connectedPacketSoundUri$delegate, d0_2 $unprotoSoundUri$delegate) {
        SettingsScreenKt.SettingsScreen$launchRingtonePicker($ringtonePickerLauncher, $pendingSoundKey$delegate, $connectSoundUri$delegate, $connectedPacketSoundUri$delegate, $unprotoSoundUri$delegate, "unproto");
        return v1.l_2.a;
    }

    @Override // H1.f_2
    public Object invoke(Object scope, Object composer, Object changedFlags) {
        invoke((u_2) scope, (I.m_2) composer, ((Number) changedFlags).intValue());
        return v1.l_2.a;
    }

    /**
     * Emits the rows in order: connect, connected packet, unproto. For each row it reads the flag
     * and URI, resolves the two cached handlers, then calls SoundRow with 54 as the flags
     * argument. An l1_2.d call sits between consecutive rows.
     */
    public final void invoke(u_2 SettingsSection, I.m_2 composer, int changedFlags) {
        I1.k_2.e(SettingsSection, "$this$SettingsSection");
        // The early return is possible only when the flags masked by 17 equal 16 and x() is true;
        // for example, 16 qualifies, while 17 does not.
        if ((changedFlags & 17) == 16) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        // The flag and URI are read from their delegates on every run, before the handlers are
        // resolved, and are passed to SoundRow as plain values.
        boolean connectSoundEnabled = SettingsScreenKt.SettingsScreen$lambda$103(this.$connectSoundEnabled$delegate);
        String connectSoundUri = SettingsScreenKt.SettingsScreen$lambda$106(this.$connectSoundUri$delegate);
        I.q_2 composerImpl2 = (I.q_2) composer;
        composerImpl2.Q(1426531894);
        boolean changed = composerImpl2.h(this.$prefs);
        PreferencesManager preferencesManager = this.$prefs;
        d0_2 connectSoundEnabledDelegate = this.$connectSoundEnabled$delegate;
        Object rememberedValue = composerImpl2.G();
        X_2 emptyStateKey = I.l_2.a;
        // The toggle handler is rebuilt only when h(prefs) reports true or the slot from G() holds
        // the I.l_2.a sentinel; otherwise the earlier instance is reused.
        if (changed || rememberedValue == emptyStateKey) {
            rememberedValue = new SliderValueChange(preferencesManager, connectSoundEnabledDelegate, 2);
            composerImpl2.a0(rememberedValue);
        }
        composerImpl2.p(false);
        composerImpl2.Q(1426537018);
        // Whether the pick handler is rebuilt depends on h(ringtonePickerLauncher) and the
        // sentinel check alone. The delegates it captures are not compared, so a reused instance
        // keeps the delegates it was first built with.
        boolean changed2 = composerImpl2.h(this.$ringtonePickerLauncher);
        i_2 launcher = this.$ringtonePickerLauncher;
        d0_2 pendingSoundKeyDelegate = this.$pendingSoundKey$delegate;
        d0_2 connectSoundUriDelegate = this.$connectSoundUri$delegate;
        d0_2 connectedPacketSoundUriDelegate = this.$connectedPacketSoundUri$delegate;
        d0_2 unprotoSoundUriDelegate = this.$unprotoSoundUri$delegate;
        Object rememberedValue2 = composerImpl2.G();
        if (changed2 || rememberedValue2 == emptyStateKey) {
            // Selector 0 with the shared delegate set; the later rows pass the same delegates with
            // selectors 1 and 2.
            rememberedValue2 = new RingtonePickerClick(launcher, pendingSoundKeyDelegate, connectSoundUriDelegate, connectedPacketSoundUriDelegate, unprotoSoundUriDelegate, 0);
            composerImpl2.a0(rememberedValue2);
        }
        composerImpl2.p(false);
        // The casts give SoundRow its handler types: the toggle as c_2 and the pick as H1.a_2. A
        // cached object of another type would throw ClassCastException here.
        SettingsScreenKt.SoundRow("Connect sound", "Play a sound when a connection is established.", connectSoundEnabled, connectSoundUri, (c_2) rememberedValue, (H1.a_2) rememberedValue2, composerImpl2, 54);
        // Separates this row from the next. b_2.j gets 8 as its second numeric argument, and the
        // colour argument is the r field of the P_2 value read through k(S_2.a).
        l1_2.d(b_2.j(U.n_2.a, 0.0f, 8, 1), 0.0f, ((P_2) composerImpl2.k(S_2.a)).r, composerImpl2, 6, 2);
        boolean connectedPacketSoundEnabled = SettingsScreenKt.SettingsScreen$lambda$109(this.$connectedPacketSoundEnabled$delegate);
        String connectedPacketSoundUri = SettingsScreenKt.SettingsScreen$lambda$112(this.$connectedPacketSoundUri$delegate);
        // Each of the six caching blocks opens with its own Q key, so the six handlers are read
        // through G() and stored through a0() as separate slots.
        composerImpl2.Q(1426555302);
        boolean changed3 = composerImpl2.h(this.$prefs);
        PreferencesManager preferencesManager2 = this.$prefs;
        d0_2 connectedPacketSoundEnabledDelegate = this.$connectedPacketSoundEnabled$delegate;
        Object rememberedValue3 = composerImpl2.G();
        if (changed3 || rememberedValue3 == emptyStateKey) {
            // Selector 3, paired with the connected-packet enabled delegate.
            rememberedValue3 = new SliderValueChange(preferencesManager2, connectedPacketSoundEnabledDelegate, 3);
            composerImpl2.a0(rememberedValue3);
        }
        composerImpl2.p(false);
        composerImpl2.Q(1426560931);
        boolean changed4 = composerImpl2.h(this.$ringtonePickerLauncher);
        i_2 launcher2 = this.$ringtonePickerLauncher;
        d0_2 pendingSoundKeyDelegate2 = this.$pendingSoundKey$delegate;
        d0_2 connectSoundUriDelegate2 = this.$connectSoundUri$delegate;
        d0_2 connectedPacketSoundUriDelegate2 = this.$connectedPacketSoundUri$delegate;
        d0_2 unprotoSoundUriDelegate2 = this.$unprotoSoundUri$delegate;
        Object rememberedValue4 = composerImpl2.G();
        if (changed4 || rememberedValue4 == emptyStateKey) {
            // Selector 1 gives the connected-packet pick; its delegates are the same objects the
            // first row's pick received.
            rememberedValue4 = new RingtonePickerClick(launcher2, pendingSoundKeyDelegate2, connectSoundUriDelegate2, connectedPacketSoundUriDelegate2, unprotoSoundUriDelegate2, 1);
            composerImpl2.a0(rememberedValue4);
        }
        composerImpl2.p(false);
        SettingsScreenKt.SoundRow("Connected packet sound", "Play a sound when I‑frame data arrives in the Connected tab.", connectedPacketSoundEnabled, connectedPacketSoundUri, (c_2) rememberedValue3, (H1.a_2) rememberedValue4, composerImpl2, 54);
        l1_2.d(b_2.j(U.n_2.a, 0.0f, 8, 1), 0.0f, ((P_2) composerImpl2.k(S_2.a)).r, composerImpl2, 6, 2);
        // The third row follows the same read-then-cache pattern as the first two.
        boolean unprotoSoundEnabled = SettingsScreenKt.SettingsScreen$lambda$115(this.$unprotoSoundEnabled$delegate);
        String unprotoSoundUri = SettingsScreenKt.SettingsScreen$lambda$118(this.$unprotoSoundUri$delegate);
        composerImpl2.Q(1426578582);
        boolean changed5 = composerImpl2.h(this.$prefs);
        PreferencesManager preferencesManager3 = this.$prefs;
        d0_2 unprotoSoundEnabledDelegate = this.$unprotoSoundEnabled$delegate;
        Object rememberedValue5 = composerImpl2.G();
        if (changed5 || rememberedValue5 == emptyStateKey) {
            // Selector 4, the last toggle selector, paired with the unproto enabled delegate.
            rememberedValue5 = new SliderValueChange(preferencesManager3, unprotoSoundEnabledDelegate, 4);
            composerImpl2.a0(rememberedValue5);
        }
        composerImpl2.p(false);
        composerImpl2.Q(1426583706);
        boolean changed6 = composerImpl2.h(this.$ringtonePickerLauncher);
        i_2 launcher3 = this.$ringtonePickerLauncher;
        d0_2 pendingSoundKeyDelegate3 = this.$pendingSoundKey$delegate;
        d0_2 connectSoundUriDelegate3 = this.$connectSoundUri$delegate;
        d0_2 connectedPacketSoundUriDelegate3 = this.$connectedPacketSoundUri$delegate;
        d0_2 unprotoSoundUriDelegate3 = this.$unprotoSoundUri$delegate;
        Object rememberedValue6 = composerImpl2.G();
        if (changed6 || rememberedValue6 == emptyStateKey) {
            // Selector 2, the last pick selector.
            rememberedValue6 = new RingtonePickerClick(launcher3, pendingSoundKeyDelegate3, connectSoundUriDelegate3, connectedPacketSoundUriDelegate3, unprotoSoundUriDelegate3, 2);
            composerImpl2.a0(rememberedValue6);
        }
        composerImpl2.p(false);
        // This is the final row, and no l1_2.d follows it, so three rows get two separators.
        SettingsScreenKt.SoundRow("Unproto sound", "Play a sound when a UI packet arrives in the Unproto tab.", unprotoSoundEnabled, unprotoSoundUri, (c_2) rememberedValue5, (H1.a_2) rememberedValue6, composerImpl2, 54);
    }
}
