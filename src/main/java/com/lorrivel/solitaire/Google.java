/*
 * Connects the Lua game scripts to the GooglePay billing wrapper through static methods. Lua
 * registers a function handle with achive. That handle is kept in luaHandler and read by a
 * listener installed on GooglePay, which queues purchase, command and ready events onto the
 * Cocos2d-x GL thread and passes each to that Lua function as one string. The other methods pass
 * calls on to GooglePay, and getOwnProducts returns owned product ids as a JSON array string.
 */
package com.lorrivel.solitaire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.framework.pay.GooglePay;
import com.framework.pay.OnPayListener;
import com.framework.pay.TPPurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;

public class Google {

    /**
     * Starts at -1, meaning no Lua function is registered; the listener forwards only while this
     * is above zero, so events arriving before achive is called are dropped.
     */
    public static int luaHandler = -1;

    //回调
    public static void achive(final int listener){
        // Replaces any earlier handle, and the listener reads the field each time it fires, so the
        // latest handle receives every later event.
        luaHandler = listener;
        GooglePay.setPayListener(new OnPayListener() {

            // Failure and cancel only print to standard output; Lua is not told about them.
            @Override
            public void d(final String errorStr) {
                System.out.print("onPayFailed=====>>>> "+errorStr+"\n");
            }

            @Override
            public void c() {
                System.out.print("onPayCancel=====>>>> "+"\n");
            }

            @Override
            public void e(final String contentlist) {
                if(luaHandler >0){
                    // Queued so the Lua call runs on the GL thread rather than on whichever thread
                    // delivered the billing callback.
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaHandler, contentlist);
                        }
                    });
                }
            }

            @Override
            public void f(ArrayList list) {

            }

            // Only cmd is forwarded to Lua; data is not passed on, and any exception while
            // queueing is swallowed.
            @Override
            public void g(final String cmd, final String data) {
                try {
                    if(luaHandler >0){
                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaHandler, cmd);
                            }
                        });
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void h(final String onReady) {
                if(luaHandler >0){
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaHandler, onReady);
                        }
                    });
                }
            }
        });
    }

    public static void come(String sku){
        GooglePay.consumePurchase(sku);
    }

    public static String getOwnProducts(){
        ArrayList<String> skus = new ArrayList<>();
        GooglePay.getOwnedProducts(new TPPurchasesResponseListener() {
            @Override
            public void a(List purchaseList, String error) {
                // Purchases with an empty product list are skipped and the rest add all their ids,
                // so purchases of "a" and "b" serialize as ["a","b"].
                for (Purchase purchase : (List<Purchase>) purchaseList) {
                    if (purchase.getProducts().size() != 0)
                        skus.addAll(purchase.getProducts());
                }
            }


        });
        return new JSONArray(skus).toString();
    }

    //初始化支付
    public static void initPaySDK(Context context){
        // The context must be an Activity, or this cast throws ClassCastException.
        GooglePay.initPaySDK((Activity) context);
    }

    //支付
    public static void play(String sceneId,String itemId) throws JSONException {
        GooglePay.payForProductWithId(sceneId,itemId);
    }

    public static String supportCharge(){
        // Returns a constant string, not a boolean.
        return "true";
    }

    public static void useCNServer(){
        GooglePay.useCnServer();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data){

    }

}
