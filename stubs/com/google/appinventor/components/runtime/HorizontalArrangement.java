// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

/** Components side by side. */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    public HorizontalArrangement(ComponentContainer container) {
        super(container, new LinearLayout(container.$form()));
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        ((LinearLayout) getView()).addView(component.getView());
    }

    /** 1 left, 2 right, 3 centre, as App Inventor numbers them. */
    public void AlignHorizontal(int alignment) {
        ((LinearLayout) getView()).setGravity(
                alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }
}
