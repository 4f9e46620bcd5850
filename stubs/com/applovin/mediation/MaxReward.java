// Stand-in for AppLovin MAX's MaxReward (the app reads none of its members).
package com.applovin.mediation;

public interface MaxReward {
}
