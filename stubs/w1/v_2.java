/*
 * Unlike mapOf, x takes f_2 pairs and turns each into a kotlin.Pair first.
 */
package w1;

import java.util.Map;

/** Stand-in for kotlin.collections.MapsKt under its minified name. */
public final class v_2 {
    private v_2() {}

    public static <K, V> Map<K, V> x(v1.f_2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
