/*
 * Dagger factory for VideoPresenter: create hands out one shared factory instance, while each get
 * call produces a new VideoPresenter with no arguments.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.Factory;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private static final VideoPresenter_Factory INSTANCE = new VideoPresenter_Factory();

  public static VideoPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public VideoPresenter get() {
    return new VideoPresenter();
  }
}
