package Q1;

/** Stand-in for kotlin.text.StringsKt (its StringNumberConversions part) under a minified name. */
public final class o_2 {
    private o_2() {}

    public static Integer o0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
