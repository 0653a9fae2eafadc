package I;

/** Stand-in for androidx.compose.runtime.Composer under its minified name. */
public interface m_2 extends androidx.compose.runtime.Composer {
}
