package U;

/** Stand-in for androidx.compose.ui.Modifier.Companion: a = the empty modifier. */
public final class n_2 extends q_2 {
    public static final n_2 a = new n_2();

    private n_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
