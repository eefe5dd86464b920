package com.belvolio.me.assignments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.CameraGallery;

import java.time.LocalDate;
import java.util.Map;

import server.Store;
import server.StubBackend;

/** What the assignment tests share: rows the backend would hold, and the texts a screen shows. */
final class Assignments {

    private static int photos;

    private Assignments() {
    }

    static Map<String, Object> user(String fullName) {
        return Harness.user(fullName, fullName + "@mail.test");
    }

    /** A challenge of the owner from today + start to today + end (days). */
    static Map<String, Object> challenge(Map<String, Object> owner, String title, int start, int end) {
        return Store.insert("challenges", Store.row("userId", owner.get("id"), "title", title,
                "description", title + " every day", "startDate", day(start), "endDate", day(end), "type", "0",
                "chlnge_proof", "1", "date_created", day(start) + " 08:00:00"));
    }

    /** The user's membership: "0" invited, "1" accepted, "2" declined. */
    static void member(Map<String, Object> challenge, Map<String, Object> user, String status) {
        Store.insert("challenge_members", Store.row("item_id", challenge.get("id"), "user_id", user.get("id"),
                "status", status, "date_created", day(0) + " 09:00:00"));
    }

    /** Picks today + days in the date picker that a tap on the date field opens. */
    static void pickDate(FragmentActivity screen, int field, int days) {
        Harness.pickDate(screen.getSupportFragmentManager(), screen.findViewById(field), "datePicker", LocalDate.now().plusDays(days));
    }

    /** A proof of the user for the challenge, with an image row per name. */
    static Map<String, Object> proof(Map<String, Object> challenge, Map<String, Object> user, String description,
                                     String... images) {
        Map<String, Object> proof = Store.insert("proofs", Store.row("challenge_id", challenge.get("id"),
                "userId", user.get("id"), "description", description, "proof_type", "Photo", "is_winner", "",
                "date_created", day(0) + " 07:00:00"));
        for (String image : images)
            Store.insert("proof_images", Store.row("proof_id", proof.get("id"), "image_url", StubBackend.BASE + "/uploads/" + image));
        return proof;
    }

    /**
     * Adds a photo as the user does: the button opens the source chooser, "camera" starts the camera app (whose part
     * is a photo where the app asked for it), and the crop screen's "done" hands the picture back.
     */
    static void addPhoto(CameraGallery screen, View button) throws Exception {
        button.performClick();
        Activity chooser = Harness.next(screen);
        chooser.findViewById(R.id.tv_camera).performClick();
        Harness.back(screen, chooser);
        Intent camera = shadowOf(screen).getNextStartedActivity();
        Harness.jpeg(screen.mCurrentPhotoPath.substring("file:".length()), 60 + 20 * photos++, 90);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Activity crop = Harness.next(screen);
        Harness.await(() -> {
            shadowOf(crop).clickMenuItem(R.id.done);
            return crop.isFinishing();
        });
        Harness.back(screen, crop);
    }

    static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /** The texts of every row of the list, each bound by the list's adapter into a new holder. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static String rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.append(Harness.texts(holder.itemView)).append("--\n");
        }
        return out.toString();
    }
}
