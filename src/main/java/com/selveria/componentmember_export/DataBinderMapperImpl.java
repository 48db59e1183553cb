/*
 * Maps layout resource ids and view tags to this module's data-binding classes, with
 * member_layout_bottom_invite_pop as the only bound layout. LAYOUT_IDS turns a resource id into
 * code 1, and getDataBinder checks the root view's tag before building
 * MemberLayoutBottomInvitePopBindingImpl. The nested lookup classes fill their tables on first
 * use, and collectDependencies hands back three library mappers alongside this one.
 */
package com.selveria.componentmember_export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember_export.databinding.MemberLayoutBottomInvitePopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int MEMBER_INVITE_POP_LAYOUT_ID = 1;
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    private static class InnerBrLookup {
        static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

        static {
            BR_NAMES.put(0, "_all");
        }

        private InnerBrLookup() {
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> LAYOUT_ID_BY_NAME = new HashMap<>(1);

        static {
            LAYOUT_ID_BY_NAME.put("layout/member_layout_bottom_invite_pop_0", Integer.valueOf(R.layout.member_layout_bottom_invite_pop));
        }

        private InnerLayoutIdLookup() {
        }
    }

    static {
        LAYOUT_IDS.put(R.layout.member_layout_bottom_invite_pop, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unregistered id, so any layout other than the invite
        // pop returns null here.
        int resLayoutId = LAYOUT_IDS.get(layoutId);
        if (resLayoutId <= 0) {
            return null;
        }
        // A registered layout whose root view has no tag is treated as an error, not as a miss.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (resLayoutId == 1) {
            // Only the exact tag string also stored in InnerLayoutIdLookup is accepted; any other
            // tag on this layout throws instead of falling back.
            if ("layout/member_layout_bottom_invite_pop_0".equals(tag)) {
                return new MemberLayoutBottomInvitePopBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for member_layout_bottom_invite_pop is invalid. Received: " + tag);
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        int resLayoutId;
        // Returns null for null or empty input, an unknown layout, or a first view that has a tag,
        // and throws only when a registered layout's first view lacks a tag.
        if (views == null || views.length == 0 || (resLayoutId = LAYOUT_IDS.get(layoutId)) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Reverse of the tag check: gives the resource id for a registered tag, and 0 for a null
        // or unknown tag.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.LAYOUT_ID_BY_NAME.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Yields null for any id other than 0, since _all is the only name registered.
        return InnerBrLookup.BR_NAMES.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.selveria.basic.DataBinderMapperImpl());
        return result;
    }
}
