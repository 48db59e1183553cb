/*
 * A fragment pager adapter over a list of fragments with optional titles, plus a way to swap the
 * fragment at one position. replaceFragment records the position, replacement and manager, then
 * calls notifyDataSetChanged. Because getItemPosition always returns POSITION_NONE, the pager
 * recreates its items. When instantiateItem reaches the recorded position, it removes the fragment
 * the superclass returned and adds the replacement under the same tag in one transaction. The
 * replacement is not written into the fragments list, so getItem still returns the old fragment.
 */
package com.selveria.componenttrade.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    private List<Fragment> fragments;

    /**
     * Set by replaceFragment and cleared once the swap is committed; a pending swap waits until
     * the pager instantiates that position.
     */
    private boolean pendingReplace;
    private FragmentManager fragmentManager;

    private int replacePosition;

    private Fragment replacementFragment;


    public SimpleFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        // A null array becomes an empty list, so getCount returns 0; the List constructors keep
        // whatever list is passed in.
        if (fragments != null)
            this.fragments = Arrays.asList(fragments);
        else
            this.fragments = new ArrayList<>();
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        this(fm, fragments);
        // A null titles array makes Arrays.asList throw NullPointerException.
        this.titles = Arrays.asList(titles);
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        this(fm, fragments);
        this.titles = Arrays.asList(titles);
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        this(fm, fragments);
        this.titles = titles;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void replaceFragment(FragmentManager fragmentManager, int position, Fragment replacementFragment) {
        // Out-of-range positions are ignored, and nothing is recorded.
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        this.fragmentManager = fragmentManager;
        this.replacementFragment = replacementFragment;
        replacePosition = position;
        pendingReplace = true;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

      @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, the superclass title is used; a titles list shorter than the fragment
        // list throws for the positions it lacks.
        if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String tag = fragment.getTag();
        // Only the first instantiation at the recorded position performs the swap;
        // replaceFragment(fm, 1, f) swaps page 1 the next time the pager creates it. Without a
        // manager, the flag stays set and the old fragment is returned.
        if (pendingReplace && replacePosition == position) {
            if (null == fragmentManager) {
                return fragment;
            }
              FragmentTransaction ft = fragmentManager.beginTransaction();
              ft.remove(fragment);
              fragment = replacementFragment;
              // Reusing the old fragment's tag lets a later lookup by that tag find the
              // replacement.
              ft.add(container.getId(), fragment, tag);
              ft.attach(fragment);
              ft.commit();
              pendingReplace = false;
        }
        return fragment;
    }
}
