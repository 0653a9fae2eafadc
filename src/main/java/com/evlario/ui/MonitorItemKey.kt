package com.evlario.ui

import com.evlario.model.TerminalLine

// Maps a list index to the key the given key function yields for that item.
internal fun MonitorItemKey(key: (TerminalLine) -> Any, items: List<TerminalLine>): (Int) -> Any? = { key(items[it]) }
