/*
 * A Dagger Factory that builds a NormalWebPresenter around a Gson. The static create method does
 * the same as the constructor, and each get asks the stored provider again.
 */
package com.selveria.basic.mvp;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalWebPresenter_Factory implements Factory<NormalWebPresenter> {

    private final Provider<Gson> gsonProvider;

    public NormalWebPresenter_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static NormalWebPresenter_Factory create(Provider<Gson> gsonProvider) {
        return new NormalWebPresenter_Factory(gsonProvider);
    }

    @Override
    public NormalWebPresenter get() {
        // Whether presenters share one Gson depends on what the provider returns. This class
        // creates a new presenter on every call.
        return new NormalWebPresenter(gsonProvider.get());
    }

}
