package l0;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity.compose.ActivityResultRegistryKt: b0 = rememberLauncherForActivityResult;
 * an ActivityResult reaches the code as its stand-in f.b_2.
 */
public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static d.i_2 b0(g.b_2 contract, Function1 onResult, Composer composer, int changed) {
        Function1<Object, kotlin.Unit> onRealResult = result -> {
            onResult.invoke(result instanceof ActivityResult ? new f.b_2((ActivityResult) result) : result);
            return kotlin.Unit.INSTANCE;
        };
        return new d.i_2(ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContract<Object, Object>) contract.real, onRealResult,
                (Composer) adapter.Wrapper.real(composer), changed));
    }
}
