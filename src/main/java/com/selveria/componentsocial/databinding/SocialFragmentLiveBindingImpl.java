/*
 * Concrete binding for the live layout, which nests the social_header_of_live_fragment binding.
 * mapBindings fills six slots: 0 is the root SwipeRefreshLayout, 1 the LinearLayout holding the
 * include, 2 the header binding, and 3 to 5 the id-mapped views. State changes pass through to the
 * header: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all reach
 * headerBinding as well as this binding. dirtyFlags uses bit 0x1 for header changes and 0x2 for a
 * full invalidation.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selveria.componentsocial.BR;
import com.selveria.componentsocial.R;

public class SocialFragmentLiveBindingImpl extends SocialFragmentLiveBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        // The size 6 matches the bindings array; setIncludes(1, ...) records that the view in slot
        // 1 contains the header include, whose binding goes in slot 2.
        IncludedLayouts includes = new IncludedLayouts(6);
        includedLayouts = includes;
        includes.setIncludes(1, 
            new String[] {"social_header_of_live_fragment"},
            new int[] {2},
            new int[] {R.layout.social_header_of_live_fragment});
        SparseIntArray views = new SparseIntArray();
        viewIdIndexes = views;
        // Slots 0 to 2 are taken by the root, the LinearLayout and the header binding, so the ids
        // start at 3.
        views.put(R.id.scroll_root, 3);
        views.put(R.id.view_feed_selector, 4);
        views.put(R.id.recycler_view, 5);
    }

    @NonNull
    private final LinearLayout linearRoot;

    private long dirtyFlags = -1;

    public SocialFragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
    }

    private SocialFragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, id 0, which onFieldChange treats as headerBinding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[3]
            , (com.selveria.componentsocial_export.ui.widget.FeedSelector) bindings[4]
            , (com.selveria.componentsocial.databinding.SocialHeaderOfLiveFragmentBinding) bindings[2]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.refreshLayout.setTag(null);
        // Marks this binding as the header's container; executeBindings then drives the header's
        // rebind through executeBindingsOn.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation and stays apart from bit 0x1, which
                // onHeaderChanged sets.
                dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full invalidation also refreshes its views.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone still makes this binding report pending, even when its
        // own flags are 0.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header follows the same lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.selveria.componentsocial.databinding.SocialHeaderOfLiveFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(com.selveria.componentsocial.databinding.SocialHeaderOfLiveFragmentBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            // A BR.all change sets bit 0x1 and returns true so a rebind is requested; any other
            // fieldId returns false.
            case BR.all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The header's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(headerBinding);
    }
}
