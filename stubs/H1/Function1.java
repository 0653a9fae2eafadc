package H1;

/** Stand-in for kotlin.jvm.functions.Function1 under its readable name (supertype of its minified twin). */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
