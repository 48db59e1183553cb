/*
 * Concrete binding for the input layout. The public constructor gathers the root and eighteen
 * id-tagged views into a nineteen-slot array. The private one casts each slot into the parent's
 * fields, with the root itself becoming rootLayout. This class binds no variables and observes no
 * fields, so a binding pass only clears the dirty flag that invalidateAll raises.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentchat.R;
import com.selveria.componentchat.ui.widget.KeyboardHeightFrameLayout;
import com.solvator.widget.emoji.EmojiView;

public class ChatFollowmeViewConversationInputBindingImpl extends ChatFollowmeViewConversationInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 18 come from this table and slot 0 is the root, which is why mapBindings is
        // asked for 19 entries; for example, R.id.et_input is slot 10 and becomes etInput.
        sViewsWithIds.put(R.id.cl_quote, 1);
        sViewsWithIds.put(R.id.view_divider_quote, 2);
        sViewsWithIds.put(R.id.tv_quote_user_name, 3);
        sViewsWithIds.put(R.id.tv_quote_content, 4);
        sViewsWithIds.put(R.id.view_clear_click, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.cl_input, 7);
        sViewsWithIds.put(R.id.iv_audio, 8);
        sViewsWithIds.put(R.id.fl_input, 9);
        sViewsWithIds.put(R.id.et_input, 10);
        sViewsWithIds.put(R.id.tv_audio, 11);
        sViewsWithIds.put(R.id.iv_emoji, 12);
        sViewsWithIds.put(R.id.iv_send, 13);
        sViewsWithIds.put(R.id.view_audio_click, 14);
        sViewsWithIds.put(R.id.view_send_click, 15);
        sViewsWithIds.put(R.id.view_emoji_click, 16);
        sViewsWithIds.put(R.id.kl_emoji, 17);
        sViewsWithIds.put(R.id.emoji_view, 18);
    }

    public ChatFollowmeViewConversationInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatFollowmeViewConversationInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its arguments in its own parameter order, so the indexes jump (7, 1, 0,
        // 18, ...); slot 0, the root, is passed as rootLayout and must be a ConstraintLayout or
        // the cast fails.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (EmojiView) bindings[18]
            , (EditText) bindings[10]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (KeyboardHeightFrameLayout) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[14]
            , (View) bindings[5]
            , (DividerLine) bindings[6]
            , (View) bindings[2]
            , (View) bindings[16]
            , (View) bindings[15]
            );
        // Clears the plain tag left on the root from mapping; setRootTag then links this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the all-ones field initializer has run, so the flag settles at 1 and a pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock as invalidateAll, so hasPendingBindings reads a
        // consistent value across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
