package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Routes of the stub backend (stand-in for the app's REST backend): the planning journal's strategies (table goals,
 * their rules in table rules), events (table events), the members of both (goal_members / event_members: item_id,
 * user_id, status "0" invited / "1" accepted / "2" declined), invitations to goals, events and challenges (with a
 * notification each), and purposes (table purposes). A goal's start date is kept as "yyyy-MM-dd 00:00:00" and its end date as
 * "yyyy-MM-dd 23:59:59", the form the app parses; an event's dates as "yyyy-MM-dd".
 */
final class PlanningRoutes {

    /** Item table and members table of each invitation type (InviteFriendsActivity.ItemType ordinal). */
    private static final String[][] ITEMS = FriendRoutes.ITEMS;

    private PlanningRoutes() {
    }

    static void register() {
        goals();
        rules();
        events();
        invitations();
        purposes();
    }

    private static void goals() {
        StubBackend.api("addGoals", req -> {
            String user = req.get("userid");
            String problem = check(user, req, "Please enter the strategy title");
            if (problem != null) return StubBackend.reply(false, problem);
            Map<String, Object> goal = Store.insert("goals", Store.row("userId", user, "title", req.get("title"),
                    "start_date", req.get("startdate") + " 00:00:00", "end_date", req.get("enddate") + " 23:59:59",
                    "total_time", total(req.get("totaltime")), "date_created", StubBackend.now()));
            String goalId = (String) goal.get("id");
            if (!req.get("rulename").isEmpty()) {
                for (JsonElement rule : JsonParser.parseString(req.get("rulename")).getAsJsonArray()) {
                    addRule(goalId, user, rule.getAsJsonObject().get("rule").getAsString());
                }
            }
            invite("goal_members", goal, user, ids(req.get("invitefriend")));
            return StubBackend.reply(true, "Strategy added", "goalsResponse", goalView(goal, user),
                    "ruleresponse", rulesOf(goalId));
        });
        StubBackend.api("updateGoals", req -> {
            String user = req.get("userid");
            Map<String, Object> goal = Store.find("goals", "id", req.get("id"));
            if (goal == null) return StubBackend.reply(false, "Strategy not found");
            if (!user.equals(goal.get("userId"))) return StubBackend.reply(false, "Only the creator can edit this strategy");
            String problem = check(user, req, "Please enter the strategy title");
            if (problem != null) return StubBackend.reply(false, problem);
            goal.put("title", req.get("title"));
            goal.put("start_date", req.get("startdate") + " 00:00:00");
            goal.put("end_date", req.get("enddate") + " 23:59:59");
            goal.put("total_time", total(req.get("totaltime")));
            return StubBackend.reply(true, "Strategy updated", "goalsResponse", goalView(goal, user),
                    "ruleresponse", rulesOf((String) goal.get("id")));
        });
        StubBackend.api("goalDetail", req -> {
            Map<String, Object> goal = Store.find("goals", "id", req.get("goalid"));
            if (goal == null) return StubBackend.reply(false, "Strategy not found");
            return StubBackend.reply(true, "Strategy detail", "detailGoalsResponse", goalView(goal, req.get("userid")));
        });
        // The planning journal's list: the strategies the user created or joined, newest first (the app asks
        // with type "2" and sorts them into current and past by their end date itself).
        StubBackend.api("goalEventListing", req -> {
            String user = req.get("userid");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : Store.where("goals", g -> HomeRoutes.takesPart("goal_members", g, user))) {
                list.add(Store.row("id", g.get("id"), "ids", g.get("id"), "userId", g.get("userId"), "title", g.get("title"),
                        "start_date", g.get("start_date"), "end_date", g.get("end_date"), "total_time", g.get("total_time"),
                        "date_created", g.get("date_created"), "type", "0"));
            }
            list.sort(Comparator.comparing((Map<String, Object> g) -> (String) g.get("date_created")).reversed());
            return StubBackend.reply(true, list.isEmpty() ? "No strategies" : "Strategy list",
                    "eventGoalListingResponse", list);
        });
        // The creator deletes the goal (type "0") or event (type "1") for everybody; a member leaves it.
        StubBackend.api("goalEventDelete", req -> {
            String user = req.get("userid");
            String id = req.get("id");
            int type = "1".equals(req.get("type")) ? 1 : 0;
            Map<String, Object> item = Store.find(ITEMS[type][0], "id", id);
            if (item == null) return StubBackend.reply(false, "Not found");
            if (user.equals(item.get("userId"))) {
                Store.delete(ITEMS[type][0], r -> id.equals(r.get("id")));
                Store.delete(ITEMS[type][1], m -> id.equals(m.get("item_id")));
                Store.delete("rules", r -> id.equals(r.get("goalId")));
                return StubBackend.reply(true, "Deleted");
            }
            boolean left = Store.delete(ITEMS[type][1], m -> id.equals(m.get("item_id")) && user.equals(m.get("user_id")));
            return StubBackend.reply(left, left ? "Removed from your list" : "Not found");
        });
        // The creator and the members who accepted.
        StubBackend.api("getGoalMembers", req -> {
            Map<String, Object> goal = Store.find("goals", "id", req.get("goalid"));
            if (goal == null) return StubBackend.reply(false, "Strategy not found");
            List<Map<String, Object>> members = new ArrayList<>();
            for (String id : members(goal, "goal_members")) {
                Map<String, Object> u = Store.find("users", "id", id);
                if (u != null) members.add(Store.row("id", id, "fullname", u.get("fullname"), "profile_pic", u.get("profile_pic")));
            }
            return StubBackend.reply(true, "Member list", "memberListResponse", members);
        });
    }

    private static void rules() {
        // The creator and the members who accepted may add rules; a rule is changed by its author or the creator.
        StubBackend.api("addGoalRules", req -> {
            String user = req.get("user_id");
            Map<String, Object> goal = Store.find("goals", "id", req.get("goalid"));
            if (goal == null || !HomeRoutes.takesPart("goal_members", goal, user)) return StubBackend.reply(false, "Strategy not found");
            if (req.get("rulename").trim().isEmpty()) return StubBackend.reply(false, "Please enter the rule");
            return StubBackend.reply(true, "Rule added",
                    "ruleResponse", ruleView(addRule((String) goal.get("id"), user, req.get("rulename"))));
        });
        StubBackend.api("updateGoalRules", req -> {
            Map<String, Object> rule = ownRule(req.get("user_id"), req.get("ruleid"));
            if (rule == null) return StubBackend.reply(false, "Rule not found");
            if (req.get("rulename").trim().isEmpty()) return StubBackend.reply(false, "Please enter the rule");
            rule.put("rule_name", req.get("rulename"));
            return StubBackend.reply(true, "Rule updated", "ruleResponse", ruleView(rule));
        });
        StubBackend.api("goalRulesDelete", req -> {
            Map<String, Object> rule = ownRule(req.get("user_id"), req.get("ruleid"));
            if (rule == null) return StubBackend.reply(false, "Rule not found");
            Store.delete("rules", r -> r == rule);
            return StubBackend.reply(true, "Rule deleted");
        });
    }

    private static void events() {
        StubBackend.api("addEvents", req -> {
            String user = req.get("userid");
            String problem = check(user, req, "Please enter the title");
            if (problem != null) return StubBackend.reply(false, problem);
            Map<String, Object> event = Store.insert("events", Store.row("userId", user, "date_created", StubBackend.now()));
            setEvent(event, req);
            invite("event_members", event, user, ids(req.get("invitefriend")));
            return StubBackend.reply(true, "Event created", "eventResponse", eventView(event, user));
        });
        StubBackend.api("eventUpdate", req -> {
            String user = req.get("userid");
            Map<String, Object> event = Store.find("events", "id", req.get("eventid"));
            if (event == null) return StubBackend.reply(false, "Event not found");
            if (!user.equals(event.get("userId"))) return StubBackend.reply(false, "Only the creator can edit this event");
            String problem = check(user, req, "Please enter the title");
            if (problem != null) return StubBackend.reply(false, problem);
            setEvent(event, req);
            return StubBackend.reply(true, "Event updated", "eventResponse", eventView(event, user));
        });
        StubBackend.api("eventDetail", req -> {
            Map<String, Object> event = Store.find("events", "id", req.get("eventid"));
            if (event == null) return StubBackend.reply(false, "Event not found");
            return StubBackend.reply(true, "Event detail", "eventDetailResponse", eventView(event, ""));
        });
    }

    private static void invitations() {
        // Goal, event or challenge invitations (type = InviteFriendsActivity.ItemType ordinal 0, 1, 2) from the
        // creator or a member; the friend ids arrive as the list's text, e.g. "[4, 9]".
        StubBackend.api("commonInvitations", req -> {
            String user = req.get("userid");
            int type = "1".equals(req.get("type")) ? 1 : "2".equals(req.get("type")) ? 2 : "0".equals(req.get("type")) ? 0 : -1;
            if (type < 0) return StubBackend.reply(false, "Unknown item type");
            Map<String, Object> item = Store.find(ITEMS[type][0], "id", req.get("id"));
            if (item == null || !HomeRoutes.takesPart(ITEMS[type][1], item, user)) return StubBackend.reply(false, "Not found");
            List<String> friends = ids(req.get("invitefriend"));
            if (friends.isEmpty()) return StubBackend.reply(false, "Please invite at least one friend");
            for (String friend : friends) {
                if (Store.find("users", "id", friend) == null) return StubBackend.reply(false, "Unknown friend");
            }
            invite(ITEMS[type][1], item, user, friends);
            return StubBackend.reply(true, "Invitation sent");
        });
        // All the user's goal and event invitations with their status; the screens pick pending or declined ones.
        StubBackend.api("myGoalEventInvites", req -> {
            String user = req.get("userid");
            return StubBackend.reply(true, "Invitations", "goalInviteResponse", invited(user, 0),
                    "eventInviteResponse", invited(user, 1));
        });
        StubBackend.api("acceptEventGoalInvite", req -> {
            String user = req.get("userid");
            String id = req.get("id");
            String status = req.get("status");
            int type = "1".equals(req.get("type")) ? 1 : 0;
            if (!status.equals("1") && !status.equals("2")) return StubBackend.reply(false, "Invalid status");
            Map<String, Object> row = Store.member(ITEMS[type][1], id, user);
            if (row == null || Store.find(ITEMS[type][0], "id", id) == null) return StubBackend.reply(false, "Invitation not found");
            row.put("status", status);
            return StubBackend.reply(true, status.equals("1") ? "Invitation accepted" : "Invitation declined");
        });
    }

    private static void purposes() {
        StubBackend.api("listpurpose", req -> {
            String user = req.get("user_id");
            return StubBackend.reply(true, "Purpose list",
                    "response", Store.where("purposes", p -> user.equals(p.get("user_id"))));
        });
        StubBackend.api("addPurpose", req -> {
            String user = req.get("user_id");
            Map<String, Object> out;
            if (Store.find("users", "id", user) == null) {
                out = StubBackend.reply(false, "Unknown user");
            } else if (req.get("title").trim().isEmpty() || req.get("description").trim().isEmpty()) {
                out = StubBackend.reply(false, "Please enter the title and the description");
            } else {
                String time = StubBackend.now();
                out = StubBackend.reply(true, "Purpose added");
                out.put("response", Store.insert("purposes", Store.row("user_id", user, "title", req.get("title"),
                        "description", req.get("description"), "date_modified", time, "date_created", time)));
            }
            out.put("addPurposeResponse", out.get("MessageWhatHappen"));
            return out;
        });
        StubBackend.api("updatePurpose", req -> {
            Map<String, Object> purpose = Store.find("purposes", "id", req.get("purpose_id"));
            Map<String, Object> out;
            if (purpose == null) {
                out = StubBackend.reply(false, "Purpose not found");
            } else if (req.get("title").trim().isEmpty() || req.get("description").trim().isEmpty()) {
                out = StubBackend.reply(false, "Please enter the title and the description");
            } else {
                purpose.put("title", req.get("title"));
                purpose.put("description", req.get("description"));
                purpose.put("date_modified", StubBackend.now());
                out = StubBackend.reply(true, "Purpose updated");
                out.put("response", purpose);
            }
            out.put("updatePurposeResponse", out.get("MessageWhatHappen"));
            return out;
        });
        StubBackend.api("deletePurpose", req -> {
            String id = req.get("purpose_id");
            boolean deleted = Store.delete("purposes", p -> id.equals(p.get("id")));
            Map<String, Object> out = StubBackend.reply(deleted, deleted ? "Purpose deleted" : "Purpose not found");
            out.put("deletePurposeResponse", out.get("MessageWhatHappen"));
            return out;
        });
    }

    /** What is wrong with a goal's or event's fields (noTitle: the message for a missing title), or null. */
    private static String check(String user, StubBackend.Req req, String noTitle) {
        if (Store.find("users", "id", user) == null) return "Unknown user";
        if (req.get("title").trim().isEmpty()) return noTitle;
        if (!date(req.get("startdate")) || !date(req.get("enddate"))) return "Please select the start and end dates";
        if (req.get("enddate").compareTo(req.get("startdate")) < 0) return "The end date is before the start date";
        return null;
    }

    private static void setEvent(Map<String, Object> event, StubBackend.Req req) {
        event.put("title", req.get("title"));
        event.put("startDate", req.get("startdate"));
        event.put("endDate", req.get("enddate"));
        event.put("eventPlace", req.get("place"));
        event.put("eventComment", req.get("comment"));
        event.put("reminder", req.get("reminder"));
        event.put("reminderVal", req.get("reminderVal"));
    }

    private static Map<String, Object> addRule(String goalId, String user, String name) {
        return Store.insert("rules", Store.row("goalId", goalId, "userId", user, "rule_name", name, "date_created", StubBackend.now()));
    }

    /** The rule, when the user wrote it or created its goal; else null. */
    private static Map<String, Object> ownRule(String user, String ruleId) {
        Map<String, Object> rule = Store.find("rules", "id", ruleId);
        if (rule == null) return null;
        Map<String, Object> goal = Store.find("goals", "id", rule.get("goalId"));
        return user.equals(rule.get("userId")) || goal != null && user.equals(goal.get("userId")) ? rule : null;
    }

    private static List<Map<String, Object>> rulesOf(String goalId) {
        return Store.where("rules", r -> goalId.equals(r.get("goalId"))).stream().map(PlanningRoutes::ruleView)
                .collect(Collectors.toList());
    }

    /** A rule with NotesModel keys. */
    private static Map<String, Object> ruleView(Map<String, Object> rule) {
        Map<String, Object> out = new LinkedHashMap<>(rule);
        out.put("fullname", AuthRoutes.fullName(rule.get("userId")));
        return out;
    }

    /** A goal with GoalsModel keys as the viewer sees it: its invitation status, members and rules. */
    private static Map<String, Object> goalView(Map<String, Object> goal, String viewer) {
        Map<String, Object> out = memberView(goal, "goal_members", viewer);
        out.put("rules", rulesOf((String) goal.get("id")));
        return out;
    }

    /** An event with EventsModel keys as the viewer sees it. */
    private static Map<String, Object> eventView(Map<String, Object> event, String viewer) {
        return memberView(event, "event_members", viewer);
    }

    private static Map<String, Object> memberView(Map<String, Object> item, String membersTable, String viewer) {
        Map<String, Object> out = new LinkedHashMap<>(item);
        out.put("goalEvent_id", item.get("id"));
        out.put("fullname", AuthRoutes.fullName(item.get("userId")));
        Map<String, Object> row = Store.member(membersTable, item.get("id"), viewer);
        out.put("status", row == null ? "1" : row.get("status"));
        List<Map<String, Object>> people = members(item, membersTable).stream()
                .map(id -> Store.row("fullname", AuthRoutes.fullName(id))).collect(Collectors.toList());
        out.put("count", String.valueOf(people.size()));
        out.put("userdetail", people);
        return out;
    }

    /** The creator's id, then the ids of the members who accepted. */
    private static List<String> members(Map<String, Object> item, String membersTable) {
        List<String> ids = new ArrayList<>();
        ids.add((String) item.get("userId"));
        for (Map<String, Object> m : Store.where(membersTable, m -> item.get("id").equals(m.get("item_id")) && "1".equals(m.get("status")))) {
            ids.add((String) m.get("user_id"));
        }
        return ids;
    }

    /** The user's invitations of the type (0 goals, 1 events), each item with the user's status. */
    private static List<Map<String, Object>> invited(String user, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : Store.where(ITEMS[type][1], m -> user.equals(m.get("user_id")))) {
            Map<String, Object> item = Store.find(ITEMS[type][0], "id", m.get("item_id"));
            if (item != null) list.add(type == 0 ? goalView(item, user) : eventView(item, user));
        }
        return list;
    }

    /**
     * Invites the users (status "0") and leaves each a notification of the item's type; an invitation that was
     * declined is sent again, an accepted one stays.
     */
    private static void invite(String membersTable, Map<String, Object> item, String inviter, List<String> users) {
        String itemId = (String) item.get("id");
        String type = FriendRoutes.notificationType(membersTable);
        for (String friend : users) {
            Map<String, Object> row = Store.member(membersTable, itemId, friend);
            if (row == null) {
                Store.insert(membersTable, Store.row("item_id", itemId, "user_id", friend, "status", "0", "date_created", StubBackend.now()));
            } else if ("1".equals(row.get("status"))) {
                continue;
            } else {
                row.put("status", "0");
            }
            FriendRoutes.notify(friend, type, AuthRoutes.fullName(inviter) + " invited you to " + item.get("title"),
                    inviter, itemId);
        }
    }

    /** The ids in a list's text such as "[4, 9]" (or "4,9"). */
    private static List<String> ids(String text) {
        return Arrays.stream(text.replace("[", "").replace("]", "").split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }

    private static String total(String minutes) {
        return minutes.trim().isEmpty() ? "0" : minutes.trim();
    }

    private static boolean date(String s) {
        return s.matches("\\d{4}-\\d{2}-\\d{2}");
    }
}
