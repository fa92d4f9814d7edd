/*
 * Shows the map_2 asset page in a zoomable WebView, with a banner ad and a memo field whose text
 * survives restarts. onCreate first sets up the map and ad. It then reads the memo from the
 * default shared preferences under MEMO_PREF2, and afterwards registers a watcher that stores the
 * complete field text under the same key after every change. The other map screens do the same
 * under their own keys, so all memos share one preference store without colliding.
 */
package com.blogspot.lanronor.brusselsmetrobustourmap;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SecondMapActivity extends AppCompatActivity {
    /**
     * Must differ from the keys used by the other map screens so that each memo is stored
     * separately.
     */
    public static final String MEMO_PREF2 = "SaveString2";
    EditText memoEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_2);
        WebView hamburgMap = findViewById(R.id.hamburgMap);
        hamburgMap.getSettings().setBuiltInZoomControls(true);
        hamburgMap.loadUrl("file:///android_asset/map_2.html");

        AdView mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        memoEdit = this.findViewById(R.id.memo);
        memoEdit.setTextColor(Color.BLUE);
        // Restore preferences
        SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Null when no memo has been saved yet; the field then starts empty.
        String memo = settings.getString(MEMO_PREF2, null);
        memoEdit.setText(memo, TextView.BufferType.NORMAL);
        // Attached after the restore so that setting the saved text does not fire a redundant
        // save.
        memoEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Save Preference
                SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(MEMO_PREF2,memoEdit.getText().toString());
                // Writes synchronously, so each edit is persisted before the callback returns.
                editor.commit();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });

    }
}
