/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. This is the stand-in's one transport: every other class of the
 * stand-in reaches the chat server only through the methods below. The server is the project's
 * stub backend (stubs/server/ChatRoutes.java), under /chat/ on the host of the app's base_url
 * setting; requests are form posts answered with JSON, and each carries the session token of the
 * last sign-in or chat login. A chat connection long-polls the server on its own thread for what
 * is queued for its user.
 *
 * Every method does network I/O: they are called on the SDK's worker thread (QBCall), except the
 * privacy-list ones, which the chat calls synchronously and which then wait for a worker.
 */
package com.quickblox.core.server;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBPrivacyList;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.users.model.QBUser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class QBTransport {

    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_CONFLICT = 409;
    public static final int HTTP_UNPROCESSABLE = 422;

    /**
     * The host of the app's base_url setting, used while the SDK knows no context to read it from.
     */
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8089";
    private static final String CHAT_PATH = "/chat/";
    private static final int TIMEOUT_MS = 30000;
    private static final long RETRY_MS = 1000;

    private static final Gson GSON = new Gson();
    private static final Type USERS = new TypeToken<ArrayList<QBUser>>() { }.getType();
    private static final Type DIALOGS = new TypeToken<ArrayList<QBChatDialog>>() { }.getType();
    private static final Type MESSAGES = new TypeToken<ArrayList<QBChatMessage>>() { }.getType();
    private static final Type IDS = new TypeToken<ArrayList<String>>() { }.getType();
    private static final ExecutorService BLOCKING_CALLS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "qb-sdk-sync");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * A chat connection of one user: what the server queues for that user arrives here, on the
     * connection's thread.
     */
    public interface Subscriber {
        void onMessage(QBChatMessage message);

        void onSystemMessage(QBChatMessage message);
    }

    private static QBTransport instance;

    private volatile String token;
    private final Map<Subscriber, Connection> connections = new HashMap<>();

    public static synchronized QBTransport getInstance() {
        if (instance == null) {
            instance = new QBTransport();
        }
        return instance;
    }

    // ---------------------------------------------------------------- session and users

    public QBUser signUp(QBUser user) throws QBResponseException {
        return fetch(QBUser.class, "user", "users/sign_up", "user", GSON.toJson(user));
    }

    /**
     * Signs in by login, or by email when no login is given, and starts the session.
     */
    public QBUser signIn(QBUser credentials) throws QBResponseException {
        return startSession(post(null, "users/sign_in", "user", GSON.toJson(credentials)));
    }

    public void signOut() throws QBResponseException {
        String session = token;
        token = null;
        if (session != null) {
            post(session, "users/sign_out");
        }
    }

    /**
     * Checks a chat login (user id and password) and starts the session for that user.
     */
    public QBUser chatLogin(Integer userId, String password) throws QBResponseException {
        return startSession(post(null, "login", "user_id", userId, "password", password));
    }

    private QBUser startSession(JsonObject answer) {
        token = answer.get("token").getAsString();
        return GSON.fromJson(answer.get("user"), QBUser.class);
    }

    public QBUser getUser(int userId) throws QBResponseException {
        return fetch(QBUser.class, "user", "users/get", "id", userId);
    }

    /**
     * The users that exist among the ids, in the order of the ids, one page of them.
     */
    public ArrayList<QBUser> getUsersByIds(Collection<Integer> ids, int page, int perPage) throws QBResponseException {
        return fetch(USERS, "users", "users/by_ids", "ids", ids, "page", page, "per_page", perPage);
    }

    /**
     * Updates the signed-in user's own account with the fields that are set.
     */
    public QBUser updateUser(QBUser changes) throws QBResponseException {
        return fetch(QBUser.class, "user", "users/update", "user", GSON.toJson(changes));
    }

    // ---------------------------------------------------------------- dialogs and history

    /**
     * Creates a dialog of the given occupants and the signed-in user; a private dialog with the
     * same two users gives the dialog they already have.
     */
    public QBChatDialog createDialog(QBChatDialog request) throws QBResponseException {
        return fetch(QBChatDialog.class, "dialog", "dialogs/create", "dialog", GSON.toJson(request));
    }

    /**
     * The dialogs the user sees, the one with the latest activity first.
     */
    public ArrayList<QBChatDialog> getDialogs(int skip, int limit) throws QBResponseException {
        return fetch(DIALOGS, "dialogs", "dialogs/list", "skip", skip, "limit", limit);
    }

    public QBChatDialog getDialog(String dialogId) throws QBResponseException {
        return fetch(QBChatDialog.class, "dialog", "dialogs/get", "id", dialogId);
    }

    /**
     * Removes the dialogs from the user's list (the other occupants keep them); a new message in
     * such a dialog brings it back. Returns the ids that were removed.
     */
    public ArrayList<String> deleteDialogs(Collection<String> dialogIds) throws QBResponseException {
        return fetch(IDS, "deleted", "dialogs/delete", "ids", dialogIds);
    }

    public int countMessages(String dialogId) throws QBResponseException {
        return post(token, "messages/count", "dialog_id", dialogId).get("count").getAsInt();
    }

    /**
     * One page of a dialog's history, oldest first, or newest first when newestFirst is set.
     */
    public ArrayList<QBChatMessage> getMessages(String dialogId, int skip, int limit, boolean newestFirst)
            throws QBResponseException {
        return fetch(MESSAGES, "messages", "messages/list", "dialog_id", dialogId, "skip", skip, "limit", limit,
                "desc", newestFirst ? "1" : "0");
    }

    /**
     * Deletes a message of the user's own from the history.
     */
    public void deleteMessage(String messageId) throws QBResponseException {
        post(token, "messages/delete", "id", messageId);
    }

    public void markRead(String dialogId, String messageId) throws QBResponseException {
        post(token, "messages/read", "dialog_id", dialogId, "id", messageId);
    }

    // ---------------------------------------------------------------- chat

    /**
     * Opens a connection in the current session: it receives, in order, what the server queued
     * for the session's user, until unsubscribe or the end of the session.
     */
    public void subscribe(Subscriber subscriber) {
        Connection connection = new Connection(token, subscriber);
        synchronized (connections) {
            connections.put(subscriber, connection);
        }
        connection.start();
    }

    public void unsubscribe(Subscriber subscriber) {
        Connection connection;
        synchronized (connections) {
            connection = connections.remove(subscriber);
        }
        if (connection != null) {
            connection.stopped = true;
            String session = connection.session;
            BLOCKING_CALLS.execute(() -> {
                try {
                    post(session, "disconnect");
                } catch (QBResponseException ignored) {
                    // The session has ended already, and its polls with it.
                }
            });
        }
    }

    /**
     * Sends a message to its dialog. The server keeps it in the history when its
     * "save_to_history" property is "1" and delivers it to the recipients; a private message to a
     * user who blocks the sender (or whom the sender blocks mutually) is refused.
     */
    public QBChatMessage sendMessage(QBChatMessage message) throws QBResponseException {
        return fetch(QBChatMessage.class, "message", "messages/send", "message", GSON.toJson(message));
    }

    /**
     * Delivers a system message (kept nowhere) to its recipient.
     */
    public QBChatMessage sendSystemMessage(QBChatMessage message) throws QBResponseException {
        return fetch(QBChatMessage.class, "message", "system/send", "message", GSON.toJson(message));
    }

    /**
     * One connection's long-poll loop. The cursor acknowledges what was received, so nothing
     * queued is lost when a poll fails.
     */
    private static final class Connection extends Thread {
        private final String session;
        private final Subscriber subscriber;
        private volatile boolean stopped;
        private long after;

        Connection(String session, Subscriber subscriber) {
            super("qb-chat-connection");
            setDaemon(true);
            this.session = session;
            this.subscriber = subscriber;
        }

        @Override
        public void run() {
            while (!stopped) {
                try {
                    JsonArray deliveries = post(session, "poll", "after", after).getAsJsonArray("deliveries");
                    for (JsonElement element : deliveries) {
                        JsonObject delivery = element.getAsJsonObject();
                        if (stopped) {
                            return;
                        }
                        after = delivery.get("seq").getAsLong();
                        QBChatMessage message = GSON.fromJson(delivery.get("message"), QBChatMessage.class);
                        if ("system".equals(delivery.get("kind").getAsString())) {
                            subscriber.onSystemMessage(message);
                        } else {
                            subscriber.onMessage(message);
                        }
                    }
                } catch (QBResponseException e) {
                    if (e.getHttpStatusCode() == HTTP_UNAUTHORIZED) {
                        return;
                    }
                    try {
                        Thread.sleep(RETRY_MS);
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- privacy lists

    /**
     * The user's list of that name, or null when there is none.
     */
    public QBPrivacyList getPrivacyList(String name) throws QBResponseException {
        String session = token;
        return waitFor(() -> {
            try {
                return GSON.fromJson(post(session, "privacy/get", "name", name).get("list"), QBPrivacyList.class);
            } catch (QBResponseException e) {
                if (e.getHttpStatusCode() == HTTP_NOT_FOUND) {
                    return null;
                }
                throw e;
            }
        });
    }

    public void setPrivacyList(QBPrivacyList list) throws QBResponseException {
        String session = token;
        waitFor(() -> post(session, "privacy/set", "list", GSON.toJson(list)));
    }

    /**
     * Makes the named list the active one; null declines the active list.
     */
    public void setActivePrivacyList(String name) throws QBResponseException {
        String session = token;
        waitFor(() -> post(session, "privacy/active", "name", name != null ? name : ""));
    }

    public void deletePrivacyList(String name) throws QBResponseException {
        String session = token;
        waitFor(() -> post(session, "privacy/delete", "name", name));
    }

    /**
     * Runs a request on a worker when called on the main thread, and waits for it.
     */
    private static <T> T waitFor(QBCall.Body<T> request) throws QBResponseException {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return request.run();
        }
        try {
            return BLOCKING_CALLS.submit(request::run).get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof QBResponseException) {
                throw (QBResponseException) e.getCause();
            }
            throw new QBResponseException(String.valueOf(e.getCause()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new QBResponseException("Interrupted");
        }
    }

    // ---------------------------------------------------------------- files

    /**
     * Uploads the file as a multipart post; progress is reported in percent of the bytes sent.
     */
    public QBFile uploadFile(File source, String contentType, QBProgressCallback progress) throws QBResponseException {
        if (source == null || !source.isFile()) {
            throw new QBResponseException(HTTP_UNPROCESSABLE, "No file to upload");
        }
        String boundary = UUID.randomUUID().toString();
        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"content_type\"\r\n\r\n" + contentType + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                + source.getName().replace("\"", "_") + "\"\r\nContent-Type: " + contentType + "\r\n\r\n";
        byte[] start = head.getBytes(StandardCharsets.UTF_8);
        byte[] end = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        long total = source.length();
        try {
            HttpURLConnection connection = open("blobs/upload");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            connection.setFixedLengthStreamingMode(start.length + total + end.length);
            try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(source)) {
                out.write(start);
                byte[] buffer = new byte[64 * 1024];
                long sent = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    int percent = total > 0 ? (int) (sent * 100 / total) : 100;
                    if (percent != lastPercent && progress != null) {
                        progress.onProgressUpdate(percent);
                        lastPercent = percent;
                    }
                }
                out.write(end);
            }
            return GSON.fromJson(answer(connection).get("file"), QBFile.class);
        } catch (IOException e) {
            throw new QBResponseException("Upload failed: " + e.getMessage());
        }
    }

    /**
     * The address an uploaded file is read from.
     */
    public String getFileUrl(String uid) {
        return uid != null ? server() + CHAT_PATH + "blobs/" + uid : null;
    }

    // ---------------------------------------------------------------- pushes

    public void subscribePushes(String deviceId) throws QBResponseException {
        post(token, "push/subscribe", "device_id", deviceId);
    }

    public void unsubscribePushes(String deviceId) throws QBResponseException {
        post(token, "push/unsubscribe", "device_id", deviceId);
    }

    /**
     * Keeps a push event for its users, with the devices subscribed for them at this moment.
     */
    public QBEvent createEvent(QBEvent event) throws QBResponseException {
        JsonObject answer = post(token, "push/events",
                "notification_type", event.getNotificationType(), "push_type", event.getPushType(),
                "environment", event.getEnvironment(), "message", event.getMessage(),
                "user_ids", event.getUserIds() != null ? event.getUserIds().getItemsAsString() : "");
        QBEvent stored = GSON.fromJson(GSON.toJson(event), QBEvent.class);
        stored.setId(answer.getAsJsonObject("event").get("id").getAsInt());
        return stored;
    }

    // ---------------------------------------------------------------- HTTP

    /**
     * Posts the fields in the current session and reads the answer's value under key as type.
     */
    private <T> T fetch(Type type, String key, String path, Object... fields) throws QBResponseException {
        return GSON.fromJson(post(token, path, fields).get(key), type);
    }

    /**
     * scheme://host:port of the app's base_url string.
     */
    private static String server() {
        Context context = QBSettings.getInstance().getContext();
        int id = context != null ? context.getResources().getIdentifier("base_url", "string", context.getPackageName()) : 0;
        if (id == 0) {
            return DEFAULT_SERVER;
        }
        Uri uri = Uri.parse(context.getString(id));
        return uri.getScheme() + "://" + uri.getEncodedAuthority();
    }

    private static HttpURLConnection open(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server() + CHAT_PATH + path).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        return connection;
    }

    /**
     * Posts the fields (a collection is sent as repeated fields) with the session token.
     */
    private static JsonObject post(String session, String path, Object... fields) throws QBResponseException {
        StringBuilder body = new StringBuilder();
        addField(body, "token", session);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            if (fields[i + 1] instanceof Collection) {
                for (Object item : (Collection<?>) fields[i + 1]) {
                    addField(body, (String) fields[i], item);
                }
            } else {
                addField(body, (String) fields[i], fields[i + 1]);
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        try {
            HttpURLConnection connection = open(path);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            return answer(connection);
        } catch (IOException e) {
            throw new QBResponseException("Connection failed: " + e.getMessage());
        }
    }

    private static void addField(StringBuilder body, String key, Object value) {
        if (value == null) {
            return;
        }
        if (body.length() > 0) {
            body.append('&');
        }
        try {
            body.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The answer's JSON, or the refusal it carries as a QBResponseException.
     */
    private static JsonObject answer(HttpURLConnection connection) throws IOException, QBResponseException {
        int code = connection.getResponseCode();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
        }
        JsonObject json;
        try {
            json = JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new QBResponseException(code, "Bad answer from the chat server");
        }
        int status = json.has("status") ? json.get("status").getAsInt() : code;
        if (status != 200) {
            List<String> errors = new ArrayList<>();
            if (json.has("errors")) {
                for (JsonElement error : json.getAsJsonArray("errors")) {
                    errors.add(error.getAsString());
                }
            } else {
                errors.add(json.has("MessageWhatHappen") ? json.get("MessageWhatHappen").getAsString() : "HTTP " + code);
            }
            throw new QBResponseException(status, errors.toArray(new String[0]));
        }
        return json;
    }
}
