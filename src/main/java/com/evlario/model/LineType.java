/*
 * Enumerates twelve kinds of line; values() and the cached entries list both follow this
 * declaration order.
 */
package com.evlario.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LineType {
    SYSTEM,
    INFO_RECEIVED,
    COMMAND_SENT,
    NORMAL,
    MONITOR_I,
    MONITOR_S,
    MONITOR_U,
    MONITOR_OWN_HEADER,
    MONITOR_OTHER_HEADER,
    PAYLOAD,
    PAYLOAD_SENT,
    DEBUG;

    private static final EnumEntries<LineType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same list each call, built once at class load from values().
     */
    public static EnumEntries<LineType> getEntries() {
        return $ENTRIES;
    }
}
