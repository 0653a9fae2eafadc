package strings;

/** Stand-in for kotlin.text.StringsKt.trim under the name the code imports. */
public final class StringOps {
    private StringOps() {}

    public static CharSequence trim(String value) {
        return kotlin.text.StringsKt.trim(value);
    }
}
