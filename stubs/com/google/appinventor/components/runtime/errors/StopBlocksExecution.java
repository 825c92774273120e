// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime.errors;

/** Thrown to stop the blocks of an event quietly. */
public class StopBlocksExecution extends RuntimeException {
}
