package com.evlario.ui

/**
 * Default item function that returns null for every item.
 */
object ItemsDefaultKey : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every item gets the same null key.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any?): Nothing? = null
}
