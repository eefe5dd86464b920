/*
 * Robolectric tests that drive the resume screen, reached from the profile, and check its rows and
 * its add/update dialog against the backend's "resume" table. Each test starts with the backend
 * running and a user signed in. open() then waits until the list holds ten rows: five section
 * headers, each followed by its items or by a single no-data row. Every tap is followed by
 * Harness.await, because the list and the store change some time after the click. row() and
 * dialog() wait for a bound view holder or a created dialog view before returning it.
 */
package com.belvolio.me.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.models.resume.ResumeRowType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Map;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    /**
     * The signed-in user's backend row; its "id" ties seeded resume rows to this user.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        Harness.backend();
        me = Harness.signIn("Ann Lee", "ann@example.com");
    }

    /**
     * View types the adapter reports for each position; assertRows compares every position against
     * these.
     */
    private static final int HEADER = ResumeRowType.RESUME_HEADER_ROW_TYPE, ITEM = ResumeRowType.RESUME_ITEM_ROW_TYPE,
            NO_DATA = ResumeRowType.RESUME_NO_DATA_ITEM_ROW_TYPE;

    @Test
    public void resumeShowsSectionsThenAddsEditsAndDeletesItems() throws Exception {
        // Seeds one skill with empty dates, so the first section opens with an item instead of its
        // no-data row.
        Store.insert("resume", Store.row("userId", me.get("id"), "type", "0", "description", "Java",
                "start_date", "", "end_date", "", "date_created", "2026-01-02 10:00:00"));
        FragmentActivity resume = open();
        RecyclerView rows = resume.findViewById(R.id.rv_resume);
        // With one row under each header, the header of section n sits at position 2n. That is why
        // position 4 is the third section's header and position 2 the second's.
        assertRows(rows, HEADER, ITEM, HEADER, NO_DATA, HEADER, NO_DATA, HEADER, NO_DATA, HEADER, NO_DATA);
        assertTrue(Harness.texts(resume).contains("Java"));

        // Employment history (the third section): a new ongoing job.
        row(rows, 4).findViewById(R.id.tv_add).performClick();
        View dialog = dialog(resume);
        ((EditText) dialog.findViewById(R.id.et_description)).setText("Acme, developer");
        Harness.pickDate(resume.getSupportFragmentManager(), dialog.findViewById(R.id.tv_start_date), "", LocalDate.of(2024, 3, 1));
        ((CheckBox) dialog.findViewById(R.id.cb_ongoing)).setChecked(true);
        dialog.findViewById(R.id.btn_action).performClick();
        // The new job takes the place of the section's no-data row at position 5, so the count
        // stays at ten while the type there changes to ITEM.
        Harness.await(() -> rows.getAdapter().getItemCount() == 10 && rows.getAdapter().getItemViewType(5) == ITEM);
        Map<String, Object> job = Store.find("resume", "description", "Acme, developer");
        // The stored type is the section's index counted from zero, so the third section stores
        // "2".
        assertEquals("2", job.get("type"));
        assertEquals("2024-03-01", job.get("start_date"));
        // An ongoing job is stored with the end date "0000-00-00" and is shown as "Ongoing" in the
        // time text below.
        assertEquals("0000-00-00", job.get("end_date"));
        assertEquals("2024-03-01 - Ongoing", ((TextView) row(rows, 5).findViewById(R.id.tv_time)).getText().toString());

        // The same row's edit button opens the same tagged dialog, prefilled from the item.
        row(rows, 5).findViewById(R.id.edit).performClick();
        View update = dialog(resume);
        assertEquals("Acme, developer", ((EditText) update.findViewById(R.id.et_description)).getText().toString());
        ((EditText) update.findViewById(R.id.et_description)).setText("Acme, lead developer");
        update.findViewById(R.id.btn_action).performClick();
        // This wait reads the map fetched before the update, so it relies on that map reflecting
        // the stored change.
        Harness.await(() -> "Acme, lead developer".equals(job.get("description")));
        Harness.await(() -> Harness.texts(resume).contains("Acme, lead developer"));

        // Deletes the seeded skill at position 1, and Harness.yes answers the confirmation. The
        // section then falls back to its no-data row.
        row(rows, 1).findViewById(R.id.delete).performClick();
        Harness.yes(resume.getSupportFragmentManager());
        Harness.await(() -> rows.getAdapter().getItemViewType(1) == NO_DATA);
        // Checks that the row is gone from the store, not only from the list.
        assertTrue(Store.where("resume", r -> "Java".equals(r.get("description"))).isEmpty());
    }

    /**
     * Each press of the action button with a field missing shows one message and saves nothing.
     * The description is checked first, then the start date, then the end date.
     */
    @Test
    public void addingAnItemNeedsADescriptionAndDatesExceptForSkills() throws Exception {
        FragmentActivity resume = open();
        RecyclerView rows = resume.findViewById(R.id.rv_resume);
        Harness.await(() -> rows.getAdapter().getItemCount() == 10);

        // Position 2 is the second section's header, a section that needs dates.
        row(rows, 2).findViewById(R.id.tv_add).performClick();
        View dialog = dialog(resume);
        View action = dialog.findViewById(R.id.btn_action);
        action.performClick();
        Harness.await(() -> Harness.texts(resume).contains(resume.getString(R.string.please_enter_description)));
        ((EditText) dialog.findViewById(R.id.et_description)).setText("First aid");
        action.performClick();
        Harness.await(() -> Harness.texts(resume).contains(resume.getString(R.string.please_select_start_date)));
        Harness.pickDate(resume.getSupportFragmentManager(), dialog.findViewById(R.id.tv_start_date), "", LocalDate.of(2023, 5, 10));
        action.performClick();
        Harness.await(() -> Harness.texts(resume).contains(resume.getString(R.string.please_select_end_date)));
        // After three rejected saves, nothing has reached the backend.
        assertTrue(Store.table("resume").isEmpty());

        // Skills have no dates: a description is enough.
        dialog.findViewById(R.id.iv_close).performClick();
        // The dated dialog is closed first; position 0 is the skills header.
        row(rows, 0).findViewById(R.id.tv_add).performClick();
        View skill = dialog(resume);
        // The skills dialog hides its whole date group, so only the description is validated.
        assertEquals(View.GONE, skill.findViewById(R.id.duration).getVisibility());
        ((EditText) skill.findViewById(R.id.et_description)).setText("Kotlin");
        skill.findViewById(R.id.btn_action).performClick();
        Harness.await(() -> Store.find("resume", "description", "Kotlin") != null);
        // Skills belong to the first section, so their stored type is "0".
        assertEquals("0", Store.find("resume", "description", "Kotlin").get("type"));
    }

    /** The resume as the profile opens it. */
    private static FragmentActivity open() throws Exception {
        // Harness.next returns the activity that the profile's resume click started.
        FragmentActivity home = ProfileTest.openProfile();
        home.findViewById(R.id.tv_resume).performClick();
        FragmentActivity resume = (FragmentActivity) Harness.next(home);
        RecyclerView rows = resume.findViewById(R.id.rv_resume);
        // Waiting for all ten rows means the backend load has finished before a test touches the
        // list.
        Harness.await(() -> rows.getAdapter().getItemCount() == 10);
        return resume;
    }

    private static void assertRows(RecyclerView rows, int... types) {
        // The count is checked first so that getItemViewType stays in range; the "row i" message
        // names the position that failed.
        assertEquals(types.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < types.length; i++) assertEquals("row " + i, types[i], rows.getAdapter().getItemViewType(i));
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the row is scrolled into view and then waited for.
        rows.scrollToPosition(position);
        Harness.await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The add/update dialog's view, once it is up. */
    private static View dialog(FragmentActivity resume) {
        // Waits for the fragment to be added and for its view to be created as well; requireView
        // would throw if called before either.
        Harness.await(() -> resume.getSupportFragmentManager().findFragmentByTag("AddUpdateResumeDialog") != null
                && ((DialogFragment) resume.getSupportFragmentManager().findFragmentByTag("AddUpdateResumeDialog")).getView() != null);
        return ((DialogFragment) resume.getSupportFragmentManager().findFragmentByTag("AddUpdateResumeDialog")).requireView();
    }
}
