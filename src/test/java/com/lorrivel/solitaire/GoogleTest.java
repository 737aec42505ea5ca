/*
 * Robolectric tests that call Google's static entry points against the GooglePay stub and compare
 * everything printed as one text. The Lua bridge stub's lines and the failure and cancel lines
 * expected from Google share that captured stream. GooglePay keeps its state in statics, so setUp
 * and putBack bracket each test.
 */
package com.lorrivel.solitaire;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.framework.pay.GooglePay;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleTest {
    private static final String FAILED = "onPayFailed=====>>>> ";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;

    @Before
    public void setUp() {
        System.setOut(new PrintStream(out, true));
        // Registers Lua handle 1 first: the stub's pay and consume calls report through
        // GooglePay.listener, which these tests expect achive to have set.
        Google.achive(1);
    }

    @After
    public void putBack() {
        System.setOut(console);
        // Restores the stub's starting values, since statics outlive a single test.
        GooglePay.activity = null;
        GooglePay.server = "global";
        GooglePay.owned.clear();
    }

    private String pay() throws Exception {
        Google.play("scene", "gold");
        return out.toString();
    }

    @Test
    public void achive() {
        Google.achive(7);
        GooglePay.listener.e("paid");
        GooglePay.listener.g("cmd", "data");
        GooglePay.listener.h("ready");
        GooglePay.listener.d("declined");
        GooglePay.listener.c();
        Google.achive(0);
        GooglePay.listener.e("dropped");
        // Expects e, g and h to reach handle 7 (g passes only cmd), d and c to print locally, and
        // nothing to be forwarded once the handle is 0.
        assertEquals("Lua function 7 <- paid\nLua function 7 <- cmd\nLua function 7 <- ready\n"
                + FAILED + "declined\nonPayCancel=====>>>> \n", out.toString());
    }

    @Test(expected = ClassCastException.class)
    public void initPaySDK() throws Exception {
        assertEquals(FAILED + "not started\n", pay());
        // An Application is not an Activity, so the test expects this hand-off to throw
        // ClassCastException.
        Google.initPaySDK(RuntimeEnvironment.getApplication());
    }

    @Test
    public void playThenUseCNServer() throws Exception {
        Google.initPaySDK(Robolectric.buildActivity(Activity.class).get());
        assertEquals(FAILED + "unpaid: gold on the global server\n", pay());
        // Cleared so the next assertion sees only the CN line.
        out.reset();
        Google.useCNServer();
        assertEquals(FAILED + "unpaid: gold on the CN server\n", pay());
    }

    @Test
    public void come() {
        GooglePay.owned.add(new Purchase("gold"));
        Google.come("gold");
        // The first call removes the purchase holding gold; the second finds none, so exactly one
        // failure line is printed.
        Google.come("gold");
        assertEquals(FAILED + "not owned: gold\n", out.toString());
    }

    @Test
    public void getOwnProducts() {
        assertEquals("[]", Google.getOwnProducts());
        GooglePay.owned.add(new Purchase("gold", "gems"));
        GooglePay.owned.add(new Purchase());
        // A purchase with no ids adds nothing; ids come out in list order as a JSON array.
        assertEquals("[\"gold\",\"gems\"]", Google.getOwnProducts());
    }
}
