/*
 * Wires presenters into the user module's activities: a caller gets a Builder, gives it an
 * AppComponent, and build() returns a component whose inject overloads each pass the activity to a
 * private inject helper. Each helper creates a new presenter and stores it in the activity through
 * MActivity_MembersInjector.injectPresenter, except the VerifyWebActivity helper, which uses
 * VerifyWebActivity_MembersInjector. Presenters that use the network each get their own new
 * UserNetService, and NormalWebPresenter is the only presenter that draws on the shared
 * AppComponent, for its Gson. Nothing is cached, so every inject call builds a new presenter and a
 * new set of its dependencies.
 */
package com.selveria.componentuser.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.basic.mvp.NormalWebPresenter;
import com.selveria.componentuser.net.UserNetService;
import com.selveria.componentuser.presenter.AddEmailPresenter;
import com.selveria.componentuser.presenter.ChangeEmailPresenter;
import com.selveria.componentuser.presenter.ChangePhonePresenter;
import com.selveria.componentuser.presenter.LoginInfoPresenter;
import com.selveria.componentuser.presenter.LoginPresenter;
import com.selveria.componentuser.presenter.RegisterPresenter;
import com.selveria.componentuser.presenter.SetPasswordPresenter;
import com.selveria.componentuser.presenter.SettingPresenter;
import com.selveria.componentuser.presenter.VerifyEmailPresenter;
import com.selveria.componentuser.presenter.VerifyPhonePresenter;
import com.selveria.componentuser.presenter.VerifyUserPresenter;
import com.selveria.componentuser.ui.activity.AddEmailActivity;
import com.selveria.componentuser.ui.activity.ChangeEmailActivity;
import com.selveria.componentuser.ui.activity.ChangePhoneActivity;
import com.selveria.componentuser.ui.activity.ChooseLanguageActivity;
import com.selveria.componentuser.ui.activity.ChooseUrlActivity;
import com.selveria.componentuser.ui.activity.EmptyWebViewActivity;
import com.selveria.componentuser.ui.activity.GuideActivity;
import com.selveria.componentuser.ui.activity.LastLoginActivity;
import com.selveria.componentuser.ui.activity.LoginActivity;
import com.selveria.componentuser.ui.activity.LoginInfoActivity;
import com.selveria.componentuser.ui.activity.MessageSettingActivity;
import com.selveria.componentuser.ui.activity.RegisterActivity;
import com.selveria.componentuser.ui.activity.SetPasswordActivity;
import com.selveria.componentuser.ui.activity.SettingActivity;
import com.selveria.componentuser.ui.activity.VerifyActivity;
import com.selveria.componentuser.ui.activity.VerifyEmailActivity;
import com.selveria.componentuser.ui.activity.VerifyPhoneActivity;
import com.selveria.componentuser.ui.activity.VerifyWebActivity;
import com.selveria.componentuser.ui.activity.VerifyWebActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once from the Builder in initialize and read only by newNormalWebPresenter; build() has
   * already made sure it is non-null.
   */
  private AppComponent appComponent;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already rejected a
   * missing AppComponent.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each of these factories returns a new presenter with its own new UserNetService, so two
   * activities injected one after the other never share a service instance.
   */
  private AddEmailPresenter newAddEmailPresenter() {
    return new AddEmailPresenter(new UserNetService());
  }

  private ChangeEmailPresenter newChangeEmailPresenter() {
    return new ChangeEmailPresenter(new UserNetService());
  }

  private ChangePhonePresenter newChangePhonePresenter() {
    return new ChangePhonePresenter(new UserNetService());
  }

  private NormalWebPresenter newNormalWebPresenter() {
    // Asks the parent AppComponent for Gson on every call; checkNotNull turns a null return into a
    // NullPointerException with this message at injection time, before the presenter receives a
    // null.
    return new NormalWebPresenter(Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterPresenter newRegisterPresenter() {
    return new RegisterPresenter(new UserNetService());
  }

  private SetPasswordPresenter newSetPasswordPresenter() {
    return new SetPasswordPresenter(new UserNetService());
  }

  private VerifyEmailPresenter newVerifyEmailPresenter() {
    return new VerifyEmailPresenter(new UserNetService());
  }

  private VerifyPhonePresenter newVerifyPhonePresenter() {
    return new VerifyPhonePresenter(new UserNetService());
  }

  private VerifyUserPresenter newVerifyUserPresenter() {
    return new VerifyUserPresenter(new UserNetService());
  }

  /**
   * Copies the only dependency out of the Builder and keeps no reference to the Builder, so later
   * setter calls on that Builder do not change this component.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * Every inject helper returns its argument; the annotation marks that return value as safe to
   * drop, which the public inject overloads below do.
   */
  @CanIgnoreReturnValue
  private AddEmailActivity injectAddEmail(AddEmailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, newAddEmailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangeEmailActivity injectChangeEmail(ChangeEmailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, newChangeEmailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangePhoneActivity injectChangePhone(ChangePhoneActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, newChangePhonePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChooseLanguageActivity injectChooseLanguage(ChooseLanguageActivity instance) {
    // Activities without a dedicated presenter (language, URL, empty web view, guide and message
    // setting) still get a new EPresenter, so every activity this component handles has its
    // presenter field assigned.
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChooseUrlActivity injectChooseUrl(ChooseUrlActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EmptyWebViewActivity injectEmptyWebView(EmptyWebViewActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GuideActivity injectGuide(GuideActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LastLoginActivity injectLastLogin(LastLoginActivity instance) {
    // LastLoginActivity and LoginActivity each get their own LoginPresenter; LoginPresenter,
    // LoginInfoPresenter and SettingPresenter take no constructor arguments, so no UserNetService
    // is created for them.
    MActivity_MembersInjector.injectPresenter(instance, new LoginPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLogin(LoginActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new LoginPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginInfoActivity injectLoginInfo(LoginInfoActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new LoginInfoPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MessageSettingActivity injectMessageSetting(MessageSettingActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RegisterActivity injectRegister(RegisterActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, newRegisterPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SetPasswordActivity injectSetPassword(SetPasswordActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, newSetPasswordPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingActivity injectSetting(SettingActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new SettingPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyActivity injectVerify(VerifyActivity instance) {
    // VerifyActivity is paired with VerifyUserPresenter, not with a presenter that shares its
    // name.
    MActivity_MembersInjector.injectPresenter(instance, newVerifyUserPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyEmailActivity injectVerifyEmail(VerifyEmailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, newVerifyEmailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyPhoneActivity injectVerifyPhone(VerifyPhoneActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, newVerifyPhonePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyWebActivity injectVerifyWeb(VerifyWebActivity instance) {
    // Goes through VerifyWebActivity's own injector instead of MActivity_MembersInjector, and its
    // presenter depends on Gson from AppComponent through newNormalWebPresenter.
    VerifyWebActivity_MembersInjector.injectPresenter(instance, newNormalWebPresenter());
    return instance;
  }

  /**
   * The public overloads are chosen at compile time by the activity's static type; each one
   * delegates to the matching helper and ignores the instance it returns.
   */
  @Override
  public void inject(AddEmailActivity addEmailActivity) {
    injectAddEmail(addEmailActivity);
  }

  @Override
  public void inject(ChangeEmailActivity changeEmailActivity) {
    injectChangeEmail(changeEmailActivity);
  }

  @Override
  public void inject(ChangePhoneActivity changePhoneActivity) {
    injectChangePhone(changePhoneActivity);
  }

  @Override
  public void inject(ChooseLanguageActivity chooseLanguageActivity) {
    injectChooseLanguage(chooseLanguageActivity);
  }

  @Override
  public void inject(ChooseUrlActivity chooseUrlActivity) {
    injectChooseUrl(chooseUrlActivity);
  }

  @Override
  public void inject(EmptyWebViewActivity emptyWebViewActivity) {
    injectEmptyWebView(emptyWebViewActivity);
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    injectGuide(guideActivity);
  }

  @Override
  public void inject(LastLoginActivity lastLoginActivity) {
    injectLastLogin(lastLoginActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLogin(loginActivity);
  }

  @Override
  public void inject(LoginInfoActivity loginInfoActivity) {
    injectLoginInfo(loginInfoActivity);
  }

  @Override
  public void inject(MessageSettingActivity messageSettingActivity) {
    injectMessageSetting(messageSettingActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegister(registerActivity);
  }

  @Override
  public void inject(SetPasswordActivity setPasswordActivity) {
    injectSetPassword(setPasswordActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSetting(settingActivity);
  }

  @Override
  public void inject(VerifyActivity verifyActivity) {
    injectVerify(verifyActivity);
  }

  @Override
  public void inject(VerifyEmailActivity verifyEmailActivity) {
    injectVerifyEmail(verifyEmailActivity);
  }

  @Override
  public void inject(VerifyPhoneActivity verifyPhoneActivity) {
    injectVerifyPhone(verifyPhoneActivity);
  }

  @Override
  public void inject(VerifyWebActivity verifyWebActivity) {
    injectVerifyWeb(verifyWebActivity);
  }

  /**
   * Collects the AppComponent before construction; builder() is the only way to get a Builder
   * because its constructor is private.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here with a NullPointerException and leaves the field
      // unchanged, so build() sees null only when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails fast with IllegalStateException when appComponent was never called, so initialize
     * and newNormalWebPresenter can rely on an AppComponent being present.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
