package server;

import java.time.LocalDate;
import java.util.ArrayList;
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

    private HomeRoutes() {
    }

    static void register() {
        StubBackend.api("myCategoryList", req -> {
            String user = req.get("userid");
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
