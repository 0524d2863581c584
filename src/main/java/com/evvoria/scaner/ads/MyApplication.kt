package com.evvoria.scaner.ads

import android.app.Application
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.onesignal.OneSignal

class MyApplication : Application() {
    companion object {
        var instance: MyApplication? = null
        lateinit var appOpenManager: AppOpenManager
        val ONESIGNAL_APP_ID: String = "YOUR_ONESIGNAL_APP_ID"

    }

   override fun onCreate() {
       super.onCreate()
        instance = this
        // Verbose logging goes to logcat, with no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
    Log.d("MyApplication", "onCreate: ")

        // Made here on the main thread, since its constructor registers lifecycle observers.
        appOpenManager = AppOpenManager(this)
        // Ads SDK setup runs off the main thread.
        LoadAds().execute()

    }
   /**
    * Returns the stored instance, creating one if none is set.
    */
   fun getInstance(): MyApplication {
         if (instance == null) {
             instance = MyApplication()
         }
         return instance!!
     }
    inner class LoadAds : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void): Void? {
            // Once the ads SDK is ready, prepare the app-open ad for resume.
            MobileAds.initialize(this@MyApplication.baseContext) { initializationStatus: InitializationStatus ->
                // Runs only after the SDK finishes initializing.
                appOpenManager.fetchAd()
            }
            return null
        }
    }
}
