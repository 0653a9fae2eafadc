package com.evlario.ui

import com.evlario.model.TerminalLine

// Maps a list index to the content type the given function yields for that item.
internal fun SmallItemContentType(contentType: (TerminalLine) -> Any?, items: List<TerminalLine>): (Int) -> Any? = { contentType(items[it]) }
