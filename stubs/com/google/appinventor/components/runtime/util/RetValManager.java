// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** The channel of errors to the companion; a built app has none, so they go to the log. */
public final class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
