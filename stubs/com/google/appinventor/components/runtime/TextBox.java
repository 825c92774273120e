// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextComponent {
    public TextBox(ComponentContainer container) {
        super(container, new EditText(container.$form()));
    }

    public void ReadOnly(boolean readOnly) {
        getView().setEnabled(!readOnly);
    }
}
