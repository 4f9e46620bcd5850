// Stand-in for what AppLovin MAX's full-screen ads (interstitial, app open, rewarded) share. No ad
// server can be reached here: a load answers a second later with "no fill" (code 204) unless a
// test sets `fill`; a shown ad stays on screen until `closeAd()` (the user closing it).
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public abstract class MaxFullscreenAdStandIn {
    public static boolean fill = false;
    private static MaxFullscreenAdStandIn onScreen;
    static final Handler main = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private final String format;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private MaxAd showing;

    MaxFullscreenAdStandIn(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public static void closeAd() {
        MaxFullscreenAdStandIn ad = onScreen;
        if (ad == null) return;
        onScreen = null;
        ad.onClosing(ad.showing);
        if (ad.listener != null) ad.listener.onAdHidden(ad.showing);
    }

    void onClosing(MaxAd ad) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAd() {
        main.postDelayed(() -> {
            if (fill) {
                loaded = new Ad(adUnitId, format);
                if (listener != null) listener.onAdLoaded(loaded);
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new Error(204, "No Fill"));
            }
        }, 1000);
    }

    public void showAd() {
        if (loaded == null) return;
        showing = loaded;
        loaded = null;
        onScreen = this;
        if (listener != null) listener.onAdDisplayed(showing);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(showing);
    }

    public void destroy() {
        listener = null;
        loaded = null;
        if (onScreen == this) onScreen = null;
    }

    private static final class Error implements MaxError {
        private final int code;
        private final String message;

        Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() { return code; }
        public String getMessage() { return message; }
        public int getMediatedNetworkErrorCode() { return 0; }
        public String getMediatedNetworkErrorMessage() { return ""; }
        @Override public String toString() { return "MaxError{code=" + code + ", message=" + message + "}"; }
    }

    private static final class Ad implements MaxAd {
        private final String adUnitId;
        private final String format;

        Ad(String adUnitId, String format) {
            this.adUnitId = adUnitId;
            this.format = format;
        }

        public String getFormat() { return format; }
        public String getSize() { return "MATCH_PARENT"; }
        public String getAdUnitId() { return adUnitId; }
        public String getNetworkName() { return "stand-in"; }
        public String getNetworkPlacement() { return null; }
        public String getPlacement() { return null; }
        public String getWaterfall() { return null; }
        public long getRequestLatencyMillis() { return 1000; }
        public String getCreativeId() { return null; }
        /**
         * Revenue is always zero here, so revenue listeners see no earnings, while the SDK reports
         * each impression's revenue estimate.
         */
        public double getRevenue() { return 0.0; }
        public String getDspId() { return null; }
        public String getDspName() { return null; }
    }
}
