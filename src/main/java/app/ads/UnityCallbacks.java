package app.ads;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

public abstract class UnityCallbacks {

    public static String receiverName = "AC_AndroidPluginCallbackReceiver";

    public static class CallbackParams {
        // Field names are the JSON keys sent to Unity.
        public String a;
        public String b;
    }

    public static String toJson2(CallbackParams msgParams) {
        return new Gson().toJson(msgParams);
    }

    public static void sendCallback(String mess) {

        System.out.println(String.format("sendUnityCallback initialted!"));


        UnityPlayer.UnitySendMessage(receiverName, "ReceiveCallback", mess);
    }

    public static void sendCallbackWithParams(String mess1, String mess2) {

        System.out.println(String.format("sendUnityCallbackWithParams initialted!"));

        System.out.println("sendUnityCallbackWithParams param1:" + mess1 + ", param2:" + mess2);

        CallbackParams msgParams = new CallbackParams();
        msgParams.a = mess1;
        msgParams.b = mess2;

        String json = toJson2(msgParams);

        UnityPlayer.UnitySendMessage(receiverName, "ReceiveCallbackWithParams", json);
    }
}
