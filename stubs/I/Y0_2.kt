package I

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: the real local and the conversion
 * of its value to the stand-in the code reads (composer.k(local) in Java, local.current in Kotlin).
 */
@Suppress("UNCHECKED_CAST")
class Y0_2<T>(@JvmField val real: CompositionLocal<*>, private val toStandIn: (Any?) -> T) {
    fun fromReal(value: Any?): T = toStandIn(value)

    val current: T
        @Composable @ReadOnlyComposable get() = toStandIn((real as CompositionLocal<Any?>).current)
}
