/*
 * Tells the implementer, through one boolean, whether to show ads.
 */
package com.evvoria.scaner.callback

interface OnNativeAdsListener {
    fun onShowAds(isShowAds : Boolean)
}
