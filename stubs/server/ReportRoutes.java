package server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stub backend (stand-in for the app's REST backend): reports. "reportType" lists what the user had
 * going in a date range (type 1 tasks, 2 books, 3 goals and events, 4 challenges: ReportsList's enum ordinal + 1),
 * read from the other route classes' tables, and makes a PDF of the same rows, served under the "pdfLinkResponse" URL.
 * An item is in the range when its span meets it: a goal, event or challenge from its start to its end date; a task
 * or book from the day it was added to the day it was done (an open one is still going today). Server stamps
 * (date_created, a task's end_date) are UTC and are read in the user's time zone.
 */
final class ReportRoutes {

    private static final String[] KEYS = {"", "taskResponse", "bookResponse", "goaleventResponse", "challengeListResponse"};

    private ReportRoutes() {
    }

    static void register() {
        StubBackend.api("reportType", req -> {
            String user = req.get("userid");
            String start = req.get("startdate"), end = req.get("enddate");
            int type = req.get("type").matches("[1-4]") ? Integer.parseInt(req.get("type")) : 0;
            if (Store.find("users", "id", user) == null) return StubBackend.reply(false, "Unknown user");
            if (type == 0) return StubBackend.reply(false, "Unknown report type");
            if (!start.matches("\\d{4}-\\d{2}-\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2}") || end.compareTo(start) < 0)
                return StubBackend.reply(false, "Please select a valid duration");
            ZoneId zone = ZoneId.getAvailableZoneIds().contains(req.get("time_zone")) ? ZoneId.of(req.get("time_zone")) : ZoneOffset.UTC;
            String today = LocalDate.now(zone).toString();
            List<Map<String, Object>> rows = new ArrayList<>();
            List<String> lines = new ArrayList<>();
            if (type == 1) {
                for (Map<String, Object> t : Store.where("tasks", t -> user.equals(t.get("user_id")))) {
                    boolean done = "1".equals(t.get("status"));
                    if (!meets(local(t.get("date_created"), zone), done ? local(t.get("end_date"), zone) : today, start, end)) continue;
                    rows.add(Store.row("ids", t.get("id"), "user_id", user, "task_name", text(t.get("task_name")),
                            "description", text(t.get("description")), "end_date", text(t.get("end_date")),
                            "status", text(t.get("status")), "date_created", text(t.get("date_created"))));
                    lines.add(t.get("task_name") + " - " + (done ? "completed " + local(t.get("end_date"), zone) : "pending"));
                }
            } else if (type == 2) {
                for (Map<String, Object> b : Store.table("books")) {
                    boolean own = user.equals(b.get("userId"));
                    Map<String, Object> m = own ? b : Store.member("book_members", b.get("id"), user);
                    if (m == null) continue;
                    String status = text(own ? b.get("status") : m.get("read_status"));
                    String added = local(own ? b.get("date_created") : m.get("date_created"), zone);
                    if (!meets(added, "1".equals(status) ? day(m.get("completeDate")) : today, start, end)) continue;
                    rows.add(Store.row("id", b.get("id"), "userId", b.get("userId"), "title", text(b.get("title")),
                            "description", text(b.get("description")), "file", text(b.get("file")), "status", status,
                            "date_created", text(b.get("date_created")), "completeDate", text(m.get("completeDate")),
                            "shared", own ? "1" : "2", "shared_name", own ? "" : AuthRoutes.fullName(b.get("userId")),
                            "shared_by_id", own ? "" : b.get("userId")));
                    lines.add(b.get("title") + " - " + ("1".equals(status) ? "completed " + day(m.get("completeDate")) : "reading"));
                }
            } else if (type == 3) {
                for (String[] kind : new String[][]{{"goals", "goal_members", "0", "start_date", "end_date", "Strategy"},
                        {"events", "event_members", "1", "startDate", "endDate", "Event"}}) {
                    for (Map<String, Object> g : Store.where(kind[0], g -> HomeRoutes.takesPart(kind[1], g, user))) {
                        if (!meets(day(g.get(kind[3])), day(g.get(kind[4])), start, end)) continue;
                        rows.add(Store.row("id", g.get("id"), "type", kind[2], "task_name", text(g.get("title")),
                                "start_date", text(g.get(kind[3])), "end_date", text(g.get(kind[4])),
                                "date_created", text(g.get("date_created"))));
                        lines.add(kind[5] + ": " + g.get("title") + " (" + day(g.get(kind[3])) + " to " + day(g.get(kind[4])) + ")");
                    }
                }
            } else {
                for (Map<String, Object> c : Store.where("challenges", c -> HomeRoutes.takesPart("challenge_members", c, user))) {
                    if (!meets(day(c.get("startDate")), day(c.get("endDate")), start, end)) continue;
                    int joined = AssignmentRoutes.joined(c.get("id")).size();
                    String creator = AuthRoutes.fullName(c.get("userId"));
                    rows.add(Store.row("id", c.get("id"), "userId", c.get("userId"), "fullname", creator,
                            "title", text(c.get("title")), "description", text(c.get("description")),
                            "startDate", text(c.get("startDate")), "endDate", text(c.get("endDate")),
                            "type", text(c.get("type")), "total", String.valueOf(joined), "status", "1"));
                    lines.add(c.get("title") + " (" + day(c.get("startDate")) + " to " + day(c.get("endDate")) + "), by "
                            + creator + ", " + joined + " taking part");
                }
            }
            Map<String, Object> out = StubBackend.reply(true, rows.isEmpty() ? "No reports found" : "Report", KEYS[type], rows);
            if (!rows.isEmpty()) {
                lines.add(0, req.get("title") + " report, " + start + " to " + end);
                lines.add(1, "");
                out.put("pdfLinkResponse", new StubBackend.Upload("report.pdf", pdf(lines)).save());
            }
            return out;
        });
    }

    /** Whether the span from..to (days "yyyy-MM-dd") meets the range start..end. */
    private static boolean meets(String from, String to, String start, String end) {
        return !from.isEmpty() && from.compareTo(end) <= 0 && (to.isEmpty() || to.compareTo(start) >= 0);
    }

    /** The day of a UTC stamp "yyyy-MM-dd HH:mm:ss" in the zone; "" when it is none. */
    private static String local(Object stamp, ZoneId zone) {
        String s = text(stamp);
        if (!s.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}") || s.startsWith("0000")) return day(s);
        return LocalDateTime.parse(s, StubBackend.STAMP).atOffset(ZoneOffset.UTC).atZoneSameInstant(zone).toLocalDate().toString();
    }

    private static String day(Object date) {
        String s = text(date);
        return s.length() < 10 || s.startsWith("0000") ? "" : s.substring(0, 10);
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    /** A plain PDF (A4, Helvetica, 50 lines a page) of the lines. */
    static byte[] pdf(List<String> lines) {
        int pages = (lines.size() + 49) / 50;
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
            for (String line : lines.subList(p * 50, Math.min(lines.size(), p * 50 + 50))) {
                text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.toString().getBytes(StandardCharsets.ISO_8859_1).length));
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = out.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        out.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
