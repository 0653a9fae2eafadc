package w1;

/** Stand-in for kotlin.collections.CollectionsKt (its __IterablesKt part) under a minified name. */
public final class m_2 {
    private m_2() {}

    public static <T> int D(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
