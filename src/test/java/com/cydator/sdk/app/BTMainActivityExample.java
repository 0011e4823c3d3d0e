package com.cydator.sdk.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cydator.sdk.SuperSYSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the start of the app. Robolectric launches BTMainActivity as Android would, and this
 * does Unity's part: the log, with every message Unity receives (tag "Unity"), goes to standard
 * output. Run it by name: mvn test -Dtest=BTMainActivityExample
 */
@RunWith(RobolectricTestRunner.class)
public class BTMainActivityExample {

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        BTMainActivity activity = Robolectric.buildActivity(BTMainActivity.class).setup().get();

        activity.GetPlatformId();
        activity.GetIpChannel();
        SuperSYSDK.getInstance().setAccount("10001", "player");   // what the SDK's login screen signs in
        activity.Login("");
        activity.PostEvent("onLoginRole", "{\"playerName\":\"Hero\",\"playerZone\":1,\"playerID\":\"10001\",\"serverName\":\"S1\"}");
        activity.Pay("cb", "60 gems", "A1", "Gems", "1", "gem60", "6");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        activity.Exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("dialog: " + shadowOf(dialog).getTitle() + " [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText()
                + "] [" + dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText() + "]");
    }
}
