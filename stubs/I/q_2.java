package I;

/**
 * Stand-in for androidx.compose.runtime.ComposerImpl under its minified name: the one concrete
 * composer wrapper. Every entry from the runtime into the decompiled code goes through wrap().
 */
public final class q_2 extends ComposerImpl {
    private q_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public static q_2 wrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof q_2 ? (q_2) composer : new q_2(composer);
    }
}
