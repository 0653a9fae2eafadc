package I;

/** Stand-in for androidx.compose.runtime.DisposableEffectResult under its minified name. */
public interface I_2 extends androidx.compose.runtime.DisposableEffectResult {
}
