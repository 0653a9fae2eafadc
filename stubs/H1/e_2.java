package H1;

/** Stand-in for kotlin.jvm.functions.Function2 under its minified name. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
