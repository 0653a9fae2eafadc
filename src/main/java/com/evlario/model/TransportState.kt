/*
 * Connection status as a sealed set, so a `when` over it can be exhaustive.
 */
package com.evlario.model

sealed interface TransportState {
    data object Disconnected : TransportState
    data object Connecting : TransportState
    data object Connected : TransportState
    /**
     * The only state carrying detail; equality compares the message.
     */
    data class Error(val message: String) : TransportState
}
