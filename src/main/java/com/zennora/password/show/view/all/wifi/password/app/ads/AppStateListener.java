package com.zennora.password.show.view.all.wifi.password.app.ads;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import values.UnitValue;

/**
 * Ignores the Boolean it receives and always returns UnitValue.INSTANCE; a null or non-Boolean
 * argument throws.
 */
public final class AppStateListener extends LambdaBase implements UnaryFunction {
    public static final AppStateListener INSTANCE = new AppStateListener();

    public AppStateListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return UnitValue.INSTANCE;
    }
}
