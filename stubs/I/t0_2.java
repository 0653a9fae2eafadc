package I;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.RecomposeScopeImpl as ScopeUpdateScope: d is the restart
 * block the code stores; the real scope's block reads it when the runtime restarts the group.
 */
public final class t0_2 {
    public Function2 d;
    public final ScopeUpdateScope scope;

    t0_2(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    void restart(androidx.compose.runtime.Composer composer, int changed) {
        if (d == null) {
            throw new IllegalStateException("Invalid restart scope: field d was never set");
        }
        d.invoke(q_2.wrap(composer), changed);
    }
}
