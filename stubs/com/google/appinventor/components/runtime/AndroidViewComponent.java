// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/** A component shown as a view, which it adds to its container's layout. */
public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;
    private final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.container = container;
        this.view = view;
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    public void Width(int width) {
        DisplayMetrics screen = container.$form().getResources().getDisplayMetrics();
        view.getLayoutParams().width = pixels(width, screen.widthPixels);
        view.requestLayout();
    }

    public void Height(int height) {
        DisplayMetrics screen = container.$form().getResources().getDisplayMetrics();
        view.getLayoutParams().height = pixels(height, screen.heightPixels);
        view.requestLayout();
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    /** App Inventor's sizes: -1 automatic, -2 fill parent, -1000 - p for p percent of the screen, else pixels. */
    private static int pixels(int size, int screen) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return size <= -1000 ? screen * (-1000 - size) / 100 : size;
    }
}
