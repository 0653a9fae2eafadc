package I;

/** Stand-in for androidx.compose.runtime.Composer under its readable name (supertype of I.m_2). */
public interface Composer extends androidx.compose.runtime.Composer {
}
