/*
 * Checks under Robolectric that each home-screen button starts the activity that MainActivity
 * wires it to.
 */
package com.blogspot.lanronor.brusselsmetrobustourmap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons and screens are parallel arrays: index i pairs a button with the class it must
        // start, so both must keep the same order and length.
        int[] buttons = {R.id.map1, R.id.map2, R.id.map3, R.id.map4, R.id.qrCode};
        Class<?>[] screens = {FirstMapActivity.class, SecondMapActivity.class, ThirdMapActivity.class,
                FourthMapActivity.class, QRCodeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the oldest unchecked intent off the shadow's record.
            // Each click is therefore checked against exactly the intent it produced.
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
