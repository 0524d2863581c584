/*
 * Runs a two-slide onboarding screen whose Next button leads to HomeActivity2. Each slide is an
 * Intro made from a text resource and an asset image path, shown in a ViewPager. A page-change
 * listener keeps the two indicator images and the button label in step with the current page.
 * onCreate applies the app language, inflates the layout, and then calls initUI before
 * setupViewPager and loadNativeAds, because both of those use views that initUI looks up.
 */
package com.evvoria.scaner.activity.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.intro.adapter.SlideViewPagerAdapter;
import com.evvoria.scaner.activity.intro.model.Intro;
import com.evvoria.scaner.ads.TemplateView;
import com.evvoria.scaner.utils.Utils;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class ActivityIntro extends AppCompatActivity {
    private ViewPager viewPager;
    private ConstraintLayout layoutBottom;
    private CircleIndicator circleIndicator;
    private LinearLayout layoutNext;
    private TextView tvStart;
    private TemplateView myTemplate;
    private ImageView ivIndicator1;
    private ImageView ivIndicator2;
    private SlideViewPagerAdapter slideViewPagerAdapter;
    private boolean isStart = false;
    /**
     * Set to true while the second (last) slide is selected and back to false on the first, by the
     * page-change listener.
     */
    private boolean isEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.INSTANCE.setLanguageForApp(this);
        setContentView(R.layout.activity_intro);
        Utils.INSTANCE.setLanguageForApp(this);
        initUI();
        setupViewPager();
        loadNativeAds();
    }
    /**
     * Uses myTemplate, so it must run after initUI has assigned it.
     */
    private void loadNativeAds() {
        Utils.INSTANCE.loadNativeAds(this, myTemplate, getString(R.string.ads_native_intro_id));
    }

    private void initUI() {
        // Hides the status bar for this screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        viewPager = findViewById(R.id.onboarding_viewPager);
        layoutBottom = findViewById(R.id.layout_bottom);
        circleIndicator = findViewById(R.id.circle_indicator);
        layoutNext = findViewById(R.id.layout_next);
        tvStart = findViewById(R.id.tv_start);
        myTemplate = findViewById(R.id.my_template);

        ivIndicator1 = findViewById(R.id.ivIndicator1);
        ivIndicator2 = findViewById(R.id.ivIndicator2);

        // Built once and reused on every click; this activity does not call finish, so Back from
        // the home screen returns here.
        Intent intentMain = new Intent(this, HomeActivity2.class);
        layoutNext.setOnClickListener(v -> {
            // Index 1 is the last of the two slides: on page 0 a tap moves to page 1, and on page
            // 1 a tap opens the home screen.
            if (viewPager.getCurrentItem() < 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                startActivity(intentMain);
            }
        });

    }

    private void setupViewPager() {
        ArrayList<Intro> arrIntro = new ArrayList<>();
        arrIntro.add(new Intro(getString(R.string.txt_intro_content_1), "intro/intro1.webp"));
        arrIntro.add(new Intro(getString(R.string.txt_intro_content_2), "intro/intro2.webp"));

        slideViewPagerAdapter = new SlideViewPagerAdapter(this, arrIntro);
        viewPager.setAdapter(slideViewPagerAdapter);
        // The dot indicator follows the pager by itself, while ivIndicator1 and ivIndicator2 are
        // switched by hand in onPageSelected.
        circleIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 are handled, matching the two slides; the label changes
                // to the start text on the last page.
                if (position == 0) {
                    setIndicator1();
                    tvStart.setText(getString(R.string.txt_next));
                    isEnd = false;
                }
                if (position == 1) {
                    setIndicator2();
                    tvStart.setText(getString(R.string.txt_start));
                    isEnd = true;
                }
            }

            // Left empty because the listener interface requires it, as is
            // onPageScrollStateChanged.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Marks the first slide as active; setIndicator2 is its mirror for the second slide.
     */
    public void setIndicator1() {
        ivIndicator1.setImageResource(R.drawable.ic_indicator_active);
        ivIndicator2.setImageResource(R.drawable.ic_indicator_unactive);
    }

    public void setIndicator2() {
        ivIndicator1.setImageResource(R.drawable.ic_indicator_unactive);
        ivIndicator2.setImageResource(R.drawable.ic_indicator_active);
    }
}
