/*
 * Plays a Lottie animation and, when it starts, asks the shared app-open ad manager to show an ad.
 * The activity first registers itself as that manager's listener, so dismissing the ad closes this
 * screen.
 */
package com.evvoria.scaner.activity.welcomeback

import android.animation.Animator
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.evvoria.scaner.R
import com.evvoria.scaner.ads.AppOpenManager
import com.evvoria.scaner.ads.MyApplication

class WelcomeBackActivityKotlin : AppCompatActivity() , AppOpenManager.OpenAdsListener{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_back_kotlin)
        // Registering before the animation listener is attached ensures the manager already knows
        // this activity when it calls dismissAds.
        MyApplication.appOpenManager.setOpenAdsListener(this)
        val lottieView = findViewById<LottieAnimationView>(R.id.lottieView)
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The ad request is tied to animation start; the other three callbacks do nothing.
                MyApplication.appOpenManager.showAdIfAvailable()
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    /**
     * Called back by the ad manager; it finishes this activity.
     */
    override fun dismissAds() {
        finish()
    }
}
