/*
 * Robolectric tests that launch BTMainActivity before each test and drive it the way Unity and the
 * channel SDK would. Each test then checks one or more outputs: the messages sent to Unity (read
 * back from the log under tag "Unity"), what SuperSYSDK recorded (role reports and the last
 * order), and toasts or dialogs. SuperSYSDK is a single instance shared by every test. The tests
 * expect the activity to initialise it during setup, and init forgets the account, the reports and
 * any set pay result, so each test starts with no account, no reports and pay answering code 11.
 */
package com.cydator.sdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;

import com.cydator.sdk.PayParams;
import com.cydator.sdk.SuperSYSDK;
import com.cydator.sdk.UserExtraData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BTMainActivityTest {

    /**
     * This role JSON carries zone, ID and server name but no playerLevel; the tests expect the
     * role entered through it to report level "0".
     */
    private static final String LOGIN_ROLE = "{\"playerName\":\"Hero\",\"playerZone\":7,\"playerID\":\"r1\",\"serverName\":\"S7\"}";

    private ActivityController<BTMainActivity> controller;
    private BTMainActivity activity;
    /**
     * This is the instance the activity talks to, so reading it shows what the activity handed to
     * the SDK.
     */
    private final SuperSYSDK sdk = SuperSYSDK.getInstance();

    @Before
    public void launch() {
        // setup() drives the activity to a resumed, visible state, which is where the tests expect
        // the SDK to be initialised and its records cleared.
        controller = Robolectric.buildActivity(BTMainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Collects the messages logged under a tag in the current test; Robolectric resets ShadowLog
     * between tests, so lines from earlier tests don't appear.
     */
    private static List<String> log(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    /**
     * UnityPlayer.UnitySendMessage logs each message as "object.method: argument" under this tag,
     * so this list holds every message sent to Unity, in order.
     */
    private static List<String> unity() {
        return log("Unity");
    }

    /**
     * Returns the newest report. SuperSYSDK stores a clone of each one, so later changes the
     * activity makes to its own object don't show here. On an empty list, get(-1) throws.
     */
    private UserExtraData lastSubmitted() {
        return sdk.getSubmitted().get(sdk.getSubmitted().size() - 1);
    }

    /**
     * Every argument is fixed except the ID, name, area name and level; the tests expect this
     * fixed set to produce moneyNum 50 and partyName "无".
     */
    private void roleCallback(int roleID, String roleName, String areaName, int level) {
        activity.getGameRolecallback(roleID, roleName, 100, "1", 7, areaName, level, 0, 50, 2,
                300, 0, 0, 9, "", 0, "m", "p", 3, "mage", 1, 0);
    }

    /**
     * Pays with callback "cb", server "2" and product "gem", varying only the price; the third
     * argument "A" appears in the extension and the order ID.
     */
    private void pay(String price) {
        activity.Pay("cb", "desc", "A", "Gems", "2", "gem", price);
    }

    @Test
    public void startSetsPortraitAndInitsTheSdk() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(log("SuperSYSDK").contains("初始化成功"));
    }

    @Test
    public void loginTellsUnityAndSubmitsTheUserAsRole() {
        sdk.setAccount("u1", "Ann");
        // SuperSYSDK answers code 4 with the account set above; the test expects Unity to get
        // "id|name" and the user to be reported as entering (type 3), with the user ID as role ID.
        activity.Login("");
        assertEquals(List.of("SingleMono.OnSDKLoginCallBack: u1|Ann"), unity());
        assertEquals(3, lastSubmitted().getDataType());
        assertEquals("u1", lastSubmitted().getRoleID());
    }

    @Test
    public void failedLoginOnlyToasts() {
        // No account was set, so SuperSYSDK answers code 5, and the test expects a toast with no
        // Unity message and no report.
        activity.Login("");
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(unity().isEmpty());
        assertTrue(sdk.getSubmitted().isEmpty());
    }

    @Test
    public void accountSwitchedInTheSdkIsReportedAsLogin() {
        // switchAccount calls onSwitchAccount directly, without a login, and the test expects it
        // to be handled exactly like a successful login.
        sdk.switchAccount("u2", "Bob");
        assertEquals(List.of("SingleMono.OnSDKLoginCallBack: u2|Bob"), unity());
        assertEquals(3, lastSubmitted().getDataType());
        assertEquals("u2", lastSubmitted().getRoleID());
    }

    @Test
    public void everyLogoutPathTellsUnity() {
        activity.Logout();
        activity.switchUser();
        activity.PostEvent("switchUser", "");
        activity.PostEvent("onLogout", "");
        // Logout, switchUser and the two events each send one logout message with an empty
        // argument, four in all.
        assertEquals(4, unity().size());
        for (String message : unity()) {
            assertEquals("SingleMono.OnSDKLoginOut: ", message);
        }
    }

    @Test
    public void payBuildsTheOrderFromArgumentsAndRole() {
        activity.PostEvent("onLoginRole", LOGIN_ROLE);
        // Level 12 set here replaces the level the login role left (0, as the role tests show),
        // and the order then carries 12.
        activity.SendLevelUpEvent(12);
        // The test expects 9.999 to come out as price 10.0, while 6 below stays 6.0.
        pay("9.999");
        PayParams order = sdk.getLastPay();
        // The extension has five fields separated by "|": a leading part the test does not fix,
        // then server "2", the third pay argument "A", platform ID 73 (the fallback, since no
        // meta-data is set) and callback "cb". The order ID is the same five fields joined with no
        // separator, giving ext[0] + "2A73cb".
        String[] ext = order.getExtension().split("\\|");
        assertEquals(5, ext.length);
        assertEquals(List.of("2", "A", "73", "cb"), List.of(ext[1], ext[2], ext[3], ext[4]));
        assertEquals(ext[0] + "2A73cb", order.getOrderID());
        assertEquals(10.0f, order.getPrice(), 0f);
        assertEquals("r1", order.getRoleId());
        assertEquals(12, order.getRoleLevel());
        assertEquals("gem", order.getProductId());
        assertEquals("2", order.getServerId());
        // No pay result was set, so SuperSYSDK answers 11 and the toast reports failure.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        pay("6");
        assertEquals(6.0f, sdk.getLastPay().getPrice(), 0f);
    }

    @Test
    public void payToastsEachResultCode() {
        // Gives pay a numeric level to parse before any order is built.
        activity.SendLevelUpEvent(1);
        // Each pair maps a result code to its expected toast: 10 gives success, 33 gives cancel
        // and 34 gives unknown error, while the default 11 gives failure (see the order test).
        String[][] toasts = {{"10", "支付成功"}, {"33", "支付取消"}, {"34", "未知错误"}};
        for (String[] toast : toasts) {
            sdk.setPayResult(Integer.parseInt(toast[0]));
            pay("1");
            assertEquals(toast[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void payWithANonNumericLevelThrowsBeforeTheSdk() {
        // Stores level "ten". Pay parses the level as an int, so the NumberFormatException is
        // thrown before SuperSYSDK.pay is reached, and lastPay stays null.
        activity.PostEvent("onCreateLevelRole", "{\"playerName\":\"Hero\",\"playerID\":\"r1\",\"playerLevel\":\"ten\",\"playerZone\":7,\"serverName\":\"S7\"}");
        assertThrows(NumberFormatException.class, () -> pay("1"));
        assertNull(sdk.getLastPay());
    }

    @Test
    public void exitShowsTheDialogAndStayLeavesTheGameRunning() {
        activity.Exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出确认", shadowOf(dialog).getTitle().toString());
        assertEquals("一会再玩", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // Here the positive button is the one that keeps playing. idle() runs the main looper so
        // the dismissal posted by the click takes effect before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void roleEventsSubmitTheirTypes() {
        // Submits type 4 with every field taken from the JSON; the level stays a string in the
        // report.
        activity.PostEvent("onCreateLevelRole", "{\"playerName\":\"Hero\",\"playerID\":\"r1\",\"playerLevel\":\"5\",\"playerZone\":7,\"serverName\":\"S7\"}");
        UserExtraData levelled = lastSubmitted();
        assertEquals(4, levelled.getDataType());
        assertEquals("Hero", levelled.getRoleName());
        assertEquals("5", levelled.getRoleLevel());
        assertEquals(7, levelled.getServerID());

        // An empty object still submits type 2 and reuses the level kept from the previous event,
        // so the activity holds role fields between events.
        activity.PostEvent("onCreateRole", "{}");
        assertEquals(2, lastSubmitted().getDataType());
        assertEquals("5", lastSubmitted().getRoleLevel());

        // Entering takes the ID and server name from the JSON but resets the level to "0" and the
        // money to 0.
        activity.PostEvent("onLoginRole", LOGIN_ROLE);
        UserExtraData entered = lastSubmitted();
        assertEquals(3, entered.getDataType());
        assertEquals("r1", entered.getRoleID());
        assertEquals("S7", entered.getServerName());
        assertEquals("0", entered.getRoleLevel());
        assertEquals(0, entered.getMoneyNum());
        assertEquals(3, sdk.getSubmitted().size());
    }

    @Test
    public void roleEventsWithBadJsonOrAMissingKeySubmitNothing() {
        // Unparsable JSON and events with missing keys are each dropped without submitting
        // anything.
        activity.PostEvent("onCreateRole", "not json");
        activity.PostEvent("onCreateLevelRole", "{\"playerName\":\"Hero\"}");
        activity.PostEvent("onLoginRole", "{\"playerName\":\"Hero\",\"playerZone\":7,\"playerID\":\"r1\"}");
        assertTrue(sdk.getSubmitted().isEmpty());
    }

    @Test
    public void userCenterQueryAnswersZero() {
        activity.PostEvent("getUserCenter", "");
        assertEquals(List.of("SingleMono.OnUserCenterResult: 0"), unity());
    }

    @Test
    public void roleCallbackSubmitsBySavedStateThenClearsIt() {
        // In this order, the saved states map to types 2 to 5.
        String[] states = {"CreateRole", "RoleEnterServer", "RoleLevelUp", "RoleExitServer"};
        for (int i = 0; i < states.length; i++) {
            activity.setSubmitRoleType(states[i]);
            roleCallback(5, "Hero", "S7", 9);
            assertEquals(i + 2, lastSubmitted().getDataType());
        }
        UserExtraData role = lastSubmitted();
        assertEquals("5", role.getRoleID());
        assertEquals("9", role.getRoleLevel());
        assertEquals("无", role.getPartyName());
        assertEquals(50, role.getMoneyNum());

        // The previous callback cleared the state, so this one submits nothing. Its role ID 6 is
        // still kept and used by the next pay, whose level comes from SendLevelUpEvent(1).
        roleCallback(6, "Hero", "S7", 10);
        assertEquals(4, sdk.getSubmitted().size());
        activity.SendLevelUpEvent(1);
        pay("1");
        assertEquals("6", sdk.getLastPay().getRoleId());
        assertEquals(1, sdk.getLastPay().getRoleLevel());
    }

    @Test
    public void roleCallbackKeepsOldValuesAndDropsUnknownStates() {
        activity.setSubmitRoleType("CreateRole");
        // A null role name submits nothing and keeps the saved state, so the next call still
        // submits.
        roleCallback(5, null, "S7", 9);
        assertTrue(sdk.getSubmitted().isEmpty());

        roleCallback(5, "Hero", "S7", 9);
        assertEquals(1, sdk.getSubmitted().size());

        activity.setSubmitRoleType("RoleLevelUp");
        // A zero ID and empty names leave the earlier ID, name and server in place, while the
        // level is updated.
        roleCallback(0, "", "", 10);
        UserExtraData kept = lastSubmitted();
        assertEquals("5", kept.getRoleID());
        assertEquals("Hero", kept.getRoleName());
        assertEquals("S7", kept.getServerName());
        assertEquals("10", kept.getRoleLevel());

        // An unknown state submits nothing but still stores level 11, which the next onCreateRole
        // reports. The call at level 12 submits nothing either, leaving three reports: create,
        // level up and the event.
        activity.setSubmitRoleType("Dance");
        roleCallback(5, "Hero", "S7", 11);
        activity.PostEvent("onCreateRole", "{}");
        assertEquals("11", lastSubmitted().getRoleLevel());
        roleCallback(5, "Hero", "S7", 12);
        assertEquals(3, sdk.getSubmitted().size());
    }

    @Test
    public void platformIdAndChannelFallBackFromPlaceholders() {
        // With no meta-data, both answers are fixed fallback values: platform 73 and a fixed
        // channel string.
        activity.GetPlatformId();
        activity.GetIpChannel();
        assertEquals(List.of("SingleMono.OnPlatformIdResult: 73",
                "SingleMono.OnIpChannelResult: 9A-20-29-E6-B8-A1-AE-78-44-61-89-F4-CE-62-4B-20-C1-F9-2A-4B-C0-1F-2D-C4-E2-C4-B4-04-70-03-9A-7D"),
                unity());
    }

    @Test
    public void platformIdAndChannelPassRealValuesOn() {
        // Writes into the package's meta-data after launch; the test expects both values to be
        // read at the time each method is called.
        Bundle metaData = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        metaData.putInt("MOBILEFISH_PLATFORM", 88);
        metaData.putString("MOBILEFISH_CHANNEL", "ch-01");
        activity.GetPlatformId();
        activity.GetIpChannel();
        assertEquals(List.of("SingleMono.OnPlatformIdResult: 88", "SingleMono.OnIpChannelResult: ch-01"), unity());
    }

    @Test
    public void userCentreAsksToLogInFirst() {
        activity.showUCenter();
        assertEquals("Please execute this operation after logging in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecycleAndBackReachTheSdk() {
        // The controller drives each lifecycle callback once and the rest are called directly, so
        // every callback forwarded to SuperSYSDK logs its name under the SDK's tag.
        controller.pause().stop().restart().start().resume().newIntent(new Intent())
                .configurationChange(new Configuration(activity.getResources().getConfiguration()));
        activity.onActivityResult(1, 0, null);
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back finished the activity but left it resumed, so pausing and stopping first keeps
        // destroy in the order the lifecycle needs.
        controller.pause().stop().destroy();
        assertTrue(log("SuperSYSDK").containsAll(List.of("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onConfigurationChanged", "onActivityResult", "onRequestPermissionResult", "onBackPressed", "onDestroy")));
    }
}
