/*
 * Takes each /chat/ request in turn under a single lock. It resolves the request's token to a
 * session user and routes the request by its path. A Refused error becomes a status-and-errors row
 * instead of a thrown exception. Messages and system messages are written to a per-user delivery
 * queue. Polls drain that queue, waiting on the same lock until a delivery, a disconnect or the
 * time limit wakes them.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Routes of the stub backend: the chat server that the QuickBlox stand-in (com.quickblox.core.server.QBTransport)
 * talks to under /chat/. Users, sessions, dialogs, messages, privacy lists, uploaded files and push events are Store
 * tables (chat_*). A message is kept in its dialog's history and queued for each recipient in chat_deliveries; a
 * connected device long-polls /chat/poll for its queue. Every answer is {"status": 200, ...} or
 * {"status": 4xx, "errors": [...]}.
 */
final class ChatRoutes {

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Object LOCK = new Object();
    private static final long POLL_WAIT_MS = 5000;
    private static final int DEFAULT_LIMIT = 100;
    private static final String NOT_FOUND = "Entity you are looking for was not found.";

    private ChatRoutes() {
    }

    /** A refused request: its HTTP-like status and error texts. */
    private static final class Refused extends Exception {
        final int status;
        final String[] errors;

        Refused(int status, String... errors) {
            super(String.join(",", errors));
            this.status = status;
            this.errors = errors;
        }
    }

    static void register() {
        // The app backend's record of a user's chat account (ApiServices.updateQuickBlockId); the friend lists show it.
        StubBackend.api("updateQuickBlockId", req -> {
            Map<String, Object> user = Store.find("users", "id", req.get("userid"));
            if (user == null) return StubBackend.reply(false, "User not found");
            user.put("quickblockid", req.get("quickblockid"));
            return StubBackend.reply(true, "Chat account saved");
        });
        StubBackend.prefix("/chat/", req -> {
            synchronized (LOCK) {
                try {
                    Object out = route(req, req.path.substring("/chat/".length()));
                    if (out instanceof Map) map(out).put("status", 200);
                    return out;
                } catch (Refused e) {
                    return Store.row("status", e.status, "errors", Arrays.asList(e.errors));
                }
            }
        });
    }

    /** The answer: a map (given "status": 200 by the caller), a file's bytes, or null when nothing is there. */
    private static Object route(StubBackend.Req req, String path) throws Exception {
        if (path.startsWith("blobs/") && !path.equals("blobs/upload")) {
            Map<String, Object> blob = Store.find("chat_blobs", "id", path.substring("blobs/".length()));
            if (blob == null) return null;
            byte[] bytes = Files.readAllBytes(new File((String) blob.get("path")).toPath());
            return new StubBackend.Raw(bytes, (String) blob.get("content_type"));
        }
        switch (path) {
            case "users/sign_up":
                return signUp(json(req.get("user")));
            case "users/sign_in":
                return signIn(json(req.get("user")));
            case "login":
                return chatLogin(req.get("user_id"), req.get("password"));
            case "users/sign_out":
                Store.delete("chat_sessions", s -> s.get("id").equals(req.get("token")));
                return Store.row();
            case "users/get":
                return Store.row("user", userJson(requireUser(req.get("id"))));
            case "users/by_ids":
                return usersByIds(req.all("ids"), num(req.get("page")), num(req.get("per_page")));
            case "users/update":
                return updateUser(session(req), json(req.get("user")));
            case "push/unsubscribe":
                Store.delete("chat_push_subscriptions", s -> s.get("device_id").equals(req.get("device_id")));
                return Store.row();
            default:
                return sessionRoute(req, path, session(req));
        }
    }

