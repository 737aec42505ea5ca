/*
 * Runs each Google entry point once, in a game's order: hand over the activity, pick the server,
 * register Lua handle 1, query, pay, then consume. Nothing is asserted; results and stub messages
 * are only printed.
 */
package com.lorrivel.solitaire;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The game's part: its activity, then the Lua calls.
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void run() throws Exception {
        Google.initPaySDK(Robolectric.buildActivity(Activity.class).get());
        Google.useCNServer();
        Google.achive(1);
        System.out.println("supportCharge: " + Google.supportCharge());
        System.out.println("getOwnProducts: " + Google.getOwnProducts());
        Google.play("shop", "gold");
        Google.come("gold");
    }
}
