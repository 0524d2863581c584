/*
 * Callbacks for the stages of showing an ad: waiting, shown, failed, dismissed.
 */
package com.evvoria.scaner.ads

interface AdsListener {
    fun onWaitAds()
    fun onShowSuccess()
    fun onShowFail()
    fun onAdDismissed()
}
