package K1;

/** Stand-in for ContextCompat.checkSelfPermission and kotlin.enums.EnumEntriesKt.enumEntries under one minified name. */
public final class a_2 {
    private a_2() {}

    public static <E extends Enum<E>> C1.a_2<E> C(E[] values) {
        return new C1.a_2<>(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }

    public static int v(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
