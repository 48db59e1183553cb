/*
 * Wires presenters into the trade fragments. A caller builds the component with
 * newBuilder().appComponent(...).build() and calls the inject overload for the fragment, which
 * forwards to a private helper that stores a presenter in mPresenter through
 * MFragment_MembersInjector. Every injection constructs its own presenter. The AppComponent copied
 * from the builder is read only when building the LimitOrderFragment presenter, which receives its
 * Gson. Every other presenter is built with no arguments.
 */
package com.selveria.componenttrade.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.componenttrade.ui.fragment.AccountChartFragment;
import com.selveria.componenttrade.ui.fragment.AccountMoreFragment;
import com.selveria.componenttrade.ui.fragment.AttentionSymbolFragment;
import com.selveria.componenttrade.ui.fragment.LimitOrderFragment;
import com.selveria.componenttrade.ui.fragment.LimitTransactionFragment;
import com.selveria.componenttrade.ui.fragment.MarketTransactionFragment;
import com.selveria.componenttrade.ui.fragment.OrderMainFragment;
import com.selveria.componenttrade.ui.fragment.OtherSymbolFragment;
import com.selveria.componenttrade.ui.fragment.PositionOrderFragment;
import com.selveria.componenttrade.ui.fragment.QuoteMainFragment;
import com.selveria.componenttrade.ui.fragment.SymbolDetailFragment;
import com.selveria.componenttrade.ui.fragment.SymbolTradeFragment;
import com.selveria.componenttrade.ui.presenter.AttentionSymbolFragmentPresenter;
import com.selveria.componenttrade.ui.presenter.LimitOrderFragmentPresenter;
import com.selveria.componenttrade.ui.presenter.MarketTransactionPresenter;
import com.selveria.componenttrade.ui.presenter.PositionOrderPresenter;
import com.selveria.componenttrade.ui.presenter.TradePresenter;
import com.selveria.componenttrade.ui.presenter.UserShowChartPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Set once in initialize and read only by createLimitOrderFragmentPresenter.
   */
  private AppComponent appComponent;

  private DaggerFragmentComponent(Builder builder) {
    // Copies the builder's AppComponent, which build() has already confirmed is non-null.
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private LimitOrderFragmentPresenter createLimitOrderFragmentPresenter() {
    // gson() is called again on every use; if it returns null, checkNotNull throws a
    // NullPointerException with this message before any presenter exists. For example, two
    // LimitOrderFragment injections call gson() twice and produce two presenters.
    return new LimitOrderFragmentPresenter(Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @CanIgnoreReturnValue
  private AccountChartFragment injectAccountChartFragment(AccountChartFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new UserShowChartPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountMoreFragment injectAccountMoreFragment(AccountMoreFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AttentionSymbolFragment injectAttentionSymbolFragment(AttentionSymbolFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new AttentionSymbolFragmentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LimitOrderFragment injectLimitOrderFragment(LimitOrderFragment instance) {
    // This is the only fragment whose presenter depends on the AppComponent, so a failure from
    // gson() surfaces here and leaves mPresenter unassigned.
    MFragment_MembersInjector.injectPresenter(instance, createLimitOrderFragmentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LimitTransactionFragment injectLimitTransactionFragment(
      LimitTransactionFragment instance) {
    // LimitTransactionFragment gets the same presenter type as MarketTransactionFragment, but as a
    // separate instance on every injection.
    MFragment_MembersInjector.injectPresenter(instance, new MarketTransactionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MarketTransactionFragment injectMarketTransactionFragment(
      MarketTransactionFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new MarketTransactionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OrderMainFragment injectOrderMainFragment(OrderMainFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OtherSymbolFragment injectOtherSymbolFragment(OtherSymbolFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PositionOrderFragment injectPositionOrderFragment(PositionOrderFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new PositionOrderPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private QuoteMainFragment injectQuoteMainFragment(QuoteMainFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolDetailFragment injectSymbolDetailFragment(SymbolDetailFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolTradeFragment injectSymbolTradeFragment(SymbolTradeFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new TradePresenter());
    return instance;
  }

  /**
   * Each overload only forwards to its helper; Java chooses the overload from the argument's
   * static type.
   */
  @Override
  public void inject(PositionOrderFragment fragment) {
    injectPositionOrderFragment(fragment);
  }

  @Override
  public void inject(LimitOrderFragment fragment) {
    injectLimitOrderFragment(fragment);
  }

  @Override
  public void inject(AttentionSymbolFragment fragment) {
    injectAttentionSymbolFragment(fragment);
  }

  @Override
  public void inject(OtherSymbolFragment fragment) {
    injectOtherSymbolFragment(fragment);
  }

  @Override
  public void inject(OrderMainFragment fragment) {
    injectOrderMainFragment(fragment);
  }

  @Override
  public void inject(QuoteMainFragment fragment) {
    injectQuoteMainFragment(fragment);
  }

  @Override
  public void inject(AccountMoreFragment fragment) {
    injectAccountMoreFragment(fragment);
  }

  @Override
  public void inject(AccountChartFragment fragment) {
    injectAccountChartFragment(fragment);
  }

  @Override
  public void inject(SymbolTradeFragment fragment) {
    injectSymbolTradeFragment(fragment);
  }

  @Override
  public void inject(MarketTransactionFragment fragment) {
    injectMarketTransactionFragment(fragment);
  }

  @Override
  public void inject(LimitTransactionFragment fragment) {
    injectLimitTransactionFragment(fragment);
  }

  @Override
  public void inject(SymbolDetailFragment symbolDetailFragment) {
    injectSymbolDetailFragment(symbolDetailFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here at once, so the check in build() only catches a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponent build() {
      if (appComponent == null) {
        // The message names the missing type, e.g. "com.selveria.basic.inject.AppComponent must be
        // set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call yields an independent component that holds the same AppComponent reference.
      return new DaggerFragmentComponent(this);
    }
  }
}
