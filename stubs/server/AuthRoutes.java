/*
 * Handles account requests against the "users" table, keyed by email without regard to case. A
 * successful email or social sign-up and a successful login both record the request's device id
 * and push token on the user row, and the user is returned without its password or these two
 * fields. The start-up check compares the stored device with the caller's device, and logout
 * clears them only when the device ids match.
 */
package server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Routes of the stub backend (stand-in for the app's REST backend): sign-up (email, Facebook, Google), login, the
 * session check at start, forgotten password and logout. A user's session is the device it last signed in on
 * (device_id) with that device's push token (token_id).
 */
final class AuthRoutes {

    private static final String EMAIL = "1";

    private AuthRoutes() {
    }

    static void register() {
        StubBackend.api("signup", req -> {
            String email = req.get("email").trim();
            String type = req.get("logintype");
            if (email.isEmpty()) return StubBackend.reply(false, "Email is required");
            Map<String, Object> user = byEmail(email);
            String exist = user == null ? "new" : "exist";
            if (user == null) {
                user = Store.insert("users", Store.row("fullname", req.get("username"), "email", email,
                        "password", EMAIL.equals(type) ? req.get("password") : "", "profile_pic", req.get("profile_pic"),
                        "notification_status", "0", "loginType", type, "fb_id", req.get("fb_id"),
                        "google_id", req.get("google_id"), "is_suspend", "0",
                        "date_created", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
            } else if (EMAIL.equals(type)) {
                return StubBackend.reply(false, "This email is already registered");
            } else if (!req.get("fb_id").isEmpty()) {
                user.put("fb_id", req.get("fb_id"));
            } else if (!req.get("google_id").isEmpty()) {
                user.put("google_id", req.get("google_id"));
            }
            startSession(user, req);
            Map<String, Object> shown = shown(user);
            shown.put("emailExist", exist);
            return StubBackend.reply(true, "Signed up", "signUpResponse", shown);
        });
        StubBackend.api("login", req -> {
            Map<String, Object> user = byEmail(req.get("email").trim());
            if (user == null || req.get("password").isEmpty() || !req.get("password").equals(user.get("password"))) {
                return StubBackend.reply(false, "Invalid email or password");
            }
            startSession(user, req);
            return StubBackend.reply(true, "Logged in", "loginResponse", shown(user));
        });
        // status "1": the session holds; "0": the account is suspended or has signed in on another device since.
        StubBackend.api("splash", req -> {
            Map<String, Object> user = Store.find("users", "id", req.get("user_id"));
            if (user == null) return StubBackend.reply(false, "User not found");
            String device = String.valueOf(user.getOrDefault("device_id", ""));
            boolean holds = !"1".equals(user.get("is_suspend")) && (device.isEmpty() || device.equals(req.get("deviceId")));
            if (holds && !req.get("token_id").isEmpty()) user.put("token_id", req.get("token_id"));
            return StubBackend.reply(true, holds ? "Session active" : "Session ended", "status", holds ? "1" : "0");
        });
        StubBackend.api("forgotpassword", req -> {
            String email = req.get("email").trim();
            return byEmail(email) == null ? StubBackend.reply(false, "No account is registered with " + email)
                    : StubBackend.reply(true, "A link to reset your password has been sent to " + email);
        });
        StubBackend.api("logout", req -> {
            Map<String, Object> user = Store.find("users", "id", req.get("userid"));
            if (user == null) return StubBackend.reply(false, "User not found");
            if (req.get("unique_deviceId").equals(user.get("device_id"))) {
                user.put("device_id", "");
                user.put("token_id", "");
            }
            return StubBackend.reply(true, "Logged out", "logoutResponse", "Logged out");
        });
    }

    static Map<String, Object> byEmail(String email) {
        return Store.first("users", u -> email.equalsIgnoreCase(String.valueOf(u.get("email"))));
    }

    /** The user's full name, or "" when there is no such user. */
    static String fullName(Object userId) {
        Map<String, Object> u = Store.find("users", "id", userId);
        return u == null ? "" : Objects.toString(u.get("fullname"), "");
    }

    private static void startSession(Map<String, Object> user, StubBackend.Req req) {
        user.put("device_id", req.get("unique_deviceId"));
        user.put("token_id", req.get("token_id"));
    }

    /** The user as the app receives it: no password, no session data. */
    private static Map<String, Object> shown(Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("password");
        out.remove("device_id");
        out.remove("token_id");
        return out;
    }
}
