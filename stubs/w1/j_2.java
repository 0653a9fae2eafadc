package w1;

/** Stand-in for kotlin.collections.ArraysKt under a minified name. */
public final class j_2 {
    private j_2() {}

    public static byte[] D(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
