package com.belvolio.me.planning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.checklist.ChecklistActivity;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;

import java.util.Map;

import server.Store;

/** What the planning tests share: opening the journal, reading its lists, seeding the store. */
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
        return Harness.layout(activity.findViewById(listId), 1920).findViewHolderForAdapterPosition(position).itemView;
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

    static Map<String, Object> member(String table, Object itemId, Object userId, String status) {
        return Store.insert(table, Store.row("item_id", itemId, "user_id", userId, "status", status,
                "date_created", "2026-01-02 10:00:00"));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
