// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/** What Label, TextBox and Button share: a text view. */
public abstract class TextComponent extends AndroidViewComponent {
    private final TextView textView;

    protected TextComponent(ComponentContainer container, TextView view) {
        super(container, view);
        textView = view;
    }

    public String Text() {
        return textView.getText().toString();
    }

    public void Text(String text) {
        textView.setText(text);
    }

    public void TextColor(int argb) {
        textView.setTextColor(argb);
    }

    public void FontBold(boolean bold) {
        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void FontSize(float size) {
        textView.setTextSize(size);
    }
}
