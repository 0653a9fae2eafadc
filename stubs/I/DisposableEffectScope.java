package I;

/** Stand-in for androidx.compose.runtime.DisposableEffectScope under its readable name (supertype of I.J_2). */
public class DisposableEffectScope extends adapter.Wrap {
    DisposableEffectScope(androidx.compose.runtime.DisposableEffectScope real) {
        super(real);
    }
}
