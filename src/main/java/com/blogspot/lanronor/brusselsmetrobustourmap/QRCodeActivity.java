/*
 * Displays the bundled qr_code.html asset in a WebView with built-in zoom controls; there is no ad
 * or memo on this screen.
 */
package com.blogspot.lanronor.brusselsmetrobustourmap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class QRCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);

        WebView qrCode = findViewById(R.id.qr_Code);
        qrCode.getSettings().setBuiltInZoomControls(true);
        qrCode.loadUrl("file:///android_asset/qr_code.html");
    }
}
