/*
 * Home screen that wires five buttons in activity_main to the screens they open: four map
 * activities and the QR code activity. The layout must be set before open runs, because open looks
 * each button up by id in it.
 */
package com.blogspot.lanronor.brusselsmetrobustourmap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.map1, FirstMapActivity.class);
        open(R.id.map2, SecondMapActivity.class);
        open(R.id.map3, ThirdMapActivity.class);
        open(R.id.map4, FourthMapActivity.class);
        open(R.id.qrCode, QRCodeActivity.class);
    }

    /**
     * Each listener captures its own screen class and builds a new explicit Intent on every tap.
     * An id that is missing from the layout makes findViewById return null, and this line then
     * throws.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
