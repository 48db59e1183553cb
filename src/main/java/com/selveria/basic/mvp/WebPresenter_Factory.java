/*
 * A generic Dagger Factory for WebPresenter. It keeps a Gson provider and builds a new presenter
 * with a Gson from that provider on each get.
 */
package com.selveria.basic.mvp;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory<V extends WebPresenter.View> implements Factory<WebPresenter<V>> {

    private final Provider<Gson> gsonProvider;

    public WebPresenter_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static <V extends WebPresenter.View> WebPresenter_Factory<V> create(Provider<Gson> gsonProvider) {
        return new WebPresenter_Factory<>(gsonProvider);
    }

    @Override
    public WebPresenter<V> get() {
        // V only shapes the static type of the result, because the constructor receives nothing
        // but the Gson.
        return new WebPresenter<>(gsonProvider.get());
    }

}
