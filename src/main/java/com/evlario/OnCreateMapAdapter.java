package com.evlario;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class OnCreateMapAdapter implements Function1 {
    @Override
    public final Object invoke(Object attachedDevices) {
        // The argument is cast to Map, so any other type throws ClassCastException. Like MainActivity's
        // permission callback, it ignores the results.
        Map results = (Map) attachedDevices;
        return kotlin.Unit.INSTANCE;
    }
}
