package server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Routes of the stub backend (stand-in for the app's REST backend): dashboard, profile, resume, pages. */
final class HomeRoutes {

    /** The quotes the dashboard and the splash screen show, one a day. */
    private static final String[] QUOTES = {
            "Small steps every day add up to big results.",
            "Plan your work, then work your plan.",
            "What gets measured gets managed.",
            "Progress, not perfection.",
            "Done is better than perfect.",
            "Focus on what you can control.",
            "A goal without a plan is just a wish."
    };

    /** The resume sections, by the type number the app sends (its section order). */
    private static final String[] RESUME_KEYS = {"skill", "certificate", "employment", "project", "education"};

    /** The plain pages the More screen opens, by their name under /app/pages/. */
    private static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("privacy", "Privacy Policy|Your account data (name, email, photo) and what you enter in the app are kept"
                + " to run the app for you and your friends, and are not sold or shared with anyone else.");
        PAGES.put("guide", "User Guide|Plan goals and events in the planning journal, track tasks in the checklist,"
                + " challenge friends with assignments, keep books and media, and follow your daily progress on the dashboard.");
        PAGES.put("faq", "FAQ|Who sees my goals? Only the friends you invite to them."
                + " How do I change my password? Open your profile and choose Change password.");
    }

    private HomeRoutes() {
    }

    static void register() {
        StubBackend.api("myCategoryList", req -> {
            String user = req.get("user_id");
            String today = LocalDate.now().toString();
            Map<String, Object> out = StubBackend.reply(true, "Category list");
            out.put("quoteMessage", QUOTES[LocalDate.now().getDayOfYear() % QUOTES.length]);
            out.put("taskWork", Store.where("tasks", t -> user.equals(t.get("user_id")) && "0".equals(t.get("status"))).size());
            out.put("evntGoalCount", Store.where("goals", g -> takesPart("goal_members", g, user) && notEnded(g.get("end_date"), today)).size()
                    + Store.where("events", e -> takesPart("event_members", e, user) && notEnded(e.get("endDate"), today)).size());
            out.put("challengeCount", Store.where("challenges", c -> takesPart("challenge_members", c, user) && notEnded(c.get("endDate"), today)).size());
            out.put("booksCount", Store.where("books", b -> user.equals(b.get("userId")) && "0".equals(b.get("status"))).size());
            // The dashboard fills its tiles by position: planning journal (2), media (3), assignments (4), books (5).
            List<Map<String, Object>> categories = new ArrayList<>();
            for (String id : new String[]{"2", "3", "4", "5"}) categories.add(Store.row("id", id, "userid", user));
            out.put("categoryResponse", categories);
            return out;
        });

        StubBackend.api("viewprofile", req -> {
            Map<String, Object> user = Store.find("users", "id", req.get("userid"));
            if (user == null) return StubBackend.reply(false, "User not found");
            return StubBackend.reply(true, "Profile", "viewResponse", publicUser(user));
        });

        StubBackend.api("updateprofile", req -> {
            Map<String, Object> user = Store.find("users", "id", req.get("userid"));
            if (user == null) return StubBackend.reply(false, "User not found");
            if (req.get("name").trim().isEmpty()) return StubBackend.reply(false, "Please enter name");
            user.put("fullname", req.get("name").trim());
            for (StubBackend.Upload upload : req.files("profile_pic")) user.put("profile_pic", upload.save());
            return StubBackend.reply(true, "Profile updated successfully", "updateResponse", publicUser(user));
        });

        StubBackend.api("changepassword", req -> {
            Map<String, Object> user = Store.find("users", "id", req.get("userid"));
            if (user == null) return StubBackend.reply(false, "User not found");
            if (!req.get("oldpassword").equals(user.get("password")))
                return StubBackend.reply(false, "Current password is incorrect");
            if (req.get("newpassword").length() < 6) return StubBackend.reply(false, "Password is too short");
            user.put("password", req.get("newpassword"));
            return StubBackend.reply(true, "Password changed successfully");
        });

        StubBackend.api("pushNotification", req -> {
            Map<String, Object> user = Store.find("users", "id", req.get("userid"));
            String status = req.get("pushstatus");
            if (user == null || !(status.equals("0") || status.equals("1"))) return StubBackend.reply(false, "Invalid request");
            user.put("notification_status", status);
            return StubBackend.reply(true, status.equals("0") ? "Notifications turned on" : "Notifications turned off");
        });

        StubBackend.api("resume", req -> {
            String user = req.get("userid");
            Map<String, Object> sections = new LinkedHashMap<>();
            for (int type = 0; type < RESUME_KEYS.length; type++) {
                String t = String.valueOf(type);
                sections.put(RESUME_KEYS[type], Store.where("resume", r -> user.equals(r.get("userId")) && t.equals(r.get("type"))));
            }
            return StubBackend.reply(true, "Resume", "resumeResponse", sections);
        });

        StubBackend.api("addResume", req -> {
            String type = req.get("type");
            if (Store.find("users", "id", req.get("userid")) == null || !type.matches("[0-4]") || req.get("description").isEmpty())
                return StubBackend.reply(false, "Invalid resume item");
            Store.insert("resume", Store.row("userId", req.get("userid"), "type", type, "description", req.get("description"),
                    "start_date", req.get("startdate"), "end_date", req.get("enddate"),
                    "date_created", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
            return StubBackend.reply(true, "Resume item added");
        });

        StubBackend.api("updateResume", req -> {
            Map<String, Object> item = Store.find("resume", "id", req.get("id"));
            if (item == null || !item.get("userId").equals(req.get("userid")) || req.get("description").isEmpty())
                return StubBackend.reply(false, "Resume item not found");
            item.put("description", req.get("description"));
            item.put("start_date", req.get("startdate"));
            item.put("end_date", req.get("enddate"));
            return StubBackend.reply(true, "Resume item updated");
        });

        StubBackend.api("deleteResume", req -> {
            String id = req.get("id");
            return Store.delete("resume", r -> id.equals(r.get("id")))
                    ? StubBackend.reply(true, "Resume item deleted") : StubBackend.reply(false, "Resume item not found");
        });

        StubBackend.prefix("/app/pages/", req -> {
            String page = PAGES.get(req.path.substring("/app/pages/".length()));
            if (page == null) return null;
            String[] parts = page.split("\\|", 2);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + parts[0] + "</title></head><body><h1>"
                    + parts[0] + "</h1><p>" + parts[1] + "</p></body></html>";
            return new StubBackend.Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
    }

    /** The user row as the app reads it, without the password. */
    private static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        return copy;
    }

    /** The user owns the item, or accepted its invitation (status "1" in the members table). */
    static boolean takesPart(String membersTable, Map<String, Object> item, String user) {
        if (user.equals(item.get("userId"))) return true;
        return !Store.where(membersTable, m -> String.valueOf(item.get("id")).equals(m.get("item_id"))
                && user.equals(m.get("user_id")) && "1".equals(m.get("status"))).isEmpty();
    }

    static boolean notEnded(Object end, String today) {
        String s = end == null ? "" : end.toString();
        return s.length() < 10 || s.substring(0, 10).compareTo(today) >= 0;
    }
}
