/*
 * Callback interface that receives the WebView once a page has finished loading.
 */
package app.web;

import android.webkit.WebView;

public interface WebPageListener {

    void onPageFinished(WebView view);
}
