/*
 * Ax25 link status: disconnected, connecting, or connected with the remote's identifier.
 */
package com.evlario.model

sealed interface Ax25ConnectionState {
    data object Disconnected : Ax25ConnectionState
    data object Connecting : Ax25ConnectionState
    data class Connected(val remote: String) : Ax25ConnectionState
}
