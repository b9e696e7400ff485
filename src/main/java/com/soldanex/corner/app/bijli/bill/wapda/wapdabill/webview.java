package com.soldanex.corner.app.bijli.bill.wapda.wapdabill;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one bill page inside the app; whoever starts it picks the page through the intent's data.
 */
public class webview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, or findViewById below finds no webview.
        setContentView(R.layout.webview);

        // The bill page comes as the intent data from compnieslist. It is a form that needs its
        // scripts, and the WebViewClient keeps its links and submits inside this view.
        WebView thewebview = (WebView) findViewById(R.id.webview);
        thewebview.getSettings().setJavaScriptEnabled(true);
        thewebview.setWebViewClient(new WebViewClient());
        thewebview.loadUrl(getIntent().getDataString());
    }
}
