/*
 * Wraps a real Compose Composer. Every Composer member and each short-named method calls the same
 * operation on it, and most calls that move its group cursor then run sync() to copy inserting
 * into O and compoundKeyHash into P. The applier is wrapped once in the constructor, and unwrap()
 * hands back the real composer.
 */
package I;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.ComposerImpl under its readable name (supertype of I.q_2): a
 * wrapper around the real composer. The minified members are the ComposerImpl calls the code makes;
 * the fields O (inserting) and P (compoundKeyHash) are refreshed after every call through this
 * wrapper that opens or closes a group or node. Every Composer member hands on to the real composer.
 */
public abstract class ComposerImpl implements m_2, adapter.Wrapper {
    public final androidx.compose.runtime.Composer real;
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P;
    /** applier */
    public final B1.f_2 a;

    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.a = new B1.f_2(real.getApplier());
        sync();
    }

    /**
     * O and P are plain copies and only as current as the last sync(). A call made straight on
     * real, such as one on the Composer that startRestartGroup(int) returns, leaves them at their
     * earlier values until the next synced call.
     */
    protected final void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    @Override
    public final Object unwrap() {
        return real;
    }

    // ---- minified members -------------------------------------------------------------------

    /** startRestartGroup */
    public final androidx.compose.runtime.Composer S(int key) {
        real.startRestartGroup(key);
        sync();
        // Returns this wrapper rather than the real composer, so the calls that follow keep O and
        // P synced; startRestartGroup(int) below returns real instead.
        return this;
    }

    /** startReplaceGroup */
    public final void Q(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** startReplaceableGroup */
    public final void R(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    /** end(isNode): endNode() for true, endReplaceGroup() for false */
    public final void p(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** endRestartGroup; the scope's block reads d when the runtime restarts it */
    public final t0_2 r() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // A null scope is passed on as null and no block is registered. Otherwise, when the
        // runtime later restarts this scope, it calls standIn.restart with the composer and flags
        // it supplies.
        if (scope == null) {
            return null;
        }
        t0_2 standIn = new t0_2(scope);
        scope.updateScope((composer, changed) -> {
            standIn.restart(composer, changed);
            return kotlin.Unit.INSTANCE;
        });
        return standIn;
    }

    /** getSkipping */
    public final boolean x() {
        return real.getSkipping();
    }

    /** skipToGroupEnd */
    public final void L() {
        real.skipToGroupEnd();
        sync();
    }

    /** startDefaults */
    public final void N() {
        real.startDefaults();
        sync();
    }

    /** endDefaults */
    public final void q() {
        real.endDefaults();
        sync();
    }

    /** getDefaultsInvalid */
    public final boolean w() {
        return real.getDefaultsInvalid();
    }

    /** startReusableNode */
    public final void U() {
        real.startReusableNode();
        sync();
    }

    /** createNode */
    public final void l(t0.o_2 factory) {
        real.createNode(factory.fn);
        sync();
    }

    /** useNode */
    public final void d0() {
        real.useNode();
        sync();
    }

    /** rememberedValue, with Composer.Empty as the stand-in sentinel I.l_2.a */
    public final Object G() {
        Object value = real.rememberedValue();
        // G() returns l_2.a where the real composer has nothing stored, but rememberedValue()
        // below returns Composer.Empty itself. Each caller must therefore compare against the
        // sentinel of the method it used.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** updateRememberedValue */
    public final void a0(Object value) {
        // Maps l_2.a back to Composer.Empty, so an empty value written here reads back through G()
        // as l_2.a again.
        real.updateRememberedValue(value == l_2.a ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
    }

    /** consume */
    public final Object k(Y0_2<?> local) {
        return local.fromReal(real.consume(local.real));
    }

    /** getCurrentCompositionLocalMap */
    public final o0_2 m() {
        return new o0_2(real.getCurrentCompositionLocalMap());
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** changed(Object) */
    public final boolean f(Object value) {
        return real.changed(value);
    }

    /** changed(boolean) */
    public final boolean g(boolean value) {
        return real.changed(value);
    }

    /** changed(float) */
    public final boolean c(float value) {
        return real.changed(value);
    }

    // ---- androidx.compose.runtime.Composer ----------------------------------------------------

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        // Reads the real composer directly, so unlike the cached O this value stays current even
        // after calls made straight on real.
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    /**
     * A compiled callee that opens its restart group here goes on with the real composer; the group
     * it closes there leaves the real cursor where O and P describe it, so no refresh here.
     */
    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int key) {
        return real.startRestartGroup(key);
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(
            List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, kotlin.Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<kotlin.Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
