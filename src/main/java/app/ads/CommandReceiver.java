/*
 * Receives broadcast commands as strings and turns them into ad actions, tracker events or a
 * version report sent back to Unity. onReceive checks the action and the "command" extra.
 * handleCommand then takes whatever activity SessionManager reports as current at that moment and
 * passes it to AppLovinAds or RewardedAds through thin static wrappers.
 */
package app.ads;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.experiment.SmartlookTracker;
import app.torritor.analytics.SessionManager;

public class CommandReceiver extends BroadcastReceiver {
    /**
     * These three values are what sendVersionsToUnity reports; they are public and mutable, so
     * whatever they hold at call time is sent.
     */
    public static String launcherVersion = "2.2.0";
    public static String aarVersion = "3.2.5.5";
    public static String appVersion = "2.2.0";

    /**
     * Sends three separate callbacks, each carrying a name/value JSON, so Unity receives one
     * message per version.
     */
    public static void sendVersionsToUnity() {

        System.out.println("sending to unity launcher_version is:" + launcherVersion);

        System.out.println("sending to unity aar_version is:" + aarVersion);

        System.out.println("sending to unity app_version is:" + appVersion);

        UnityCallbacks.sendCallbackWithParams("UpdateLauncherVersion", launcherVersion);
        UnityCallbacks.sendCallbackWithParams("UpdateAARVersion", aarVersion);
        UnityCallbacks.sendCallbackWithParams("UpdateAppVersion", appVersion);

    }

    public static void destroyBanner() {

        AppLovinAds.destroyBanner();

    }

    public static void loadInterstitial(Activity activity)
    {


        AppLovinAds.loadInterstitial(activity);

    }

    public static void loadRewarded(Activity activity) {

        RewardedAds.loadRewarded(activity);

    }

    public static void showBanner(Activity activity) {

        AppLovinAds.showBanner(activity);

    }

    public static void showInterstitial(Activity activity) {

        AppLovinAds.showInterstitial(activity);

    }

    public static void showRewarded(Activity activity) {


        RewardedAds.showRewarded(activity);

    }

    /**
     * The command must not be null, which onReceive checks; the activity may be null, and each
     * target method handles that itself.
     */
    public void handleCommand(Context context, String command)
    {


        Activity activity = SessionManager.getCurrentActivity();

        // The text between the first and second hyphen becomes the event label: the prefix plus
        // "-level_start" sends "level_start", and the prefix plus "-a-b" sends only "a".
        if (command.contains("smartlook-")) {
            String[] parts = command.split("-");

            if (parts.length > 1) {
                String eventLabel = parts[1].trim();

                // A label that is blank after trimming, as in the prefix followed by "- ", is not
                // tracked.
                if (eventLabel != null && !eventLabel.isEmpty()) { SmartlookTracker.INSTANCE.trackEvent(eventLabel); }
            }
        }



        // Matching is exact and case-sensitive: tracker commands and unknown strings match no case
        // and do nothing here, and the banner commands must be sent spelled "bannar".
        switch (command) {

            case "hide_bannar_ad":
                destroyBanner();
                break;
            case "load_interstitial_ad":
                loadInterstitial(activity);
                break;
            case "load_rewarded_ad":
                loadRewarded(activity);
                break;
            case "show_bannar_ad":
                showBanner(activity);
                break;
            case "show_interstitial_ad":
                showInterstitial(activity);
                break;
            case "show_rewarded_ad":
                showRewarded(activity);
                break;
            case "get_launcher_version":
                sendVersionsToUnity();
                break;

        }


    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("UnityCommandsReceiver", String.format("Receive %s", intent));

        // Intents with no action or any other action are ignored.
        if (intent.getAction() == null || !intent.getAction().equals("com.aldazo.unitycommands"))
            return;

        Bundle bundle = intent.getExtras();

        // A command is handled only when the extras contain a "command" key whose value is a
        // non-null string.
        if (bundle == null || bundle.containsKey("command") == false)
            return;

        String command = bundle.getString("command");
        if (command == null) {
            return;
        }

        handleCommand(context, command);
    }

}
