/*
 * Concrete binding for chat_activity_message. A static table maps six view ids to slots 1 to 6 of
 * the seven-slot array that mapBindings fills, with slot 0 holding the root LinearLayoutCompat,
 * and the private constructor passes those slots to the parent's fields. The layout has no
 * variables or observed fields, so a rebind only clears a single dirty flag.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;

/**
 * 聊天页面
 */
public class ChatActivityMessageBindingImpl extends ChatActivityMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the index cast in the private constructor: cl_header goes
    // to slot 1 and is read back as bindings[1].
    sViewsWithIds.put(R.id.cl_header, 1);
    sViewsWithIds.put(R.id.cl_menu, 2);
    sViewsWithIds.put(R.id.iv_menu, 3);
    sViewsWithIds.put(R.id.view_header_text_maintitle, 4);
    sViewsWithIds.put(R.id.iv_connecting, 5);
    sViewsWithIds.put(R.id.fl_container, 6);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ChatActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: the root in slot 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ChatActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the root's layout tag after mapping, then setRootTag records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag used, as there are no variables to track one by one.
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
    // No variables exist, so the value is ignored and true comes back for every id.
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
        // Nothing is bound here; resetting the flags to 0 ends the pending state.
        mDirtyFlags = 0;
    }
  }
}
