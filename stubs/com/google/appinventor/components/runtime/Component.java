// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

/** What a screen's blocks address by name, and what fires events. */
public interface Component {
}
