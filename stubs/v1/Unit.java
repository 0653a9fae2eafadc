package v1;

/** Stand-in for kotlin.Unit under its readable name (supertype of v1.l_2). */
public class Unit {
    public static final Unit INSTANCE = new Unit();

    protected Unit() {
    }
}
