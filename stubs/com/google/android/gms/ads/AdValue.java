// Stand-in for com.google.android.gms.ads.AdValue (Google Mobile Ads SDK, not on Maven Central).
// The blank stand-in ads earn nothing, so no paid event is ever reported with one of these.
package com.google.android.gms.ads;

public class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
