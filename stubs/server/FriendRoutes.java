package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Routes of the stub backend (stand-in for the app's REST backend): friends (table friends: user_id asked friend_id,
 * status "0" requested / "1" friends), blocks (user_id blocked blocked_id), the friend pickers' lists, and the
 * notification list (table notifications). Notification types are the app's NotificationIndex ordinals: "1" friend
 * request, "2" friend accepted, "3" challenge, "4" goal, "5" event, "6" book; other route classes add rows with
 * {@link #notify}.
 */
final class FriendRoutes {

    /**
     * Item table, members table and notification type of each InviteFriendsActivity.ItemType ordinal (goal, event,
     * assignment, book).
     */
    static final String[][] ITEMS = {{"goals", "goal_members", "4"}, {"events", "event_members", "5"},
            {"challenges", "challenge_members", "3"}, {"books", "book_members", "6"}};

    private FriendRoutes() {
    }

    static void register() {
        StubBackend.api("searchFriend", req -> {
            String user = req.get("userid");
            String name = req.get("username").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = name.isEmpty() ? new ArrayList<>() : people(Store.where("users", u ->
                    !user.equals(u.get("id")) && String.valueOf(u.get("fullname")).toLowerCase(Locale.ROOT).contains(name)
                            && link(user, (String) u.get("id")) == null && !blocked(user, (String) u.get("id"))));
            return StubBackend.reply(true, found.isEmpty() ? "No user found" : "Users found", "searchResponse", found);
        });
        // listtype "1": requests the user received; "2": friends.
        StubBackend.api("friendList", req -> {
            String user = req.get("userid");
            String type = req.get("listtype");
            List<Map<String, Object>> rows = Store.where("friends", f -> "1".equals(type)
                    ? user.equals(f.get("friend_id")) && "0".equals(f.get("status"))
                    : "2".equals(type) && "1".equals(f.get("status")) && (user.equals(f.get("user_id")) || user.equals(f.get("friend_id"))));
            return StubBackend.reply(true, "Friend list", "friendListResponse", people(rows.stream().map(f -> other(f, user))
                    .filter(id -> !blocked(user, id)).map(id -> Store.find("users", "id", id)).collect(Collectors.toList())));
        });
        // Friends not yet invited to the item (type = InviteFriendsActivity.ItemType ordinal), nor its owner.
        StubBackend.api("getSorted_Friends", req -> {
            String user = req.get("userid");
            String item = req.get("id");
            int type = Integer.parseInt(req.get("type"));
            if (type < 0 || type >= ITEMS.length) return StubBackend.reply(false, "Unknown item type");
            Map<String, Object> row = Store.find(ITEMS[type][0], "id", item);
            List<Map<String, Object>> friends = Store.where("users", u -> isFriend(user, (String) u.get("id"))
                    && !blocked(user, (String) u.get("id")) && (row == null || !u.get("id").equals(row.get("userId")))
                    && Store.member(ITEMS[type][1], item, (String) u.get("id")) == null);
            return StubBackend.reply(true, "Friend list", "friendListResponse", people(friends));
        });
        // action "1" sends a request, "2" accepts one, "3" declines one, "0" ends a friendship.
        StubBackend.api("addFriend", req -> {
            String user = req.get("userid");
            String friend = req.get("friendid");
            Map<String, Object> me = Store.find("users", "id", user);
            if (me == null || Store.find("users", "id", friend) == null || user.equals(friend)) {
                return StubBackend.reply(false, "User not found");
            }
            Map<String, Object> link = link(user, friend);
            switch (req.get("action")) {
                case "1":
                    if (blocked(user, friend)) return StubBackend.reply(false, "You can't send a friend request to this user");
                    if (link != null) return StubBackend.reply(false, "1".equals(link.get("status"))
                            ? "You are already friends" : "A friend request is already pending");
                    Store.insert("friends", Store.row("user_id", user, "friend_id", friend, "status", "0", "date_created", StubBackend.now()));
                    notify(friend, "1", me.get("fullname") + " sent you a friend request", user, "");
                    return StubBackend.reply(true, "Friend request sent");
                case "2":
                case "3":
                    if (link == null || !"0".equals(link.get("status")) || !friend.equals(link.get("user_id"))) {
                        return StubBackend.reply(false, "No friend request from this user");
                    }
                    if ("3".equals(req.get("action"))) {
                        Store.delete("friends", f -> f == link);
                        return StubBackend.reply(true, "Friend request declined");
                    }
                    link.put("status", "1");
                    notify(friend, "2", me.get("fullname") + " accepted your friend request", user, "");
                    return StubBackend.reply(true, "Friend request accepted");
                case "0":
                    if (link == null || !"1".equals(link.get("status"))) return StubBackend.reply(false, "You are not friends");
                    Store.delete("friends", f -> f == link);
                    return StubBackend.reply(true, "Friend removed");
                default:
                    return StubBackend.reply(false, "Unknown action");
            }
        });
        // blocktype "1" blocks, "0" unblocks.
        StubBackend.api("blockFriend", req -> {
            String user = req.get("userid");
            String other = req.get("friendid");
            Predicate<Map<String, Object>> block = b -> user.equals(b.get("user_id")) && other.equals(b.get("blocked_id"));
            boolean has = !Store.where("blocks", block).isEmpty();
            if ("1".equals(req.get("blocktype"))) {
                if (Store.find("users", "id", other) == null || user.equals(other)) return StubBackend.reply(false, "User not found");
                if (has) return StubBackend.reply(false, "User is already blocked");
                Store.insert("blocks", Store.row("user_id", user, "blocked_id", other, "date_created", StubBackend.now()));
                return StubBackend.reply(true, "User blocked");
            }
            if (!"0".equals(req.get("blocktype"))) return StubBackend.reply(false, "Unknown block type");
            if (!has) return StubBackend.reply(false, "User is not blocked");
            Store.delete("blocks", block);
            return StubBackend.reply(true, "User unblocked");
        });
        StubBackend.api("blockList", req -> {
            String user = req.get("userid");
            return StubBackend.reply(true, "Block list", "blockResponse", people(Store.where("blocks",
                    b -> user.equals(b.get("user_id"))).stream().map(b -> Store.find("users", "id", b.get("blocked_id")))
                    .collect(Collectors.toList())));
        });
        // The user's unread notifications, newest first.
        StubBackend.api("notificationList", req -> {
            String user = req.get("userid");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : Store.where("notifications", n -> user.equals(n.get("user_id")) && "0".equals(n.get("read")))) {
                list.add(Store.row("id", n.get("id"), "type", n.get("type"), "msg_read", n.get("read"), "task_id", n.get("task_id"),
                        "to_id", user, "from_id", n.get("from_id"), "date_created", n.get("date_created"), "message", n.get("message")));
            }
            list.sort(Comparator.comparing((Map<String, Object> n) -> (String) n.get("date_created"))
                    .thenComparing(n -> Long.parseLong((String) n.get("id"))).reversed());
            return StubBackend.reply(true, list.isEmpty() ? "No notifications" : "Notification list",
                    "notificationResponse", list);
        });
        StubBackend.api("notificationDelete", req -> {
            String user = req.get("userid");
            Store.delete("notifications", n -> user.equals(n.get("user_id")));
            return StubBackend.reply(true, "Notifications deleted");
        });
        // Marks the user's notifications of the type read (all of them when no type is sent).
        StubBackend.api("readNotifications", req -> {
            String user = req.get("userid");
            String type = req.get("type");
            Store.where("notifications", n -> user.equals(n.get("user_id")) && (type.isEmpty() || type.equals(n.get("type"))))
                    .forEach(n -> n.put("read", "1"));
            return StubBackend.reply(true, "Notifications read");
        });
    }

    /** Keeps an unread notification for the user; the row the app's notification list shows. */
    static Map<String, Object> notify(String user, String type, String message, String fromId, String itemId) {
        return Store.insert("notifications", Store.row("user_id", user, "type", type, "message", message, "read", "0",
                "from_id", fromId, "task_id", itemId, "date_created", StubBackend.now()));
    }

    /** The notification type of invitations to (or shares of) the items of the members table. */
    static String notificationType(String membersTable) {
        for (String[] item : ITEMS) {
            if (item[1].equals(membersTable)) return item[2];
        }
        throw new IllegalArgumentException(membersTable);
    }

    static boolean isFriend(String a, String b) {
        Map<String, Object> link = link(a, b);
        return link != null && "1".equals(link.get("status"));
    }

    /** Either user blocked the other. */
    static boolean blocked(String a, String b) {
        return !Store.where("blocks", r -> a.equals(r.get("user_id")) && b.equals(r.get("blocked_id"))
                || b.equals(r.get("user_id")) && a.equals(r.get("blocked_id"))).isEmpty();
    }

    /** The friends row between the two users, either way round, or null. */
    private static Map<String, Object> link(String a, String b) {
        return Store.first("friends", f -> a.equals(f.get("user_id")) && b.equals(f.get("friend_id"))
                || b.equals(f.get("user_id")) && a.equals(f.get("friend_id")));
    }

    private static String other(Map<String, Object> friendRow, String user) {
        return (String) (user.equals(friendRow.get("user_id")) ? friendRow.get("friend_id") : friendRow.get("user_id"));
    }

    /** Users as the friend lists show them (Friend / FriendsModel / BlockedUser keys), sorted by name. */
    private static List<Map<String, Object>> people(List<Map<String, Object>> users) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : users) {
            if (u != null) out.add(Store.row("id", u.get("id"), "fullname", u.get("fullname"), "email", u.get("email"),
                    "profile_pic", u.get("profile_pic"), "quickblockid", u.get("quickblockid")));
        }
        out.sort(Comparator.comparing(p -> String.valueOf(p.get("fullname")).toLowerCase(Locale.ROOT)));
        return out;
    }
}
