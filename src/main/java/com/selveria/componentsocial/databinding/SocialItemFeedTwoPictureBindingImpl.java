/*
 * Builds the binding for the two-column layout by finding twelve views by id below a LinearLayout
 * root. Slots 1 to 6 hold the left column and 7 to 12 the right, each in the order layout,
 * picture, title, publisher, time, views. The constructor reorders these slots into the superclass
 * parameter order. A single mDirtyFlags long, guarded by the instance lock, is all the binding
 * tracks.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

/**
 * No variables or expressions: binding only locates the views with ids.
 */
public class SocialItemFeedTwoPictureBindingImpl extends SocialItemFeedTwoPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLayout, 1);
        // vpvLeft and vpvRight become the leftPicture and rightPicture fields; each other id goes
        // to the field with the matching side and role.
        sViewsWithIds.put(R.id.vpvLeft, 2);
        sViewsWithIds.put(R.id.tvLeftTitle, 3);
        sViewsWithIds.put(R.id.tv_publisher_left, 4);
        sViewsWithIds.put(R.id.tv_time_left, 5);
        sViewsWithIds.put(R.id.tv_views_left, 6);
        sViewsWithIds.put(R.id.rightLayout, 7);
        sViewsWithIds.put(R.id.vpvRight, 8);
        sViewsWithIds.put(R.id.tvRightTitle, 9);
        sViewsWithIds.put(R.id.tv_publisher_right, 10);
        sViewsWithIds.put(R.id.tv_time_right, 11);
        sViewsWithIds.put(R.id.tv_views_right, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SocialItemFeedTwoPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve mapped ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SocialItemFeedTwoPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvRightTitle sits at slot 9 but is the last superclass parameter, so
        // bindings[9] is passed last, and tv_publisher_right at slot 10 is passed just before it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.selveria.componentsocial.ui.widget.VideoOrPictureView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.selveria.componentsocial.ui.widget.VideoOrPictureView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs once after construction.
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
            // Returns true for any variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
