// Stand-in for the channel SDK (sign-in and billing service), which is not rebuilt here. It answers
// the activity's calls through its listener and keeps what it was handed:
// - login signs in the account given with setAccount (in place of the SDK's login screen): code 4,
//   or code 5 when none is given; logout ends that account;
// - switchAccount stands in for an account switch made in the SDK's own menu;
// - pay answers unpaid (code 11) unless a test sets another result with setPayResult;
// - submitExtraData and pay keep a copy of what they received (getSubmitted, getLastPay);
// - init starts a fresh session: it forgets the account, the records and any set pay result.
package com.cydator.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.cydator.sdk.log.Log;

import java.util.ArrayList;
import java.util.List;

public class SuperSYSDK {

    private static final String TAG = "SuperSYSDK";
    private static final SuperSYSDK instance = new SuperSYSDK();

    private SuperSYInitListener listener;
    private String userId;
    private String userName;
    private int payResult;
    private PayParams lastPay;
    private final List<UserExtraData> submitted = new ArrayList<>();

    public static SuperSYSDK getInstance() {
        return instance;
    }

    public void init(Activity activity, SuperSYInitListener listener) {
        this.listener = listener;
        userId = null;
        userName = null;
        payResult = 11;
        lastPay = null;
        submitted.clear();
        listener.onInitResult(1, "init success");
    }

    /** The account that the SDK's login screen signs in on the next login. */
    public void setAccount(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public void login(Activity activity) {
        if (userId == null) {
            listener.onLoginResult(5, null, null);
        } else {
            listener.onLoginResult(4, userId, userName);
        }
    }

    /** An account switch made in the SDK's own menu. */
    public void switchAccount(String userId, String userName) {
        setAccount(userId, userName);
        listener.onSwitchAccount(userId, userName);
    }

    public void logout() {
        setAccount(null, null);
        listener.onLogout();
    }

    /** For tests only: the result code that the next payments answer. */
    public void setPayResult(int code) {
        payResult = code;
    }

    public void pay(Activity activity, PayParams params) {
        lastPay = params;
        Log.d(TAG, "pay " + params);
        listener.onPayResult(payResult, payResult == 10 ? "paid" : "unpaid");
    }

    public PayParams getLastPay() {
        return lastPay;
    }

    public void submitExtraData(UserExtraData data) {
        submitted.add(data.clone());
        Log.d(TAG, "submitExtraData " + data);
    }

    public List<UserExtraData> getSubmitted() {
        return submitted;
    }

    public void exitSDK(SuperSYExitListener exitListener) {
        exitListener.onGameExit();
    }

    public void onBackPressed() { Log.d(TAG, "onBackPressed"); }
    public void onConfigurationChanged(Configuration newConfig) { Log.d(TAG, "onConfigurationChanged"); }
    public void onDestroy() { Log.d(TAG, "onDestroy"); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { Log.d(TAG, "onActivityResult"); }
    public void onNewIntent(Intent intent) { Log.d(TAG, "onNewIntent"); }
    public void onPause() { Log.d(TAG, "onPause"); }
    public void onRestart() { Log.d(TAG, "onRestart"); }
    public void onResume() { Log.d(TAG, "onResume"); }
    public void onStart() { Log.d(TAG, "onStart"); }
    public void onStop() { Log.d(TAG, "onStop"); }
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionResult");
    }
}
