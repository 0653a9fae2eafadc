/*
 * Content-type function that ignores its argument and always yields null.
 */
package com.evlario.ui

internal val SmallNoContentType: (Any) -> Any? = { null }
