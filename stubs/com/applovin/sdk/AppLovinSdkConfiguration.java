// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (the app reads none of its members).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
