package com.belvolio.me.planning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.checklist.ChecklistActivity;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.CategoryProgressModel;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import server.Store;

/** What the planning tests share: opening the journal, reading screens, picking dates, seeding the store. */
final class Screens {

    private Screens() {
    }

    /** The checklist screen with its planning-journal tab open and loaded. */
    static ChecklistActivity journal() {
        ChecklistActivity checklist = Robolectric.buildActivity(ChecklistActivity.class).setup().get();
        ((TabLayout) checklist.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        return checklist;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The view of the list's row at the position, after a layout pass. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the list that shows the text. */
    static View row(Activity activity, int listId, String text) {
        for (int i = 0; i < count(activity, listId); i++) {
            View row = row(activity, listId, i);
            if (shows(row, text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether a row of the list shows the text. */
    static boolean shows(Activity activity, int listId, String text) {
        for (int i = 0; i < count(activity, listId); i++) if (shows(row(activity, listId, i), text)) return true;
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Every visible text of the window (snackbars included), one a line. */
    static String texts(Activity activity) {
        idle();
        return Harness.texts(activity);
    }

    /** Picks the date in the screen's open date picker (month 1-12), as a person would, and presses OK. */
    static void pickDate(FragmentActivity activity, String tag, int year, int month, int day) {
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Presses "yes" in the screen's open two-button dialog. */
    static void confirm(FragmentActivity activity) {
        idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TwoButtonDialog")).getView()
                .findViewById(R.id.btn_yes).performClick();
        idle();
    }

    /** Today's row of the progress the dashboard shows. */
    static CategoryProgressModel todaysProgress() {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date());
        return new DatabaseClass(RuntimeEnvironment.getApplication()).getCategoryProgressModelByDate(date);
    }

    /** A goal in the backend's store, as a creation through the app leaves it. */
    static Map<String, Object> goal(Object userId, String title, String start, String end) {
        return Store.insert("goals", Store.row("userId", userId, "title", title, "start_date", start + " 00:00:00",
                "end_date", end + " 23:59:59", "total_time", "90", "date_created", start + " 09:00:00"));
    }

    static Map<String, Object> member(String table, Object itemId, Object userId, String status) {
        return Store.insert(table, Store.row("item_id", itemId, "user_id", userId, "status", status,
                "date_created", "2026-01-02 10:00:00"));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
