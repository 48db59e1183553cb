/*
 * Startup task for the android-startup framework that builds the app's Glide instance during
 * launch and returns no value; the framework reads dependencies and the two thread flags to
 * schedule it.
 */
package com.selveria.basic.application.startup;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.basic.manager.GlideApp;
import com.rousetime.android_startup.AndroidStartup;
import com.rousetime.android_startup.Startup;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that calls GlideApp.get off the main thread, and only after NetWorkStartup has
 * finished.
 */
public class GlideStartup extends AndroidStartup<Void> {
    @Nullable
    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        List<Class<? extends Startup<?>>> list = new ArrayList<>();
        list.add(NetWorkStartup.class);
        return list;
    }

    @SuppressLint("CheckResult")
    @Nullable
    @Override
    public Void create(@NonNull Context context) {
        // Called only for its side effect of creating the shared Glide instance; the returned
        // object is ignored, hence the CheckResult suppression.
        GlideApp.get(context);


        return null;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}
