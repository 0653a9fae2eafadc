package I;

/** Stand-in for androidx.compose.runtime.DisposableEffectResult under its readable name (supertype of I.I_2). */
public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
