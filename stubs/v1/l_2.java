package v1;

/** Stand-in for kotlin.Unit under its minified name: a = the instance. */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
