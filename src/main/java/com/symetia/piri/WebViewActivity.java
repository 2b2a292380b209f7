/*
 * Opens a link from the intent in an in-app WebView. The custom scheme is first turned into HTTPS
 * and the host is checked against a fixed allow list, and a rejected host closes the activity
 * before any view is set up.
 */
package com.symetia.piri;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.symetia.piri.restAPI.APIClient;

public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        String uri = getIntent().getData().toString();
        uri = uri.replace("piriwebview://", "https://");
        // Only the API's own host and the hosts that the app's links point at are loaded; any other
        // link closes the page.
        if (!isAllowedHost(Uri.parse(uri).getHost())) {
            finish();
            return;
        }
        WebView webView = findViewById(R.id.webView);

        // Both caches are off, so each visit fetches the page fresh.
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
        });
        webView.loadUrl(uri);
    }

    private static boolean isAllowedHost(String host) {
        if (host == null)
            return false;
        // A host passes if it matches exactly or is a subdomain. "m.docs.google.com" passes, while
        // "xdocs.google.com" fails because the suffix check includes the leading dot.
        for (String allowed : new String[]{Uri.parse(APIClient.getServerBaseUrl()).getHost(), "docs.google.com", "audiotours.example", "appguide.example"}) {
            if (host.equals(allowed) || host.endsWith("." + allowed))
                return true;
        }
        return false;
    }
}
