package b0;

/** Stand-in for androidx.compose.ui.graphics.ColorKt: d = Color(argb) as its packed long. */
public final class J_2 {
    private J_2() {
    }

    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
