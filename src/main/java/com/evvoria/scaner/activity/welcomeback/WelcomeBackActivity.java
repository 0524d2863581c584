/*
 * Shows a themed waiting screen that either plays an app-open ad or closes at once. onCreate tints
 * the status bar, the title and the spinner with the primary color from AdsManager. It then
 * registers itself on the shared AppOpenManager and asks for an ad, unless BillingClientSetup
 * reports the user as upgraded. When the ad is dismissed, the manager calls dismissAds, which
 * finishes the activity.
 */
package com.evvoria.scaner.activity.welcomeback;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.premium.BillingClientSetup;
import com.evvoria.scaner.ads.AdsManager;
import com.evvoria.scaner.ads.AppOpenManager;
import com.evvoria.scaner.ads.MyApplication;
import com.evvoria.scaner.utils.Utils;

public class WelcomeBackActivity extends AppCompatActivity implements AppOpenManager.OpenAdsListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_back);
        Log.d("welcome back", "WelcomeBackActivity: ");
        Utils.INSTANCE.changeStatusBarColor(this,
                AdsManager.INSTANCE.getColorPrimary());

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setTextColor(AdsManager.INSTANCE.getColorPrimary());

        SpinKitView spinKitView =
                findViewById(R.id.spin_kit);
        spinKitView.setColor(AdsManager.INSTANCE.getColorPrimary());

        //check RemoveAD
        try {
            // The listener is set before the ad is requested so a dismissal can reach dismissAds.
            // Any exception here, for example a null appOpenManager, is only printed, and the
            // screen stays open.
            MyApplication.appOpenManager.setOpenAdsListener(this);

            if (!BillingClientSetup.isUpgraded(this)){
                MyApplication.appOpenManager.showAdIfAvailable();
            }else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void dismissAds() {
        finish();
    }


}
