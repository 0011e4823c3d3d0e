/*
 * Bridges a Unity game and the SuperSYSDK singleton inside the Android activity. Unity calls the
 * public methods (Login, Pay, Exit, PostEvent, getGameRolecallback and the rest), and these
 * forward to the SDK. The listener registered in initSDK reports login, logout and account
 * switches back to Unity through UnitySendMessage to the "SingleMono" object, and it shows payment
 * results as toasts. One shared UserExtraData, roleData, is filled by role events and
 * getGameRolecallback, and Pay and the login callbacks read or resubmit it. setSubmitRoleType must
 * run before getGameRolecallback for that callback to submit anything, and the lifecycle overrides
 * other than onCreate call the SDK before calling super.
 */
package com.cydator.sdk.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.mobilefish.hdxx.MainActivity;
import com.cydator.sdk.PayParams;
import com.cydator.sdk.SuperSYExitListener;
import com.cydator.sdk.SuperSYInitListener;
import com.cydator.sdk.SuperSYSDK;
import com.cydator.sdk.UserExtraData;
import com.cydator.sdk.log.Log;
import com.unity3d.player.UnityPlayer;

import java.math.BigDecimal;

import org.json.JSONObject;

//需要导入的包结束

public class BTMainActivity extends MainActivity{

    /**
     * Shared, long-lived role cache: every field keeps its last value across calls, so each submit
     * or Pay sends whatever was stored most recently unless that call overwrites it.
     */
    private UserExtraData roleData = new UserExtraData(); //角色状态参数保存
    /**
     * Pending submit type set by setSubmitRoleType; the empty string means nothing is pending, and
     * getGameRolecallback clears it after one use.
     */
    private String roleStateString = "";                  //角色状态参数保存

    //Unity发送初始化命令
    @Override
    public void Init(){

    }

    //Unity发送登录命令
    public void Login(String str){
        // The str argument is ignored; the login outcome arrives later through onLoginResult in
        // the listener registered by initSDK, not as a return value.
        SuperSYSDK.getInstance().login(BTMainActivity.this);
    }

    //Unity发送注销命令
    @Override
    public void Logout(){
        // Any completion notice comes through the onLogout listener registered in initSDK, which
        // forwards an empty OnSDKLoginOut message to Unity.
        SuperSYSDK.getInstance().logout();
    }

    //Unity发送充值命令
    public void Pay(String callbackInfo, String productDesc, String orderInfo, String productName, String serverId, String productId, String price){
        // price must be decimal text, or Float.valueOf throws before anything is sent to the SDK.
        PayParams payParams = new PayParams();
        float pricef = Float.valueOf(price);
        BigDecimal priceDecimal = new BigDecimal(pricef);
        // Rounds half-up to two decimals through BigDecimal: for example "0.125" is exactly
        // representable as a float, so it becomes 0.13, and "30" stays 30.0.
        pricef = priceDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        // The same timestamp is used in both the order ID and the extension string, so the two
        // always describe the same order.
        long currentTimeMillis = System.currentTimeMillis();
        // Plain concatenation with no separators: time 1000, serverId "s1", orderInfo "o9" and
        // callbackInfo "cb" give "1000s1o973cb", with the fixed 73 in the middle.
        String strOrderId = currentTimeMillis + serverId + orderInfo + "73" + callbackInfo;
        payParams.setOrderID(strOrderId);
        payParams.setBuyNum(1);
        // Coin, role, server and VIP fields come from roleData as last set by onLoginRole,
        // onCreateLevelRole, SendLevelUpEvent or getGameRolecallback.
        payParams.setCoinNum(roleData.getMoneyNum());
        payParams.setPrice(pricef);
        payParams.setProductId(productId);
        payParams.setProductName(productName);
        payParams.setProductDesc(productDesc);
        payParams.setRoleId(roleData.getRoleID());
        // The stored role level must be integer text, or Integer.parseInt throws here. onLoginRole
        // stores "0", and SendLevelUpEvent and getGameRolecallback store digits.
        payParams.setRoleLevel(Integer.parseInt(roleData.getRoleLevel()));
        payParams.setRoleName(roleData.getRoleName());
        payParams.setServerId(serverId);
        payParams.setServerName(roleData.getServerName());
        payParams.setVip(roleData.getVip());
        // Same values as the order ID but separated by pipes so they can be split apart again; the
        // example above gives "1000|s1|o9|73|cb".
        String strExtension = currentTimeMillis + "|" + serverId + "|" + orderInfo + "|" + 73 + "|" + callbackInfo;
        payParams.setExtension(strExtension);
        // The outcome arrives in onPayResult, which only shows a toast and logs; Unity receives
        // nothing about the payment from this class.
        SuperSYSDK.getInstance().pay(BTMainActivity.this, payParams);
    }

