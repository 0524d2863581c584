/*
 * One callback with no arguments, called when a timer is stopped.
 */
package com.evvoria.scaner.ads

interface OnTimerAdsListener {
    fun onStopTimer()
}
