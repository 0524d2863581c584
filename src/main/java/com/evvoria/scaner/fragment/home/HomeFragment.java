/*
 * Shows the home pager of document pages, with a tab strip and four tappable buttons named for
 * PDF, Word, Excel and PPT that highlight the current page. onViewCreated finds the views, sets a
 * HomeViewPagerAdapter owned by this fragment, labels the tabs through TabLayoutMediator and
 * listens for page changes, then handleEvent attaches the button listeners. On a page change the
 * callback clears the highlights, paints the matching button and container, and gives the host
 * HomeActivity2 the page index for its navigation and status bar colors. Button taps recolor only
 * the navigation bar themselves and leave the status bar to the callback.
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

public class HomeFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private HomeViewPagerAdapter adapter;


    /**
     * The four buttons take a highlight drawable when chosen, and tabLayoutBeautiful takes a
     * matching type-specific background behind them.
     */
    private LinearLayout tabLayoutBeautiful, tabLayoutPDF, tabLayoutWord, tabLayoutExcel, tabLayoutPPT;


    /**
     * A public empty constructor lets the fragment manager recreate this fragment from its class,
     * for example after a rotation.
     */
    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This inflates the same fragment_home2 layout as FavoriteFragment. Every id looked up in
        // onViewCreated must exist there, or that field is null and the first call on it throws.
        return inflater.inflate(R.layout.fragment_home2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);

        tabLayoutBeautiful = view.findViewById(R.id.tabLayoutBeautiful);
        tabLayoutPDF = view.findViewById(R.id.tabLayoutPDF);
        tabLayoutWord = view.findViewById(R.id.tabLayoutWord);
        tabLayoutExcel = view.findViewById(R.id.tabLayoutExcel);
        tabLayoutPPT = view.findViewById(R.id.tabLayoutPPT);

        // The adapter is tied to this fragment, so the page fragments follow its child fragment
        // manager and lifecycle rather than the activity's.
        adapter = new HomeViewPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Pages within four positions of the current one stay created. With the adapter's three
        // pages, all of them remain alive from any position, so a PdfFragment is not rebuilt when
        // switching.
        viewPager.setOffscreenPageLimit(4);
        // The mediator creates one tab per adapter item and asks for each one's label here. The
        // text comes from string resources in index order 0 to 3.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                switch (position){
                    case 0:{
                        tab.setText(getText(R.string.txt_pdf));
                        break;
                    }
                    case 1:{
                        tab.setText(getText(R.string.txt_word));
                        break;
                    }
                    case 2:{
                        tab.setText(getText(R.string.txt_excel));
                        break;
                    }
                    case 3:{
                        tab.setText(getText(R.string.txt_ppt));
                        break;
                    }
                }
            }
        }).attach();

        // This callback runs for swipes, tab taps and programmatic setCurrentItem calls. That
        // makes it the only place in this class that updates the status bar.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0: {
                        Log.d("onPageSelected", "onPageSelected: " + position);
                        // The highlights are cleared before one button and the container are
                        // painted. For example, going from page 2 to page 0 drops the Excel
                        // drawable and then sets the PDF ones.
                        resetBackground();
                        viewPager.setCurrentItem(0);
                        tabLayoutPDF.setBackgroundResource(R.drawable.bg_tab_layout_pdf);
                        // Both bar setters on the host receive the page position itself, so host
                        // color slot n belongs to page n.
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_pdf);
                        ((HomeActivity2) requireContext()).setNavBarBackGroundColor(0);
                        ((HomeActivity2) requireContext()).setStatusBarColor(0);
                        break;
                    }
                    case 1: {
                        Log.d("onPageSelected", "onPageSelected: " + position);
                        resetBackground();
                        viewPager.setCurrentItem(1);
                        tabLayoutWord.setBackgroundResource(R.drawable.bg_tab_layout_word);
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_word);
                        ((HomeActivity2) requireContext()).setNavBarBackGroundColor(1);
                        ((HomeActivity2) requireContext()).setStatusBarColor(1);
                        break;
                    }
                    case 2: {
                        Log.d("onPageSelected", "onPageSelected: " + position);
                        resetBackground();
                        viewPager.setCurrentItem(2);
                        tabLayoutExcel.setBackgroundResource(R.drawable.bg_tab_layout_excel);
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_excel);
                        ((HomeActivity2) requireContext()).setNavBarBackGroundColor(2);
                        ((HomeActivity2) requireContext()).setStatusBarColor(2);
                        break;
                    }
                    case 3: {
                        Log.d("onPageSelected", "onPageSelected: " + position);
                        resetBackground();
                        viewPager.setCurrentItem(3);
                        tabLayoutPPT.setBackgroundResource(R.drawable.bg_tab_layout_ppt);
                        tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_ppt);
                        ((HomeActivity2) requireContext()).setNavBarBackGroundColor(3);
                        ((HomeActivity2) requireContext()).setStatusBarColor(3);
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Must follow the view lookups above, since the listeners it installs use those fields.
        handleEvent();
    }

    /**
     * Each button clears all highlights, paints its own pair, tells the host the navigation bar
     * index and moves the pager. When the page really changes, setCurrentItem fires
     * onPageSelected, which repeats the painting and also sets the status bar. A tap on the button
     * of the page already shown updates only the navigation bar.
     */
    private void handleEvent() {
        tabLayoutPDF.setOnClickListener(view -> {
            resetBackground();
            // Here the page moves before painting, while the other buttons move it last. Either
            // way the final backgrounds match, because the callback paints the same pair.
            viewPager.setCurrentItem(0);
            tabLayoutPDF.setBackgroundResource(R.drawable.bg_tab_layout_pdf);
            // getContext returns null when the fragment is not attached, so the following call
            // would throw NullPointerException, and a host other than HomeActivity2 fails the
            // cast.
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
     * Resets the container and all four buttons to no background, so only the pair painted right
     * after a call stays highlighted.
     */
    private void resetBackground() {
        tabLayoutBeautiful.setBackground(null);
        tabLayoutPDF.setBackground(null);
        tabLayoutWord.setBackground(null);
        tabLayoutExcel.setBackground(null);
        tabLayoutPPT.setBackground(null);
    }

    /**
     * Adds nothing beyond the superclass call. The page callback and listeners set in
     * onViewCreated are not unregistered here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
