package w1;

import java.util.List;

/** Stand-in for kotlin.collections.EmptyList under its minified name. */
public final class s_2 {
    private s_2() {}

    public static final List<Object> d = kotlin.collections.CollectionsKt.emptyList();
}
