package H1;

/** Stand-in for kotlin.jvm.functions.Function2 under its readable name (supertype of its minified twin). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
