/*
 * Wires presenters into the trade activities. A caller builds the component with
 * newBuilder().appComponent(...).build() and then calls the inject overload that matches the
 * activity. That overload forwards to a private helper, which stores a newly constructed presenter
 * in the activity's mPresenter field through MActivity_MembersInjector. Every inject call creates
 * its own presenter, so no two activities, and no two injections of one activity, share a
 * presenter. The component holds no fields, so its behaviour does not depend on what the builder
 * held.
 */
package com.selveria.componenttrade.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.componenttrade.ui.activity.AccountPerformanceActivity;
import com.selveria.componenttrade.ui.activity.HistoryOrderActivity;
import com.selveria.componenttrade.ui.activity.LimitOrderDetailActivity;
import com.selveria.componenttrade.ui.activity.PositionOrderDetailActivity;
import com.selveria.componenttrade.ui.activity.SymbolOrderActivity;
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity;
import com.selveria.componenttrade.ui.activity.TradeLogActivity;
import com.selveria.componenttrade.ui.activity.TradingAccountDetailActivity;
import com.selveria.componenttrade.ui.presenter.HistoryOrderNewPresenter;
import com.selveria.componenttrade.ui.presenter.LimitOrderDetailPresenter;
import com.selveria.componenttrade.ui.presenter.PositionOrderDetailPresenter;
import com.selveria.componenttrade.ui.presenter.TradeLogPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Private and called only from build(), which has already checked that an AppComponent was
   * supplied.
   */
  private DaggerActivityComponent(Builder builder) {
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private AccountPerformanceActivity injectAccountPerformanceActivity(
      AccountPerformanceActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private HistoryOrderActivity injectHistoryOrderActivity(HistoryOrderActivity instance) {
    // The presenter is built with no arguments, so nothing from the AppComponent reaches it.
    MActivity_MembersInjector.injectPresenter(instance, new HistoryOrderNewPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LimitOrderDetailActivity injectLimitOrderDetailActivity(
      LimitOrderDetailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new LimitOrderDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PositionOrderDetailActivity injectPositionOrderDetailActivity(
      PositionOrderDetailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new PositionOrderDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolOrderActivity injectSymbolOrderActivity(SymbolOrderActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolTradeActivity injectSymbolTradeActivity(SymbolTradeActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TradeLogActivity injectTradeLogActivity(TradeLogActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new TradeLogPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TradingAccountDetailActivity injectTradingAccountDetailActivity(
      TradingAccountDetailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  /**
   * Java picks the overload from the argument's static type, so an activity held in a variable of
   * a supertype does not match these overloads.
   */
  @Override
  public void inject(AccountPerformanceActivity activity) {
    injectAccountPerformanceActivity(activity);
  }

  @Override
  public void inject(HistoryOrderActivity activity) {
    injectHistoryOrderActivity(activity);
  }

  @Override
  public void inject(LimitOrderDetailActivity activity) {
    injectLimitOrderDetailActivity(activity);
  }

  @Override
  public void inject(PositionOrderDetailActivity activity) {
    injectPositionOrderDetailActivity(activity);
  }

  @Override
  public void inject(SymbolTradeActivity activity) {
    injectSymbolTradeActivity(activity);
  }

  @Override
  public void inject(SymbolOrderActivity activity) {
    injectSymbolOrderActivity(activity);
  }

  @Override
  public void inject(TradeLogActivity activity) {
    injectTradeLogActivity(activity);
  }

  @Override
  public void inject(TradingAccountDetailActivity activity) {
    injectTradingAccountDetailActivity(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here at once with a NullPointerException from
     * Preconditions.checkNotNull, so build() can only find the field unset when this setter was
     * never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each successful call returns a new component.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
