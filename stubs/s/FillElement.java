package s;

/**
 * Stand-in for androidx.compose.foundation.layout.FillElement, the element fillMaxWidth() and
 * fillMaxSize() return (the code's declared type; private in the library, so the code names it here):
 * the real element, wrapped.
 */
public final class FillElement extends U.q_2 {
    public FillElement(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
