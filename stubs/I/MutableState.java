package I;

/** Stand-in for androidx.compose.runtime.MutableState under its readable name (supertype of I.d0_2). */
public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
