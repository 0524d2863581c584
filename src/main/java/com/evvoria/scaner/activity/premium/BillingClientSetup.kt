package com.evvoria.scaner.activity.premium

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.evvoria.scaner.utils.Constants

/**
 * Builds the Play Billing client and keeps the premium state. A purchase stores the time, in
 * seconds, until which the user counts as upgraded (PremiumActivity.onPurchasesUpdated); nothing
 * else writes it, so a fresh install is not upgraded.
 */
object BillingClientSetup {
    private const val KEY_TIME_UPGRADE = "key_time_upgrade"

    /**
     * A new client for each caller, so purchase updates reach the listener that asked for them.
     * The caller starts the connection.
     */
    @JvmStatic
    fun getInstance(context: Context, listener: PurchasesUpdatedListener): BillingClient {
        return BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
    }

    /**
     * Stores the expiry of the upgrade, in seconds since the epoch.
     */
    @JvmStatic
    fun updateTimeUpgrade(context: Context, timeUpgrade: Long) {
        context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_TIME_UPGRADE, timeUpgrade)
            .apply()
    }

    /**
     * Upgraded while the stored expiry lies in the future.
     */
    @JvmStatic
    fun isUpgraded(context: Context): Boolean {
        val timeUpgrade = context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE)
            .getLong(KEY_TIME_UPGRADE, 0L)
        return System.currentTimeMillis() / 1000 < timeUpgrade
    }
}
