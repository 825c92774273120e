// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.io.IOException;
import java.io.InputStream;

/** A button: fires TouchDown when a finger goes down on it, Click when it is clicked. */
public class Button extends TextComponent {
    private String image = "";

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
        getView().setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                EventDispatcher.dispatchEvent(this, "TouchDown");
            }
            return false;
        });
    }

    public String Image() {
        return image;
    }

    /** Shows a file of the app's assets as the button. */
    public void Image(String path) throws IOException {
        try (InputStream picture = container.$form().getAssets().open(path)) {
            getView().setBackground(Drawable.createFromStream(picture, path));
        }
        image = path;
    }
}
