/*
 * Sends messages to one Unity receiver object: either a bare string to ReceiveCallback, or a JSON
 * name/value pair to ReceiveCallbackWithParams.
 */
package app.ads;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

public abstract class UnityCallbacks {

    /**
     * Both send methods address this object name; changing it redirects every callback.
     */
    public static String receiverName = "AC_AndroidPluginCallbackReceiver";

    public static class CallbackParams {
        // Field names are the JSON keys sent to Unity.
        public String a;
        public String b;
    }

    public static String toJson(CallbackParams msgParams) {
        return new Gson().toJson(msgParams);
    }

    public static void sendCallback(String message) {

        System.out.println("sendUnityCallback initialted!");


        UnityPlayer.UnitySendMessage(receiverName, "ReceiveCallback", message);
    }

    public static void sendCallbackWithParams(String callbackName, String value) {

        System.out.println("sendUnityCallbackWithParams initialted!");

        System.out.println("sendUnityCallbackWithParams param1:" + callbackName + ", param2:" + value);

        // Example: ("UpdateAppVersion", "2.2.0") becomes {"a":"UpdateAppVersion","b":"2.2.0"}; by
        // default Gson leaves out a null value, giving only the "a" key.
        CallbackParams msgParams = new CallbackParams();
        msgParams.a = callbackName;
        msgParams.b = value;

        String json = toJson(msgParams);

        UnityPlayer.UnitySendMessage(receiverName, "ReceiveCallbackWithParams", json);
    }
}
