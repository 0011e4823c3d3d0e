package com.mobilefish.hdxx;

import android.app.Activity;

//游戏的基础Activity，渠道Activity实现Unity调用的命令
public abstract class MainActivity extends Activity {

    //Unity发送初始化命令
    public abstract void Init();

    //Unity发送注销命令
    public abstract void Logout();

    //Unity发送退出命令
    public abstract void Exit();

    //Unity发送事件
    public abstract void PostEvent(String str, String content);
}
