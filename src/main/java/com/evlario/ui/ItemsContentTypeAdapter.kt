package com.evlario.ui

/**
 * Maps an item index to the value that [contentType] gives for the item
 * at that index in [items].
 */
class ItemsContentTypeAdapter(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * index must lie in 0 until items.size, or items[index] throws.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
