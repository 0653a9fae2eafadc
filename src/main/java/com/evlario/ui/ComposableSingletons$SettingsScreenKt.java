package com.evlario.ui;

/**
 * The Settings screen's fixed content lambdas under the names its compiled callers use:
 * lambda_N is the N-th of SettingsScreenComposable1..18 in the order of their names (1, 10..18,
 * 2..9).
 */
public final class ComposableSingletons$SettingsScreenKt {
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();

    public final H1.e_2 getLambda_1$app_release() {
        return SettingsScreenComposable1.INSTANCE;
    }

    public final H1.f_2 getLambda_2$app_release() {
        return SettingsScreenComposable11.INSTANCE;
    }

    public final H1.e_2 getLambda_3$app_release() {
        return SettingsScreenComposable12.INSTANCE;
    }

    public final H1.f_2 getLambda_4$app_release() {
        return SettingsScreenComposable13.INSTANCE;
    }

    public final H1.e_2 getLambda_5$app_release() {
        return SettingsScreenComposable14.INSTANCE;
    }

    public final H1.e_2 getLambda_6$app_release() {
        return SettingsScreenComposable15.INSTANCE;
    }

    public final H1.e_2 getLambda_7$app_release() {
        return SettingsScreenComposable16.INSTANCE;
    }

    public final H1.e_2 getLambda_8$app_release() {
        return SettingsScreenComposable17.INSTANCE;
    }

    public final H1.f_2 getLambda_9$app_release() {
        return SettingsScreenComposable18.INSTANCE;
    }

    public final H1.f_2 getLambda_10$app_release() {
        return SettingsScreenComposable2.INSTANCE;
    }

    public final H1.f_2 getLambda_11$app_release() {
        return SettingsScreenComposable3.INSTANCE;
    }

    public final H1.f_2 getLambda_12$app_release() {
        return SettingsScreenComposable4.INSTANCE;
    }

    public final H1.e_2 getLambda_13$app_release() {
        return SettingsScreenComposable5.INSTANCE;
    }

    public final H1.e_2 getLambda_14$app_release() {
        return SettingsScreenComposable6.INSTANCE;
    }

    public final H1.f_2 getLambda_15$app_release() {
        return SettingsScreenComposable7.INSTANCE;
    }

    public final H1.f_2 getLambda_16$app_release() {
        return SettingsScreenComposable8.INSTANCE;
    }

    public final H1.e_2 getLambda_17$app_release() {
        return SettingsScreenComposable9.INSTANCE;
    }

    public final H1.e_2 getLambda_18$app_release() {
        return SettingsScreenComposable10.INSTANCE;
    }
}