    //Unity发送退出命令
    @Override
    public void Exit(){
        // The confirmation dialog is built only when the SDK calls onGameExit on this listener.
        SuperSYSDK.getInstance().exitSDK(new SuperSYExitListener() {
            @Override
            public void onGameExit() {
                AlertDialog.Builder exitDialog = new AlertDialog.Builder(BTMainActivity.this);
                exitDialog.setTitle("退出确认");
                exitDialog.setMessage("主公，现在还早，要不要再玩一会？");
                exitDialog.setCancelable(true);
                // The positive button has an empty handler, so pressing it just closes the dialog
                // and the game keeps running.
                exitDialog.setPositiveButton("好吧", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                exitDialog.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes the activity and then terminates the process; nothing after
                        // System.exit runs.
                        BTMainActivity.this.finish();
                        System.exit(0);
                    }
                });
                exitDialog.show();
            }
        });
    }

    //Unity发送事件
    @Override
    public void PostEvent(String str, String content){
        // Dispatches on the event name, and content is expected to be a JSON object string. Names
        // that match no case fall through the switch and do nothing.
        Log.i("SuperSYSDK", "eventName:" + str + " paramJson:" + content);
        String result = "";
        switch (str) {
            //VIP等级
            case "trackVip":
                // Malformed JSON or a missing key throws inside the try; the exception is
                // swallowed and result stays empty, which the emptiness check below then sees.
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    result = jsonObject.getString("vip");
                }catch (Exception e){}
                if (TextUtils.isEmpty(result)){
                   //数据为空
                }else {
                    //数据不为空
                }

                break;
            //达成等级时间
            case "levelAchieveTime":
                result = "";
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    result = jsonObject.getString("achieveTime");
                }catch (Exception e){}
                if (TextUtils.isEmpty(result)){
                   //数据为空
                }else {
                    //数据不为空
                }
                break;
            //新手引导结束
            case "tutorialEnd":
                result = "";
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    result = jsonObject.getString("tutorialEndLevel");
                }catch (Exception e){}
                if (TextUtils.isEmpty(result)){
                   //数据为空
                }else {
                    //数据不为空
                }
                break;
            // These event names are accepted but have no effect.
            case "levelAchieve":
                break;
            case "recvGaiYa":
                break;
            case "recvYaSe":
                break;
            //切换账号
            case "switchUser":
                // Takes the same path as Unity's Logout command.
                Logout();    //退出当前账号，完成切换账号操作
                break;
            //进入用户反馈页面
            case "userFeedback":
                break;
            //进入用户中心页面
            case "showUCenter":
                break;
            //获取渠道号
            case "getChannelID":
                break;
            //游戏已启动
            case "onGameStart":
                break;
            //游戏已结束
            case "onGameEnd":
                break;
            //创建角色
            case "onCreateRole":
                // content is parsed only as a check, and a parse failure skips the submit. Nothing
                // from the JSON is stored, so the type 2 submit carries the role fields already
                // cached in roleData.
                try{
                    JSONObject jsonObject = new JSONObject(content);
                    roleData.setDataType(2);
                    SuperSYSDK.getInstance().submitExtraData(roleData);
                }catch (Exception e){}
                break;
            //角色升级
            case "onCreateLevelRole":
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString and getInt throw on a missing key, so the catch then skips the
                    // submit. Fields set before the failing key stay changed in roleData.
                    roleData.setRoleName(jsonObject.getString("playerName"));
                    roleData.setRoleID(jsonObject.getString("playerID"));
                    roleData.setRoleLevel(jsonObject.getString("playerLevel"));
                    // playerZone goes through getInt, which also accepts a numeric string in this
                    // JSON library.
                    roleData.setServerID(jsonObject.getInt("playerZone"));
                    roleData.setDataType(4);
                    roleData.setServerName(jsonObject.getString("serverName"));
                    SuperSYSDK.getInstance().submitExtraData(roleData);

                }catch (Exception e){}

                break;
            //登录角色
            case "onLoginRole":
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // Only name, zone, ID and server name come from the JSON. All other role
                    // fields are reset to placeholders (0, "0", "无") before the type 3 submit, so
                    // the level reads "0" until a later update.
                    roleData.setRoleName(jsonObject.getString("playerName"));
                    roleData.setServerID(jsonObject.getInt("playerZone"));
                    roleData.setRoleID(jsonObject.getString("playerID"));
                    roleData.setMoneyNum(0);
                    roleData.setPartyID("0");
                    roleData.setPartyMasterID("0");
                    roleData.setPartyMasterName("无");
                    roleData.setPartyName("无");
                    roleData.setPower("0");
                    roleData.setProfessionID("0");
                    roleData.setProfessionName("无");
                    roleData.setRoleCreateTime(0);
                    roleData.setRoleGender(0);
                    roleData.setRoleLevel("0");
                    roleData.setRoleLevelUpTime(0);
                    // serverName is read last, so if it is missing the placeholders are already
                    // written but the submit is skipped.
                    roleData.setServerName(jsonObject.getString("serverName"));
                    roleData.setVip("0");
                    roleData.setDataType(3);
                    SuperSYSDK.getInstance().submitExtraData(roleData);

                }catch (Exception e){}

                break;
            //角色登出
            case "onLogout":
                // Calls the SDK directly instead of going through Logout; the effect is the same
                // as switchUser.
                SuperSYSDK.getInstance().logout();
                break;
            //充值请求
            case "onPay":
                break;
            //充值成功
            case "onPaySuccess":
                try{
                    // The parsed object is not used. Only malformed content has an effect, which
                    // is a printed stack trace.
                    JSONObject jsonObject = new JSONObject(content);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            //领取奖励
            case "onReward":
                String rewardType = "";
                String reward = "";
                String virtualType = "";
                String remainingCount = "";
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    rewardType = jsonObject.getString("rewardType");
                    reward = jsonObject.getString("reward");
                    virtualType = jsonObject.getString("virtualType");
                    remainingCount = jsonObject.getString("remainingCount");
                }catch (Exception e){}
                // Every one of the four reward fields must be non-empty. Any parse failure leaves
                // at least one of them empty, and then nothing happens.
                if (TextUtils.isEmpty(rewardType)==false&&TextUtils.isEmpty(reward)==false
                 &&TextUtils.isEmpty(virtualType)==false&&TextUtils.isEmpty(remainingCount)==false){
                    if (virtualType.equals("Diamond")){
                       //钻石奖励
                    }
                }
                break;
            //消耗
            case "onConsume":
                String itemName = "";
                String itemNum = "";
                String reason = "";
                String remainingCount1 = "";
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    itemName = jsonObject.getString("itemName");
                    itemNum = jsonObject.getString("itemNum");
                    reason = jsonObject.getString("reason");
                    remainingCount1 = jsonObject.getString("remainingCount");
                }catch (Exception e){}
                // Requires all four consume fields, the same way as onReward.
                if (TextUtils.isEmpty(itemName)==false&&TextUtils.isEmpty(itemNum)==false
                        &&TextUtils.isEmpty(reason)==false&&TextUtils.isEmpty(remainingCount1)==false){
                  //道具或钻石消耗
                }
                break;
            //虚拟消费
            case "onVirtualConsume":
                // itemName and itemNum were declared in the onConsume case. Switch cases in Java
                // share one scope, so this case reuses them and resets them to empty first.
                itemName = "";
                itemNum = "";
                String diamondNum = ""; //消耗数量
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    itemName = jsonObject.getString("itemName");
                    itemNum = jsonObject.getString("itemNum");
                    diamondNum = jsonObject.getString("diamondNum");
                }catch (Exception e){}
                if (TextUtils.isEmpty(itemName)==false&&TextUtils.isEmpty(itemNum)==false
                        &&TextUtils.isEmpty(diamondNum)==false){
                   //钻石消耗
                }

                break;
            //开始战斗
            case "onBeginBattle":
                // result1 is declared here and reused by the later battle and message cases
                // through the shared switch scope.
                String result1 = "";
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    result1 = jsonObject.getString("battleID");
                }catch (Exception e){}
                if (TextUtils.isEmpty(result1)){
                    //数据为空
                }else {
                    //数据不为空
                }
                break;
            //战斗胜利
            case "onWinBattle":
                result1 = "";
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    result1 = jsonObject.getString("battleID");
                }catch (Exception e){}
                if (TextUtils.isEmpty(result1)){
                    //数据为空
                }else {
                    //数据不为空
                }
                break;
            //战斗失败
            case "onLoseBattle":
                result1 = "";
                String loseReason = "";
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    result1 = jsonObject.getString("battleID");
                    loseReason = jsonObject.getString("loseReason");
                }catch (Exception e){}
                // Both battleID and loseReason must be non-empty to reach the non-empty branch.
                if (TextUtils.isEmpty(result1)==false&& TextUtils.isEmpty(loseReason)==false){
                    //数据不为空
                }else {
                    //数据为空
                }
                break;
            //获取用户中心数据
            case "getUserCenter":
                // Always answers Unity with "0" on OnUserCenterResult, without calling the SDK.
                UnityPlayer.UnitySendMessage("SingleMono","OnUserCenterResult", Integer.toString(0));
                break;
            //主角分享到Facebook
            case "shareToFacebook":
                break;
            //消息接口 -- 聊天
            case "onMessage":

                try {
                    // Reads the chat text into result1, which was declared in the onBeginBattle
                    // case. The value is not used afterwards.
                    JSONObject jsonObject = new JSONObject(content);
                    result1 = jsonObject.getString("content");
                }catch (Exception e){}
                break;
        }
    }

    public void userFeedback(){

    }

    public void showUCenter(){
        // Shows the login-first toast every time, whatever the current login state.
        Toast.makeText(BTMainActivity.this, "Please execute this operation after logging in", Toast.LENGTH_SHORT).show();
    }

    public void switchUser(){
        // Same effect as the switchUser event in PostEvent.
        Logout();
    }

    public String getChannelID(){
        // Always returns an empty string, whatever the manifest holds.
        return "";
    }

    public void SendLevelUpEvent(int nLevel){
        // Only updates the cached level. Nothing is submitted until a later role event,
        // getGameRolecallback or Pay uses it.
        roleData.setRoleLevel(Integer.toString(nLevel));
    }
    public void GetPlatformId(){
        // Bundle.getInt returns 0 when the key is missing or its value is stored as a string, so 0
        // triggers a second read as a string. Only the literal placeholder text maps to 73, and
        // any other string leaves 0.
        int channelId = 0;
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channelId = appInfo.metaData.getInt("MOBILEFISH_PLATFORM");
            if (channelId == 0){
                String platform = appInfo.metaData.getString("MOBILEFISH_PLATFORM");
                if (platform.equalsIgnoreCase("%MOBILEFISH_PLATFORM%")){
                    channelId = 73;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The reply is sent even after a failed package lookup, in which case it carries 0.
        UnityPlayer.UnitySendMessage("SingleMono","OnPlatformIdResult",Integer.toString(channelId));
    }
    public void GetIpChannel(){
        // Sends the manifest value unchanged, or an empty string if the package lookup fails.
        String channel = "";
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("MOBILEFISH_CHANNEL");
            // If the build left the placeholder text unreplaced, the built-in default channel
            // string is sent instead.
            if (channel.equalsIgnoreCase("%MOBILEFISH_CHANNEL%")){
                channel = "9A-20-29-E6-B8-A1-AE-78-44-61-89-F4-CE-62-4B-20-C1-F9-2A-4B-C0-1F-2D-C4-E2-C4-B4-04-70-03-9A-7D";  //默认渠道号
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        UnityPlayer.UnitySendMessage("SingleMono","OnIpChannelResult",channel);
    }
    private void showTips() {
        // Shows the same toast as showUCenter.
        Toast.makeText(BTMainActivity.this, "Please execute this operation after logging in", Toast.LENGTH_SHORT).show();
    }

    /**
     * 保存角色状态，下次 getGameRolecallback 时按此状态提交角色数据
     */
    public void setSubmitRoleType(String roleStateString){
        // The listed cases only break, so every value, known or not, reaches the assignment and is
        // stored.
        switch (roleStateString){
            case "CreateRole":
            case "RoleLevelUp":
            case "RoleEnterServer":
            case "RoleExitServer":
                break;
        }
        this.roleStateString = roleStateString;
    }

    /**
     * 用Unity传入的角色信息更新角色数据，并按已保存的角色状态提交
     */
    public void getGameRolecallback(int roleID, String roleName, int roleCreateTime, String roleGender,
                                     int areaID, String areaName, int level,long partyID,long coin,int vip,
                                     int power,int friendnum,long juli,long partid,String partyname,long partymasterid,
                                    String partymastername,String roleprofession,long professionid,String professionname,int rolemale,int leveluptime){

        // When roleName is null nothing happens at all, including any pending submit, and
        // roleStateString stays set for the next call.
        if (roleName != null){
            // A null or empty party name becomes the placeholder "无", the same value that
            // onLoginRole stores.
            if (partyname == null||partyname.equals("")){
                partyname = "无";
            }
            // Role ID, name, create time and server name overwrite the cache only when positive or
            // non-empty, so a 0 or empty value keeps the previous one. The fields after them are
            // always overwritten.
            if (roleID > 0){
                roleData.setRoleID(Integer.toString(roleID));
            }
            if (roleName != null && !roleName.equals("")) {
                roleData.setRoleName(roleName);
            }
            if (roleCreateTime > 0) {
                roleData.setRoleCreateTime(roleCreateTime);
            }
            if (areaName != null && !areaName.equals("")) {
                roleData.setServerName(areaName);
            }
            roleData.setPartyName(partyname);
            roleData.setPartyID(Long.toString(partid));
            roleData.setProfessionName(professionname);
            roleData.setProfessionID(Long.toString(professionid));
            roleData.setServerID(areaID);
            roleData.setRoleLevel(Integer.toString(level));
            roleData.setVip(Integer.toString(vip));
            // A coin value outside the int range, for example 3000000000, is capped at the int limit.
            roleData.setMoneyNum((int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, coin)));
            // roleGender must be integer text. If Integer.parseInt throws, the lines below do not
            // run, so neither the pending submit nor the reset of roleStateString happens.
            roleData.setRoleGender(Integer.parseInt(roleGender));
            roleData.setPower(Integer.toString(power));
            roleData.setRoleLevelUpTime(leveluptime);

            // Maps the pending state to a data type: CreateRole is 2, RoleEnterServer is 3,
            // RoleLevelUp is 4 and RoleExitServer is 5, matching the numbers PostEvent uses. Any
            // other stored string submits nothing but is still cleared.
            if(!roleStateString.equals("")){
                Log.e("SuperSYSDK", roleStateString);
                switch (roleStateString){
                    case "CreateRole":
                        roleData.setDataType(2);
                        SuperSYSDK.getInstance().submitExtraData(roleData);
                        break;
                    case "RoleLevelUp":
                        roleData.setDataType(4);
                        SuperSYSDK.getInstance().submitExtraData(roleData);
                        break;
                    case "RoleEnterServer":
                        roleData.setDataType(3);
                        SuperSYSDK.getInstance().submitExtraData(roleData);
                        break;
                    case "RoleExitServer":
                        roleData.setDataType(5);
                        SuperSYSDK.getInstance().submitExtraData(roleData);
                        break;
                }
                // Clearing it means one setSubmitRoleType yields at most one submit; later
                // callbacks only refresh roleData.
                roleStateString = "";
            }
        }
    }
    public void initSDK() {
        // Registers the single listener for all SDK callbacks; onCreate calls this once for each
        // activity creation.
        SuperSYSDK.getInstance().init(this, new SuperSYInitListener() {
            /**
             * 初始化回调
             *
             * @param code 状态码
             * @param msg  描述
             */
            @Override
            public void onInitResult(int code, String msg) {
                // Only codes 1 and 2 are logged and any other code is ignored. Unity is not told
                // the init result.
                switch (code) {
                    case 1:
                        Log.d("SuperSYSDK", "初始化成功");
                        break;
                    case 2:
                        Log.d("SuperSYSDK", "初始化失败");
                        break;
                }
            }

            /**
             * 登录回调
             *
             * @param code     状态码
             * @param userId   用户ID
             * @param userName 用户名
             */
            @Override
            public void onLoginResult(int code, String userId, String userName) {
                switch (code) {
                    case 4:
                        // Code 4 stores the user ID as the role ID and submits roleData as type 3.
                        // Unity then gets "userId|userName", for example "u1|name1". Other role
                        // fields keep their cached values.
                        roleData.setRoleID(userId);
                        roleData.setDataType(3);
                        SuperSYSDK.getInstance().submitExtraData(roleData);
                        try {
                                // The send is wrapped so that an exception from Unity is printed
                                // instead of propagating into the SDK callback.
                                UnityPlayer.UnitySendMessage("SingleMono","OnSDKLoginCallBack",userId+"|"+userName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        // 登录成功
                        break;
                    // Code 5 only shows a toast; Unity is not notified of the failed login.
                    case 5:
                        Toast.makeText(BTMainActivity.this, "登录失败", Toast.LENGTH_LONG).show();
                        // 登录失败
                        break;
                }
            }

            /**
             * 退出登录回调
             */
            @Override
            public void onLogout() {
                // Sends an empty message, so Unity learns only that a logout happened.
                UnityPlayer.UnitySendMessage("SingleMono","OnSDKLoginOut","");
            }

            /**
             * 支付回调
             *
             * @param code 状态码
             * @param msg  描述
             */
            @Override
            public void onPayResult(int code, String msg) {
                Log.e("SuperSYSDK", "pay result. code:" + code + ";msg:" + msg);
                // Codes 10, 11, 33 and 34 show success, failure, cancel and unknown-error toasts.
                // Any other code is only logged by the line above.
                switch (code) {
                    case 10:
                        Toast.makeText(BTMainActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                        Log.e("SuperSYSDK", "支付成功");
                        // 支付成功
                        break;
                    case 11:
                        Toast.makeText(BTMainActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                        Log.e("SuperSYSDK", "支付失败");
                        // 支付失败
                        break;
                    case 33:
                        Toast.makeText(BTMainActivity.this, "支付取消", Toast.LENGTH_LONG).show();
                        Log.e("SuperSYSDK", "支付取消");
                        // 支付取消
                        break;
                    case 34:
                        Toast.makeText(BTMainActivity.this, "未知错误", Toast.LENGTH_LONG).show();
                        Log.e("SuperSYSDK", "未知错误");
                        // 未知错误
                        break;
                }
            }

            @Override
            public void onSwitchAccount(String userId, String userName) {
                // Follows the same steps as a code 4 login, so Unity receives the new account in
                // the same OnSDKLoginCallBack format.
                roleData.setRoleID(userId);
                roleData.setDataType(3);
                SuperSYSDK.getInstance().submitExtraData(roleData);
                try {
                            UnityPlayer.UnitySendMessage("SingleMono","OnSDKLoginCallBack",userId+"|"+userName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
            }

        });
    }
    @Override
    public void onBackPressed() {
        // The SDK sees the key first. Then super runs, and its default behaviour finishes the
        // activity.
        SuperSYSDK.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SuperSYSDK.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait on every creation, which includes recreation after a
        // configuration change.
        BTMainActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Log.e("SuperSYSDK", "1111111111111111111");
        getApplication().onCreate();
        // Runs after super.onCreate, so the activity is set up before the SDK is initialised with
        // it.
        initSDK();
    }

    @Override
    public void onDestroy() {
        // The SDK is told before super tears the activity down; the overrides below follow the
        // same SDK-then-super order.
        SuperSYSDK.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SuperSYSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        SuperSYSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        SuperSYSDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onRestart() {
        SuperSYSDK.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    public void onResume() {
        SuperSYSDK.getInstance().onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        SuperSYSDK.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        SuperSYSDK.getInstance().onStop();
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SuperSYSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Same lookup pattern as GetIpChannel with its own key and default; returns an empty string
     * when the package lookup fails.
     */
    private String getTDADChannel(){
        String channel = "";
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("TDAD_CHANNEL");
            if (channel.equalsIgnoreCase("%TDAD_CHANNEL%")){
                channel = "gamegsolch023";     //默认渠道号
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channel;
    }
    /**
     * Identical to getTDADChannel except for the metadata key it reads and the placeholder text it
     * checks.
     */
    private String getTDChannel(){
        String channel = "";
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("TD_CHANNEL");
            if (channel.equalsIgnoreCase("%TD_CHANNEL%")){
                channel = "gamegsolch023";     //默认渠道号
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channel;
    }


}
//主类结束
