// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform SDK, not on Maven
// Central). Only its dismissal listener is used; no form is ever required here.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
