/*
 * Builds the user-show-info binding by mapping the root plus 41 id'd descendants into a 42-slot
 * array and casting each slot into the superclass's fields. Data flows one way: the public
 * constructor calls mapBindings, and the private constructor casts every slot and hands the views
 * to the superclass. After that, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object lock. executeBindings writes to no view, so a rebind only clears
 * the flag.
 */
package com.selveria.followtraders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FollowTraderViewUserShowInfoBindingImpl extends FollowTraderViewUserShowInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 41 with no gaps and no repeats; slot 0 is reserved for the
        // root, which mapBindings fills itself.
        sViewsWithIds.put(com.selveria.followtraders.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.selveria.followtraders.R.id.btn_follow, 2);
        sViewsWithIds.put(com.selveria.followtraders.R.id.btn_setting, 3);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_signal_following, 4);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_user_name, 5);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_account, 6);
        sViewsWithIds.put(com.selveria.followtraders.R.id.iv_country, 7);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_country_time, 8);
        sViewsWithIds.put(com.selveria.followtraders.R.id.ll_signal, 9);
        sViewsWithIds.put(com.selveria.followtraders.R.id.flex_total_profit_maxdd_signal, 10);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_total_profit_signal, 11);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_max_dd_signal, 12);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_equity_signal, 13);
        // This id, spelled tv_mininum_investment_signal, feeds the field tvMinimumInvestmentSignal
        // through slot 14.
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_mininum_investment_signal, 14);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_profit_sharing_signal, 15);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_amount_following_signal, 16);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_profit_following_signal, 17);
        sViewsWithIds.put(com.selveria.followtraders.R.id.ll_follow, 18);
        sViewsWithIds.put(com.selveria.followtraders.R.id.flex_equity_floating_follow, 19);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_equity_follow, 20);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_floating_follow, 21);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_profit_follow, 22);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_following_by_follow, 23);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_investment_follow, 24);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_maximum_profit_follow, 25);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_maximum_loss_follow, 26);
        sViewsWithIds.put(com.selveria.followtraders.R.id.line_top, 27);
        sViewsWithIds.put(com.selveria.followtraders.R.id.cl_discussion, 28);
        sViewsWithIds.put(com.selveria.followtraders.R.id.view_invite, 29);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_follow_count, 30);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_views_signal, 31);
        sViewsWithIds.put(com.selveria.followtraders.R.id.cl_desc, 32);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_desc_signal, 33);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_desc_expand_signal, 34);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_seperate, 35);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_desc_translate_signal, 36);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_desc_translation_signal, 37);
        sViewsWithIds.put(com.selveria.followtraders.R.id.ll_follow_not_activated, 38);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_follow_not_activated_title, 39);
        sViewsWithIds.put(com.selveria.followtraders.R.id.tv_follow_not_activated, 40);
        // btn_browse_signals takes the highest slot, 41, so the array below needs length 42.
        sViewsWithIds.put(com.selveria.followtraders.R.id.btn_browse_signals, 41);
    }

    public FollowTraderViewUserShowInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 must stay one more than the highest slot number above: with slot 41 the array has
        // indices 0 to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FollowTraderViewUserShowInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass's parameter order, so the indices jump around:
        // btnBrowseSignals from bindings[41] comes first, then btnFollow from bindings[2]. A view
        // of the wrong type fails its cast here with ClassCastException. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[41]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (com.selveria.componenthome_export.ui.widget.DiscussionAvatarView) bindings[29]
            );
        // Clears the tag on the root that mapping relied on; setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind finds a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 1; hasPendingBindings only tests
                // for nonzero, so either value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind request, so hasPendingBindings already reports true
        // when the request is made.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // pending flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the superclass got 0 local fields), so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without writing any view; the views' content is set only through the
            // public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
