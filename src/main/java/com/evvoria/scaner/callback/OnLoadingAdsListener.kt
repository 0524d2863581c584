/*
 * Tells the implementer to show or hide a loading page.
 */
package com.evvoria.scaner.callback

interface OnLoadingAdsListener {
    fun onShowLoadingPage(isLoading : Boolean)
}
