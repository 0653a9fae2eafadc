package s;

/** Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance: a_3 = the instance. */
public final class v_2 extends u_2 {
    public static final v_2 a_3 = new v_2();

    private v_2() {
        super(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE);
    }
}
