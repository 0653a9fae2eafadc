package d;

import androidx.activity.compose.ManagedActivityResultLauncher;

/** Stand-in for androidx.activity.compose.ManagedActivityResultLauncher: a = launch(input). */
public final class i_2 extends adapter.Wrap {
    public i_2(ManagedActivityResultLauncher<?, ?> real) {
        super(real);
    }

    @SuppressWarnings("unchecked")
    public final void a(Object input) {
        ((ManagedActivityResultLauncher<Object, ?>) real).launch(input);
    }
}
