// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert {
    /** Shows a runtime error; its button ends the screen. */
    public static void alert(Activity activity, String message, String title, String buttonText) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
    }
}
