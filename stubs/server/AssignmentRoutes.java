package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stub backend (stand-in for the app's REST backend): assignments (challenges), their members and
 * invitations, and the evidence (proofs) with images, comments and votes. Tables: challenges, challenge_members,
 * proofs, proof_images, proof_comments, proof_votes (vote "1" like, "0" dislike), and admin_challenges (the
 * admin's templates).
 */
final class AssignmentRoutes {


    private AssignmentRoutes() {
    }

    static void register() {
        StubBackend.api("createChallenge", req -> {
            String user = req.get("userid");
            if (Store.find("users", "id", user) == null || req.get("title").isEmpty()
                    || req.get("startdate").isEmpty() || req.get("enddate").isEmpty())
                return StubBackend.reply(false, "Please give a title, a start and an end date.");
            Map<String, Object> c = Store.insert("challenges", Store.row("userId", user, "title", req.get("title"),
                    "description", req.get("description"), "startDate", req.get("startdate"),
                    "endDate", req.get("enddate"), "type", req.get("type"), "chlnge_proof", req.get("chlnge_proof"),
                    "date_created", StubBackend.now()));
            return StubBackend.reply(true, "Assignment created", "challengeResponse", c);
        });
        StubBackend.api("editChallenge", req -> {
            Map<String, Object> c = Store.find("challenges", "id", req.get("chalngeid"));
            if (c == null || !req.get("user_id").equals(c.get("userId")))
                return StubBackend.reply(false, "Only the creator can edit this assignment.");
            c.put("type", req.get("type"));
            c.put("title", req.get("title"));
            c.put("description", req.get("description"));
            c.put("startDate", req.get("startdate"));
            c.put("endDate", req.get("enddate"));
            c.put("chlnge_proof", req.get("chlnge_proof"));
            return StubBackend.reply(true, "Assignment updated", "challengeResponse", c);
        });
        StubBackend.api("challengeDetail", req -> {
            Map<String, Object> c = Store.find("challenges", "id", req.get("chalngeid"));
            if (c == null) return StubBackend.reply(false, "No such assignment.");
            Map<String, Object> detail = Store.row();
            detail.putAll(c);
            List<Map<String, Object>> proofs = new ArrayList<>();
            for (Map<String, Object> p : Store.where("proofs", p -> c.get("id").equals(p.get("challenge_id"))))
                proofs.add(proof(p, req.get("userid")));
            detail.put("proofs", proofs);
            return StubBackend.reply(true, "Assignment detail", "chalengeDetailResponse", detail);
        });
        // Invitations to the user still open or declined; accepted ones are in "challenges".
        StubBackend.api("challengeInvite", req -> {
            String user = req.get("userid");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : Store.where("challenge_members", m -> user.equals(m.get("user_id"))
                    && !"1".equals(m.get("status")))) {
                Map<String, Object> c = Store.find("challenges", "id", m.get("item_id"));
                if (c != null) rows.add(listRow(c, m, "0"));
            }
            return StubBackend.reply(true, "Invitations", "listChallengeResponse", rows);
        });
        // type "0": the user's challenges that have not ended; "1": those that have.
        StubBackend.api("challenges", req -> {
            String user = req.get("userid");
            boolean completed = "1".equals(req.get("type"));
            String today = LocalDate.now().toString();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : Store.where("challenges", c -> HomeRoutes.takesPart("challenge_members", c, user)
                    && HomeRoutes.notEnded(c.get("endDate"), today) != completed)) {
                Map<String, Object> m = Store.member("challenge_members", c.get("id"), user);
                rows.add(listRow(c, m != null ? m : Store.row("user_id", user, "status", "1"), completed ? "2" : "1"));
            }
            return StubBackend.reply(true, "Assignments", "myChallengeResponse", rows);
        });
        StubBackend.api("acceptChallenge", req -> {
            String status = req.get("status");
            Map<String, Object> m = Store.member("challenge_members", req.get("chalngeid"), req.get("userid"));
            if (m == null || !("1".equals(status) || "2".equals(status)))
                return StubBackend.reply(false, "No invitation to this assignment.");
            m.put("status", status);
            return StubBackend.reply(true, "1".equals(status) ? "Assignment accepted" : "Assignment declined");
        });
        // Members who joined: the creator and those who accepted.
        StubBackend.api("getchallengedetail", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : joined(req.get("challenge_id"))) {
                Map<String, Object> u = Store.find("users", "id", m.get("user_id"));
                if (u != null) rows.add(Store.row("id", m.get("id"), "status", m.get("status"), "newid", u.get("id"),
                        "name", u.get("fullname"), "profile_pic", u.get("profile_pic")));
            }
            return StubBackend.reply(true, "Members", "response", rows);
        });
        // The creator deletes the assignment with all it holds; a member removes only their own part in it.
        StubBackend.api("challengedelete", req -> {
            String id = req.get("challenge_id");
            String user = req.get("user_id");
            Map<String, Object> c = Store.find("challenges", "id", id);
            if (c == null || Store.member("challenge_members", id, user) == null && !user.equals(c.get("userId")))
                return StubBackend.reply(false, "No such assignment.");
            if (user.equals(c.get("userId"))) {
                for (Map<String, Object> p : Store.where("proofs", p -> id.equals(p.get("challenge_id")))) deleteProof(p);
                Store.delete("challenges", r -> id.equals(r.get("id")));
                Store.delete("challenge_members", r -> id.equals(r.get("item_id")));
            } else {
                Store.delete("challenge_members", r -> id.equals(r.get("item_id")) && user.equals(r.get("user_id")));
            }
            return StubBackend.reply(true, "Assignment deleted");
        });
        StubBackend.api("adminChallenge", req -> {
            return StubBackend.reply(true, "Admin assignments", "adminChallengeResponse", Store.table("admin_challenges"));
        });

        StubBackend.api("challengeProof", req -> {
            String user = req.get("userid");
            Map<String, Object> c = Store.find("challenges", "id", req.get("chalngeid"));
            if (c == null || !HomeRoutes.takesPart("challenge_members", c, user))
                return StubBackend.reply(false, "You don't take part in this assignment.");
            Map<String, Object> p = Store.insert("proofs", Store.row("challenge_id", c.get("id"), "userId", user,
                    "description", req.get("description"), "proof_type", req.get("proof_type"),
                    "is_winner", req.get("is_winner"), "date_created", StubBackend.now()));
            return StubBackend.reply(true, "Evidence submitted", "response", proof(p, user));
        });
        StubBackend.api("challengeProofAddImages", req -> {
            Map<String, Object> p = Store.find("proofs", "id", req.get("proofid"));
            if (p == null) return StubBackend.reply(false, "No such evidence.");
            List<Map<String, Object>> added = new ArrayList<>();
            for (StubBackend.Upload file : req.files("images[]")) added.add(addImage(p.get("id"), file.save()));
            return StubBackend.reply(true, "Images added", "images", added);
        });
        StubBackend.api("challengeProofRemoveImages", req -> {
            String id = req.get("id");
            List<String> ids = req.all("ids[]");
            if (Store.find("proofs", "id", id) == null) return StubBackend.reply(false, "No such evidence.");
            Store.delete("proof_images", i -> id.equals(i.get("proof_id")) && ids.contains(String.valueOf(i.get("id"))));
            return StubBackend.reply(true, "Images removed");
        });
        StubBackend.api("challengeProofEdit", req -> {
            Map<String, Object> p = Store.find("proofs", "id", req.get("id"));
            if (p == null) return StubBackend.reply(false, "No such evidence.");
            p.put("description", req.get("description"));
            p.put("proof_type", req.get("proof_type"));
            return StubBackend.reply(true, "Evidence updated");
        });
        StubBackend.api("challengeProofGet", req -> {
            Map<String, Object> p = Store.find("proofs", "id", req.get("id"));
            if (p == null) return StubBackend.reply(false, "No such evidence.");
            return StubBackend.reply(true, "Evidence", "challengeProof", proof(p, ""));
        });
        StubBackend.api("challengeProofAddComment", req -> {
            Map<String, Object> p = Store.find("proofs", "id", req.get("proofid"));
            if (p == null || req.get("description").isEmpty()) return StubBackend.reply(false, "Can't add the comment.");
            Map<String, Object> comment = Store.insert("proof_comments", Store.row("proof_id", p.get("id"),
                    "user_id", req.get("userId"), "description", req.get("description"), "date_created", StubBackend.now()));
            return StubBackend.reply(true, "Comment added", "comment", comment(comment));
        });
        StubBackend.api("challengeVote", req -> vote(req.get("proof_id"), req.get("userid"), req.get("vote")));
        StubBackend.api("challengeVoteDislike", req -> vote(req.get("proof_id"), req.get("userid"), "0"));
    }

    /** A challenge as the lists read it; the app reads a row's date_created as the start date. */
    private static Map<String, Object> listRow(Map<String, Object> c, Map<String, Object> m, String listType) {
        String creatorName = AuthRoutes.fullName(c.get("userId"));
        return Store.row("chalnge_Id", c.get("id"), "status", m.get("status"), "from_Id", c.get("userId"),
                "to_Id", m.get("user_id"), "date_created", c.get("startDate"), "startDate", c.get("startDate"),
                "endDate", c.get("endDate"), "total", joined(c.get("id")).size(), "fullname", creatorName,
                "title", c.get("title"), "description", c.get("description"), "type", c.get("type"),
                "date_updated", m.get("date_created"),
                "detail", Store.row("userId", c.get("userId"), "fullname", creatorName, "title", c.get("title"),
                        "description", c.get("description"), "startDate", c.get("startDate"), "type", listType));
    }

    /** The creator (as a member row of its own) and the members who accepted. */
    static List<Map<String, Object>> joined(Object challengeId) {
        Map<String, Object> c = Store.find("challenges", "id", challengeId);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (c == null) return rows;
        rows.add(Store.row("id", "0", "item_id", c.get("id"), "user_id", c.get("userId"), "status", "1"));
        rows.addAll(Store.where("challenge_members", m -> String.valueOf(challengeId).equals(m.get("item_id"))
                && "1".equals(m.get("status")) && !String.valueOf(c.get("userId")).equals(m.get("user_id"))));
        return rows;
    }

    private static Map<String, Object> addImage(Object proofId, String url) {
        return Store.insert("proof_images", Store.row("proof_id", proofId, "image_url", url, "image_path", url,
                "image_field", "images[]"));
    }

    private static void deleteProof(Map<String, Object> p) {
        Object id = p.get("id");
        Store.delete("proofs", r -> id.equals(r.get("id")));
        Store.delete("proof_images", r -> id.equals(r.get("proof_id")));
        Store.delete("proof_comments", r -> id.equals(r.get("proof_id")));
        Store.delete("proof_votes", r -> id.equals(r.get("proof_id")));
    }

    private static Map<String, Object> vote(String proofId, String user, String vote) {
        Map<String, Object> p = Store.find("proofs", "id", proofId);
        if (p == null || Store.find("users", "id", user) == null) return StubBackend.reply(false, "Can't vote for this evidence.");
        Store.delete("proof_votes", v -> proofId.equals(v.get("proof_id")) && user.equals(v.get("user_id")));
        Store.insert("proof_votes", Store.row("proof_id", proofId, "user_id", user, "vote", vote));
        return StubBackend.reply(true, "1".equals(vote) ? "You liked this evidence" : "You disliked this evidence",
                "challengeProof", proof(p, user));
    }

    /** A proof with its images, comments and votes (counted, and as the given user voted). */
    private static Map<String, Object> proof(Map<String, Object> p, String user) {
        Object id = p.get("id");
        Map<String, Object> u = Store.find("users", "id", p.get("userId"));
        List<Map<String, Object>> images = Store.where("proof_images", i -> id.equals(i.get("proof_id")));
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> c : Store.where("proof_comments", c -> id.equals(c.get("proof_id")))) comments.add(comment(c));
        int likes = votes(id, "1");
        Map<String, Object> mine = Store.first("proof_votes", v -> id.equals(v.get("proof_id")) && user.equals(v.get("user_id")));
        String myVote = mine == null ? "" : String.valueOf(mine.get("vote"));
        Map<String, Object> out = Store.row();
        out.putAll(p);
        boolean won = winner(p, likes);
        out.put("is_winner", won);
        out.put("winnerDeclare", won ? 1 : 0);
        out.put("image", images.isEmpty() ? "" : images.get(0).get("image_url"));
        out.put("fullname", u == null ? "" : u.get("fullname"));
        out.put("profile_pic", u == null ? "" : u.get("profile_pic"));
        out.put("user_vote", myVote);
        out.put("is_voted", "1".equals(myVote) ? 1 : 0);
        out.put("disliked_by_me", "0".equals(myVote));
        out.put("total_liked", likes);
        out.put("total_disliked", votes(id, "0"));
        out.put("total_vote", likes);
        out.put("images", images);
        out.put("comments", comments);
        return out;
    }

    private static int votes(Object proofId, String vote) {
        return Store.where("proof_votes", v -> proofId.equals(v.get("proof_id")) && vote.equals(v.get("vote"))).size();
    }

    /** Once the assignment has ended, the evidence with the most likes (at least one) wins. */
    private static boolean winner(Map<String, Object> p, int likes) {
        Map<String, Object> c = Store.find("challenges", "id", p.get("challenge_id"));
        if (c == null || likes == 0 || HomeRoutes.notEnded(c.get("endDate"), LocalDate.now().toString())) return false;
        for (Map<String, Object> other : Store.where("proofs", o -> c.get("id").equals(o.get("challenge_id"))))
            if (votes(other.get("id"), "1") > likes) return false;
        return true;
    }

    private static Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> u = Store.find("users", "id", c.get("user_id"));
        return Store.row("id", c.get("id"), "description", c.get("description"), "date_created", c.get("date_created"),
                "fullname", u == null ? "" : u.get("fullname"), "profile_pic", u == null ? "" : u.get("profile_pic"));
    }
}
