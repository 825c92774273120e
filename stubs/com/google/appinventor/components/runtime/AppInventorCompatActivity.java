// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** The activity that every screen is. */
public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
