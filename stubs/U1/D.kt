package U1

import com.evlario.model.TerminalState
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for kotlinx.coroutines.flow.StateFlow under its minified name. The app's only StateFlow
 * crossing into Java is the terminal state, so the type argument the decompiled code erased is
 * fixed here and Kotlin callers see StateFlow<TerminalState>. An instance hands every call on to a
 * real StateFlow (ConnectionEngine.state). Kotlin, because javac cannot declare a StateFlow subtype.
 */
interface D : StateFlow<TerminalState>
