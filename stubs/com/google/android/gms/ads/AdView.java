// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK banner, not on Maven Central).
// A real FrameLayout usable from XML; XML attributes such as ads:adUnitId / ads:adSize are ignored.
// loadAd() never touches the network: it shows a blank banner and reports onAdLoaded on the main
// Looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private View blankAd;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(AdRequest adRequest) {
        mainHandler.post(() -> {
            if (blankAd == null) {
                blankAd = new View(getContext());
                blankAd.setBackgroundColor(Color.LTGRAY);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                        getResources().getDisplayMetrics());
                addView(blankAd, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }
}
