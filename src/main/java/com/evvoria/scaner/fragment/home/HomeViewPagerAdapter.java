/*
 * Supplies the home pager's pages, and FragmentStateAdapter keeps their state. getItemCount
 * reports three pages, and createFragment returns a new PdfFragment for every position, so all
 * pages are the same type.
 */
package com.evvoria.scaner.fragment.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class HomeViewPagerAdapter extends FragmentStateAdapter {
    public HomeViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public HomeViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new PdfFragment();
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