    /** The routes that act as the user of the request's session token. */
    private static Map<String, Object> sessionRoute(StubBackend.Req req, String path, String me) throws Exception {
        switch (path) {
            case "dialogs/create":
                return Store.row("dialog", createDialog(me, json(req.get("dialog"))));
            case "dialogs/list":
                return dialogs(me, num(req.get("skip")), num(req.get("limit")));
            case "dialogs/get":
                return Store.row("dialog", view(requireDialog(me, req.get("id")), me));
            case "dialogs/delete":
                return deleteDialogs(me, req.all("ids"));
            case "messages/count": {
                Object dialogId = requireDialog(me, req.get("dialog_id")).get("id");
                return Store.row("count", history(dialogId).size());
            }
            case "messages/list":
                return messages(me, req.get("dialog_id"), num(req.get("skip")), num(req.get("limit")), "1".equals(req.get("desc")));
            case "messages/delete":
                return deleteMessage(me, req.get("id"));
            case "messages/read":
                return markRead(me, req.get("dialog_id"), req.get("id"));
            case "messages/send":
                return Store.row("message", send(me, json(req.get("message"))));
            case "system/send":
                return Store.row("message", sendSystem(me, json(req.get("message"))));
            case "poll":
                return poll(me, num(req.get("after")), Store.find("chat_sessions", "id", req.get("token")));
            case "disconnect":
                Store.find("chat_sessions", "id", req.get("token")).put("closed", true);
                LOCK.notifyAll();
                return Store.row();
            case "privacy/get": {
                Map<String, Object> list = privacyList(me, req.get("name"));
                if (list == null) throw notFound("privacy list");
                return Store.row("list", Store.row("name", list.get("name"), "items", list.get("items")));
            }
            case "privacy/set":
                return setPrivacyList(me, json(req.get("list")));
            case "privacy/active":
                return setActive(me, req.get("name"));
            case "privacy/delete":
                return deletePrivacyList(me, req.get("name"));
            case "blobs/upload":
                return upload(me, req);
            case "push/subscribe":
                Store.delete("chat_push_subscriptions", s -> s.get("device_id").equals(req.get("device_id")));
                Store.insert("chat_push_subscriptions", Store.row("device_id", req.get("device_id"), "user_id", me));
                return Store.row();
            case "push/events":
                return createEvent(me, req);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- users and sessions

    private static Map<String, Object> signUp(Map<String, Object> user) throws Refused {
        if (blank(user.get("password"))) throw new Refused(422, "password can't be blank");
        if (blank(user.get("login")) && blank(user.get("email"))) throw new Refused(422, "login or email required");
        checkUnique(user, null);
        Map<String, Object> row = Store.insert("chat_users", Store.row("login", user.get("login"), "email", user.get("email"),
                "password", user.get("password"), "full_name", user.get("fullName"), "custom_data", user.get("customData")));
        return Store.row("user", userJson(row));
    }

    /** Signs in by login, or by email when no login is given, and opens a session. */
    private static Map<String, Object> signIn(Map<String, Object> credentials) throws Refused {
        String login = str(credentials.get("login"));
        String email = str(credentials.get("email"));
        for (Map<String, Object> user : Store.table("chat_users")) {
            boolean match = !login.isEmpty() ? login.equalsIgnoreCase(str(user.get("login")))
                    : !email.isEmpty() && email.equalsIgnoreCase(str(user.get("email")));
            if (match && str(user.get("password")).equals(str(credentials.get("password")))) return openSession(user);
        }
        throw new Refused(401, "Unauthorized");
    }

    private static Map<String, Object> chatLogin(String userId, String password) throws Refused {
        Map<String, Object> user = Store.find("chat_users", "id", userId);
        if (user == null || !str(user.get("password")).equals(password)) throw new Refused(401, "Unauthorized");
        return openSession(user);
    }

    private static Map<String, Object> openSession(Map<String, Object> user) {
        String token = newId();
        Store.insert("chat_sessions", Store.row("id", token, "user_id", user.get("id")));
        return Store.row("user", userJson(user), "token", token);
    }

    private static String session(StubBackend.Req req) throws Refused {
        Map<String, Object> session = Store.find("chat_sessions", "id", req.get("token"));
        if (session == null) throw new Refused(401, "Unauthorized");
        return (String) session.get("user_id");
    }

    /** The users that exist among the ids, in the order of the ids, one page of them. */
    private static Map<String, Object> usersByIds(List<String> ids, int page, int perPage) {
        List<Object> found = new ArrayList<>();
        for (String id : new LinkedHashSet<>(ids)) {
            Map<String, Object> user = Store.find("chat_users", "id", id);
            if (user != null) found.add(userJson(user));
        }
        int size = perPage > 0 ? perPage : DEFAULT_LIMIT;
        return Store.row("users", slice(found, (Math.max(page, 1) - 1) * size, size));
    }

    /** Updates the session user's own account with the fields that are set. */
    private static Map<String, Object> updateUser(String me, Map<String, Object> changes) throws Refused {
        if (!me.equals(id(changes.get("id")))) throw new Refused(403, "Forbidden. Need user.");
        Map<String, Object> user = requireUser(me);
        checkUnique(changes, me);
        String[][] fields = {{"login", "login"}, {"email", "email"}, {"fullName", "full_name"}, {"customData", "custom_data"}};
        for (String[] field : fields) {
            if (changes.get(field[0]) != null) user.put(field[1], changes.get(field[0]));
        }
        if (!blank(changes.get("password"))) user.put("password", changes.get("password"));
        return Store.row("user", userJson(user));
    }

    private static void checkUnique(Map<String, Object> user, String exceptId) throws Refused {
        for (Map<String, Object> other : Store.table("chat_users")) {
            if (other.get("id").equals(exceptId)) continue;
            if (!blank(user.get("login")) && str(user.get("login")).equalsIgnoreCase(str(other.get("login")))) {
                throw new Refused(422, "login has already been taken");
            }
            if (!blank(user.get("email")) && str(user.get("email")).equalsIgnoreCase(str(other.get("email")))) {
                throw new Refused(422, "email has already been taken");
            }
        }
    }

    private static Map<String, Object> requireUser(String id) throws Refused {
        Map<String, Object> user = Store.find("chat_users", "id", id);
        if (user == null) throw notFound("user");
        return user;
    }

    private static Map<String, Object> userJson(Map<String, Object> user) {
        return Store.row("id", Integer.valueOf((String) user.get("id")), "login", user.get("login"), "email", user.get("email"),
                "fullName", user.get("full_name"), "customData", user.get("custom_data"));
    }

    // ---------------------------------------------------------------- dialogs

    /**
     * Creates a dialog of the given occupants and the creator. A private dialog has exactly two occupants, and asking
     * again for the same two gives the dialog they already have.
     */
    private static Map<String, Object> createDialog(String me, Map<String, Object> request) throws Refused {
        Set<String> occupants = new LinkedHashSet<>();
        occupants.add(me);
        for (Object id : list(request.get("occupantsIds"))) occupants.add(id(id));
        for (String id : occupants) requireUser(id);
        String type = !blank(request.get("type")) ? str(request.get("type")) : occupants.size() == 2 ? "PRIVATE" : "GROUP";
        if (type.equals("PRIVATE")) {
            if (occupants.size() != 2) throw new Refused(422, "A private dialog needs exactly two occupants");
            for (Map<String, Object> dialog : Store.table("chat_dialogs")) {
                if ("PRIVATE".equals(dialog.get("type")) && new HashSet<>(ids(dialog.get("occupants"))).equals(occupants)) {
                    ids(dialog.get("hidden_for")).remove(me);
                    return view(dialog, me);
                }
            }
        } else if (blank(request.get("name"))) {
            throw new Refused(422, "Name can't be blank");
        }
        Map<String, Object> dialog = Store.insert("chat_dialogs", Store.row("id", newId(), "type", type,
                "name", type.equals("PRIVATE") ? null : request.get("name"), "photo", request.get("photo"), "user_id", me,
                "occupants", new ArrayList<>(occupants), "hidden_for", new ArrayList<String>(),
                "last_activity", System.currentTimeMillis()));
        return view(dialog, me);
    }

    /** The dialogs the user sees, the one with the latest activity first. */
    private static Map<String, Object> dialogs(String me, int skip, int limit) {
        List<Map<String, Object>> visible = Store.where("chat_dialogs", d -> isVisible(d, me));
        visible.sort((a, b) -> Long.compare((Long) b.get("last_activity"), (Long) a.get("last_activity")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> dialog : slice(visible, skip, limit > 0 ? limit : DEFAULT_LIMIT)) out.add(view(dialog, me));
        return Store.row("dialogs", out);
    }

    /** Removes the dialogs from the user's list (the other occupants keep them); a new message brings it back. */
    private static Map<String, Object> deleteDialogs(String me, List<String> dialogIds) {
        List<String> deleted = new ArrayList<>();
        for (String id : dialogIds) {
            Map<String, Object> dialog = Store.find("chat_dialogs", "id", id);
            if (dialog != null && isVisible(dialog, me)) {
                ids(dialog.get("hidden_for")).add(me);
                deleted.add(id);
            }
        }
        return Store.row("deleted", deleted);
    }

    private static Map<String, Object> requireDialog(String me, String dialogId) throws Refused {
        Map<String, Object> dialog = Store.find("chat_dialogs", "id", dialogId);
        if (dialog == null || !("PUBLIC_GROUP".equals(dialog.get("type")) || ids(dialog.get("occupants")).contains(me))) {
            throw notFound("dialog");
        }
        return dialog;
    }

    private static boolean isVisible(Map<String, Object> dialog, String me) {
        return !ids(dialog.get("hidden_for")).contains(me)
                && ("PUBLIC_GROUP".equals(dialog.get("type")) || ids(dialog.get("occupants")).contains(me));
    }

    /** The dialog as the user sees it: a private dialog is named after the other occupant. */
    private static Map<String, Object> view(Map<String, Object> dialog, String me) {
        Object name = dialog.get("name");
        List<Integer> occupants = new ArrayList<>();
        for (String id : ids(dialog.get("occupants"))) {
            occupants.add(Integer.valueOf(id));
            if ("PRIVATE".equals(dialog.get("type")) && !id.equals(me)) {
                Map<String, Object> other = Store.find("chat_users", "id", id);
                if (other != null) name = !blank(other.get("full_name")) ? other.get("full_name") : other.get("login");
            }
        }
        Map<String, Object> last = lastMessage(dialog);
        return Store.row("dialogId", dialog.get("id"), "type", dialog.get("type"), "name", name, "photo", dialog.get("photo"),
                "userId", Integer.valueOf((String) dialog.get("user_id")), "occupantsIds", occupants,
                "lastMessage", last == null ? null : last.get("body") == null ? "" : last.get("body"),
                "lastMessageUserId", last == null ? null : Integer.valueOf((String) last.get("sender_id")),
                "lastMessageDateSent", last == null ? 0L : last.get("date_sent"));
    }

    private static Map<String, Object> lastMessage(Map<String, Object> dialog) {
        Map<String, Object> last = null;
        for (Map<String, Object> message : history(dialog.get("id"))) {
            if (last == null || (Long) message.get("date_sent") >= (Long) last.get("date_sent")) last = message;
        }
        return last;
    }

    // ---------------------------------------------------------------- messages

    /** The messages kept in the dialog's history, in the order they were kept. */
    private static List<Map<String, Object>> history(Object dialogId) {
        return Store.where("chat_messages", m -> m.get("dialog_id").equals(dialogId));
    }

    /** One page of a dialog's history, oldest first, or newest first when desc is set. */
    private static Map<String, Object> messages(String me, String dialogId, int skip, int limit, boolean desc) throws Refused {
        requireDialog(me, dialogId);
        List<Map<String, Object>> history = history(dialogId);
        history.sort((a, b) -> Long.compare((Long) a.get("date_sent"), (Long) b.get("date_sent")));
        if (desc) Collections.reverse(history);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> message : slice(history, skip, limit > 0 ? limit : DEFAULT_LIMIT)) out.add(messageJson(message));
        return Store.row("messages", out);
    }

    /** Deletes a message of the user's own from the history. */
    private static Map<String, Object> deleteMessage(String me, String messageId) throws Refused {
        Map<String, Object> message = Store.find("chat_messages", "id", messageId);
        if (message == null) throw notFound("message");
        if (!me.equals(message.get("sender_id"))) throw new Refused(403, "You can delete only your own messages");
        Store.delete("chat_messages", m -> m == message);
        return Store.row();
    }

    private static Map<String, Object> markRead(String me, String dialogId, String messageId) throws Refused {
        requireDialog(me, dialogId);
        Map<String, Object> message = Store.find("chat_messages", "id", messageId);
        if (message == null || !dialogId.equals(message.get("dialog_id"))) throw notFound("message");
        if (!ids(message.get("read_ids")).contains(me)) ids(message.get("read_ids")).add(me);
        return Store.row();
    }

    /**
     * Sends a message of the session user to its dialog: keeps it in the history when its "save_to_history" property
     * is "1", and queues it for the recipients. Private messages go to the other occupant, group messages to every
     * occupant (the sender too). A recipient whose active privacy list denies the sender, or whom the sender's list
     * blocks mutually, gets nothing; a private message to such a recipient is refused.
     */
    private static Map<String, Object> send(String me, Map<String, Object> message) throws Refused {
        Map<String, Object> dialog = requireDialog(me, str(message.get("dialogId")));
        boolean isPrivate = "PRIVATE".equals(dialog.get("type"));
        List<String> recipients = new ArrayList<>();
        for (String occupant : ids(dialog.get("occupants"))) {
            if (isPrivate && occupant.equals(me)) continue;
            if (!occupant.equals(me) && (denies(occupant, me, false) || denies(me, occupant, true))) {
                if (isPrivate) throw new Refused(403, "The message is blocked by a privacy list");
                continue;
            }
            recipients.add(occupant);
        }
        long dateSent = dateSent(message.get("dateSent"));
        Map<String, Object> row = Store.row("id", blank(message.get("id")) ? newId() : message.get("id"),
                "dialog_id", dialog.get("id"), "sender_id", me, "recipient_id", isPrivate ? recipients.get(0) : null,
                "body", message.get("body"), "date_sent", dateSent, "markable", Boolean.TRUE.equals(message.get("markable")),
                "attachments", list(message.get("attachments")), "properties", map(message.get("properties")),
                "read_ids", new ArrayList<String>());
        if ("1".equals(map(message.get("properties")).get("save_to_history"))) Store.insert("chat_messages", row);
        dialog.put("last_activity", System.currentTimeMillis());
        ids(dialog.get("hidden_for")).removeAll(recipients);
        Map<String, Object> sent = messageJson(row);
        for (String recipient : recipients) deliver(recipient, "message", sent);
        return sent;
    }

    /** Queues a system message (kept in no history) for its recipient. */
    private static Map<String, Object> sendSystem(String me, Map<String, Object> message) throws Refused {
        String recipient = id(message.get("recipientId"));
        requireUser(recipient);
        Map<String, Object> sent = new LinkedHashMap<>(message);
        sent.put("senderId", Integer.valueOf(me));
        sent.put("dateSent", dateSent(sent.get("dateSent")));
        deliver(recipient, "system", sent);
        return sent;
    }

    /** The message's send time (epoch seconds), or now when it has none. */
    private static long dateSent(Object value) {
        return value instanceof Long && (Long) value != 0 ? (Long) value : System.currentTimeMillis() / 1000;
    }

    private static Map<String, Object> messageJson(Map<String, Object> row) {
        List<Integer> readIds = new ArrayList<>();
        for (String id : ids(row.get("read_ids"))) readIds.add(Integer.valueOf(id));
        return Store.row("id", row.get("id"), "dialogId", row.get("dialog_id"), "body", row.get("body"),
                "senderId", Integer.valueOf((String) row.get("sender_id")),
                "recipientId", row.get("recipient_id") == null ? null : Integer.valueOf((String) row.get("recipient_id")),
                "dateSent", row.get("date_sent"), "markable", row.get("markable"), "attachments", row.get("attachments"),
                "properties", row.get("properties"), "readIds", readIds);
    }

    private static void deliver(String userId, String kind, Map<String, Object> message) {
        Store.insert("chat_deliveries", Store.row("user_id", userId, "kind", kind, "message", message));
        LOCK.notifyAll();
    }

    /** Closes every session's connection: their waiting polls answer at once. */
    static void closeSessions() {
        synchronized (LOCK) {
            for (Map<String, Object> session : Store.table("chat_sessions")) session.put("closed", true);
            LOCK.notifyAll();
        }
    }

    /**
     * The user's queued deliveries after the cursor, waiting a while for one when there is none (or until the
     * session's connection closes); those up to the cursor were received and are dropped.
     */
    private static Map<String, Object> poll(String me, long after, Map<String, Object> session) throws InterruptedException {
        Store.delete("chat_deliveries", d -> me.equals(d.get("user_id")) && Long.parseLong((String) d.get("id")) <= after);
        long end = System.currentTimeMillis() + POLL_WAIT_MS;
        List<Map<String, Object>> queued;
        while ((queued = Store.where("chat_deliveries", d -> me.equals(d.get("user_id")))).isEmpty()
                && System.currentTimeMillis() < end && session.get("closed") == null) {
            LOCK.wait(Math.max(1, end - System.currentTimeMillis()));
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : queued) out.add(Store.row("seq", Long.parseLong((String) d.get("id")), "kind", d.get("kind"), "message", d.get("message")));
        return Store.row("deliveries", out);
    }

    // ---------------------------------------------------------------- privacy lists

    private static Map<String, Object> privacyList(String me, String name) {
        return Store.first("chat_privacy_lists", l -> me.equals(l.get("user_id")) && name.equals(l.get("name")));
    }

    private static Map<String, Object> setPrivacyList(String me, Map<String, Object> list) throws Refused {
        if (blank(list.get("name"))) throw new Refused(422, "A privacy list needs a name");
        Map<String, Object> stored = privacyList(me, str(list.get("name")));
        if (stored == null) {
            stored = Store.insert("chat_privacy_lists", Store.row("user_id", me, "name", list.get("name"), "active", false));
        }
        stored.put("items", list(list.get("items")));
        return Store.row();
    }

    /** Makes the named list the active one; an empty name declines the active list. */
    private static Map<String, Object> setActive(String me, String name) throws Refused {
        if (!name.isEmpty() && privacyList(me, name) == null) throw notFound("privacy list");
        for (Map<String, Object> list : Store.where("chat_privacy_lists", l -> me.equals(l.get("user_id")))) {
            list.put("active", list.get("name").equals(name));
        }
        return Store.row();
    }

    private static Map<String, Object> deletePrivacyList(String me, String name) throws Refused {
        Map<String, Object> list = privacyList(me, name);
        if (list == null) throw notFound("privacy list");
        if (Boolean.TRUE.equals(list.get("active"))) throw new Refused(409, "The active privacy list can't be deleted");
        Store.delete("chat_privacy_lists", l -> l == list);
        return Store.row();
    }

    /** Whether the owner's active list denies the other user (with mutualOnly, only by a mutual block). */
    private static boolean denies(String owner, String other, boolean mutualOnly) {
        for (Map<String, Object> list : Store.where("chat_privacy_lists", l -> owner.equals(l.get("user_id")) && Boolean.TRUE.equals(l.get("active")))) {
            for (Object item : list(list.get("items"))) {
                Map<String, Object> rule = map(item);
                if ("USER_ID".equals(rule.get("type")) && other.equals(str(rule.get("valueForType")))
                        && (!mutualOnly || Boolean.TRUE.equals(rule.get("mutualBlock")))) {
                    return !Boolean.TRUE.equals(rule.get("allow"));
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- files and pushes

    private static Map<String, Object> upload(String me, StubBackend.Req req) throws Exception {
        List<StubBackend.Upload> files = req.files("file");
        if (files.isEmpty()) throw new Refused(422, "No file to upload");
        StubBackend.Upload file = files.get(0);
        String uid = newId();
        File target = new File(StubBackend.uploads(), "blob_" + uid);
        Files.write(target.toPath(), file.bytes);
        String type = blank(req.get("content_type")) ? "application/octet-stream" : req.get("content_type");
        Store.insert("chat_blobs", Store.row("id", uid, "user_id", me, "name", file.fileName, "content_type", type,
                "size", (long) file.bytes.length, "path", target.getPath()));
        return Store.row("file", Store.row("uid", uid, "name", file.fileName, "contentType", type, "size", (long) file.bytes.length));
    }

    /** Keeps a push event for its users, with the devices subscribed for them at this moment. */
    private static Map<String, Object> createEvent(String me, StubBackend.Req req) throws Refused {
        if (blank(req.get("notification_type"))) throw new Refused(422, "notification type can't be blank");
        if (blank(req.get("message"))) throw new Refused(422, "message can't be blank");
        List<String> users = req.get("user_ids").isEmpty() ? new ArrayList<>() : Arrays.asList(req.get("user_ids").split(","));
        if (users.isEmpty()) throw new Refused(422, "No recipients");
        for (String user : users) {
            if (Store.find("chat_users", "id", user) == null) throw new Refused(422, "No recipients");
        }
        List<Object> devices = new ArrayList<>();
        for (Map<String, Object> s : Store.where("chat_push_subscriptions", s -> users.contains(s.get("user_id")))) devices.add(s.get("device_id"));
        Map<String, Object> event = Store.insert("chat_push_events", Store.row("user_id", me, "notification_type",
                req.get("notification_type"), "push_type", req.get("push_type"), "message", req.get("message"),
                "user_ids", users, "devices", devices));
        return Store.row("event", Store.row("id", Integer.valueOf((String) event.get("id"))));
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> json(String text) {
        Map<String, Object> map = GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
        return map != null ? map : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(Object value) {
        return (List<String>) value;
    }

    /** A user id as the rows keep it: the string of a whole number. */
    private static String id(Object value) {
        return value instanceof Number ? String.valueOf(((Number) value).longValue()) : str(value);
    }

    private static int num(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static <T> List<T> slice(List<T> list, int skip, int limit) {
        int from = Math.min(Math.max(skip, 0), list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + Math.max(limit, 0), list.size())));
    }

    private static Refused notFound(String entity) {
        return new Refused(404, NOT_FOUND, "Couldn't find " + entity);
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    private static boolean blank(Object value) {
        return str(value).trim().isEmpty();
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}
