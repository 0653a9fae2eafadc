package U;

/** Stand-in for androidx.compose.ui.Modifier under its minified name: e = then. */
public class q_2 extends Modifier {
    public q_2(androidx.compose.ui.Modifier real) {
        super(real);
    }

    public final q_2 e(androidx.compose.ui.Modifier other) {
        return new q_2(modifier().then((androidx.compose.ui.Modifier) adapter.Wrapper.real(other)));
    }
}
