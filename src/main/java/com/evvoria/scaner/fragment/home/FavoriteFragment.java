/*
 * Hosts a swipeable pager of document pages, together with a tab strip and a row of tappable
 * buttons named for PDF, Word, Excel and PPT whose highlight follows the selected page.
 * onViewCreated looks up the views, installs a HomeViewPagerAdapter, links the TabLayout through
 * TabLayoutMediator and registers a page-change callback, then handleEvent wires the buttons. A
 * swipe and a tap both run resetBackground, paint the matching button and the shared container,
 * and pass the page index to the host HomeActivity2 to recolor its navigation and status bars. The
 * host activity must be HomeActivity2 or the casts throw ClassCastException.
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

public class FavoriteFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private HomeViewPagerAdapter adapter;


    /**
     * tabLayoutBeautiful is the container whose background is swapped to match the selected type;
     * the other four are the buttons, and after any selection at most one of them holds a
     * highlight background.
     */
    private LinearLayout tabLayoutBeautiful, tabLayoutPDF, tabLayoutWord, tabLayoutExcel, tabLayoutPPT;





    /**
     * The framework recreates fragments through this no-argument constructor, for example after a
     * configuration change, so it must stay public and empty.
     */
    public FavoriteFragment() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, which the fragment manager
        // does itself. The layout must contain every id read in onViewCreated, because
        // findViewById returns null for a missing id and the later calls on that field would throw
        // NullPointerException.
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

        // The adapter is built from this fragment, so the page fragments belong to its child
        // manager and lifecycle, not to the activity's fragment manager.
        adapter = new HomeViewPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // The limit keeps pages up to four positions either side of the current one alive. With
        // three pages, from page 0 both page 1 and page 2 are within reach, so no PdfFragment is
        // rebuilt when switching.
        viewPager.setOffscreenPageLimit(4);
        // attach() builds one tab per adapter item and calls onConfigureTab with its index. A
        // position with no case below is left without text.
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

        // The callback fires on swipes and also on setCurrentItem calls, including those made by
        // the button listeners in handleEvent. As a result, both paths end up running the same
        // highlighting steps.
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
                        // Every case clears all five backgrounds first, so the previous highlight
                        // goes away. For example, moving from page 0 to page 1 removes the PDF
                        // button's background before the Word one is painted.
                        resetBackground();
                        viewPager.setCurrentItem(0);
                        // The index sent to the host for both bars equals the page position, so
                        // the host's colors follow the same 0 to 3 order as the tabs and buttons.
                        tabLayoutPDF.setBackgroundResource(R.drawable.bg_tab_layout_pdf);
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
        // The listeners read the view fields, so this call must come after they are assigned
        // above.
        handleEvent();
    }

    /**
     * Each listener repeats the work of onPageSelected. When the tap changes the page,
     * setCurrentItem also fires the callback, and both write the same backgrounds and colors.
     * Tapping the button of the page already shown runs only the listener.
     */
    private void handleEvent() {
        tabLayoutPDF.setOnClickListener(view -> {
            resetBackground();
            // This listener moves the page before painting, while the others paint first. Both
            // orders give the same final state, because the callback sets identical backgrounds.
            viewPager.setCurrentItem(0);
            tabLayoutPDF.setBackgroundResource(R.drawable.bg_tab_layout_pdf);
            // In the following casts, getContext returns null once the fragment is detached, so
            // the call on it would throw NullPointerException. requireContext throws
            // IllegalStateException in that case instead.
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_pdf);
            ((HomeActivity2) getContext()).setNavBarBackGroundColor(0);
            ((HomeActivity2) requireContext()).setStatusBarColor(0);
        });

        tabLayoutWord.setOnClickListener(view -> {
            resetBackground();
            tabLayoutWord.setBackgroundResource(R.drawable.bg_tab_layout_word);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_word);
            ((HomeActivity2) getContext()).setNavBarBackGroundColor(1);
            ((HomeActivity2) requireContext()).setStatusBarColor(1);
            viewPager.setCurrentItem(1);
        });

        tabLayoutExcel.setOnClickListener(view -> {
            resetBackground();
            tabLayoutExcel.setBackgroundResource(R.drawable.bg_tab_layout_excel);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_excel);
            ((HomeActivity2) getContext()).setNavBarBackGroundColor(2);
            ((HomeActivity2) requireContext()).setStatusBarColor(2);
            viewPager.setCurrentItem(2);
        });

        tabLayoutPPT.setOnClickListener(view -> {
            resetBackground();
            tabLayoutPPT.setBackgroundResource(R.drawable.bg_tab_layout_ppt);
            tabLayoutBeautiful.setBackgroundResource(R.drawable.bg_layout_ppt);
            ((HomeActivity2) getContext()).setNavBarBackGroundColor(3);
            ((HomeActivity2) requireContext()).setStatusBarColor(3);
            viewPager.setCurrentItem(3);
        });
    }

    /**
     * Removes the background from the container and all four buttons. Every selection path calls
     * this before painting one pair, so highlights never add up.
     */
    private void resetBackground() {
        tabLayoutBeautiful.setBackground(null);
        tabLayoutPDF.setBackground(null);
        tabLayoutWord.setBackground(null);
        tabLayoutExcel.setBackground(null);
        tabLayoutPPT.setBackground(null);
    }

    /**
     * Only defers to the superclass. Nothing registered in onViewCreated is removed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
