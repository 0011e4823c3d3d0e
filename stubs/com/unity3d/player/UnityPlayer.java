// Stand-in for the Unity engine, which is not rebuilt here: it only writes each message that the
// game would receive to the log (tag "Unity"), where the example and the tests read it.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String argument) {
        Log.i("Unity", gameObject + "." + method + ": " + argument);
    }
}
