/*
 * Holds typed references to the views of the user_fragment_drawer_mine_new layout: a user header
 * with avatar, name, balance, id, level and email, several section layouts, seven setting rows,
 * icons, dividers and a footer. A subclass locates the thirty-eight views and hands them to the
 * single constructor, which stores each in a final field. The static inflate and bind methods
 * produce instances. The overloads without a component add DataBindingUtil's default before
 * delegating to ViewDataBinding with this layout id.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentuser.R;
import com.selveria.componentuser_export.widget.AvatarViewPlus;

public abstract class UserFragmentDrawerMineNewBinding extends ViewDataBinding {
  /**
   * Every field in this class is final and set only in the constructor, so an instance keeps the
   * same view objects for its whole life. A new inflation yields a new binding rather than updated
   * fields.
   */
  @NonNull
  public final AvatarViewPlus avatarView;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout depositLayout;

  @NonNull
  public final ConstraintLayout withdrawLayout;

  @NonNull
  public final DividerLine dividerLine;

  /**
   * The seven setting rows share DrawerSettingItemNewView, so code that configures them alike can
   * treat them through this common type.
   */
  @NonNull
  public final DrawerSettingItemNewView settingAccount;

  @NonNull
  public final DrawerSettingItemNewView settingSecurity;

  @NonNull
  public final DrawerSettingItemNewView settingLanguage;

  @NonNull
  public final DrawerSettingItemNewView settingTheme;

  @NonNull
  public final DrawerSettingItemNewView settingNotice;

  @NonNull
  public final DrawerSettingItemNewView settingHelp;

  @NonNull
  public final DrawerSettingItemNewView settingAbout;

  /**
   * The icon fields mix AppCompatImageView and ImageView. profileIcon, depositIcon, withdrawIcon
   * and copyIcon expose AppCompat members directly, while the others expose only ImageView members
   * without a cast.
   */
  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final AppCompatImageView depositIcon;

  @NonNull
  public final AppCompatImageView withdrawIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final AppCompatImageView copyIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final DividerLine topDivider;

  @NonNull
  public final DividerLine bottomDivider;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView nameText;

  /**
   * balanceText is typed as PriceTextView rather than TextView, so members of that class are
   * reachable without a cast, unlike the plain text fields around it.
   */
  @NonNull
  public final PriceTextView balanceText;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final AppCompatTextView balanceLabel;

  @NonNull
  public final TextView idText;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final AppCompatTextView idLabel;

  @NonNull
  public final AppCompatTextView levelLabel;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * statusDivider is a plain View, so only View members apply to it without a cast.
   */
  @NonNull
  public final View statusDivider;

  /**
   * Arguments are matched to fields purely by position, and many share a type: six are
   * ConstraintLayout, seven DrawerSettingItemNewView, three DividerLine, plus several text and
   * image views. A subclass that swaps two of them still compiles, and the wrong view ends up in a
   * field.
   */
  protected UserFragmentDrawerMineNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarViewPlus avatarView, ConstraintLayout userInfoLayout,
      ConstraintLayout vipLayout, ConstraintLayout accountLayout, ConstraintLayout depositLayout,
      ConstraintLayout withdrawLayout, DividerLine dividerLine,
      DrawerSettingItemNewView settingAccount, DrawerSettingItemNewView settingSecurity,
      DrawerSettingItemNewView settingLanguage, DrawerSettingItemNewView settingTheme,
      DrawerSettingItemNewView settingNotice, DrawerSettingItemNewView settingHelp,
      DrawerSettingItemNewView settingAbout, AppCompatImageView profileIcon, ImageView vipIcon,
      ImageView accountIcon, AppCompatImageView depositIcon, AppCompatImageView withdrawIcon,
      ImageView arrowIcon, AppCompatImageView copyIcon, ImageView shareIcon,
      DividerLine topDivider, DividerLine bottomDivider, ConstraintLayout footerLayout,
      TextView nameText, PriceTextView balanceText, LinearLayout balanceLayout,
      AppCompatTextView balanceLabel, TextView idText, LinearLayout idLayout,
      AppCompatTextView idLabel, AppCompatTextView levelLabel, TextView levelText,
      TextView emailText, AppCompatTextView emailLabel, LinearLayout statusLayout,
      View statusDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.userInfoLayout = userInfoLayout;
    this.vipLayout = vipLayout;
    this.accountLayout = accountLayout;
    this.depositLayout = depositLayout;
    this.withdrawLayout = withdrawLayout;
    this.dividerLine = dividerLine;
    this.settingAccount = settingAccount;
    this.settingSecurity = settingSecurity;
    this.settingLanguage = settingLanguage;
    this.settingTheme = settingTheme;
    this.settingNotice = settingNotice;
    this.settingHelp = settingHelp;
    this.settingAbout = settingAbout;
    this.profileIcon = profileIcon;
    this.vipIcon = vipIcon;
    this.accountIcon = accountIcon;
    this.depositIcon = depositIcon;
    this.withdrawIcon = withdrawIcon;
    this.arrowIcon = arrowIcon;
    this.copyIcon = copyIcon;
    this.shareIcon = shareIcon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.balanceText = balanceText;
    this.balanceLayout = balanceLayout;
    this.balanceLabel = balanceLabel;
    this.idText = idText;
    this.idLayout = idLayout;
    this.idLabel = idLabel;
    this.levelLabel = levelLabel;
    this.levelText = levelText;
    this.emailText = emailText;
    this.emailLabel = emailLabel;
    this.statusLayout = statusLayout;
    this.statusDivider = statusDivider;
  }

  @NonNull
  public static UserFragmentDrawerMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentDrawerMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentDrawerMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded to ViewDataBinding as is. The non-deprecated overloads
    // always pass DataBindingUtil's default here.
    return ViewDataBinding.<UserFragmentDrawerMineNewBinding>inflateInternal(inflater, R.layout.user_fragment_drawer_mine_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFragmentDrawerMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentDrawerMineNewBinding>inflateInternal(inflater, R.layout.user_fragment_drawer_mine_new, null, false, component);
  }

  public static UserFragmentDrawerMineNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentDrawerMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that already exists instead of inflating one. The cast narrows the base-class
    // result to this type.
    return (UserFragmentDrawerMineNewBinding)bind(component, view, R.layout.user_fragment_drawer_mine_new);
  }
}
