/*
 * Hosts a four-tab pager of file-type pages and keeps two tab strips in sync with it: the Material
 * TabLayout, which the mediator links to the pager, and five plain LinearLayouts that act as
 * custom tab buttons. Swiping, tapping a Material tab, or tapping a custom button all end up
 * changing the pager's current item. onPageSelected then clears every custom background,
 * highlights the chosen button and the wrapper, and passes the page index to HomeActivity2 to
 * recolor its navigation and status bars. The host activity must be HomeActivity2, or the casts
 * throw ClassCastException.
 */
package com.evvoria.scaner.fragment.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;

public class RecentFragment extends Fragment {
    /**
     * Four of these are clickable custom tab buttons for positions 0 to 3, and tabLayoutBeautiful
     * is a wrapper whose background takes the selected page's color.
     */
    private LinearLayout tabLayoutPDF, tabLayoutWord, tabLayoutExcel, tabLayoutPPT, tabLayoutBeautiful;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private HomeViewPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, so the returned view is
        // not added to the container twice.
        return inflater.inflate(R.layout.fragment_home2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);

        // These views are looked up once per view creation, and every listener below reads them,
        // so they must exist in fragment_home2.
        tabLayoutBeautiful = view.findViewById(R.id.tabLayoutBeautiful);
        tabLayoutPDF = view.findViewById(R.id.tabLayoutPDF);
        tabLayoutWord = view.findViewById(R.id.tabLayoutWord);
        tabLayoutExcel = view.findViewById(R.id.tabLayoutExcel);
        tabLayoutPPT = view.findViewById(R.id.tabLayoutPPT);

        adapter = new HomeViewPagerAdapter(this);
        viewPager.setAdapter(adapter);

        // This keeps up to four pages on each side of the current one alive, so with four pages
        // none is recreated while switching.
        viewPager.setOffscreenPageLimit(4);

        // attach() is what links tab taps to pager scrolls and builds the tabs; a position other
        // than 0 to 3 gets a tab with no text.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                switch (position){
                    case 0:
                        tab.setText(getText(R.string.txt_pdf));
                        break;
                    case 1:
                        tab.setText(getText(R.string.txt_word));
                        break;
                    case 2:
                        tab.setText(getText(R.string.txt_excel));
                        break;
                    case 3:
                        tab.setText(getText(R.string.txt_ppt));
                        break;
                }
            }
        }).attach();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every change of page lands here, whatever caused it: resetBackground runs first
                // so only the new button stays highlighted. For example, at position 2 the Excel
                // drawables are applied and index 2 is sent to both bar-color setters.
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                switch (position){
                    case 0:
                        Log.d("onPageSelected", "onPageSelected: "+ position );
                        resetBackground();
                        viewPager.setCurrentItem(0);
                        tabLayoutPDF.setBackgroundResource(R.drawable.bg_tab_layout_pdf);
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_pdf);
                        ((HomeActivity2) requireContext()).setNavBarBackGroundColor(0);
                        ((HomeActivity2) requireContext()).setStatusBarColor(0);
                        break;
                    case 1:
                        Log.d("onPageSelected", "onPageSelected: "+ position );
                        resetBackground();
                        viewPager.setCurrentItem(1);
                        tabLayoutWord.setBackgroundResource(R.drawable.bg_tab_layout_word);
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_word);
                        ((HomeActivity2) requireContext()).setNavBarBackGroundColor(1);
                        ((HomeActivity2) requireContext()).setStatusBarColor(1);
                        break;
                    case 2:
                        Log.d("onPageSelected", "onPageSelected: "+ position );
                        resetBackground();
                        viewPager.setCurrentItem(2);
                        tabLayoutExcel.setBackgroundResource(R.drawable.bg_tab_layout_excel);
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_excel);
                        ((HomeActivity2) requireContext()).setNavBarBackGroundColor(2);
                        ((HomeActivity2) requireContext()).setStatusBarColor(2);
                        break;
                    case 3:
                        Log.d("onPageSelected", "onPageSelected: "+ position );
                        resetBackground();
                        viewPager.setCurrentItem(3);
                        tabLayoutPPT.setBackgroundResource(R.drawable.bg_tab_layout_ppt);
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_ppt);
                        ((HomeActivity2) requireContext()).setNavBarBackGroundColor(3);
                        ((HomeActivity2) requireContext()).setStatusBarColor(3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        handleEvent();
    }

    /**
     * Each custom button highlights itself and the wrapper at once and sets only the navigation
     * bar color. It then moves the pager, and the status bar color is set only by onPageSelected
     * when the page actually changes. Tapping the button of the page already shown therefore
     * leaves the status bar as it was.
     */
    private void handleEvent(){
        tabLayoutPDF.setOnClickListener(view -> {
            resetBackground();
            // For the PDF button the page moves before the highlight is drawn, while the other
            // buttons move it afterwards; either way onPageSelected repaints the same drawables.
            viewPager.setCurrentItem(0);
            tabLayoutPDF.setBackgroundResource(R.drawable.bg_tab_layout_pdf);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_pdf);
            ((HomeActivity2) getContext()).setNavBarBackGroundColor(0);
        });
        tabLayoutWord.setOnClickListener(view -> {
            resetBackground();
            tabLayoutWord.setBackgroundResource(R.drawable.bg_tab_layout_word);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_word);
            ((HomeActivity2) getContext()).setNavBarBackGroundColor(1);
            viewPager.setCurrentItem(1);
        });
        tabLayoutExcel.setOnClickListener(view -> {
            resetBackground();
            tabLayoutExcel.setBackgroundResource(R.drawable.bg_tab_layout_excel);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_excel);
            ((HomeActivity2) getContext()).setNavBarBackGroundColor(2);
            viewPager.setCurrentItem(2);
        });
        tabLayoutPPT.setOnClickListener(view -> {
            resetBackground();
            tabLayoutPPT.setBackgroundResource(R.drawable.bg_tab_layout_ppt);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_ppt);
            ((HomeActivity2) getContext()).setNavBarBackGroundColor(3);
            viewPager.setCurrentItem(3);
        });
    }

    /**
     * Clearing all five backgrounds, including the wrapper, is needed before drawing a new
     * highlight, or the previously chosen button would stay colored next to the new one.
     */
    private void resetBackground(){
        tabLayoutBeautiful.setBackground(null);
        tabLayoutPDF.setBackground(null);
        tabLayoutWord.setBackground(null);
        tabLayoutExcel.setBackground(null);
        tabLayoutPPT.setBackground(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
