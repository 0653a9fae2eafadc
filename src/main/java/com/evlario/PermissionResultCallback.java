package com.evlario;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class PermissionResultCallback implements Function1 {
    @Override
    public final Object invoke(Object permissionResults) {
        // The argument is cast to Map, so any other type throws ClassCastException. Like MainActivity's
        // permission callback, it ignores the results.
        Map results = (Map) permissionResults;
        return kotlin.Unit.INSTANCE;
    }
}
