/*
 * Pairs a Bluetooth device's display name with its address; equality compares both.
 */
package com.evlario.model

data class BtDevice(val name: String, val address: String)
