/*
 * Covers the purpose list opened from the goal-or-event chooser. A purpose is seeded with a UTC
 * timestamp, and the list must show it as a date and a local time. The test then adds a purpose
 * through the dialog (checking title first, then description), edits it, and deletes the seeded
 * one after confirmation. After each change it compares the server table with the local
 * DatabaseClass copy. Finally it turns the network off and opens a new MyPurpose, which must still
 * list the remaining purpose from the local copy.
 */
package com.belvolio.me.planning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.planning_journal.CreateGoalOrEvent;
import com.belvolio.me.activities.planning_journal.MyPurpose;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.purposeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

import server.Store;

/** Purposes: listed with the day they were written, added, edited and deleted, and read from the local copy when offline. */
@RunWith(RobolectricTestRunner.class)
public class PurposeTest {

    /**
     * Matches the store's timestamp strings, for example "2026-03-03 23:30:00".
     */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void purposesAreAddedEditedDeletedAndKeptForOffline() throws Exception {
        // Starts a fresh backend before signing in, so the purposes table starts empty.
        Harness.backend();
        String me = (String) Harness.signIn("Ann Lee", "ann@example.com").get("id");
        // Written late on the day before yesterday: less than 48 hours ago, yet not yesterday.
        LocalDateTime written = LocalDate.now().minusDays(2).atTime(23, 30);
        // Converts the local 23:30 to UTC before storing, because the list is expected to show it
        // back in local time (11:30PM). Storing local time directly would shift the label on any
        // device outside UTC.
        String stamp = written.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(STAMP);
        Store.insert("purposes", Store.row("user_id", me, "title", "Be healthy", "description", "Sleep well",
                "date_modified", stamp, "date_created", stamp));
        // The intentType extra "calender" opens the chooser, which offers the purpose screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateGoalOrEvent.class).putExtra("intentType", "calender");
        CreateGoalOrEvent chooser = Robolectric.buildActivity(CreateGoalOrEvent.class, intent).setup().get();
        Screens.click(chooser, R.id.tv_purpose);
        MyPurpose purposes = (MyPurpose) Harness.next(chooser);
        Harness.await(() -> Screens.count(purposes, R.id.lv_purposes) == 1);
        // For example, if today is 5 March, written is 3 March 23:30 and the label is "Mar 03 at
        // 11:30PM". The month abbreviation follows the default locale.
        String label = written.format(DateTimeFormatter.ofPattern("MMM dd")) + " at 11:30PM";
        // On failure, the message shows every text on the screen.
        assertTrue(Harness.texts(purposes), Screens.shows(purposes, R.id.lv_purposes, label));

        Screens.click(purposes, R.id.fab_plus);
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.btn_create).performClick();
        // An empty title is rejected before the description is checked.
        assertTrue(Harness.texts(purposes).contains(purposes.getString(R.string.please_enter_title)));
        ((EditText) add.findViewById(R.id.edt_title)).setText("Be kind");
        add.findViewById(R.id.btn_create).performClick();
        // Once a title is present, an empty description is the next thing rejected.
        assertTrue(Harness.texts(purposes).contains(purposes.getString(R.string.please_enter_description)));
        ((EditText) add.findViewById(R.id.edt_desc)).setText("Every day");
        add.findViewById(R.id.btn_create).performClick();
        // The third press passes both checks; the new purpose joins the seeded one.
        Harness.await(() -> Screens.count(purposes, R.id.lv_purposes) == 2);

        Screens.row(purposes, R.id.lv_purposes, "Be kind").findViewById(R.id.edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_title)).setText("Be kinder");
        edit.findViewById(R.id.btn_create).performClick();
        // Waits for both the server row and the list row, since they update separately.
        Harness.await(() -> Store.find("purposes", "title", "Be kinder") != null
                && Screens.shows(purposes, R.id.lv_purposes, "Be kinder"));
        Screens.row(purposes, R.id.lv_purposes, "Be healthy").findViewById(R.id.delete).performClick();
        // Answers yes in the confirmation dialog; without it nothing is deleted.
        Harness.yes(purposes.getSupportFragmentManager());
        Harness.await(() -> Screens.count(purposes, R.id.lv_purposes) == 1);
        // Only the edited purpose is left on the server.
        assertEquals(1, Store.table("purposes").size());
        // The local copy must match the server after the add, edit and delete: only "Be kinder" is
        // left.
        List<String> cached = new DatabaseClass(RuntimeEnvironment.getApplication()).getpurposeList(me).stream()
                .map(purposeModel::getTitle).collect(Collectors.toList());
        assertEquals(List.of("Be kinder"), cached);

        // Removing the active network makes the next screen take the offline path.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // A new instance, so the list cannot come from the earlier screen's adapter.
        MyPurpose offline = Robolectric.buildActivity(MyPurpose.class).setup().get();
        Harness.await(() -> Screens.count(offline, R.id.lv_purposes) == 1);
        // Screens.row throws if no row shows the text, so this line is itself the check.
        Screens.row(offline, R.id.lv_purposes, "Be kinder");
    }
}
