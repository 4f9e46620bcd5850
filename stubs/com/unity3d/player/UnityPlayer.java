// Stand-in for the Unity engine's UnityPlayer: no engine runs here, so a message sent to a Unity
// object is logged (tag "Unity").
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
