/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. One SDK request: performAsync runs it on the SDK's worker thread, in the
 * order the requests were made, and hands the result or error to the callback on the main thread.
 */
package com.quickblox.core.server;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class QBCall<T> {

    /**
     * The work of one request. It may throw QBResponseException for a refused request.
     */
    public interface Body<T> {
        T run() throws QBResponseException;
    }

    /**
     * What to do with the refusal of work run in the background; called on the worker thread.
     */
    public interface ErrorHandler {
        void onError(QBResponseException e);
    }

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "qb-sdk-worker");
        thread.setDaemon(true);
        return thread;
    });

    private static Handler mainHandler;

    private final Body<T> body;

    private QBCall(Body<T> body) {
        this.body = body;
    }

    public static <T> QBCall<T> of(Body<T> body) {
        return new QBCall<>(body);
    }

    public void performAsync(final QBEntityCallback<T> callback) {
        WORKER.execute(() -> {
            try {
                final T result = body.run();
                runOnMain(() -> callback.onSuccess(result, new Bundle()));
            } catch (final QBResponseException e) {
                runOnMain(() -> callback.onError(e));
            } catch (final RuntimeException e) {
                runOnMain(() -> callback.onError(new QBResponseException(String.valueOf(e.getMessage()))));
            }
        });
    }

    /**
     * Runs work on the SDK's worker thread, after the requests already queued.
     */
    public static void runInBackground(Runnable runnable) {
        WORKER.execute(runnable);
    }

    /**
     * Runs work on the SDK's worker thread, after the requests already queued, and hands its
     * refusal to onError.
     */
    public static void runInBackground(Body<?> body, ErrorHandler onError) {
        WORKER.execute(() -> {
            try {
                body.run();
            } catch (QBResponseException e) {
                onError.onError(e);
            }
        });
    }

    public static synchronized void runOnMain(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
