// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform SDK, not on Maven
// Central). No network: an update always succeeds and finds that no consent form is required.
// That outcome is kept in the app's SharedPreferences, so canRequestAds() is true once an update
// has succeeded (in this run or an earlier one), as the real SDK remembers its last answer; unless
// "consent_declined" is set there, as for a user who declined in the form: then ads may not be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final String PREFS = "ump_consent_stand_in";
    private static final String KEY_NOT_REQUIRED = "consent_not_required";
    private static final String KEY_DECLINED = "consent_declined";

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            prefs.edit().putBoolean(KEY_NOT_REQUIRED, !prefs.getBoolean(KEY_DECLINED, false)).apply();
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return prefs.getBoolean(KEY_NOT_REQUIRED, false);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
