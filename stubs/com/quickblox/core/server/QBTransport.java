/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. This is the stand-in's one transport and store: every other class of
 * the stand-in reaches "the server" only through the methods below. For now the store is kept in
 * memory in this process (uploaded files in a folder of the cache); swapping these method bodies
 * for calls to the project's stub REST backend leaves the rest of the stand-in as it is.
 *
 * Data crosses this boundary as copies, as it would over the wire. Methods are called on the SDK's
 * worker thread (QBCall) except the privacy-list ones, which the chat calls synchronously.
 */
package com.quickblox.core.server;

import android.net.Uri;

import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.model.QBPrivacyList;
import com.quickblox.chat.model.QBPrivacyListItem;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.users.model.QBUser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class QBTransport {

    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int HTTP_FORBIDDEN = 403;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_CONFLICT = 409;
    public static final int HTTP_UNPROCESSABLE = 422;

    private static final String NOT_FOUND = "Entity you are looking for was not found.";
    private static final String PROPERTY_SAVE_TO_HISTORY = "save_to_history";
    private static final int DEFAULT_LIMIT = 100;

    /**
     * A chat connection of one user: messages to that user arrive here, on the thread that sent
     * them.
     */
    public interface Subscriber {
        void onMessage(QBChatMessage message);

        void onSystemMessage(QBChatMessage message);
    }

    public interface ProgressSink {
        void onProgress(int percent);
    }

    private static final class StoredDialog {
        final QBChatDialog dialog;
        final List<QBChatMessage> messages = new ArrayList<>();
        final Set<Integer> hiddenFor = new HashSet<>();
        long lastActivity;

        StoredDialog(QBChatDialog dialog) {
            this.dialog = dialog;
        }
    }

    private static final class StoredPush {
        final QBEvent event;
        final List<String> deviceIds;

        StoredPush(QBEvent event, List<String> deviceIds) {
            this.event = event;
            this.deviceIds = deviceIds;
        }
    }

    private static QBTransport instance;

    private final Map<Integer, QBUser> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private int nextUserId = 1;
    private Integer sessionUserId;

    private final Map<String, StoredDialog> dialogs = new LinkedHashMap<>();
    private final Map<Integer, Map<String, QBPrivacyList>> privacyLists = new HashMap<>();
    private final Map<Integer, String> activePrivacyLists = new HashMap<>();
    private final Map<Integer, List<Subscriber>> subscribers = new HashMap<>();

    private final Map<String, QBFile> files = new HashMap<>();
    private final Map<String, File> fileData = new HashMap<>();

    private final Map<String, Integer> pushSubscriptions = new HashMap<>();
    private final List<StoredPush> pushes = new ArrayList<>();
    private int nextEventId = 1;

    public static synchronized QBTransport getInstance() {
        if (instance == null) {
            instance = new QBTransport();
        }
        return instance;
    }

    // ---------------------------------------------------------------- session and users

    /**
     * The id of the signed-in user (REST session), or an "Unauthorized" error.
     */
    public synchronized int requireSession() throws QBResponseException {
        if (sessionUserId == null) {
            throw new QBResponseException(HTTP_UNAUTHORIZED, "Unauthorized");
        }
        return sessionUserId;
    }

    public synchronized QBUser signUp(QBUser user) throws QBResponseException {
        if (isBlank(user.getPassword())) {
            throw new QBResponseException(HTTP_UNPROCESSABLE, "password can't be blank");
        }
        if (isBlank(user.getLogin()) && isBlank(user.getEmail())) {
            throw new QBResponseException(HTTP_UNPROCESSABLE, "login or email required");
        }
        checkUnique(user, null);
        QBUser stored = copy(user);
        stored.setId(nextUserId++);
        stored.setPassword(null);
        users.put(stored.getId(), stored);
        passwords.put(stored.getId(), user.getPassword());
        return copy(stored);
    }

    /**
     * Signs in by login, or by email when no login is given, and starts the session.
     */
    public synchronized QBUser signIn(QBUser credentials) throws QBResponseException {
        QBUser found = null;
        for (QBUser user : users.values()) {
            boolean byLogin = !isBlank(credentials.getLogin()) && credentials.getLogin().equalsIgnoreCase(user.getLogin());
            boolean byEmail = isBlank(credentials.getLogin()) && !isBlank(credentials.getEmail())
                    && credentials.getEmail().equalsIgnoreCase(user.getEmail());
            if (byLogin || byEmail) {
                found = user;
                break;
            }
        }
        if (found == null || !passwords.get(found.getId()).equals(credentials.getPassword())) {
            throw new QBResponseException(HTTP_UNAUTHORIZED, "Unauthorized");
        }
        sessionUserId = found.getId();
        return copy(found);
    }

    public synchronized void signOut() {
        sessionUserId = null;
    }

    /**
     * Checks a chat login (user id and password) and starts the session for that user.
     */
    public synchronized QBUser chatLogin(Integer userId, String password) throws QBResponseException {
        QBUser user = userId != null ? users.get(userId) : null;
        if (user == null || password == null || !password.equals(passwords.get(userId))) {
            throw new QBResponseException(HTTP_UNAUTHORIZED, "Unauthorized");
        }
        sessionUserId = userId;
        return copy(user);
    }

    public synchronized QBUser getUser(int userId) throws QBResponseException {
        QBUser user = users.get(userId);
        if (user == null) {
            throw notFound("user");
        }
        return copy(user);
    }

    /**
     * The users that exist among the ids, in the order of the ids, one page of them.
     */
    public synchronized ArrayList<QBUser> getUsersByIds(Collection<Integer> ids, int page, int perPage) {
        ArrayList<QBUser> found = new ArrayList<>();
        for (Integer id : new LinkedHashSet<>(ids)) {
            QBUser user = id != null ? users.get(id) : null;
            if (user != null) {
                found.add(copy(user));
            }
        }
        return slice(found, (Math.max(page, 1) - 1) * perPage, perPage);
    }

    /**
     * Updates the signed-in user's own account with the fields that are set.
     */
    public synchronized QBUser updateUser(int sessionUser, QBUser changes) throws QBResponseException {
        if (changes.getId() == null || changes.getId() != sessionUser) {
            throw new QBResponseException(HTTP_FORBIDDEN, "Forbidden. Need user.");
        }
        QBUser stored = users.get(sessionUser);
        if (stored == null) {
            throw notFound("user");
        }
        checkUnique(changes, sessionUser);
        if (changes.getLogin() != null) stored.setLogin(changes.getLogin());
        if (changes.getEmail() != null) stored.setEmail(changes.getEmail());
        if (changes.getFullName() != null) stored.setFullName(changes.getFullName());
        if (changes.getCustomData() != null) stored.setCustomData(changes.getCustomData());
        if (!isBlank(changes.getPassword())) passwords.put(sessionUser, changes.getPassword());
        return copy(stored);
    }

    private void checkUnique(QBUser user, Integer exceptId) throws QBResponseException {
        for (QBUser other : users.values()) {
            if (other.getId().equals(exceptId)) continue;
            if (!isBlank(user.getLogin()) && user.getLogin().equalsIgnoreCase(other.getLogin())) {
                throw new QBResponseException(HTTP_UNPROCESSABLE, "login has already been taken");
            }
            if (!isBlank(user.getEmail()) && user.getEmail().equalsIgnoreCase(other.getEmail())) {
                throw new QBResponseException(HTTP_UNPROCESSABLE, "email has already been taken");
            }
        }
    }

    // ---------------------------------------------------------------- dialogs

    /**
     * Creates a dialog of the given occupants and the creator. A private dialog has exactly two
     * occupants, and asking again for the same two gives the dialog they already have.
     */
    public synchronized QBChatDialog createDialog(int userId, QBChatDialog request) throws QBResponseException {
        Set<Integer> occupants = new LinkedHashSet<>();
        occupants.add(userId);
        if (request.getOccupants() != null) {
            occupants.addAll(request.getOccupants());
        }
        occupants.remove(null);
        for (Integer id : occupants) {
            if (!users.containsKey(id)) {
                throw notFound("user");
            }
        }
        QBDialogType type = request.getType() != null ? request.getType()
                : (occupants.size() == 2 ? QBDialogType.PRIVATE : QBDialogType.GROUP);
        if (type == QBDialogType.PRIVATE) {
            if (occupants.size() != 2) {
                throw new QBResponseException(HTTP_UNPROCESSABLE, "A private dialog needs exactly two occupants");
            }
            for (StoredDialog stored : dialogs.values()) {
                if (stored.dialog.getType() == QBDialogType.PRIVATE
                        && new HashSet<>(stored.dialog.getOccupants()).equals(occupants)) {
                    stored.hiddenFor.remove(userId);
                    return view(stored, userId);
                }
            }
        } else if (isBlank(request.getName())) {
            throw new QBResponseException(HTTP_UNPROCESSABLE, "Name can't be blank");
        }
        QBChatDialog dialog = new QBChatDialog();
        dialog.setDialogId(newId());
        dialog.setType(type);
        dialog.setName(type == QBDialogType.PRIVATE ? null : request.getName());
        dialog.setPhoto(request.getPhoto());
        dialog.setUserId(userId);
        dialog.setOccupantsIds(new ArrayList<>(occupants));
        StoredDialog stored = new StoredDialog(dialog);
        stored.lastActivity = System.currentTimeMillis();
        dialogs.put(dialog.getDialogId(), stored);
        return view(stored, userId);
    }

    /**
     * The dialogs the user sees, the one with the latest activity first.
     */
    public synchronized ArrayList<QBChatDialog> getDialogs(int userId, int skip, int limit) {
        List<StoredDialog> visible = new ArrayList<>();
        for (StoredDialog stored : dialogs.values()) {
            if (isVisible(stored, userId)) {
                visible.add(stored);
            }
        }
        Collections.sort(visible, (a, b) -> Long.compare(b.lastActivity, a.lastActivity));
        ArrayList<QBChatDialog> result = new ArrayList<>();
        for (StoredDialog stored : slice(visible, skip, limit > 0 ? limit : DEFAULT_LIMIT)) {
            result.add(view(stored, userId));
        }
        return result;
    }

    public synchronized QBChatDialog getDialog(int userId, String dialogId) throws QBResponseException {
        return view(requireDialog(userId, dialogId), userId);
    }

    /**
     * Removes the dialogs from the user's list (the other occupants keep them); a new message in
     * such a dialog brings it back. Returns the ids that were removed.
     */
    public synchronized ArrayList<String> deleteDialogs(int userId, Collection<String> dialogIds) {
        ArrayList<String> deleted = new ArrayList<>();
        for (String id : dialogIds) {
            StoredDialog stored = dialogs.get(id);
            if (stored != null && isVisible(stored, userId)) {
                stored.hiddenFor.add(userId);
                deleted.add(id);
            }
        }
        return deleted;
    }

    public synchronized int countMessages(int userId, String dialogId) throws QBResponseException {
        return requireDialog(userId, dialogId).messages.size();
    }

    /**
     * One page of a dialog's history, oldest first, or newest first when newestFirst is set.
     */
    public synchronized ArrayList<QBChatMessage> getMessages(int userId, String dialogId, int skip, int limit,
                                                             boolean newestFirst) throws QBResponseException {
        List<QBChatMessage> messages = new ArrayList<>(requireDialog(userId, dialogId).messages);
        Collections.sort(messages, (a, b) -> Long.compare(a.getDateSent(), b.getDateSent()));
        if (newestFirst) {
            Collections.reverse(messages);
        }
        ArrayList<QBChatMessage> page = new ArrayList<>();
        for (QBChatMessage message : slice(messages, skip, limit > 0 ? limit : DEFAULT_LIMIT)) {
            page.add(copy(message));
        }
        return page;
    }

    /**
     * Deletes a message of the user's own from the history.
     */
    public synchronized void deleteMessage(int userId, String messageId) throws QBResponseException {
        for (StoredDialog stored : dialogs.values()) {
            for (QBChatMessage message : stored.messages) {
                if (message.getId().equals(messageId)) {
                    if (message.getSenderId() == null || message.getSenderId() != userId) {
                        throw new QBResponseException(HTTP_FORBIDDEN, "You can delete only your own messages");
                    }
                    stored.messages.remove(message);
                    updateLastMessage(stored);
                    return;
                }
            }
        }
        throw notFound("message");
    }

    public synchronized void markRead(int userId, String dialogId, String messageId) throws QBResponseException {
        for (QBChatMessage message : requireDialog(userId, dialogId).messages) {
            if (message.getId().equals(messageId)) {
                if (!message.getReadIds().contains(userId)) {
                    message.getReadIds().add(userId);
                }
                return;
            }
        }
        throw notFound("message");
    }

    // ---------------------------------------------------------------- chat

    public synchronized void subscribe(int userId, Subscriber subscriber) {
        List<Subscriber> list = subscribers.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(userId, list);
        }
        list.add(subscriber);
    }

    public synchronized void unsubscribe(int userId, Subscriber subscriber) {
        List<Subscriber> list = subscribers.get(userId);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    /**
     * Sends a message of the sender to its dialog: keeps it in the history when its
     * "save_to_history" property is "1", and delivers it to the connections of the recipients.
     * Private messages go to the other occupant, group messages to every occupant (the sender
     * too). A recipient whose active privacy list denies the sender, or whom the sender's list
     * blocks mutually, gets nothing; a private message to such a recipient is refused.
     */
    public QBChatMessage sendMessage(int senderId, QBChatMessage message) throws QBResponseException {
        List<Runnable> deliveries = new ArrayList<>();
        QBChatMessage sent;
        synchronized (this) {
            StoredDialog stored = requireDialog(senderId, message.getDialogId());
            QBChatDialog dialog = stored.dialog;
            List<Integer> recipients = new ArrayList<>();
            for (Integer occupant : dialog.getOccupants()) {
                if (dialog.getType() == QBDialogType.PRIVATE && occupant == senderId) continue;
                if (occupant != senderId && isBlocked(senderId, occupant)) {
                    if (dialog.getType() == QBDialogType.PRIVATE) {
                        throw new QBResponseException(HTTP_FORBIDDEN, "The message is blocked by a privacy list");
                    }
                    continue;
                }
                recipients.add(occupant);
            }
            sent = copy(message);
            sent.setSenderId(senderId);
            if (sent.getDateSent() == 0) {
                sent.setDateSent(System.currentTimeMillis() / 1000);
            }
            if ("1".equals(sent.getProperty(PROPERTY_SAVE_TO_HISTORY))) {
                stored.messages.add(copy(sent));
                updateLastMessage(stored);
            }
            stored.lastActivity = System.currentTimeMillis();
            stored.hiddenFor.removeAll(recipients);
            for (Integer recipient : recipients) {
                for (Subscriber subscriber : subscribersOf(recipient)) {
                    QBChatMessage delivered = copy(sent);
                    deliveries.add(() -> subscriber.onMessage(delivered));
                }
            }
        }
        for (Runnable delivery : deliveries) {
            delivery.run();
        }
        return copy(sent);
    }

    /**
     * Delivers a system message (kept nowhere) to the connections of its recipient.
     */
    public QBChatMessage sendSystemMessage(int senderId, QBChatMessage message) throws QBResponseException {
        List<Subscriber> targets;
        QBChatMessage sent;
        synchronized (this) {
            if (message.getRecipientId() == null || !users.containsKey(message.getRecipientId())) {
                throw notFound("user");
            }
            sent = copy(message);
            sent.setSenderId(senderId);
            if (sent.getDateSent() == 0) {
                sent.setDateSent(System.currentTimeMillis() / 1000);
            }
            targets = subscribersOf(sent.getRecipientId());
        }
        for (Subscriber subscriber : targets) {
            subscriber.onSystemMessage(copy(sent));
        }
        return sent;
    }

    // ---------------------------------------------------------------- privacy lists

    /**
     * The user's list of that name, or null when there is none.
     */
    public synchronized QBPrivacyList getPrivacyList(int userId, String name) {
        QBPrivacyList list = listsOf(userId).get(name);
        return list != null ? copy(list) : null;
    }

    public synchronized void setPrivacyList(int userId, QBPrivacyList list) throws QBResponseException {
        if (isBlank(list.getName())) {
            throw new QBResponseException(HTTP_UNPROCESSABLE, "A privacy list needs a name");
        }
        listsOf(userId).put(list.getName(), copy(list));
    }

    /**
     * Makes the named list the active one; null declines the active list.
     */
    public synchronized void setActivePrivacyList(int userId, String name) throws QBResponseException {
        if (name == null) {
            activePrivacyLists.remove(userId);
            return;
        }
        if (!listsOf(userId).containsKey(name)) {
            throw notFound("privacy list");
        }
        activePrivacyLists.put(userId, name);
    }

    public synchronized void deletePrivacyList(int userId, String name) throws QBResponseException {
        if (!listsOf(userId).containsKey(name)) {
            throw notFound("privacy list");
        }
        if (name.equals(activePrivacyLists.get(userId))) {
            throw new QBResponseException(HTTP_CONFLICT, "The active privacy list can't be deleted");
        }
        listsOf(userId).remove(name);
    }

    private Map<String, QBPrivacyList> listsOf(int userId) {
        Map<String, QBPrivacyList> lists = privacyLists.get(userId);
        if (lists == null) {
            lists = new HashMap<>();
            privacyLists.put(userId, lists);
        }
        return lists;
    }

    private boolean isBlocked(int senderId, int recipientId) {
        return denies(recipientId, senderId, false) || denies(senderId, recipientId, true);
    }

    private boolean denies(int ownerId, int otherId, boolean mutualOnly) {
        String active = activePrivacyLists.get(ownerId);
        QBPrivacyList list = active != null ? listsOf(ownerId).get(active) : null;
        if (list == null) {
            return false;
        }
        for (QBPrivacyListItem item : list.getItems()) {
            if (item.getType() == QBPrivacyListItem.Type.USER_ID
                    && String.valueOf(otherId).equals(item.getValueForType())
                    && (!mutualOnly || item.isMutualBlock())) {
                return !item.isAllow();
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- files

    public QBFile uploadFile(int userId, File source, String contentType, ProgressSink progress) throws QBResponseException {
        if (source == null || !source.isFile()) {
            throw new QBResponseException(HTTP_UNPROCESSABLE, "No file to upload");
        }
        String uid = UUID.randomUUID().toString().replace("-", "");
        File target = new File(blobFolder(), uid + "_" + source.getName());
        long total = source.length();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            long copied = 0;
            int lastPercent = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                copied += read;
                int percent = total > 0 ? (int) (copied * 100 / total) : 100;
                if (percent != lastPercent && progress != null) {
                    progress.onProgress(percent);
                    lastPercent = percent;
                }
            }
        } catch (IOException e) {
            throw new QBResponseException(HTTP_UNPROCESSABLE, "Upload failed: " + e.getMessage());
        }
        QBFile file = new QBFile();
        file.setUid(uid);
        file.setName(source.getName());
        file.setContentType(contentType);
        file.setSize(total);
        synchronized (this) {
            files.put(uid, file);
            fileData.put(uid, target);
        }
        return file;
    }

    /**
     * The address an uploaded file is read from (here a file: URL of its copy).
     */
    public synchronized String getFileUrl(String uid) {
        File data = uid != null ? fileData.get(uid) : null;
        return data != null ? Uri.fromFile(data).toString() : null;
    }

    private File blobFolder() {
        android.content.Context context = QBSettings.getInstance().getContext();
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File folder = new File(base, "qb_blobs");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        return folder;
    }

    // ---------------------------------------------------------------- pushes

    public synchronized void subscribePushes(String deviceId, int userId) {
        pushSubscriptions.put(deviceId, userId);
    }

    public synchronized void unsubscribePushes(String deviceId) {
        pushSubscriptions.remove(deviceId);
    }

    /**
     * Keeps a push event for its users, with the devices subscribed for them at this moment.
     */
    public synchronized QBEvent createEvent(int userId, QBEvent event) throws QBResponseException {
        if (event.getNotificationType() == null) {
            throw new QBResponseException(HTTP_UNPROCESSABLE, "notification type can't be blank");
        }
        if (isBlank(event.getMessage())) {
            throw new QBResponseException(HTTP_UNPROCESSABLE, "message can't be blank");
        }
        if (event.getUserIds() == null || event.getUserIds().isEmpty()) {
            throw new QBResponseException(HTTP_UNPROCESSABLE, "No recipients");
        }
        for (Integer id : event.getUserIds()) {
            if (id == null || !users.containsKey(id)) {
                throw new QBResponseException(HTTP_UNPROCESSABLE, "No recipients");
            }
        }
        QBEvent stored = copy(event);
        stored.setId(nextEventId++);
        List<String> devices = new ArrayList<>();
        for (Map.Entry<String, Integer> subscription : pushSubscriptions.entrySet()) {
            if (stored.getUserIds().contains(subscription.getValue())) {
                devices.add(subscription.getKey());
            }
        }
        pushes.add(new StoredPush(stored, devices));
        return copy(stored);
    }

    // ---------------------------------------------------------------- helpers

    private StoredDialog requireDialog(int userId, String dialogId) throws QBResponseException {
        StoredDialog stored = dialogId != null ? dialogs.get(dialogId) : null;
        if (stored == null || !(stored.dialog.getType() == QBDialogType.PUBLIC_GROUP
                || stored.dialog.getOccupants().contains(userId))) {
            throw notFound("dialog");
        }
        return stored;
    }

    private boolean isVisible(StoredDialog stored, int userId) {
        return !stored.hiddenFor.contains(userId) && (stored.dialog.getType() == QBDialogType.PUBLIC_GROUP
                || stored.dialog.getOccupants().contains(userId));
    }

    /**
     * The dialog as the user sees it: a private dialog is named after the other occupant.
     */
    private QBChatDialog view(StoredDialog stored, int userId) {
        QBChatDialog view = copy(stored.dialog);
        if (view.getType() == QBDialogType.PRIVATE) {
            for (Integer occupant : view.getOccupants()) {
                if (occupant != userId) {
                    QBUser other = users.get(occupant);
                    if (other != null) {
                        view.setName(!isBlank(other.getFullName()) ? other.getFullName() : other.getLogin());
                    }
                }
            }
        }
        return view;
    }

    private void updateLastMessage(StoredDialog stored) {
        QBChatMessage last = null;
        for (QBChatMessage message : stored.messages) {
            if (last == null || message.getDateSent() >= last.getDateSent()) {
                last = message;
            }
        }
        stored.dialog.setLastMessage(last != null ? (last.getBody() != null ? last.getBody() : "") : null);
        stored.dialog.setLastMessageUserId(last != null ? last.getSenderId() : null);
        stored.dialog.setLastMessageDateSent(last != null ? last.getDateSent() : 0);
    }

    private List<Subscriber> subscribersOf(int userId) {
        List<Subscriber> list = subscribers.get(userId);
        return list != null ? new ArrayList<>(list) : Collections.emptyList();
    }

    private static <T> ArrayList<T> slice(List<T> list, int skip, int limit) {
        int from = Math.min(Math.max(skip, 0), list.size());
        int to = Math.min(from + Math.max(limit, 0), list.size());
        return new ArrayList<>(list.subList(from, to));
    }

    private static QBResponseException notFound(String entity) {
        return new QBResponseException(HTTP_NOT_FOUND, NOT_FOUND, "Couldn't find " + entity);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    /**
     * A deep copy, as data that crossed the wire would be.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Serializable> T copy(T object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Can't copy " + object, e);
        }
    }
}
