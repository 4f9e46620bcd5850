// Stand-in for AppLovin MAX's MaxAd (the AppLovin SDK can't reach its ad servers here): the members the app reads.
package com.applovin.mediation;

public interface MaxAd {
    String getFormat();
    String getSize();
    String getAdUnitId();
    String getNetworkName();
    String getNetworkPlacement();
    String getPlacement();
    String getWaterfall();
    long getRequestLatencyMillis();
    String getCreativeId();
    double getRevenue();
    String getDspId();
    String getDspName();
}
