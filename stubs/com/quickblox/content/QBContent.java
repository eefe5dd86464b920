/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. File (blob) upload.
 */
package com.quickblox.content;

import com.quickblox.content.model.QBFile;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.server.QBCall;
import com.quickblox.core.server.QBTransport;

import java.io.File;

public final class QBContent {

    private QBContent() {
    }

    /**
     * Uploads the file as the signed-in user. Progress, when a callback is given, arrives on the
     * main thread in percent.
     */
    public static QBCall<QBFile> uploadFile(File file, String contentType, QBProgressCallback progressCallback) {
        QBProgressCallback onMain = progressCallback == null ? null
                : percent -> QBCall.runOnMain(() -> progressCallback.onProgressUpdate(percent));
        return QBCall.of(() -> QBTransport.getInstance().uploadFile(file, contentType, onMain));
    }
}
