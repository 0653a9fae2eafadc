package k1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty: b = the instance. */
public final class a_2 {
    private a_2() {
    }

    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
