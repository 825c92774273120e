// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

/** What holds components: the form, or an arrangement. */
public interface ComponentContainer {
    Form $form();

    void $add(AndroidViewComponent component);
}
