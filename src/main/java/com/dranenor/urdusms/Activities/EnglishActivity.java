package com.dranenor.urdusms.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows one English category: its name as the title and its url in a WebView that fills the screen.
 * EnglishMainAdapter sends both as the extras name and url.
 */
public class EnglishActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));

        WebView webView=new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
