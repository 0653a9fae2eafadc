package H1;

/** Stand-in for kotlin.jvm.functions.Function3 under its readable name (supertype of its minified twin). */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
