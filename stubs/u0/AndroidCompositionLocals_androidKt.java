package u0;

/**
 * Stand-in for the fields of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt the
 * code reads (R8 staticized the getters; the library class has no such fields): b = LocalContext,
 * f = LocalView.
 */
public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    public static final I.Y0_2<android.content.Context> b = new I.Y0_2<>(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext(),
            value -> (android.content.Context) value);

    public static final I.Y0_2<android.view.View> f = new I.Y0_2<>(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView(),
            value -> (android.view.View) value);
}
