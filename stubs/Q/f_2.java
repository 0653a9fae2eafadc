package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: b = rememberComposableLambda with
 * tracked = true and $changed dropped; the runtime's calls reach the code through an adapter.Block.
 */
public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, Composer composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, new adapter.Block(block),
                (Composer) adapter.Wrapper.real(composer), 0));
    }
}
