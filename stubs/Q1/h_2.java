package Q1;

/** Stand-in for parts of kotlin.text.StringsKt under a minified name. */
public final class h_2 {
    private h_2() {}

    public static String E0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean u0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
