/*
 * Hands out the Settings screen's composable labels, titles and panels as singleton objects, one
 * getter per lambda number. Getters typed e_2 give content called with a composer and a changed
 * mask. Getters typed f_2 give content that also takes a T_2 scope first. Each getter returns the
 * same object instance on every call, so nothing is allocated per composition.
 */
package com.evlario.ui;

/**
 * The Settings screen's fixed content lambdas under the names its compiled callers use
 * (getLambda_N$app_release).
 */
public final class ComposableSingletons$SettingsScreenKt {
    /**
     * The getters read no fields, so this instance only serves callers that need an object to call
     * them on.
     */
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();

    public final H1.e_2 getLambda_1$app_release() {
        return SettingsTitle.INSTANCE;
    }

    public final H1.f_2 getLambda_2$app_release() {
        return BackLabel.INSTANCE;
    }

    public final H1.e_2 getLambda_3$app_release() {
        return ProtocolLabel.INSTANCE;
    }

    public final H1.f_2 getLambda_4$app_release() {
        return ClearSavedDeviceLabel.INSTANCE;
    }

    /**
     * Number 5 is a notice rather than a label: its z2.b call adds 12dp padding and a text style.
     */
    public final H1.e_2 getLambda_5$app_release() {
        return BluetoothPermissionNotice.INSTANCE;
    }

    public final H1.e_2 getLambda_6$app_release() {
        return HostLabel.INSTANCE;
    }

    public final H1.e_2 getLambda_7$app_release() {
        return PortLabel.INSTANCE;
    }

    public final H1.e_2 getLambda_8$app_release() {
        return CallsignLabel.INSTANCE;
    }

    public final H1.f_2 getLambda_9$app_release() {
        return QuickHelpButtonLabel.INSTANCE;
    }

    public final H1.f_2 getLambda_10$app_release() {
        return IgnoredDestinationsButtonLabel.INSTANCE;
    }

    public final H1.f_2 getLambda_11$app_release() {
        return ResetAllSettingsLabel.INSTANCE;
    }

    public final H1.f_2 getLambda_12$app_release() {
        return QuickHelpCloseLabel.INSTANCE;
    }

    public final H1.e_2 getLambda_13$app_release() {
        return QuickHelpTitle.INSTANCE;
    }

    public final H1.e_2 getLambda_14$app_release() {
        return QuickHelpContent.INSTANCE;
    }

    public final H1.f_2 getLambda_15$app_release() {
        return IgnoredDestinationsSaveLabel.INSTANCE;
    }

    public final H1.f_2 getLambda_16$app_release() {
        return IgnoredDestinationsCancelLabel.INSTANCE;
    }

    public final H1.e_2 getLambda_17$app_release() {
        return IgnoredDestinationsTitle.INSTANCE;
    }

    public final H1.e_2 getLambda_18$app_release() {
        return IgnoredDestinationsHint.INSTANCE;
    }
}
