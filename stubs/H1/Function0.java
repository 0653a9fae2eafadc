package H1;

/** Stand-in for kotlin.jvm.functions.Function0 under its readable name (supertype of its minified twin). */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
