/*
 * Drives the Home drawer and the premium screen with taps through Device, then checks the upgrade
 * gate kept by BillingClientSetup. Both tests start on HomeActivity2, reached by launchAgain. The
 * drawer test goes from the menu into PremiumActivity and back. It then reads the intents gathered
 * in d.external from the three link buttons, and the toast from the feedback button. The gate test
 * calls the purchase callback directly, then writes expiry times to see when isUpgraded changes.
 */
package com.evvoria.scaner.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.home.HomeActivity2;
import com.evvoria.scaner.activity.premium.BillingClientSetup;
import com.evvoria.scaner.activity.premium.PremiumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J13: the Home drawer; the premium gate. */
@RunWith(RobolectricTestRunner.class)
public class DrawerPremiumTest {
    private Device d;

    @Before
    public void laterStart() {
        d = new Device();
        assertTrue(d.launchAgain() instanceof HomeActivity2);
    }

    @Test
    public void j13DrawerItemsDoTheirJobs() throws Exception {
        d.click("btnMenu");
        // click returns an Activity, which the instanceof checks use to tell which screen the tap
        // brought up.
        assertTrue(d.click("btnPremium") instanceof PremiumActivity);
        // No store on this phone: no price arrives, and Buy now upgrades nothing.
        assertEquals("", ((TextView) d.find("tvPrice")).getText().toString());
        assertTrue(d.click("btnBuyNow") instanceof PremiumActivity);
        assertFalse(BillingClientSetup.isUpgraded(d.app));
        assertTrue(d.click("btnClose") instanceof HomeActivity2);

        for (String link : new String[]{"btnTipsReading", "btnCommonIssues", "btnPolicy2"}) d.click(link);
        List<String> opened = new ArrayList<>();
        for (Intent i : d.external) {
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            opened.add(i.getDataString());
        }
        // List equality goes position by position, so the three addresses must come out in the
        // order the buttons were tapped.
        assertEquals(List.of(d.app.getString(R.string.link_tip_reading), d.app.getString(R.string.link_common_issues),
                d.app.getString(R.string.link_privacy_policy)), opened);

        // The phone has no mail app (Device): the system's chooser is there, nothing takes mail.
        d.click("btnFeedbackUs");
        assertEquals(d.app.getString(R.string.txt_no_mail_found), Device.lastToast());
    }

    @Test
    public void premiumGate() {
        PremiumActivity premium = (PremiumActivity) d.start(new Intent(d.app, PremiumActivity.class));
        // Both results come with a null purchase list: neither a cancel nor an OK with nothing
        // bought may mark the user upgraded.
        premium.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null);
        premium.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), null);
        assertFalse(BillingClientSetup.isUpgraded(d.app));
        // Upgrade times are in seconds, so the milliseconds are divided by 1000 before they are
        // passed to updateTimeUpgrade.
        long now = System.currentTimeMillis() / 1000;
        BillingClientSetup.updateTimeUpgrade(d.app, now - 1); // an upgrade that ran out
        assertFalse(BillingClientSetup.isUpgraded(d.app));
        // One hour ahead: isUpgraded holds while the stored time is later than now, and failed for
        // now - 1 just above.
        BillingClientSetup.updateTimeUpgrade(d.app, now + 3600);
        assertTrue(BillingClientSetup.isUpgraded(d.app));
    }
}
