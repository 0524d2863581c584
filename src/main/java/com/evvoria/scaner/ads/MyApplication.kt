package com.evvoria.scaner.ads

import android.app.Application
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.onesignal.OneSignal

class MyApplicationKotlin : Application() {
    companion object {
        var instance: MyApplicationKotlin? = null
        var resumeAppOpenManager: ResumeAppOpenManager? = null
        val ONESIGNAL_APP_ID: String = "YOUR_ONESIGNAL_APP_ID"

    }

   override fun onCreate() {
       super.onCreate()
        // Verbose logging goes to logcat, with no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
    Log.d("999999999","onCreate: " )

        // Ads SDK setup runs off the main thread.
        LoadAds().execute()

    }
   /**
    * Returns the stored instance, creating one if none is set.
    */
   fun getInstance(): MyApplicationKotlin {
         if (instance == null) {
             instance = MyApplicationKotlin()
         }
         return instance as MyApplicationKotlin
     }
    inner class LoadAds : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void): Void? {
            // Once the ads SDK is ready, prepare the app-open ad for resume.
            MobileAds.initialize(this@MyApplicationKotlin.baseContext) { initializationStatus: InitializationStatus ->
                resumeAppOpenManager = ResumeAppOpenManager(

                    (  applicationContext as Application)
                )
                // Runs only after the SDK finishes initializing; until then resumeAppOpenManager
                // is null.
                resumeAppOpenManager!!.fetchAd()
            }
            return null
        }
    }
}
