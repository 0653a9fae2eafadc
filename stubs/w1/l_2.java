package w1;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt (its __CollectionsKt part) under a minified name. */
public final class l_2 {
    private l_2() {}

    public static <T> List<T> z(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
