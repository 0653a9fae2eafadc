package I;

/** Stand-in for androidx.compose.runtime.DisposableEffectScope under its minified name. */
public final class J_2 extends DisposableEffectScope {
    J_2(androidx.compose.runtime.DisposableEffectScope real) {
        super(real);
    }
}
