/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. Upload progress in percent (0 to 100), called on the main thread.
 */
package com.quickblox.core;

public interface QBProgressCallback {

    void onProgressUpdate(int progress);
}
