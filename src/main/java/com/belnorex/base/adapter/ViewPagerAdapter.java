/*
 * Feeds a ViewPager2 from a list of fragments that the caller supplies. The pager asks for a count
 * and then for the fragment at each position, and both answers come from that one list.
 */
package com.belnorex.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager2.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, so the pager shows no pages until setFragments is called.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setFragments(List<Fragment> fragments) {
        // The caller's list is kept, not copied. notifyDataSetChanged makes the pager read the new
        // count and pages again.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance, so an index outside 0 to size-1 throws.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
