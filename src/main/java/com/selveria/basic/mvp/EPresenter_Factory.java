/*
 * A Dagger Factory that builds a new EPresenter on every get, served through one stateless shared
 * instance.
 */
package com.selveria.basic.mvp;

import dagger.internal.Factory;

public final class EPresenter_Factory implements Factory<EPresenter> {

    private static final EPresenter_Factory INSTANCE = new EPresenter_Factory();

    public static EPresenter_Factory getInstance() {
        return INSTANCE;
    }

    @Override
    public EPresenter get() {
        return new EPresenter();
    }
}
