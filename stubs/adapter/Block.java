package adapter;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * Not a library class: the entry from the runtime into the code's composable function objects. The
 * runtime passes the real composer and real scopes; the code gets the wrapped composer (I.q_2) and the
 * scope stand-ins. Equal when the code's objects are equal, so an unchanged lambda is not invalidated.
 */
public final class Block
        implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, FunctionBase<Object> {
    private final Object block;
    private final int arity;

    public Block(Object block) {
        this.block = block;
        this.arity = block instanceof FunctionBase ? ((FunctionBase<?>) block).getArity() : block instanceof Function2 ? 2 : 3;
    }

    /** The arity the runtime's casts check: the code object's, not the first function interface Block has. */
    @Override
    public int getArity() {
        return arity;
    }

    /**
     * The real content lambda for a real slot: null for null, the real lambda behind a Q.a_2 (or a
     * real one) as it is, else the code's function object remembered behind a Block. It remembers in
     * every case, so the slots the caller's group holds don't depend on the content.
     */
    public static Object content(Object block, Composer composer) {
        Object remembered = ComposableLambdaKt.rememberComposableLambda(0x51a2e1, true, new Block(block),
                (Composer) Wrapper.real(composer), 0);
        Object real = Wrapper.real(block);
        return real == null || real instanceof androidx.compose.runtime.internal.ComposableLambda ? real : remembered;
    }

    /** A real scope as the stand-in the code casts it to. */
    static Object standIn(Object scope) {
        if (scope instanceof Wrapper) {
            return scope;
        }
        if (scope instanceof RowScope) {
            return new s.T_2((RowScope) scope);
        }
        if (scope instanceof ColumnScope) {
            return new s.u_2((ColumnScope) scope);
        }
        if (scope instanceof PaddingValues) {
            return new s.L_2((PaddingValues) scope);
        }
        if (scope instanceof LazyItemScope) {
            return new t.c_2((LazyItemScope) scope);
        }
        return scope;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(I.q_2.wrap((Composer) composer), changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) block)
                .invoke(standIn(scope), I.q_2.wrap((Composer) composer), changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Block && Objects.equals(block, ((Block) other).block);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(block);
    }
}
