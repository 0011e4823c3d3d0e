// Stand-in for the channel SDK's listener for init, login, logout, pay and account switch results.
package com.cydator.sdk;

public interface SuperSYInitListener {

    void onInitResult(int code, String msg);

    void onLoginResult(int code, String userId, String userName);

    void onLogout();

    void onPayResult(int code, String msg);

    void onSwitchAccount(String userId, String userName);
}
