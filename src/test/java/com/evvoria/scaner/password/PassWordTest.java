/*
 * Robolectric tests of the PassWord keypad in its three modes, chosen by the styleScreen extra:
 * newPass asks for a code twice and stores it, login checks it and reports to the caller,
 * changePass removes it. The tests read and seed the stored code through SharePrefDB under the key
 * HavePass.
 */
package com.evvoria.scaner.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.password.PassWord;
import com.evvoria.scaner.database.SharePrefDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PassWordTest {
    private final Device device = new Device();
    private final SharePrefDB prefs = new SharePrefDB(device.app);

    private Activity open(String styleScreen) {
        return device.start(new Intent(device.app, PassWord.class).putExtra("styleScreen", styleScreen));
    }

    /**
     * Enters the code one key at a time through the buttons whose ids are "bnt" followed by the
     * digit; four digits make one entry.
     */
    private void type(String code) {
        for (char digit : code.toCharArray()) device.click("bnt" + digit);
    }

    /** J25: a new 4-digit code is asked twice, then stored, and the screen closes. */
    @Test
    public void newCodeIsConfirmedAndStored() {
        open("newPass");
        // The confirm prompt stays invisible until the first four digits are in.
        assertEquals(View.INVISIBLE, device.find("tvConfirm").getVisibility());
        type("2580");
        assertEquals(View.VISIBLE, device.find("tvConfirm").getVisibility());
        type("2580");
        assertEquals("Password generated successfully", Device.lastToast());
        assertEquals("2580", prefs.getValueString("HavePass"));
        assertNull(device.top());
    }

    /** A wrong code shakes the dots and clears them; login with the right one closes; changePass removes it. */
    @Test
    public void wrongCodesShakeRightOnesLogInOrRemove() {
        open("newPass");
        type("1234");
        // A confirmation that differs from the first entry shakes the lock view and stores
        // nothing, so HavePass reads empty.
        type("4321");
        assertNotNull(device.find("lock_view").getAnimation());
        assertEquals("", prefs.getValueString("HavePass"));
        device.back();

        // Seeding the code directly lets login be checked without the create flow.
        prefs.setValueString("HavePass", "1234");
        Activity closed = open("login");
        device.click("btnClose"); // no code: the caller learns the lock was not passed
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
        Activity login = open("login");
        assertFalse(device.texts().contains(device.app.getString(R.string.create_new_password))); // the title fits all three screens
        type("1111");
        assertNotNull(device.find("lock_view").getAnimation());
        // After a wrong code the screen stays open for another try.
        assertFalse(device.top().isFinishing());
        type("1234");
        assertNull(device.top());
        // The right code finishes the screen with RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        open("changePass");
        type("1234");
        // After removal HavePass holds "0".
        assertEquals("0", prefs.getValueString("HavePass"));
        assertTrue(Device.lastToast().contains("removed"));
        assertNull(device.top());
    }
}
