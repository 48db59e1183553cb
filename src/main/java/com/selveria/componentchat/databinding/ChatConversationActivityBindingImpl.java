/*
 * Concrete binding for chat_conversation_activity. Its static table assigns six view ids to slots
 * 1 to 6 of a seven-slot array from mapBindings, slot 0 being the root LinearLayout. The private
 * constructor hands those slots, cast to their types, to the parent's fields. With no variables or
 * observed fields, binding only resets one dirty flag.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;

public class ChatConversationActivityBindingImpl extends ChatConversationActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // Slots are handed to the parent in a different order from this table: slot 6, the container,
    // is its first view argument, so the indices must stay paired with the casts.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_sub_title, 3);
    sViewsWithIds.put(R.id.iv_toDetail, 4);
    sViewsWithIds.put(R.id.view_more_click, 5);
    sViewsWithIds.put(R.id.containerFrameLayout, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set at start, so bindings count as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ChatConversationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 covers the root plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ChatConversationActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's layout tag once mapped, then setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit is enough because nothing but a full rebind is tracked.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable is ignored; with no declared variables every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate, so clearing the flags is the whole bind step.
        mDirtyFlags = 0;
    }
  }
}
