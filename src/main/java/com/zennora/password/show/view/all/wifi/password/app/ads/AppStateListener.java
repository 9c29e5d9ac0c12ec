package com.zennora.password.show.view.all.wifi.password.app.ads;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Ignores the Boolean it receives and always returns Unit.INSTANCE; a null or non-Boolean
 * argument throws.
 */
public final class AppStateListener extends Lambda implements Function1 {
    public static final AppStateListener INSTANCE = new AppStateListener();

    public AppStateListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
