/*
 * Builds the settings screen and the small row, section, slider and sound helpers it uses, all
 * through Compose composer calls. SettingsScreen reads each PreferencesManager value once into a
 * composer slot state. It hands those states, two activity-result launchers and the
 * SettingsViewModel to one content lambda, and shows up to two dialogs, each driven by its own
 * Boolean state. A permission result flows through onPermissionResult into SettingsScreen$doScan,
 * which writes the scanning, error, device-list and has-scanned states. A ringtone pick stores its
 * kind in a target state before the launch; onRingtoneResult reads that kind, saves the picked URI
 * to state and preferences, then clears it.
 */
package com.evlario.ui;

import C0.TextStyle;

import F.ColorScheme;
import F.G2;
import F.I2;
import F.S1_2;
import F.SliderColors;
import F.SliderDefaults;
import F.Typography;
import F.a2;
import F.l1_2;
import F.s1;
import F.z2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import I.ComposerImpl;
import androidx.compose.runtime.DisposableEffectResult;
import I.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import I.X_2;
import I.d0_2;
import I.Y0_2;
import I.o0_2;
import I.t0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.ranges.ClosedFloatingPointRange;

import Q.ComposableLambda;
import Q.f_2;

import U.Modifier;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import s.FillElement;
import androidx.compose.foundation.layout.b_2;
import u0.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import b0.u_2;

import com.evlario.model.BtDevice;
import com.evlario.settings.PreferencesManager;

import d1.g_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.viewmodel.CreationExtras;

import s.Q_2;
import s.S_2;
import s.T_2;
import s.s_2;
import s.t_2;

import kotlin.Unit;

/**
 * Holds only static members and has no fields. The shared state lives in the MutableState objects
 * that SettingsScreen creates and passes to the helpers, callbacks and content lambdas below.
 */
public final class SettingsScreenKt {

