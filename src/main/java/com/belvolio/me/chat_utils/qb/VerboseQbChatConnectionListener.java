/*
 * Follows the chat connection through its Smack listener events and logs each one. Both kinds of
 * close set the disconnected flag, but only a close on error puts up the snackbar. The flag links
 * a close to the next authenticated call, so an authentication that follows no close does nothing
 * extra.
 */
package com.belvolio.me.chat_utils.qb;

import android.util.Log;
import android.view.View;

import com.belvolio.me.R;
import com.google.android.material.snackbar.Snackbar;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;

/**
 * Logs the chat connection's events and shows a snackbar on the given view while the connection
 * is lost. A new login after the connection closed is reported as reconnectionSuccessful.
 */
public class VerboseQbChatConnectionListener implements ConnectionListener {

    private static final String TAG = VerboseQbChatConnectionListener.class.getSimpleName();

    private final View rootView;
    private Snackbar snackbar;
    private boolean disconnected;

    public VerboseQbChatConnectionListener(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void connected(XMPPConnection connection) {
        Log.i(TAG, "connected()");
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        Log.i(TAG, "authenticated()");
        // Only an authentication after a close counts as a reconnection. Clearing the flag first
        // keeps a repeated authenticated call from reporting it again.
        if (disconnected) {
            disconnected = false;
            reconnectionSuccessful();
        }
    }

    @Override
    public void connectionClosed() {
        Log.i(TAG, "connectionClosed()");
        disconnected = true;
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Log.i(TAG, "connectionClosedOnError(): " + e);
        disconnected = true;
        if (rootView != null) {
            // LENGTH_INDEFINITE keeps the message up until reconnectionSuccessful dismisses it.
            // With a null view the snackbar is skipped, but the disconnect is still recorded.
            snackbar = Snackbar.make(rootView, R.string.chat_connection_lost, Snackbar.LENGTH_INDEFINITE);
            snackbar.show();
        }
    }

    public void reconnectionSuccessful() {
        Log.i(TAG, "reconnectionSuccessful()");
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }
}
