/*
 * Shows a premium screen for one subscription product and runs the Google Play Billing purchase
 * for it. onCreate gets a billing client from BillingClientSetup, with this activity as the
 * purchase listener, and connects it. Once connected, it shows the product's formatted price and
 * checks existing subscription purchases. Tapping buy queries the product details again and
 * launches the billing flow. Play reports the outcome to onPurchasesUpdated, which saves an
 * upgrade time and acknowledges new purchases before opening the home screen.
 */
package com.evvoria.scaner.activity.premium

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.home.HomeActivity2

/**
 * Because the activity is the PurchasesUpdatedListener given to BillingClientSetup, every result
 * of launchBillingFlow arrives back here in onPurchasesUpdated.
 */
class PremiumActivity : AppCompatActivity(), PurchasesUpdatedListener {
    private lateinit var mBillingClient: BillingClient
    private lateinit var queryProductDetailsParams: QueryProductDetailsParams
    /**
     * One product id serves the price query, the buy button and the matching of returned details
     * by productId.
     */
    private val SUB1 = "premium_pdf_extra"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        // initData must run before handleEvents because the buy listener reads mBillingClient, a
        // lateinit field assigned only in setupBillingClient.
        initData()
        initView()
        handleEvents()
    }

    private fun initView() {
        val translate = AnimationUtils.loadAnimation(
            this, R.anim.translate
        )
        findViewById<TextView>(R.id.btnBuyNow).startAnimation(translate)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Cancelled, failed or empty results store nothing and acknowledge nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Current time in seconds plus one week
            val timeUpgrade = System.currentTimeMillis() / 1000 + 604800L
            // The upgrade time is saved before acknowledgement, so it is written whether or not
            // the later acknowledge call succeeds.
            BillingClientSetup.updateTimeUpgrade(this, timeUpgrade)
            handlePurchase(purchases)
        }
    }
    private fun initData() {
        setupBillingClient()
    }

    private fun setPrice(price: String) {
        findViewById<TextView>(R.id.tvPrice).text = price
        findViewById<TextView>(R.id.btnBuyNow).text = getString(R.string.txt_buy_now)
    }

    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.btnBuyNow).setOnClickListener {
            launchBillingSub(SUB1)
        }
    }

    private fun setupBillingClient(){
        mBillingClient = BillingClientSetup.getInstance(this, this)

        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Both follow-up queries start only after a successful connection, and they run
                // independently of each other.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    runOnUiThread {
                        getPriceProduct()
                    }

                    // Only subscription-type purchases are fetched, and a non-empty result goes to
                    // handleAlreadyPurchase.
                    mBillingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                    ) { _, list ->
                        Log.d("6666666", "${list.size}")
                        if (list.isNotEmpty())
                            handleAlreadyPurchase(list)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun getPriceProduct() {
        // The params are kept in a field so that launchBillingSub can reuse the same query. The
        // field must be assigned here before a buy tap reads it.
        queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(SUB1)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                ).build()

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            Log.d("5555555555", "ggggggggggggg  ${productDetailsList.size}" )
            // The details callback may arrive off the main thread, so view updates are posted to
            // the UI thread.
            runOnUiThread {
                for (product in productDetailsList) {
                    when (product.productId) {
                        SUB1 -> {
                            Log.d("555555555", "${product.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList[0]?.formattedPrice}")
                            // The price comes from the first offer's first pricing phase. If
                            // subscriptionOfferDetails is null, the safe-call chain yields null
                            // and the !! throws.
                            findViewById<TextView>(R.id.tvPrice).text =
                                product.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList[0]?.formattedPrice
                        }


                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun handleAlreadyPurchase(list: MutableList<Purchase>?) {
        // The consume result is checked, but no branch acts on it.
        val consumeResponseListener =
            ConsumeResponseListener { responseCode, message ->
                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK
                ) {
                }
            }
        list?.forEach {
            // indexOf gives -1 when SUB1 is absent and 0 when it comes first. A purchase with
            // products [other, premium_pdf_extra] gives 1 and is consumed, while
            // [premium_pdf_extra] gives 0 and is skipped.
            if (it.products.indexOf(SUB1) > 0) {
                val consumeParams =
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(it.purchaseToken)
                        .build()
                mBillingClient.consumeAsync(
                    consumeParams,
                    consumeResponseListener
                )
            }
        }
    }

    private fun launchBillingSub(productId: String) {
        // If the client is not ready, the tap does nothing.
        if (mBillingClient.isReady) {
            // Product details are fetched again instead of cached, and every detail whose id
            // matches is handed to handleBilling.
            mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { responseBillingResult, productDetailsList ->
                if (responseBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (product in productDetailsList) {
                        if (product.productId == productId) {
                            handleBilling(product, productDetailsList.indexOf(product))
                        }
                    }
                }
            }
        }
    }

    /**
     * The offer token is taken from the first subscription offer, and the flow is built with that
     * single product.
     */
    private fun handleBilling(productDetails: ProductDetails, itemSelect: Int = 0) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails?.get(0)?.offerToken.toString())
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // The purchase outcome is delivered later to onPurchasesUpdated, not through this call's
        // return value.
        mBillingClient.launchBillingFlow(
            this,
            billingFlowParams
        )
    }

    private fun handlePurchase(purchases: List<Purchase>?) {

        purchases?.forEach { purchase ->
            when (purchase.purchaseState) {
                // Pending or other states fall through with no action. Purchased items that are
                // already acknowledged are also left alone, so they do not trigger navigation.
                Purchase.PurchaseState.PURCHASED -> {
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        // The acknowledgement runs once per unacknowledged purchase. Each
                        // successful acknowledgement opens HomeActivity2 and finishes this screen.
                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                startActivity(Intent(this, HomeActivity2::class.java))
                                finish()
                            }

                        }
                    }


                }

            }
        }
    }
}