    /**
     * Emits a row holding a fixed bullet character followed by the given text. $changed carries a
     * group of bits per parameter, where group k covers bits 3k+1 to 3k+3. When the caller leaves
     * the text's group zero, it is filled here from composer.f(text): 4 when that returns true, 2
     * otherwise. For example, $changed 0 becomes $dirty 2 or 4.
     */
    static final void Bullet(String text, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.S(-446860169);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.f(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped, with only composer.L called, when the text group reads 2 with bit 0
        // clear and composer.x() is true. A $dirty of 4, or any $dirty with bit 0 set, always runs
        // the body.
        if (($dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Modifier rowModifier = b_2.k(U.n_2.a, 8, 0.0F, 0.0F, 0.0F, 14);
            s.b_2 arrangementStart = s.k_2.a;
            S_2 rowPolicy = Q_2.a(new s.h_2(6), U.b_2.m, composer, 6);
            // keyHash and localMap are read from the composer before composer.U. They are applied
            // to the node by the t0.j_2 setters only after the node has been created or reused.
            int keyHash = composer.P;
            o0_2 localMap = composer.m();
            Modifier materialized = U.a_2.d(composer, rowModifier);
            t0.k_2.c.getClass();
            t0.o_2 nodeFactory = t0.j_2.b;
            composer.U();
            // composer.O selects between creating the node from nodeFactory through composer.l and
            // calling composer.d0. The setters that follow run on both paths.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            I.d_2.Q(t0.j_2.e, composer, rowPolicy);
            I.d_2.Q(t0.j_2.d, composer, localMap);
            t0.i_2 setKeyHash = t0.j_2.f;
            // The keyHash setter runs only on the composer.O pass or when composer.G() holds a
            // value other than keyHash, so an unchanged hash causes no write.
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                C.m_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.Q(t0.j_2.c, composer, materialized);
            Y0_2 localTypography = I2.a;
            // The bullet and the text share Typography field l but take different ColorScheme
            // fields, a and q. Only the text passes $dirty & 0xe on; the constant bullet gets a
            // fixed 6.
            TextStyle bulletStyle = ((Typography) composer.k(localTypography)).l;
            Y0_2 localColorScheme = F.S_2.a;
            z2.b("\u2022", null, ((ColorScheme) composer.k(localColorScheme)).a, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bulletStyle, composer, 6, 0, 65530);
            TextStyle textStyle = ((Typography) composer.k(localTypography)).l;
            z2.b(text, null, ((ColorScheme) composer.k(localColorScheme)).q, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, composer, $dirty & 0xe, 0, 65530);
            // Closes the row started at composer.U after both texts, so both are emitted between
            // the two calls.
            composer.p(true);
        }
        // composer.r() may return null, in which case no restart lambda is stored. Otherwise
        // scope.d receives a ThemeOrSettingsLambda built from $changed, 0 and the text.
        t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ThemeOrSettingsLambda($changed, 0, text);
        }
    }

    /**
     * Restart body reached through restartBullet. It re-enters Bullet with $changed | 1 passed
     * through I.d_2.T; $force is not used.
     */
    private static final Unit Bullet$lambda$135(String text, int $changed, Composer $composer, int $force) {
        Bullet(text, $composer, I.d_2.T($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits a column with the command in a style built here, above its description. The command's
     * group sits in bits 1-3 and the description's in bits 4-6 of $dirty; each is filled from
     * composer.f as 4 or 2, and as 32 or 16.
     */
    static final void HelpCmd(String command, String description, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.S(623616241);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.f(command) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(description) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both groups, and 18 means both groups read 2 with
        // bit 0 clear. For example, $dirty 2|16 = 18 skips when composer.x() is true, while 4|16 =
        // 20 gives 20 & 0x13 = 16 and runs the body.
        if (($dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            U.n_2 modifierCompanion = U.n_2.a;
            Modifier columnModifier = b_2.k(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14);
            t_2 columnPolicy = s_2.a(s.k_2.c, U.b_2.p, composer, 0);
            int keyHash = composer.P;
            o0_2 localMap = composer.m();
            Modifier materialized = U.a_2.d(composer, columnModifier);
            t0.k_2.c.getClass();
            t0.o_2 nodeFactory = t0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            I.d_2.Q(t0.j_2.e, composer, columnPolicy);
            I.d_2.Q(t0.j_2.d, composer, localMap);
            t0.i_2 setKeyHash = t0.j_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                C.m_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.Q(t0.j_2.c, composer, materialized);
            H0.n_2 fontFamily = H0.r_2.c;
            long fontSize = a.a_2.C(13);
            H0.l_2 fontWeight = H0.l_2.h;
            // The command style is a new TextStyle with size a.a_2.C(13), weight H0.l_2.h and
            // family H0.r_2.c. It is not read from Typography, so it does not follow the theme's
            // text styles.
            TextStyle commandStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            Y0_2 localColorScheme = F.S_2.a;
            z2.b(command, null, ((ColorScheme) composer.k(localColorScheme)).j, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, commandStyle, composer, $dirty & 0xe, 0, 65530);
            Modifier descriptionModifier = b_2.k(modifierCompanion, 4, 0.0F, 0.0F, 0.0F, 14);
            TextStyle descriptionStyle = ((Typography) composer.k(I2.a)).l;
            // $dirty >> 3 & 0xe moves the description's group into the first argument's position
            // for this call. 0x30 fills the group of the second argument, descriptionModifier.
            z2.b(description, descriptionModifier, ((ColorScheme) composer.k(localColorScheme)).s, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer,
                    $dirty >> 3 & 0xe | 0x30, 0, 65528);
            composer.p(true);
        }
        t0_2 scope = composer.r();
        if (scope != null) {
            // SettingsLabelLambda receives the description before the command, the reverse of
            // HelpCmd's parameter order, with 1 as its second value. SettingsSection builds the
            // same class with 0.
            scope.d = new SettingsLabelLambda($changed, 1, description, command);
        }
    }

    private static final Unit HelpCmd$lambda$137(String command, String description, int $changed,
            Composer $composer, int $force) {
        // Restart body reached through restartHelpCmd; $changed | 1 goes through I.d_2.T, and
        // $force is not used.
        HelpCmd(command, description, $composer, I.d_2.T($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits a full-width column holding a label/value row above a slider. The six parameter groups
     * run from label in bits 1-3 to format in bits 16-18. Each is filled only if the caller left
     * it zero: from composer.f for the strings and the range, composer.c for the float value, and
     * composer.h for the two functions.
     */
    static final void ParamSlider(String label, float value, Function1 onValueChange,
            ClosedFloatingPointRange range, String unit, Function1 format, Composer $composer, int $changed) {
        int $dirty = $changed;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.S(-747565941);
        if (($changed & 6) == 0) {
            $dirty = (composer.f(label) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.c(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.f(range) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.f(unit) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.h(format) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of all six groups, and 74898 is that mask without
        // bit 0. The body is therefore skipped only when every group reads 2, bit 0 is clear and
        // composer.x() is true. A changed value, giving group 32 instead of 16, clears bit 4 and
        // the body runs.
        if ((0x12493 & $dirty) == 74898 && composer.x()) {
            composer.L();
        } else {
            // The one element from androidx.compose.foundation.layout.c_2.a is reused as the
            // modifier of the column, the row and the slider.
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            t_2 columnPolicy = s_2.a(s.k_2.c, U.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            o0_2 columnLocals = composer.m();
            Modifier columnModifier = U.a_2.d(composer, fillMaxWidth);
            t0.k_2.c.getClass();
            t0.o_2 nodeFactory = t0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            // The four setters are held in locals so that the nested row below reuses them,
            // together with nodeFactory.
            t0.i_2 setMeasurePolicy = t0.j_2.e;
            I.d_2.Q(setMeasurePolicy, composer, columnPolicy);
            t0.i_2 setLocals = t0.j_2.d;
            I.d_2.Q(setLocals, composer, columnLocals);
            t0.i_2 setKeyHash = t0.j_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                C.m_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t0.i_2 setModifier = t0.j_2.c;
            I.d_2.Q(setModifier, composer, columnModifier);
            // The row is opened inside the column. The composer.p(true) after the two texts closes
            // the row, and the one after the slider closes the column; the two must stay in that
            // order.
            S_2 rowPolicy = Q_2.a(s.k_2.f, U.b_2.m, composer, 6);
            int rowKeyHash = composer.P;
            o0_2 rowLocals = composer.m();
            Modifier rowModifier = U.a_2.d(composer, fillMaxWidth);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            I.d_2.Q(setMeasurePolicy, composer, rowPolicy);
            I.d_2.Q(setLocals, composer, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                C.m_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I.d_2.Q(setModifier, composer, rowModifier);
            Y0_2 localTypography = I2.a;
            TextStyle labelStyle = ((Typography) composer.k(localTypography)).k;
            Y0_2 localColorScheme = F.S_2.a;
            z2.b(label, null, ((ColorScheme) composer.k(localColorScheme)).q, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, $dirty & 0xe, 0, 65530);
            // The value text is format's result followed directly by unit, with no separator. For
            // example, a format returning "300" with unit "ms" gives "300ms". format runs on every
            // pass that reaches the body.
            String valueText = format.invoke(value) + unit;
            TextStyle valueStyle = ((Typography) composer.k(localTypography)).k;
            H0.n_2 fontFamily = H0.r_2.c;
            // The value text differs from the label only in ColorScheme field a and font family
            // H0.r_2.c; both use Typography field k.
            z2.b(valueText, null, ((ColorScheme) composer.k(localColorScheme)).a, 0L, null, null, fontFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65466);
            composer.p(true);
            SliderDefaults sliderDefaults = SliderDefaults.a;
            long thumbColor = ((ColorScheme) composer.k(localColorScheme)).a;
            long activeTrackColor = ((ColorScheme) composer.k(localColorScheme)).a;
            long inactiveTrackColor = ((ColorScheme) composer.k(localColorScheme)).r;
            // unspecified, read from u_2.g, feeds the seven entries not taken from the scheme.
            // Each of those comes from defaults only when u_2.g equals 16L.
            long unspecified = u_2.g;
            // defaults is read from the current ColorScheme on every pass, so an entry that falls
            // back to it follows the theme.
            SliderColors defaults = SliderDefaults.d((ColorScheme) composer.k(localColorScheme));
            // 16L is the unspecified color; such entries fall back to the defaults
            long color1 = thumbColor == 16L ? defaults.a : thumbColor;
            long color2 = activeTrackColor == 16L ? defaults.b : activeTrackColor;
            long color3 = unspecified != 16L ? unspecified : defaults.c;
            long color4 = inactiveTrackColor == 16L ? defaults.d : inactiveTrackColor;
            long color5 = unspecified != 16L ? unspecified : defaults.e;
            long color6 = unspecified != 16L ? unspecified : defaults.f;
            long color7 = unspecified != 16L ? unspecified : defaults.g;
            long color8 = unspecified != 16L ? unspecified : defaults.h;
            long color9 = unspecified != 16L ? unspecified : defaults.i;
            long color10 = unspecified == 16L ? defaults.j : unspecified;
            // SliderColors takes the ten values in order. Only entries 1, 2 and 4 carry explicit
            // scheme colors: fields a, a and r.
            SliderColors sliderColors = new SliderColors(color1, color2, color3, color4, color5, color6, color7,
                    color8, color9, color10);
            // The slider's flags move each group into place. shifted & 0xe puts value's group
            // first and shifted & 0x70 puts onValueChange's second. 0x180 fills the third group,
            // for the width element. $dirty << 3 & 0xe000 moves range from bits 10-12 to bits
            // 13-15, the fifth argument's position.
            int shifted = $dirty >> 3;
            S1_2.b(value, onValueChange, fillMaxWidth, false, range, 0, null, sliderColors, null, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x180) | $dirty << 3 & 0xe000);
            composer.p(true);
        }
        t0_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda captures every argument and the caller's $changed, not $dirty. It
            // calls restartParamSlider with the scope's composer.
            scope.d = (scopeComposer, force) -> restartParamSlider(label, value, onValueChange, range, unit, format,
                    $changed, (Composer) scopeComposer, (Integer) force);
        }
    }

    private static final Unit ParamSlider$lambda$148(String label, float value, Function1 onValueChange,
            ClosedFloatingPointRange range, String unit, Function1 format, int $changed, Composer $composer,
            int $force) {
        // Restart body for ParamSlider; it forwards all six arguments with $changed | 1 through
        // I.d_2.T.
        ParamSlider(label, value, onValueChange, range, unit, format, $composer, I.d_2.T($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable of the screen. $default has one bit per defaultable argument: bit 0 prefs,
     * bit 1 onBack, bit 2 onCommand, bit 3 viewModel. A set bit gives that argument's group a
     * fixed value (6, 0x30, 0x180) instead of asking composer.h.
     */
    public static final void SettingsScreen(PreferencesManager $prefs, Function0 $onBack, Function1 onCommand,
            SettingsViewModel viewModel, Composer $composer, int $changed, int $default) {
        SettingsViewModel model = viewModel;
        int $dirty = $changed;
        // prefs and onBack are checked before any composer call, so a null throws from Intrinsics
        // before any group is opened.
        Intrinsics.checkNotNullParameter($prefs, "prefs");
        Intrinsics.checkNotNullParameter($onBack, "onBack");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.S(-358046606);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.h($prefs) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.h($onBack) ? 32 : 16;
        }
        int commandDefault = $default & 4;
        Function1 command;
        if (commandDefault != 0) {
            $dirty |= 0x180;
            // When onCommand is defaulted, command still holds the passed value until the default
            // block below replaces it.
            command = onCommand;
        } else if (($changed & 0x180) == 0) {
            command = onCommand;
            $dirty |= composer.h(onCommand) ? 256 : 128;
        } else {
            command = onCommand;
        }
        if (($changed & 0xc00) == 0) {
            // viewModel's group is 2048 only when the argument was not defaulted and the check
            // returns true. The check is composer.f unless bit 0x1000 of $changed is set, in which
            // case it is composer.h. A defaulted viewModel always gets 1024.
            $dirty |= ($default & 8) == 0
                    && (($changed & 0x1000) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bit of the first four groups. 1170 requires all four
        // groups at 2 with bit 0 clear before composer.x() can skip the whole screen.
        if (($dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            X_2 empty = I.l_2.a;
            // The defaults are resolved between composer.N and composer.q. When bit 0 of $changed
            // is set and composer.w() is false, they are not resolved again: model keeps the
            // passed viewModel, and only a defaulted viewModel's group is cleared.
            if (($changed & 1) != 0 && !composer.w()) {
                composer.L();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else {
                // A defaulted onCommand becomes a SliderLabelFormatter built with 9. It is created
                // once while the slot is still the empty marker I.l_2.a, and that one object is
                // handed on across passes.
                if (commandDefault != 0) {
                    composer.Q(-735597540);
                    Object remembered = composer.G();
                    if (remembered == empty) {
                        remembered = new SliderLabelFormatter(9);
                        composer.a0(remembered);
                    }
                    command = (Function1) remembered;
                    composer.p(false);
                }
                // A defaulted viewModel comes from the owner returned by l1.b_2.a, and a null
                // owner throws IllegalStateException. The extras come from the owner when it
                // implements HasDefaultViewModelProviderFactory, otherwise from k1.a_2.b. g_2.u
                // returns the instance for SettingsViewModel's class.
                if (($default & 8) != 0) {
                    composer.R(1729797275);
                    ViewModelStoreOwner owner = l1.b_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : k1.a_2.b;
                    ViewModel created = g_2.u(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), owner,
                            extras, composer);
                    composer.p(false);
                    model = (SettingsViewModel) created;
                    // Clearing 0x1c00 leaves the viewModel group at 0. That later makes
                    // modelChanged depend on composer.h(model).
                    $dirty &= ~0x1c00;
                }
            }
            composer.q();
            // context is read from AndroidCompositionLocals_androidKt.b and is used in this method
            // only for the permission check below.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Q(-735588560);
            Object slot = composer.G();
            X_2 policy = X_2.i;
            if (slot == empty) {
                // Below API level 31, hasPermission starts true with no check. From 31 on, it
                // starts true only when K1.a_2.v returns 0 for BLUETOOTH_CONNECT. The value is
                // computed once, so later changes reach the state only through onPermissionResult.
                slot = I.d_2.J(Build.VERSION.SDK_INT < 31
                        || K1.a_2.v(context, "android.permission.BLUETOOTH_CONNECT") == 0, policy);
                composer.a0(slot);
            }
            d0_2 hasPermission$delegate = (d0_2) slot;
            // Before each further slot read, C.m_2.d is called with false and the next key. Each
            // slot below follows the same pattern: compare with the empty marker, build, store
            // with composer.a0. So every initial value is computed only while its slot is empty.
            slot = C.m_2.d(composer, false, -735575012);
            if (slot == empty) {
                slot = I.d_2.J(Boolean.FALSE, policy);
                composer.a0(slot);
            }
            d0_2 permissionDenied$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735570628);
            if (slot == empty) {
                // The permission array is chosen once by API level: BLUETOOTH_CONNECT on 31 and
                // above, ACCESS_FINE_LOCATION below. It reaches the content lambda as
                // requiredPermissions.
                if (Build.VERSION.SDK_INT >= 31) {
                    slot = new String[]{"android.permission.BLUETOOTH_CONNECT"};
                } else {
                    slot = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                }
                composer.a0(slot);
            }
            String[] requiredPermissions = (String[]) slot;
            composer.p(false);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            // The effect key is the keep-screen-on value read from prefs during this pass, not the
            // keepScreenOn state created further down.
            Boolean keepScreenOnKey = $prefs.getKeepScreenOn();
            composer.Q(-735545438);
            // The effect lambda is rebuilt when composer.h reports a change for view or for prefs.
            // The non-short-circuit | makes both checks run on every pass.
            boolean effectChanged = composer.h(view) | composer.h($prefs);
            Object effectSlot = composer.G();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new ViewEffectLambda(view, 0, $prefs);
                composer.a0(effectSlot);
            }
            Function1 keepScreenOnEffect = (Function1) effectSlot;
            composer.p(false);
            I.d_2.c(keepScreenOnKey, keepScreenOnEffect, composer);
            composer.Q(-735538247);
            slot = composer.G();
            if (slot == empty) {
                // The device list state starts from the list the model holds on the first pass.
                // Within this class, later lists are written only by SettingsScreen$doScan.
                slot = I.d_2.J(model.getAvailableDevices(), policy);
                composer.a0(slot);
            }
            d0_2 availableDevices$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735535524);
            if (slot == empty) {
                slot = I.d_2.J(Boolean.FALSE, policy);
                composer.a0(slot);
            }
            d0_2 isScanning$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735533724);
            if (slot == empty) {
                // scanError starts as null, and doScan sets it back to null at the start of each
                // scan.
                slot = I.d_2.J(null, policy);
                composer.a0(slot);
            }
            d0_2 scanError$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735530212);
            if (slot == empty) {
                slot = I.d_2.J(Boolean.FALSE, policy);
                composer.a0(slot);
            }
            d0_2 hasScanned$delegate = (d0_2) slot;
            g.b_2 permissionsContract = new g.b_2(0);
            composer.Q(-735558776);
            // modelChanged is 1 when the viewModel group is 2048. With group 1024, (0x400 ^ 0xc00)
            // = 2048 passes the first test and the result is 0. With the group cleared to 0, 0 ^
            // 0xc00 = 3072 fails that test, so composer.h(model) decides.
            int modelChanged = (($dirty & 0x1c00 ^ 0xc00) <= 2048 || !composer.h(model)) && ($dirty & 0xc00) != 2048
                    ? 0 : 1;
            Object permissionSlot = composer.G();
            if (modelChanged != 0 || permissionSlot == empty) {
                SettingsViewModel scanModel = model;
                // The callback captures scanModel, so a rebuilt callback scans with the model of
                // the pass that rebuilt it. It hands the result map to onPermissionResult as a
                // Map.
                permissionSlot = (Function1) results -> onPermissionResult(scanModel, hasPermission$delegate,
                        permissionDenied$delegate, isScanning$delegate, scanError$delegate, availableDevices$delegate,
                        hasScanned$delegate, (Map) results);
                composer.a0(permissionSlot);
            }
            Function1 onPermissionsResult = (Function1) permissionSlot;
            composer.p(false);
            // l0.c_2.b0 pairs the contract built with 0 with the permission callback. In this
            // method the returned launcher is only handed to the content lambda.
            d.i_2 permissionLauncher = l0.c_2.b0(permissionsContract, onPermissionsResult, composer, 0);
            slot = C.m_2.d(composer, false, -735527214);
            if (slot == empty) {
                // selectedAddress and selectedName copy their prefs values once. Nothing in this
                // method writes them back to prefs.
                slot = I.d_2.J($prefs.getSelectedDeviceAddress(), policy);
                composer.a0(slot);
            }
            d0_2 selectedAddress$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735524721);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getSelectedDeviceName(), policy);
                composer.a0(slot);
            }
            d0_2 selectedName$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735521458);
            if (slot == empty) {
                // txDelay, persistence and slotTime are cast to float when first stored, so their
                // readers in this class go through Number.floatValue.
                slot = I.d_2.J((float) $prefs.getTxDelay(), policy);
                composer.a0(slot);
            }
            d0_2 txDelay$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735518989);
            if (slot == empty) {
                slot = I.d_2.J((float) $prefs.getPPersistence(), policy);
                composer.a0(slot);
            }
            d0_2 persistence$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735516497);
            if (slot == empty) {
                slot = I.d_2.J((float) $prefs.getSlotTime(), policy);
                composer.a0(slot);
            }
            d0_2 slotTime$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735514033);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getAutoConnectEnabled(), policy);
                composer.a0(slot);
            }
            d0_2 autoConnect$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735511180);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getKeepBackgroundConnected(), policy);
                composer.a0(slot);
            }
            d0_2 keepBackgroundConnected$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735508667);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getFontSize(), policy);
                composer.a0(slot);
            }
            d0_2 fontSize$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735506487);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getKeepScreenOn(), policy);
                composer.a0(slot);
            }
            d0_2 keepScreenOn$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735504150);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getShowDebugInfo(), policy);
                composer.a0(slot);
            }
            d0_2 showDebugInfo$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735501749);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getShowRawKissTab(), policy);
                composer.a0(slot);
            }
            d0_2 showRawKissTab$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735499185);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getShowUiPacketFormat(), policy);
                composer.a0(slot);
            }
            d0_2 showUiPacketFormat$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735496497);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getDeduplicatePackets(), policy);
                composer.a0(slot);
            }
            d0_2 deduplicatePackets$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735493476);
            if (slot == empty) {
                slot = I.d_2.J(Boolean.FALSE, policy);
                composer.a0(slot);
            }
            d0_2 showIgnoredDialog$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735491177);
            if (slot == empty) {
                // The ignored destinations are copied from prefs once. The second dialog's body
                // lambda reads this state, and its confirm lambda gets the state together with
                // prefs.
                slot = I.d_2.J($prefs.getUnprotoIgnoredDestinations(), policy);
                composer.a0(slot);
            }
            d0_2 ignoredDestinations$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735488388);
            if (slot == empty) {
                slot = I.d_2.J(Boolean.FALSE, policy);
                composer.a0(slot);
            }
            d0_2 showDialog$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735484379);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getProtocol(), policy);
                composer.a0(slot);
            }
            d0_2 protocol$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735482364);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getTcpHost(), policy);
                composer.a0(slot);
            }
            d0_2 tcpHost$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735480369);
            if (slot == empty) {
                // The port is kept as text; for example, a getTcpPort() of 8001 becomes the state
                // value "8001".
                slot = I.d_2.J(String.valueOf($prefs.getTcpPort()), policy);
                composer.a0(slot);
            }
            d0_2 tcpPort$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735477764);
            if (slot == empty) {
                slot = I.d_2.J(Boolean.FALSE, policy);
                composer.a0(slot);
            }
            d0_2 menuExpanded$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735473877);
            if (slot == empty) {
                slot = I.d_2.J((float) $prefs.getT1Ms(), policy);
                composer.a0(slot);
            }
            d0_2 t1$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735471765);
            if (slot == empty) {
                slot = I.d_2.J((float) $prefs.getT2Ms(), policy);
                composer.a0(slot);
            }
            d0_2 t2$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735469593);
            if (slot == empty) {
                // T3 is held in minutes: a stored 300000 ms gives 300000 / 60000 = 5, which
                // a.a_2.j then combines with 1.0F.
                slot = I.d_2.J(a.a_2.j($prefs.getT3Ms() / 60000, 1.0F), policy);
                composer.a0(slot);
            }
            d0_2 t3Minutes$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735466549);
            if (slot == empty) {
                // kaCheck is held in seconds: a stored 30000 ms gives 30000 / 1000 = 30, which
                // a.a_2.j then combines with 5.0F.
                slot = I.d_2.J(a.a_2.j($prefs.getKaCheckMs() / 1000, 5.0F), policy);
                composer.a0(slot);
            }
            d0_2 kaCheckSeconds$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735463412);
            if (slot == empty) {
                slot = I.d_2.J((float) $prefs.getN2Max(), policy);
                composer.a0(slot);
            }
            d0_2 n2Max$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735453328);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getConnectSoundEnabled(), policy);
                composer.a0(slot);
            }
            d0_2 connectSoundEnabled$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735450708);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getConnectSoundUri(), policy);
                composer.a0(slot);
            }
            d0_2 connectSoundUri$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735447816);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getConnectedPacketSoundEnabled(), policy);
                composer.a0(slot);
            }
            d0_2 connectedPacketSoundEnabled$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735444684);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getConnectedPacketSoundUri(), policy);
                composer.a0(slot);
            }
            d0_2 connectedPacketSoundUri$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735441808);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getUnprotoSoundEnabled(), policy);
                composer.a0(slot);
            }
            d0_2 unprotoSoundEnabled$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735439188);
            if (slot == empty) {
                slot = I.d_2.J($prefs.getUnprotoSoundUri(), policy);
                composer.a0(slot);
            }
            d0_2 unprotoSoundUri$delegate = (d0_2) slot;
            slot = C.m_2.d(composer, false, -735436668);
            if (slot == empty) {
                // ringtoneTarget starts as null. Within this class it is set only by
                // SettingsScreen$launchRingtonePicker and cleared by the ringtone result handler.
                slot = I.d_2.J(null, policy);
                composer.a0(slot);
            }
            d0_2 ringtoneTarget$delegate = (d0_2) slot;
            composer.p(false);
            g.b_2 ringtoneContract = new g.b_2(1);
            composer.Q(-735430194);
            boolean prefsChanged = composer.h($prefs);
            Object ringtoneSlot = composer.G();
            // The ringtone callback is rebuilt only when composer.h reports a change for prefs.
            // The four states it holds are created once in the slots above.
            if (prefsChanged || ringtoneSlot == empty) {
                RingtoneResultCallback ringtoneCallback = new RingtoneResultCallback($prefs, ringtoneTarget$delegate,
                        connectSoundUri$delegate, connectedPacketSoundUri$delegate, unprotoSoundUri$delegate);
                composer.a0(ringtoneCallback);
                ringtoneSlot = ringtoneCallback;
            }
            Function1 onRingtonePicked = (Function1) ringtoneSlot;
            composer.p(false);
            // The launcher is built from the contract created with 1, and its type matches the
            // $ringtonePicker parameter of SettingsScreen$launchRingtonePicker.
            d.i_2 ringtoneLauncher = l0.c_2.b0(ringtoneContract, onRingtonePicked, composer, 0);
            // A fixed list of nine sizes handed to the content. A stored size that is not in the
            // list is not added here.
            List fontSizes = w1.l_2.z(new Float[]{8.0F, 10.0F, 11.0F, 12.0F, 13.0F, 14.0F, 16.0F, 18.0F, 20.0F});
            composer.Q(-735376505);
            slot = composer.G();
            if (slot == empty) {
                slot = I.d_2.J($prefs.getMyCallsign(), policy);
                composer.a0(slot);
            }
            // The callsign input state is read from prefs once, in its own group. The same state
            // object goes to both the top bar's navigation lambda and the content lambda.
            d0_2 $myCallsignInput$delegate = (d0_2) slot;
            composer.p(false);
            // s1.a receives the top bar lambda, ColorScheme field n, and the content lambda. That
            // content lambda carries every state, both launchers, requiredPermissions, fontSizes
            // and the model.
            s1.a(null, f_2.b(-263887570, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer barComposer, int barChanged) {
                    // The bar is skipped only when the low two bits of barChanged read 2 and
                    // barImpl.x() is true.
                    if ((barChanged & 3) == 2) {
                        ComposerImpl barImpl = (ComposerImpl) barComposer;
                        if (barImpl.x()) {
                            barImpl.L();
                            return;
                        }
                    }
                    Function2 title = ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_1$app_release();
                    // onBack is cast to H1.a_2 here, and command to H1.c_2 for the content lambda.
                    // A value of another type, including a default SliderLabelFormatter that is
                    // not an H1.c_2, throws ClassCastException.
                    ComposableLambda navigationIcon = f_2.b(-1340629900,
                            new SettingsScreenKt$SettingsScreen$3$1($prefs, (H1.a_2) $onBack, $myCallsignInput$delegate),
                            barComposer);
                    float appBarHeight = G2.a;
                    Y0_2 localColorScheme = F.S_2.a;
                    F.w_2.b(title, null, navigationIcon, null, 0.0F, null,
                            G2.a(((ColorScheme) ((ComposerImpl) barComposer).k(localColorScheme)).p, barComposer),
                            barComposer, 390, 186);
                }
            }, composer), null, null, null, 0, ((ColorScheme) composer.k(F.S_2.a)).n, 0L, null,
                    f_2.b(1102525315,
                    new SettingsScreenKt$SettingsScreen$4($prefs, (H1.a_2) $onBack, $myCallsignInput$delegate,
                    menuExpanded$delegate, protocol$delegate, (H1.c_2) command, tcpPort$delegate, selectedAddress$delegate,
                    selectedName$delegate, permissionLauncher, requiredPermissions, model, isScanning$delegate,
                    hasPermission$delegate, scanError$delegate, availableDevices$delegate, hasScanned$delegate,
                    permissionDenied$delegate, tcpHost$delegate, showDialog$delegate, autoConnect$delegate,
                    keepBackgroundConnected$delegate, txDelay$delegate, persistence$delegate, slotTime$delegate,
                    t1$delegate, t2$delegate, t3Minutes$delegate, kaCheckSeconds$delegate, n2Max$delegate,
                    keepScreenOn$delegate, fontSizes, fontSize$delegate, showDebugInfo$delegate,
                    showRawKissTab$delegate, ringtoneLauncher, connectSoundEnabled$delegate,
                    connectSoundUri$delegate, ringtoneTarget$delegate, connectedPacketSoundUri$delegate,
                    unprotoSoundUri$delegate, connectedPacketSoundEnabled$delegate, unprotoSoundEnabled$delegate,
                    showUiPacketFormat$delegate, ignoredDestinations$delegate, showIgnoredDialog$delegate,
                    deduplicatePackets$delegate), composer), composer, 805306416, 445);
            // composer.Q and the composer.p(false) after the branch bracket the showDialog check,
            // so this group is opened whether or not the first dialog shows.
            composer.Q(-734061959);
            // The first dialog shows while showDialog is true. Its dismiss action is a
            // DialogActionLambda over showDialog, built once with 15, and its title and text are
            // fixed singletons.
            if (SettingsScreen$lambda$73(showDialog$delegate)) {
                composer.Q(-734063148);
                Object dismissSlot = composer.G();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogActionLambda(showDialog$delegate, 15);
                    composer.a0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.p(false);
                ComposableLambda confirmButton = f_2.b(1578061311,
                        new SettingsScreenKt$SettingsScreen$6(showDialog$delegate), composer);
                ComposableSingletons$SettingsScreenKt singletons = ComposableSingletons$SettingsScreenKt.INSTANCE;
                Function2 dialogTitle = singletons.getLambda_13$app_release();
                Function2 dialogText = singletons.getLambda_14$app_release();
                l1_2.a(onDismiss, confirmButton, null, null, null, dialogTitle, dialogText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1769526, 0, 16284);
            }
            composer.p(false);
            // The second dialog follows showIgnoredDialog. Its dismiss action is a
            // DialogActionLambda built once with 16. Its confirm lambda holds prefs,
            // ignoredDestinations and showIgnoredDialog, a further lambda holds showIgnoredDialog,
            // and its body reads ignoredDestinations.
            if (SettingsScreen$lambda$67(showIgnoredDialog$delegate)) {
                composer.Q(-733945565);
                Object dismissSlot = composer.G();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogActionLambda(showIgnoredDialog$delegate, 16);
                    composer.a0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.p(false);
                l1_2.a(onDismiss, f_2.b(1064164008, new SettingsScreenKt$SettingsScreen$8($prefs,
                        ignoredDestinations$delegate, showIgnoredDialog$delegate), composer),
                        null, f_2.b(-705307606, new SettingsScreenKt$SettingsScreen$9(showIgnoredDialog$delegate),
                        composer), null,
                        ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_17$app_release(),
                        f_2.b(935452269, new SettingsScreenKt$SettingsScreen$10(ignoredDestinations$delegate),
                        composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
        }
        t0_2 scope = composer.r();
        if (scope != null) {
            // The stored lambda carries the resolved command and model but the original $changed
            // and $default. On restart, defaulted arguments are therefore resolved again unless
            // bit 0 of $changed and composer.w() skip that block.
            Function1 finalCommand = command;
            SettingsViewModel finalModel = model;
            scope.d = (scopeComposer, force) -> restartSettingsScreen($prefs, $onBack, finalCommand, finalModel,
                    $changed, $default, (Composer) scopeComposer, (Integer) force);
        }
    }

    /**
     * Runs one scan and publishes its outcome. isScanning becomes true and scanError null first.
     * On success the device list is replaced from the model, hasScanned is set, and an empty list
     * sets a fixed message. A thrown Exception puts its message, which may be null, into scanError
     * and leaves the list and hasScanned unchanged. isScanning is set false after the try/catch,
     * on both paths.
     */
    static final void SettingsScreen$doScan(SettingsViewModel model, MutableState isScanning$delegate,
            MutableState scanError$delegate, MutableState availableDevices$delegate,
            MutableState hasScanned$delegate) {
        SettingsScreen$lambda$20(isScanning$delegate, true);
        SettingsScreen$lambda$23(scanError$delegate, null);
        try {
            model.scanDevices();
            SettingsScreen$lambda$17(availableDevices$delegate, model.getAvailableDevices());
            SettingsScreen$lambda$26(hasScanned$delegate, true);
            if (SettingsScreen$lambda$16(availableDevices$delegate).isEmpty()) {
                SettingsScreen$lambda$23(scanError$delegate,
                        "No bonded SPP devices found. Pair a TNC in Android Settings first.");
            }
        } catch (Exception e) {
            SettingsScreen$lambda$23(scanError$delegate, e.getMessage());
        }
        SettingsScreen$lambda$20(isScanning$delegate, false);
    }

    /**
     * Command callback that only null-checks its argument and does nothing else; ignoreCommand
     * exposes it.
     */
    private static final Unit SettingsScreen$lambda$1$lambda$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Float readers go through Number.floatValue, so the state must hold a Number, such as the
     * floats stored from prefs.
     */
    static final float SettingsScreen$lambda$100(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    static final void SettingsScreen$lambda$101(MutableState state, float value) {
        state.setValue(value);
    }

    /**
     * Boolean readers unbox the stored value, so a state read here must never hold null or the
     * read throws NullPointerException.
     */
    static final boolean SettingsScreen$lambda$103(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$104(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Reads the connect sound URI, which SettingsScreen$launchRingtonePicker uses for the
     * "connect" kind.
     */
    static final String SettingsScreen$lambda$106(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Written by the ringtone result handler when the target is "connect".
     */
    static final void SettingsScreen$lambda$107(MutableState state, String value) {
        state.setValue(value);
    }

    static final boolean SettingsScreen$lambda$109(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Every value in grantResults must be true for a full grant; an empty map counts as granted.
     * hasPermission and permissionDenied are always set to opposite values. Only a full grant scans,
     * through SettingsScreen$doScan, so the result reaches the list.
     */
    private static final Unit SettingsScreen$lambda$11$lambda$10(SettingsViewModel model,
            MutableState hasPermission$delegate, MutableState permissionDenied$delegate,
            MutableState isScanning$delegate, MutableState scanError$delegate, MutableState availableDevices$delegate,
            MutableState hasScanned$delegate, Map grantResults) {
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        Iterable results = (Iterable) grantResults.values();
        // A Collection is checked for emptiness first so an empty one creates no iterator; any
        // other Iterable is always iterated.
        boolean isCollection = results instanceof Collection;
        boolean allGranted = true;
        if (!isCollection || !((Collection) results).isEmpty()) {
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                // Each value is unboxed as a Boolean, and the first false ends the loop.
                if (!(Boolean) iterator.next()) {
                    allGranted = false;
                    break;
                }
            }
        }
        SettingsScreen$lambda$4(hasPermission$delegate, allGranted);
        SettingsScreen$lambda$7(permissionDenied$delegate, !allGranted);
        if (allGranted) {
            SettingsScreen$doScan(model, isScanning$delegate, scanError$delegate, availableDevices$delegate,
                    hasScanned$delegate);
        }
        return Unit.INSTANCE;
    }

    static final void SettingsScreen$lambda$110(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Reads the connected-packet sound URI for the "connected_packet" kind of the picker.
     */
    static final String SettingsScreen$lambda$112(MutableState state) {
        return (String) state.getValue();
    }

    static final void SettingsScreen$lambda$113(MutableState state, String value) {
        state.setValue(value);
    }

    static final boolean SettingsScreen$lambda$115(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$116(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Reads the unproto sound URI for the "unproto" kind of the picker.
     */
    static final String SettingsScreen$lambda$118(MutableState state) {
        return (String) state.getValue();
    }

    static final void SettingsScreen$lambda$119(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Private pair for ringtoneTarget; only the picker launch and the result handler in this class
     * use it.
     */
    private static final String SettingsScreen$lambda$121(MutableState state) {
        return (String) state.getValue();
    }

    private static final void SettingsScreen$lambda$122(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Handles a ringtone pick. The URI comes from the PICKED_URI extra of result.e, and nothing is
     * saved if either it or the target is null. A known target sends the URI string to both its
     * state and its PreferencesManager setter. For example, "unproto" updates unprotoSoundUri and
     * calls setUnprotoSoundUri. An unknown target saves nothing.
     */
    private static final Unit SettingsScreen$lambda$124$lambda$123(PreferencesManager preferencesManager,
            MutableState ringtoneTarget$delegate, MutableState connectSoundUri$delegate,
            MutableState connectedPacketSoundUri$delegate, MutableState unprotoSoundUri$delegate, f.b_2 result) {
        Uri uri;
        Intrinsics.checkNotNullParameter(result, "result");
        // result.e is the returned Intent; when it is null the uri stays null and nothing is
        // saved.
        Intent data = result.e;
        if (data != null) {
            uri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
        } else {
            uri = null;
        }
        if (uri != null && SettingsScreen$lambda$121(ringtoneTarget$delegate) != null) {
            String item = uri.toString();
            Intrinsics.checkNotNullExpressionValue(item, "toString(...)");
            String target = SettingsScreen$lambda$121(ringtoneTarget$delegate);
            if (target != null) {
                // The switch matches on hashCode and then confirms with equals. A string with the
                // same hash but different text reaches only the inner break and is ignored.
                switch (target.hashCode()) {
                    case -2097313154:
                        if (target.equals("connected_packet")) {
                            SettingsScreen$lambda$113(connectedPacketSoundUri$delegate, item);
                            preferencesManager.setConnectedPacketSoundUri(item);
                            break;
                        }
                        break;
                    case -280104209:
                        if (target.equals("unproto")) {
                            SettingsScreen$lambda$119(unprotoSoundUri$delegate, item);
                            preferencesManager.setUnprotoSoundUri(item);
                            break;
                        }
                        break;
                    case 951351530:
                        if (target.equals("connect")) {
                            SettingsScreen$lambda$107(connectSoundUri$delegate, item);
                            preferencesManager.setConnectSoundUri(item);
                            break;
                        }
                        break;
                }
            }
        }
        // The target is cleared on every path, including a null uri, so an earlier target cannot
        // apply to a later result.
        SettingsScreen$lambda$122(ringtoneTarget$delegate, null);
        return Unit.INSTANCE;
    }

    static final String SettingsScreen$lambda$127(MutableState state) {
        return (String) state.getValue();
    }

    static final void SettingsScreen$lambda$128(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Sets showDialog to false; closeDialog exposes it.
     */
    private static final Unit SettingsScreen$lambda$130$lambda$129(MutableState showDialog$delegate) {
        SettingsScreen$lambda$74(showDialog$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * Sets showIgnoredDialog to false; closeIgnoredDestinationsDialog exposes it.
     */
    private static final Unit SettingsScreen$lambda$132$lambda$131(MutableState showIgnoredDialog$delegate) {
        SettingsScreen$lambda$68(showIgnoredDialog$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart body: re-enters SettingsScreen with $changed | 1 through I.d_2.T and the original
     * $default; $force is unused.
     */
    private static final Unit SettingsScreen$lambda$133(PreferencesManager preferencesManager, Function0 onBack,
            Function1 onCommand, SettingsViewModel settingsViewModel, int $changed, int $default, Composer $composer,
            int $force) {
        SettingsScreen(preferencesManager, onBack, onCommand, settingsViewModel, $composer,
                I.d_2.T($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Sets the view's keep-screen-on flag from prefs when the effect starts and returns an
     * onDispose object that holds the view. prefs is read at that moment, not the keepScreenOn
     * state.
     */
    private static final DisposableEffectResult SettingsScreen$lambda$14$lambda$13(View view,
            PreferencesManager preferencesManager, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        view.setKeepScreenOn(preferencesManager.getKeepScreenOn());
        return new SettingsScreenKt$SettingsScreen$lambda$14$lambda$13$$inlined$onDispose$1(view);
    }

    /**
     * Unchecked cast: the device state is taken to hold a List<BtDevice>, as stored from
     * model.getAvailableDevices().
     */
    static final List<BtDevice> SettingsScreen$lambda$16(MutableState state) {
        return (List) state.getValue();
    }

    private static final void SettingsScreen$lambda$17(MutableState state, List<BtDevice> list) {
        state.setValue(list);
    }

    static final boolean SettingsScreen$lambda$19(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * This setter is private, and in this class only SettingsScreen$doScan calls it, to set
     * isScanning true and then false.
     */
    private static final void SettingsScreen$lambda$20(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final String SettingsScreen$lambda$22(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Private setter for scanError, called only from SettingsScreen$doScan.
     */
    private static final void SettingsScreen$lambda$23(MutableState state, String value) {
        state.setValue(value);
    }

    static final boolean SettingsScreen$lambda$25(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Called by doScan after a scan that did not throw, and by access$setShowDeviceList.
     */
    static final void SettingsScreen$lambda$26(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final String SettingsScreen$lambda$28(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Used by access$setSavedAddress; access$getSavedAddress reads through the paired reader
     * above.
     */
    static final void SettingsScreen$lambda$29(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Reads hasPermission; access$getPermissionsGranted exposes it.
     */
    static final boolean SettingsScreen$lambda$3(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final String SettingsScreen$lambda$31(MutableState state) {
        return (String) state.getValue();
    }

    static final void SettingsScreen$lambda$32(MutableState state, String value) {
        state.setValue(value);
    }

    static final float SettingsScreen$lambda$34(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    static final void SettingsScreen$lambda$35(MutableState state, float value) {
        state.setValue(value);
    }

    static final float SettingsScreen$lambda$37(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    static final void SettingsScreen$lambda$38(MutableState state, float value) {
        state.setValue(value);
    }

    /**
     * hasPermission is set here only from the permission handler's grant result.
     */
    private static final void SettingsScreen$lambda$4(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final float SettingsScreen$lambda$40(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    static final void SettingsScreen$lambda$41(MutableState state, float value) {
        state.setValue(value);
    }

    static final boolean SettingsScreen$lambda$43(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$44(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final boolean SettingsScreen$lambda$46(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$47(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final float SettingsScreen$lambda$49(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    static final void SettingsScreen$lambda$50(MutableState state, float value) {
        state.setValue(value);
    }

    static final boolean SettingsScreen$lambda$52(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$53(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final boolean SettingsScreen$lambda$55(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$56(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final boolean SettingsScreen$lambda$58(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$59(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Reads permissionDenied; access$getPermissionDenied exposes it.
     */
    static final boolean SettingsScreen$lambda$6(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final boolean SettingsScreen$lambda$61(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$62(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final boolean SettingsScreen$lambda$64(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$65(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Private reader of showIgnoredDialog, used to decide whether the second dialog shows.
     */
    private static final boolean SettingsScreen$lambda$67(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$68(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Set only by the permission handler, always to the opposite of the value written to
     * hasPermission.
     */
    private static final void SettingsScreen$lambda$7(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final String SettingsScreen$lambda$70(MutableState state) {
        return (String) state.getValue();
    }

    static final void SettingsScreen$lambda$71(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Private reader of showDialog, used to decide whether the first dialog shows.
     */
    private static final boolean SettingsScreen$lambda$73(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Called by closeDialog with false.
     */
    static final void SettingsScreen$lambda$74(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final String SettingsScreen$lambda$76(MutableState state) {
        return (String) state.getValue();
    }

    static final void SettingsScreen$lambda$77(MutableState state, String value) {
        state.setValue(value);
    }

    static final String SettingsScreen$lambda$79(MutableState state) {
        return (String) state.getValue();
    }

    static final void SettingsScreen$lambda$80(MutableState state, String value) {
        state.setValue(value);
    }

    static final String SettingsScreen$lambda$82(MutableState state) {
        return (String) state.getValue();
    }

    static final void SettingsScreen$lambda$83(MutableState state, String value) {
        state.setValue(value);
    }

    static final boolean SettingsScreen$lambda$85(MutableState state) {
        return (Boolean) state.getValue();
    }

    static final void SettingsScreen$lambda$86(MutableState state, boolean value) {
        state.setValue(value);
    }

    static final float SettingsScreen$lambda$88(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    static final void SettingsScreen$lambda$89(MutableState state, float value) {
        state.setValue(value);
    }

    static final float SettingsScreen$lambda$91(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    static final void SettingsScreen$lambda$92(MutableState state, float value) {
        state.setValue(value);
    }

    static final float SettingsScreen$lambda$94(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    static final void SettingsScreen$lambda$95(MutableState state, float value) {
        state.setValue(value);
    }

    static final float SettingsScreen$lambda$97(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    static final void SettingsScreen$lambda$98(MutableState state, float value) {
        state.setValue(value);
    }

    /**
     * Records kind in ringtoneTarget before the launch, so the result handler knows which sound to
     * update. The picker opens on the kind's current URI. An unknown kind opens on
     * PreferencesManager's DEFAULT_SOUND_URI, and since the handler matches no case for it, its
     * result is not saved.
     */
    static final void SettingsScreen$launchRingtonePicker(d.i_2 $ringtonePicker, MutableState ringtoneTarget$delegate,
            MutableState connectSoundUri$delegate, MutableState connectedPacketSoundUri$delegate,
            MutableState unprotoSoundUri$delegate, String kind) {
        Uri currentUri;
        SettingsScreen$lambda$122(ringtoneTarget$delegate, kind);
        switch (kind.hashCode()) {
            case -2097313154:
                if (kind.equals("connected_packet")) {
                    currentUri = Uri.parse(SettingsScreen$lambda$112(connectedPacketSoundUri$delegate));
                    break;
                }
                // A string whose hash matches but whose text differs takes DEFAULT_SOUND_URI here,
                // just as the default branch does.
                currentUri = Uri.parse(PreferencesManager.Companion.getDEFAULT_SOUND_URI());
                break;
            case -280104209:
                if (kind.equals("unproto")) {
                    currentUri = Uri.parse(SettingsScreen$lambda$118(unprotoSoundUri$delegate));
                    break;
                }
                currentUri = Uri.parse(PreferencesManager.Companion.getDEFAULT_SOUND_URI());
                break;
            case 951351530:
                if (kind.equals("connect")) {
                    currentUri = Uri.parse(SettingsScreen$lambda$106(connectSoundUri$delegate));
                    break;
                }
                currentUri = Uri.parse(PreferencesManager.Companion.getDEFAULT_SOUND_URI());
                break;
            default:
                currentUri = Uri.parse(PreferencesManager.Companion.getDEFAULT_SOUND_URI());
                break;
        }
        // The intent sets the RingtoneManager extras: type 2, the default entry shown, the silent
        // entry hidden, and currentUri as the existing pick.
        Intent pickerIntent = new Intent("android.intent.action.RINGTONE_PICKER");
        pickerIntent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        pickerIntent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        pickerIntent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", false);
        pickerIntent.putExtra("android.intent.extra.ringtone.EXISTING_URI", currentUri);
        // $ringtonePicker.a receives the intent only after ringtoneTarget already holds kind.
        $ringtonePicker.a(pickerIntent);
    }

    /**
     * Only sets the flag to true; nothing in this class clears it.
     */
    static final void SettingsScreen$markKissParamsModified(PreferencesManager preferencesManager) {
        preferencesManager.setKissParamsModified(true);
    }

    /**
     * Emits a column with the title text followed by an a2.a call. The lambda passed to a2.a opens
     * an inner column and invokes content inside it. The title group sits in bits 1-3 and the
     * content group in bits 4-6; the same 0x13/18 check as HelpCmd decides whether to skip.
     */
    static final void SettingsSection(String title, Function3 content, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.S(1433068443);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.f(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.h(content) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            U.n_2 modifierCompanion = U.n_2.a;
            t_2 columnPolicy = s_2.a(s.k_2.c, U.b_2.p, composer, 0);
            int keyHash = composer.P;
            o0_2 localMap = composer.m();
            Modifier materialized = U.a_2.d(composer, modifierCompanion);
            t0.k_2.c.getClass();
            t0.o_2 nodeFactory = t0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            I.d_2.Q(t0.j_2.e, composer, columnPolicy);
            I.d_2.Q(t0.j_2.d, composer, localMap);
            t0.i_2 setKeyHash = t0.j_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                C.m_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.Q(t0.j_2.c, composer, materialized);
            TextStyle titleStyle = ((Typography) composer.k(I2.a)).i;
            Y0_2 localColorScheme = F.S_2.a;
            long titleColor = ((ColorScheme) composer.k(localColorScheme)).a;
            // The title uses Typography field i and ColorScheme field a. The $dirty & 0xe | 0x30
            // flags pass the title's group on and fill the group of its second argument.
            z2.b(title, b_2.k(modifierCompanion, 0.0F, 0.0F, 0.0F, 8, 7), titleColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, $dirty & 0xe | 0x30, 0, 65528);
            // a2.a gets the full-width element, x.e_2.a(12), ColorScheme field p and the lambda.
            // All its flags are constants.
            a2.a(androidx.compose.foundation.layout.c_2.a, x.e_2.a(12), ((ColorScheme) composer.k(localColorScheme)).p,
                    0L, 1, 0.0F, null, f_2.b(1874075116, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer cardComposer, int cardChanged) {
                    // The lambda is skipped only when the low two bits of cardChanged read 2 and
                    // cardImpl.x() is true.
                    if ((cardChanged & 3) == 2) {
                        ComposerImpl cardImpl = (ComposerImpl) cardComposer;
                        if (cardImpl.x()) {
                            cardImpl.L();
                            return;
                        }
                    }
                    Modifier paddedModifier = b_2.h(U.n_2.a, 16);
                    Function3 sectionContent = content;
                    t_2 innerPolicy = s_2.a(s.k_2.c, U.b_2.p, cardComposer, 0);
                    ComposerImpl cardImpl = (ComposerImpl) cardComposer;
                    int innerKeyHash = cardImpl.P;
                    o0_2 innerLocals = cardImpl.m();
                    Modifier innerModifier = U.a_2.d(cardComposer, paddedModifier);
                    t0.k_2.c.getClass();
                    t0.o_2 innerFactory = t0.j_2.b;
                    B1.f_2 applier = cardImpl.a;
                    cardImpl.U();
                    if (cardImpl.O) {
                        cardImpl.l(innerFactory);
                    } else {
                        cardImpl.d0();
                    }
                    I.d_2.Q(t0.j_2.e, cardComposer, innerPolicy);
                    I.d_2.Q(t0.j_2.d, cardComposer, innerLocals);
                    t0.i_2 setInnerKeyHash = t0.j_2.f;
                    if (cardImpl.O || !Intrinsics.areEqual(cardImpl.G(), innerKeyHash)) {
                        C.m_2.o(innerKeyHash, cardImpl, innerKeyHash, setInnerKeyHash);
                    }
                    I.d_2.Q(t0.j_2.c, cardComposer, innerModifier);
                    // content is invoked after the inner column's setters, with s.v_2.a_3 as first
                    // argument and 6 as flags; cardImpl.p(true) then closes that column.
                    sectionContent.invoke(s.v_2.a_3, cardComposer, 6);
                    cardImpl.p(true);
                }
            }, composer), composer, 12607494, 104);
            composer.p(true);
        }
        t0_2 scope = composer.r();
        if (scope != null) {
            // SettingsLabelLambda gets 0 here and 1 in HelpCmd, with content in the position where
            // HelpCmd passes the description.
            scope.d = new SettingsLabelLambda($changed, 0, content, title);
        }
    }

    private static final Unit SettingsSection$lambda$145(String title, Function3 content, int $changed,
            Composer $composer, int $force) {
        // Restart body for SettingsSection; restartSettingsSection forwards to it.
        SettingsSection(title, content, $composer, I.d_2.T($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits a sound setting: a row with the label and a toggle, the description, then a clickable
     * card showing the current ringtone's title. enabled drives the toggle, whether the card can
     * be clicked, and the dimmed colors inside it. There are six groups, as in ParamSlider, with
     * composer.g checking enabled.
     */
    static final void SoundRow(String label, String description, boolean enabled, String currentUri,
            Function1 onToggle, Function0 onChoose, Composer $composer, int $changed) {
        // Fallback title, kept whenever the lookup finds no ringtone, no title, or throws.
        String ringtoneTitle = "Default notification";
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.S(1459496323);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.f(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(description) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.g(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.f(currentUri) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.h(onToggle) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.h(onChoose) ? 131072 : 65536;
        }
        if ((0x12493 & $dirty) == 74898 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Q(-1385113286);
            // The cached title is recomputed when currentUri's group reads 2048 or composer.f
            // reports a change for the context; | evaluates both. With currentUri at 1024 and the
            // same context, the earlier title is reused without calling RingtoneManager.
            boolean titleInvalid = ($dirty & 0x1c00) == 2048 | composer.f(context);
            Object titleSlot = composer.G();
            X_2 empty = I.l_2.a;
            if (titleInvalid || titleSlot == empty) {
                try {
                    // Uri.parse or RingtoneManager.getRingtone can throw for a bad or null URI
                    // string, and the catch keeps the fallback title.
                    Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(currentUri));
                    if (ringtone != null) {
                        String title = ringtone.getTitle(context);
                        if (title != null) {
                            ringtoneTitle = title;
                        }
                    }
                } catch (Exception ignored) {
                    // keep the default title when the ringtone cannot be resolved
                }
                // The title String is stored, not the Ringtone, so later passes reuse the text
                // without another lookup.
                composer.a0(ringtoneTitle);
                titleSlot = ringtoneTitle;
            }
            String ringtoneName = (String) titleSlot;
            composer.p(false);
            U.n_2 modifierCompanion = U.n_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            t_2 columnPolicy = s_2.a(s.k_2.c, U.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            o0_2 columnLocals = composer.m();
            Modifier columnModifier = U.a_2.d(composer, fillMaxWidth);
            t0.k_2.c.getClass();
            t0.o_2 nodeFactory = t0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            t0.i_2 setMeasurePolicy = t0.j_2.e;
            I.d_2.Q(setMeasurePolicy, composer, columnPolicy);
            t0.i_2 setLocals = t0.j_2.d;
            I.d_2.Q(setLocals, composer, columnLocals);
            t0.i_2 setKeyHash = t0.j_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                C.m_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t0.i_2 setModifier = t0.j_2.c;
            I.d_2.Q(setModifier, composer, columnModifier);
            U.h_2 centerVertically = U.b_2.n;
            S_2 rowPolicy = Q_2.a(s.k_2.f, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            o0_2 rowLocals = composer.m();
            Modifier rowModifier = U.a_2.d(composer, fillMaxWidth);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            I.d_2.Q(setMeasurePolicy, composer, rowPolicy);
            I.d_2.Q(setLocals, composer, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                C.m_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I.d_2.Q(setModifier, composer, rowModifier);
            Y0_2 localTypography = I2.a;
            TextStyle labelStyle = ((Typography) composer.k(localTypography)).k;
            Y0_2 localColorScheme = F.S_2.a;
            long labelColor = ((ColorScheme) composer.k(localColorScheme)).q;
            z2.b(label, T_2.a(), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, $dirty & 0xe, 0, 65528);
            // The toggle's flags move enabled's group from bits 7-9 (>> 6) and onToggle's from
            // bits 13-15 (>> 9) into the first two argument groups.
            androidx.compose.material3.a_2.a(enabled, onToggle, null, null, false,
                    l1_2.h(((ColorScheme) composer.k(localColorScheme)).a, composer), null, composer,
                    $dirty >> 6 & 0xe | $dirty >> 9 & 0x70);
            composer.p(true);
            // Two s.c_2.a calls, with 2 here and 8 below, separate the row, the description and
            // the card.
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 2));
            TextStyle descriptionStyle = ((Typography) composer.k(localTypography)).l;
            z2.b(description, null, ((ColorScheme) composer.k(localColorScheme)).s, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, $dirty >> 3 & 0xe, 0, 65530);
            float spacing = 8;
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing));
            x.d_2 shape = x.e_2.a(spacing);
            long containerColor;
            // The card color is ColorScheme field r passed through u_2.b with 0.5F when enabled
            // and 0.2F when not. Each branch has its own group key.
            if (enabled) {
                composer.Q(316274695);
                containerColor = u_2.b(0.5F, ((ColorScheme) composer.k(localColorScheme)).r);
                composer.p(false);
            } else {
                composer.Q(316277671);
                containerColor = u_2.b(0.2F, ((ColorScheme) composer.k(localColorScheme)).r);
                composer.p(false);
            }
            composer.Q(316267795);
            int enabledBits = $dirty & 0x380;
            // The click lambda is rebuilt when onChoose's group reads 131072 or enabled's reads
            // 256. It checks enabled again itself, so a click that arrives while disabled calls
            // nothing.
            int clickChanged = ((0x70000 & $dirty) == 131072 ? 1 : 0) | (enabledBits == 256 ? 1 : 0);
            Object clickSlot = composer.G();
            if (clickChanged != 0 || clickSlot == empty) {
                clickSlot = (Function0) () -> SoundRow$lambda$142$lambda$141$lambda$140(enabled, onChoose);
                composer.a0(clickSlot);
            }
            Function0 onClick = (Function0) clickSlot;
            composer.p(false);
            // enabledBits keeps enabled's group in bits 7-9, which is the position of a2.b's third
            // argument, enabled. 0x30 fills the group of the width element.
            a2.b(onClick, fillMaxWidth, enabled, shape, containerColor, 0L, 0.0F, 0.0F, null, null,
                    f_2.b(634716002, new Function2() {
                // The lambda copies enabled and ringtoneName into fields when it is built, so it
                // shows the title resolved in this pass.
                final boolean $enabled;
                final String $ringtoneName;

                {
                    $enabled = enabled;
                    $ringtoneName = ringtoneName;
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer cardComposer, int cardChanged) {
                    if ((cardChanged & 3) == 2) {
                        ComposerImpl cardImpl = (ComposerImpl) cardComposer;
                        if (cardImpl.x()) {
                            cardImpl.L();
                            return;
                        }
                    }
                    // Inside the card, a row spaced with s.k_2.f holds a column with two texts and
                    // the arrow text. The column's modifier is T_2.a(), the same call the label in
                    // the outer row uses.
                    Modifier paddedModifier = b_2.i(androidx.compose.foundation.layout.c_2.a, 12, 10);
                    U.h_2 rowAlignment = U.b_2.n;
                    s.e_2 spaceBetween = s.k_2.f;
                    boolean isEnabled = $enabled;
                    String name = $ringtoneName;
                    S_2 innerRowPolicy = Q_2.a(spaceBetween, rowAlignment, cardComposer, 54);
                    ComposerImpl cardImpl = (ComposerImpl) cardComposer;
                    int innerRowKeyHash = cardImpl.P;
                    o0_2 innerRowLocals = cardImpl.m();
                    Modifier innerRowModifier = U.a_2.d(cardComposer, paddedModifier);
                    t0.k_2.c.getClass();
                    t0.o_2 innerFactory = t0.j_2.b;
                    B1.f_2 applier = cardImpl.a;
                    cardImpl.U();
                    if (cardImpl.O) {
                        cardImpl.l(innerFactory);
                    } else {
                        cardImpl.d0();
                    }
                    t0.i_2 innerSetPolicy = t0.j_2.e;
                    I.d_2.Q(innerSetPolicy, cardComposer, innerRowPolicy);
                    t0.i_2 innerSetLocals = t0.j_2.d;
                    I.d_2.Q(innerSetLocals, cardComposer, innerRowLocals);
                    t0.i_2 innerSetKeyHash = t0.j_2.f;
                    if (cardImpl.O || !Intrinsics.areEqual(cardImpl.G(), innerRowKeyHash)) {
                        C.m_2.o(innerRowKeyHash, cardImpl, innerRowKeyHash, innerSetKeyHash);
                    }
                    t0.i_2 innerSetModifier = t0.j_2.c;
                    I.d_2.Q(innerSetModifier, cardComposer, innerRowModifier);
                    Modifier weightModifier = T_2.a();
                    t_2 innerColumnPolicy = s_2.a(s.k_2.c, U.b_2.p, cardComposer, 0);
                    int innerColumnKeyHash = cardImpl.P;
                    o0_2 innerColumnLocals = cardImpl.m();
                    Modifier innerColumnModifier = U.a_2.d(cardComposer, weightModifier);
                    cardImpl.U();
                    if (cardImpl.O) {
                        cardImpl.l(innerFactory);
                    } else {
                        cardImpl.d0();
                    }
                    I.d_2.Q(innerSetPolicy, cardComposer, innerColumnPolicy);
                    I.d_2.Q(innerSetLocals, cardComposer, innerColumnLocals);
                    if (cardImpl.O || !Intrinsics.areEqual(cardImpl.G(), innerColumnKeyHash)) {
                        C.m_2.o(innerColumnKeyHash, cardImpl, innerColumnKeyHash, innerSetKeyHash);
                    }
                    I.d_2.Q(innerSetModifier, cardComposer, innerColumnModifier);
                    // Styles and colors here come from l1_2.j and l1_2.i on the card's composer,
                    // not from composer.k lookups.
                    TextStyle headerStyle = l1_2.j(cardComposer).o;
                    long headerColor;
                    // Header, name and arrow each take a full color when enabled and a
                    // u_2.b-reduced one when not. The header and name use 0.4F; the arrow uses
                    // 0.3F and also switches from field a to field s.
                    if (isEnabled) {
                        cardImpl.Q(1812930722);
                        headerColor = l1_2.i(cardComposer).s;
                        cardImpl.p(false);
                    } else {
                        cardImpl.Q(1812934468);
                        headerColor = u_2.b(0.4F, l1_2.i(cardComposer).s);
                        cardImpl.p(false);
                    }
                    z2.b("Sound", null, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            headerStyle, cardComposer, 6, 0, 65530);
                    TextStyle nameStyle = l1_2.j(cardComposer).k;
                    H0.n_2 fontFamily = H0.r_2.c;
                    long nameColor;
                    if (isEnabled) {
                        cardImpl.Q(1812945083);
                        nameColor = l1_2.i(cardComposer).q;
                        cardImpl.p(false);
                    } else {
                        cardImpl.Q(1812948388);
                        nameColor = u_2.b(0.4F, l1_2.i(cardComposer).q);
                        cardImpl.p(false);
                    }
                    // Shows ringtoneName, either the looked-up title or the fallback, in font
                    // family H0.r_2.c.
                    z2.b(name, null, nameColor, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                            nameStyle, cardComposer, 0, 0, 65466);
                    // Closes the inner column. The arrow text that follows is emitted in the row,
                    // and the last p(true) closes the row.
                    cardImpl.p(true);
                    TextStyle arrowStyle = l1_2.j(cardComposer).h;
                    long arrowColor;
                    if (isEnabled) {
                        cardImpl.Q(-1805416198);
                        arrowColor = l1_2.i(cardComposer).a;
                        cardImpl.p(false);
                    } else {
                        cardImpl.Q(-1805412987);
                        arrowColor = u_2.b(0.3F, l1_2.i(cardComposer).s);
                        cardImpl.p(false);
                    }
                    z2.b("\u2192", null, arrowColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            arrowStyle, cardComposer, 6, 0, 65530);
                    cardImpl.p(true);
                }
            }, composer), composer, enabledBits | 0x30, 992);
            composer.p(true);
        }
        t0_2 scope = composer.r();
        if (scope != null) {
            // ScreenContentLambda receives onToggle and onChoose cast to H1.c_2 and H1.a_2; a
            // callback of another type throws ClassCastException here.
            scope.d = new ScreenContentLambda(label, description, enabled, currentUri, (H1.c_2) onToggle, (H1.a_2) onChoose,
                    $changed);
        }
    }

    /**
     * Click body: calls onChoose only when enabled is true and otherwise does nothing.
     */
    private static final Unit SoundRow$lambda$142$lambda$141$lambda$140(boolean enabled, Function0 onChoose) {
        if (enabled) {
            onChoose.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit SoundRow$lambda$143(String label, String description, boolean enabled,
            String currentUri, Function1 onToggle, Function0 onChoose, int $changed, Composer $composer, int $force) {
        // Restart body for SoundRow; it forwards all six arguments with $changed | 1 through
        // I.d_2.T.
        SoundRow(label, description, enabled, currentUri, onToggle, onChoose, $composer, I.d_2.T($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public name that forwards to SettingsSection's restart body unchanged.
     */
    public static Unit restartSettingsSection(String title, Function3 content, int $changed, Composer $composer,
            int $force) {
        return SettingsSection$lambda$145(title, content, $changed, $composer, $force);
    }

    /**
     * Public name for the ringtone result body, so classes outside this one can call it.
     */
    public static Unit onRingtoneResult(PreferencesManager preferencesManager, MutableState ringtoneTarget$delegate,
            MutableState connectSoundUri$delegate, MutableState connectedPacketSoundUri$delegate,
            MutableState unprotoSoundUri$delegate, f.b_2 result) {
        return SettingsScreen$lambda$124$lambda$123(preferencesManager, ringtoneTarget$delegate,
                connectSoundUri$delegate, connectedPacketSoundUri$delegate, unprotoSoundUri$delegate, result);
    }

    /**
     * Forwards to the effect body; the scope argument is only null-checked there.
     */
    public static DisposableEffectResult applyKeepScreenOn(View view, PreferencesManager preferencesManager,
            DisposableEffectScope scope) {
        return SettingsScreen$lambda$14$lambda$13(view, preferencesManager, scope);
    }

    /**
     * Called by the lambda SettingsScreen stores in scope.d.
     */
    public static Unit restartSettingsScreen(PreferencesManager preferencesManager, Function0 onBack,
            Function1 onCommand, SettingsViewModel settingsViewModel, int $changed, int $default, Composer $composer,
            int $force) {
        return SettingsScreen$lambda$133(preferencesManager, onBack, onCommand, settingsViewModel, $changed, $default,
                $composer, $force);
    }

    /**
     * Public name for the command callback that does nothing.
     */
    public static Unit ignoreCommand(String it) {
        return SettingsScreen$lambda$1$lambda$0(it);
    }

    public static Unit restartSoundRow(String label, String description, boolean enabled, String currentUri,
            Function1 onToggle, Function0 onChoose, int $changed, Composer $composer, int $force) {
        return SoundRow$lambda$143(label, description, enabled, currentUri, onToggle, onChoose, $changed, $composer,
                $force);
    }

    /**
     * Called by the lambda ParamSlider stores in scope.d.
     */
    public static Unit restartParamSlider(String label, float value, Function1 onValueChange,
            ClosedFloatingPointRange range, String unit, Function1 format, int $changed, Composer $composer,
            int $force) {
        return ParamSlider$lambda$148(label, value, onValueChange, range, unit, format, $changed, $composer, $force);
    }

    /**
     * Called from the permission callback built in SettingsScreen, with the grant map passed on
     * unchanged.
     */
    public static Unit onPermissionResult(SettingsViewModel model, MutableState hasPermission$delegate,
            MutableState permissionDenied$delegate, MutableState isScanning$delegate, MutableState scanError$delegate,
            MutableState availableDevices$delegate, MutableState hasScanned$delegate, Map grantResults) {
        return SettingsScreen$lambda$11$lambda$10(model, hasPermission$delegate, permissionDenied$delegate,
                isScanning$delegate, scanError$delegate, availableDevices$delegate, hasScanned$delegate, grantResults);
    }

    /**
     * Sets showDialog to false by forwarding.
     */
    public static Unit closeDialog(MutableState showDialog$delegate) {
        return SettingsScreen$lambda$130$lambda$129(showDialog$delegate);
    }

    public static Unit restartBullet(String text, int $changed, Composer $composer, int $force) {
        return Bullet$lambda$135(text, $changed, $composer, $force);
    }

    public static Unit restartHelpCmd(String command, String description, int $changed, Composer $composer,
            int $force) {
        return HelpCmd$lambda$137(command, description, $changed, $composer, $force);
    }

    /**
     * Sets showIgnoredDialog to false by forwarding.
     */
    public static Unit closeIgnoredDestinationsDialog(MutableState showIgnoredDialog$delegate) {
        return SettingsScreen$lambda$132$lambda$131(showIgnoredDialog$delegate);
    }

    /**
     * Accessors under the names the Bluetooth Device section ($4$4$2) calls; each hands on to the
     * state helper above.
     */
    static String access$getSavedAddress(MutableState state) {
        return SettingsScreen$lambda$28(state);
    }

    /**
     * Writes through lambda$29, which updates the same state that access$getSavedAddress reads.
     */
    static void access$setSavedAddress(MutableState state, String value) {
        SettingsScreen$lambda$29(state, value);
    }

    static String access$getSavedName(MutableState state) {
        return SettingsScreen$lambda$31(state);
    }

    /**
     * Writes through lambda$32, the counterpart of access$getSavedName.
     */
    static void access$setSavedName(MutableState state, String value) {
        SettingsScreen$lambda$32(state, value);
    }

    /**
     * Reads the state that doScan sets true at its start and false at its end.
     */
    static boolean access$getIsScanning(MutableState state) {
        return SettingsScreen$lambda$19(state);
    }

    /**
     * Reads hasPermission, which starts from the API-level and permission check and later follows
     * onPermissionResult.
     */
    static boolean access$getPermissionsGranted(MutableState state) {
        return SettingsScreen$lambda$3(state);
    }

    /**
     * permissionDenied stays false until a result arrives, and afterwards is the opposite of the
     * last grant.
     */
    static boolean access$getPermissionDenied(MutableState state) {
        return SettingsScreen$lambda$6(state);
    }

    /**
     * Null when there is no error; otherwise the fixed empty-list text or an exception's message.
     */
    static String access$getScanError(MutableState state) {
        return SettingsScreen$lambda$22(state);
    }

    /**
     * Reads hasScanned, which doScan sets true only after a scan that did not throw.
     */
    static boolean access$getShowDeviceList(MutableState state) {
        return SettingsScreen$lambda$25(state);
    }

    /**
     * Lets code outside this class reset or set hasScanned.
     */
    static void access$setShowDeviceList(MutableState state, boolean value) {
        SettingsScreen$lambda$26(state, value);
    }

    /**
     * Returns the list last written by doScan, or the list the model held on the first pass.
     */
    static List<BtDevice> access$getDevices(MutableState state) {
        return SettingsScreen$lambda$16(state);
    }

    /**
     * Starts a scan without going through the permission callback; it does no permission check
     * itself.
     */
    static void access$doScan(SettingsViewModel model, MutableState isScanning$delegate,
            MutableState scanError$delegate, MutableState availableDevices$delegate,
            MutableState hasScanned$delegate) {
        SettingsScreen$doScan(model, isScanning$delegate, scanError$delegate, availableDevices$delegate,
                hasScanned$delegate);
    }
}
