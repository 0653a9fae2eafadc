package w1;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt under a minified name. */
public final class k_2 {
    private k_2() {}

    /** The addresses after destination and source: drop(list, 2). */
    public static <T> List<T> H(List<T> list) {
        return kotlin.collections.CollectionsKt.drop(list, 2);
    }

    public static <T> List<T> W(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
