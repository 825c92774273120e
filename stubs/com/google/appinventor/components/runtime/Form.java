// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A screen: its components stand one below the other; $define builds them. */
public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;
    private String aboutScreen;
    private boolean actionBar;
    private String appName;
    private boolean showListsAsJson;
    private String sizing;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    /** Calls the component's Initialize(), where it has one. */
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                try {
                    method.invoke(component);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    public void AboutScreen(String text) {
        aboutScreen = text;
    }

    /**
     * Only stored in this stub; App Inventor's Form shows or hides the action bar.
     */
    public void ActionBar(boolean shown) {
        actionBar = shown;
    }

    public void AppName(String name) {
        appName = name;
    }

    /** "unspecified", the one value that this app sets: the orientation stays free. */
    public void ScreenOrientation(String orientation) {
        // The orientation argument is ignored in this stub, which always requests
        // SCREEN_ORIENTATION_UNSPECIFIED, unlike App Inventor's Form, which requests the
        // orientation that the text names.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String mode) {
        sizing = mode;
    }

    public void Title(String title) {
        setTitle(title);
    }
}
