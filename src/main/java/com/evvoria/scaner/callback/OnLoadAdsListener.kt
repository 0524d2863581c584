/*
 * Hands a TemplateView to the implementer through one callback.
 */
package com.evvoria.scaner.callback

import com.evvoria.scaner.ads.TemplateView

interface OnLoadAdsListener {
    fun onLoadAds(templateView : TemplateView)
}
