/*
 * Concrete binding for home_fragment_main. A static table maps each view id to a slot, mapBindings
 * walks the inflated tree and fills a 72-slot array from it, and the private constructor passes
 * the slots to the superclass in parameter order. It then tags the root and schedules a first
 * rebind. There are no variables or observable fields, so the rebind cycle only moves a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Every read and write of that flag in these methods
 * happens inside synchronized(this).
 */
package com.selveria.componenthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componenthome.R;

public class HomeFragmentMainBindingImpl extends HomeFragmentMainBinding {

    /**
     * Null means the layout has no included layouts needing bindings of their own, so mapBindings
     * handles each slot as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indices in the array that mapBindings builds; slot 0
     * is kept for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every instance, since the slot layout
        // does not change between inflations.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 71 without gaps, which with slot 0 gives the 72 passed to
        // mapBindings. Adding a view needs a new entry here, a larger count there and a matching
        // cast in the constructor.
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.view_user_loading, 4);
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(R.id.view_message_loading, 6);
        sViewsWithIds.put(R.id.iv_message_red_tip, 7);
        sViewsWithIds.put(R.id.iv_notification, 8);
        sViewsWithIds.put(R.id.view_notification_loading, 9);
        sViewsWithIds.put(R.id.iv_red_tip, 10);
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.fl_top_info, 13);
        sViewsWithIds.put(R.id.sl_header_open_account, 14);
        sViewsWithIds.put(R.id.iv_open_account, 15);
        sViewsWithIds.put(R.id.tv_open_account_title, 16);
        sViewsWithIds.put(R.id.tv_open_account_content, 17);
        sViewsWithIds.put(R.id.tv_open_account_button, 18);
        sViewsWithIds.put(R.id.sl_header_balance, 19);
        sViewsWithIds.put(R.id.tv_header_balance_title, 20);
        sViewsWithIds.put(R.id.tv_header_balance, 21);
        sViewsWithIds.put(R.id.view_account_info_loading, 22);
        sViewsWithIds.put(R.id.cl_member_info, 23);
        sViewsWithIds.put(R.id.cl_referral, 24);
        sViewsWithIds.put(R.id.tv_referral_title, 25);
        sViewsWithIds.put(R.id.view_invite, 26);
        sViewsWithIds.put(R.id.tv_referral_invite_count, 27);
        sViewsWithIds.put(R.id.iv_enter, 28);
        sViewsWithIds.put(R.id.tv_referral_invite, 29);
        sViewsWithIds.put(R.id.cl_level, 30);
        sViewsWithIds.put(R.id.tv_member_level_title, 31);
        sViewsWithIds.put(R.id.tv_wallet, 32);
        sViewsWithIds.put(R.id.ll_rewards, 33);
        sViewsWithIds.put(R.id.tv_rewards_points, 34);
        sViewsWithIds.put(R.id.ll_withdrawal, 35);
        sViewsWithIds.put(R.id.ll_deposit, 36);
        sViewsWithIds.put(R.id.view_referral_loading, 37);
        sViewsWithIds.put(R.id.view_level_loading, 38);
        sViewsWithIds.put(R.id.view_rewards_loading, 39);
        sViewsWithIds.put(R.id.view_withdrawal_loading, 40);
        sViewsWithIds.put(R.id.view_deposit_loading, 41);
        sViewsWithIds.put(R.id.group_member_info_loading, 42);
        sViewsWithIds.put(R.id.cl_tutorials, 43);
        sViewsWithIds.put(R.id.tv_tutorials_title, 44);
        sViewsWithIds.put(R.id.tv_tutorials_content, 45);
        sViewsWithIds.put(R.id.iv_tutorials, 46);
        sViewsWithIds.put(R.id.cl_banner, 47);
        sViewsWithIds.put(R.id.tv_banner_title, 48);
        sViewsWithIds.put(R.id.viewpager_banner, 49);
        sViewsWithIds.put(R.id.viewpager_banner_indicator, 50);
        sViewsWithIds.put(R.id.view_banner_loading, 51);
        sViewsWithIds.put(R.id.cl_sianal, 52);
        sViewsWithIds.put(R.id.tv_copytrade_title, 53);
        sViewsWithIds.put(R.id.tv_copytrade_subtitle, 54);
        sViewsWithIds.put(R.id.tv_copytrade_point, 55);
        sViewsWithIds.put(R.id.iv_copytrade_arrow, 56);
        sViewsWithIds.put(R.id.rv_copytrade, 57);
        sViewsWithIds.put(R.id.cl_reward, 58);
        sViewsWithIds.put(R.id.tv_reward_title, 59);
        sViewsWithIds.put(R.id.tv_reward_subtitle, 60);
        sViewsWithIds.put(R.id.tv_reward_point, 61);
        sViewsWithIds.put(R.id.iv_reward_arrow, 62);
        sViewsWithIds.put(R.id.rv_shop, 63);
        sViewsWithIds.put(R.id.cl_market, 64);
        // This id fills slot 65, which the constructor casts to TextView and passes in the
        // tvMarketTitle position.
        sViewsWithIds.put(R.id.cl_market_title, 65);
        sViewsWithIds.put(R.id.iv_market_arrow, 66);
        sViewsWithIds.put(R.id.socket_status, 67);
        sViewsWithIds.put(R.id.rv_symbol, 68);
        sViewsWithIds.put(R.id.cl_news, 69);
        sViewsWithIds.put(R.id.tv_news_title, 70);
        sViewsWithIds.put(R.id.rv_news, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings runs before the private constructor, so all views are found before any field is
     * assigned.
     */
    public HomeFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the array size: the root in slot 0 plus the 71 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array so that the casts below can pick views by slot.
     */
    private HomeFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass parameter order,
        // not slot order. For example, cl_banner maps to slot 47, so bindings[47] comes first and
        // becomes clBanner, while slot 1 (cl_header) comes second. An empty slot passes null, and
        // a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (com.selveria.componentuser_export.widget.AvatarViewPlus) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (com.selveria.componenthome_export.ui.widget.HomeRecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (com.selveria.componenthome_export.ui.widget.HomeRecyclerView) bindings[63]
            , (com.selveria.componenthome_export.ui.widget.HomeRecyclerView) bindings[68]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.selveria.basic.ui.widget.shadowview.ShadowLayout) bindings[19]
            , (com.selveria.basic.ui.widget.shadowview.ShadowLayout) bindings[14]
            , (com.selveria.componenthome.ui.widget.SocketStatusView) bindings[67]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (com.selveria.basic.ui.widget.textview.LittleNumberView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[32]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[41]
            , (com.selveria.componenthome_export.ui.widget.DiscussionAvatarView) bindings[26]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[40]
            , (androidx.viewpager.widget.ViewPager) bindings[49]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[50]
            );
        // Slot 0 holds the root ConstraintLayout; there is no public field for it, so it is kept
        // here privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Leaves the root view's plain tag null once the views have been mapped.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, which is how
        // DataBindingUtil.getBinding later finds it from the view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings returns
        // true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts with all bits set, and this narrows it to 1
                // so it stays nonzero until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flag is 1 and this returns true; once
            // executeBindings sets it to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the argument is never stored, and every id, known or not,
        // yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no change notification can mark anything dirty, so false is
        // always returned and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push into views, so running the bindings only clears the flag,
        // which ends the cycle that invalidateAll began.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
