/*
 * Robolectric tests for the media journal: recording audio in the hub's media tab and video in
 * MyMediaActivity, then renaming, completing, deleting, commenting on, rating and playing entries.
 * setUp signs a user in, opens the same local DatabaseClass the screens use, and grants the
 * recording and storage permissions up front. entry() seeds a file under the app's external files
 * folder together with its recording row, so a test can check both the disk and the table. The
 * helpers row(), menu() and swipeMenu() idle the main looper around each tap, because Robolectric
 * runs posted work only when that looper is idled.
 */
package com.belvolio.me.media;

import static com.belvolio.me.Harness.await;
import static com.belvolio.me.Harness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.BooksMediaActivity;
import com.belvolio.me.activities.audio_video_journal.Comments;
import com.belvolio.me.activities.audio_video_journal.MyMediaActivity;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.FilesModel2;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The signed-in user's id; recordings and their queries are keyed by it.
     */
    private String me;
    /**
     * Opened on the application context the screens use, so tests read what the screens wrote and
     * seed rows the screens will read.
     */
    private DatabaseClass db;

    @Before
    public void setUp() throws Exception {
        Harness.backend();
        me = (String) Harness.signIn("Mia Reader", "mia@example.com").get("id");
        db = new DatabaseClass(app);
        // Granting these before any screen starts keeps the record and camera flows from stopping
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void recordAudioInTheHubAndVideoInMyMediaThenListThem() throws Exception {
        FragmentActivity hub = Robolectric.buildActivity(BooksMediaActivity.class).setup().get();
        ((TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        hub.findViewById(R.id.btn_record_audio).performClick();
        idle();
        Fragment media = hub.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The recorder is a child dialog of the fragment in the hub's container, found by its tag.
        View recorder = ((DialogFragment) media.getChildFragmentManager().findFragmentByTag("RecordAudioDialog")).getView();
        // The first click starts recording, the clock moves on two seconds, and the second click
        // stops it; one row exists afterwards.
        recorder.findViewById(R.id.btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        recorder.findViewById(R.id.btn_start).performClick();
        // The last argument false lists entries not marked complete; the completion step in
        // another test reads completed ones with true.
        List<FilesModel2> entries = db.getAllRecordings(me, 0, false);
        assertEquals(1, entries.size());
        FilesModel2 audio = entries.get(0);
        // Audio entries carry record type "1", video "3" below, and entry() seeds images as "2".
        assertEquals("1", audio.getRecordType());
        assertTrue(audio.getFileName().startsWith("Audio_"));
        // What the microphone recorded lies where the app told the recorder to write it.
        Files.write(new File(audio.getFilePath()).toPath(), new byte[]{1, 2, 3});
        await(() -> texts(hub).contains(audio.getFileName()));
        // Saving a recording marks today's media task as done.
        assertTrue(Harness.todaysProgress().getMyMediaIsDone());

        // Set up before the activity starts, because its record button sends ACTION_VIDEO_CAPTURE.
        Harness.hostApp(MediaStore.ACTION_VIDEO_CAPTURE);
        Activity my = Robolectric.buildActivity(MyMediaActivity.class).setup().get();
        my.findViewById(R.id.btRecordVideo).performClick();
        Intent camera = shadowOf(my).getNextStartedActivity();
        // The camera app writes the video to the uri it was handed.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The uri path is "/external_files/" followed by a path relative to the external files
        // folder. Stripping that prefix and resolving the rest against getExternalFilesDir(null)
        // gives the file the app expects to find.
        File video = new File(app.getExternalFilesDir(null), out.getPath().substring("/external_files/".length()));
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        // Hands RESULT_OK back as the camera's reply, which is what makes the activity save the
        // video entry.
        shadowOf(my).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The list shows every record type, so the earlier audio and the new video both appear.
        await(() -> texts(my).contains(audio.getFileName()) && texts(my).contains("Video_"));
        // The table returns entries in insertion order, so the video follows the audio at index 1.
        FilesModel2 saved = db.getAllRecordings(me, 0, false).get(1);
        assertEquals("3", saved.getRecordType());
        assertEquals(video.getPath(), saved.getFilePath());
    }

    @Test
    public void renameCompleteAndDeleteEntries() throws Exception {
        // The screen lists entries newest first: the image inserted second is at position 0 and
        // this audio is at position 1. getAllRecordings still returns the audio at index 0.
        File first = entry("1", "Audio_first", "Audios", ".3gp");
        entry("2", "Image_second", "Pictures", ".jpg");
        Activity my = Robolectric.buildActivity(MyMediaActivity.class).setup().get();
        await(() -> texts(my).contains("Audio_first"));

        menu(my, 1, R.id.mi_rename);
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.edt_name);
        // A name of only spaces counts as empty and is rejected with a toast.
        name.setText("   ");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        assertEquals(my.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());
        name.setText("Morning talk");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // Renaming moves the file within its folder and keeps its extension.
        File renamed = new File(first.getParentFile(), "Morning talk.3gp");
        assertTrue(renamed.exists() && !first.exists());
        assertEquals("Morning talk", db.getAllRecordings(me, 0, false).get(0).getFileName());
        await(() -> texts(my).contains("Morning talk"));
        // Names are unique within a record type.
        menu(my, 1, R.id.mi_rename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_name)).setText("Morning talk");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // Renaming to the entry's own current name is rejected too; the dialog stays open, hence
        // the dismiss.
        assertEquals(my.getString(R.string.file_name_already_exist), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();

        // Marking the audio complete moves it to the completed query and out of this list, which
        // only shows open entries.
        row(my, R.id.rvFiles, 1).findViewById(R.id.completeViewGroup).performClick();
        assertEquals(1, db.getAllRecordings(me, 0, true).size());
        await(() -> !texts(my).contains("Morning talk"));
        // The hub's completed button starts the completed list, returned by Harness.next.
        Activity completed = Harness.next(openHubMedia(R.id.fab_completed_media));
        await(() -> texts(completed).contains("Morning talk"));

        // Position 0 is still the image; deleting it after confirmation removes both its row and
        // its file.
        menu(my, 0, R.id.mi_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(db.getAllRecordings(me, 0, false).isEmpty());
        assertFalse(new File(app.getExternalFilesDir(null), "Pictures/Image_second.jpg").exists());
    }

    @Test
    public void commentsAreAddedEditedAndDeleted() throws Exception {
        entry("1", "Audio_first", "Audios", ".3gp");
        Activity my = Robolectric.buildActivity(MyMediaActivity.class).setup().get();
        await(() -> texts(my).contains("Audio_first"));
        // The comment item starts the Comments activity for that entry.
        menu(my, 0, R.id.mi_comment);
        Comments comments = (Comments) Harness.next(my);
        EditText input = comments.findViewById(R.id.edt_comments);
        comments.findViewById(R.id.img_send).performClick();
        // Sending with an empty field shows a message and stores nothing.
        await(() -> texts(comments).contains(comments.getString(R.string.please_enter_comments)));
        input.setText("Speak slower");
        comments.findViewById(R.id.img_send).performClick();
        // Comments are stored under the recording's id.
        String recordId = db.getAllRecordings(me, 0, false).get(0).getId();
        assertEquals("Speak slower", db.getAllComments(recordId).get(0).getComment());
        await(() -> texts(comments).contains("Speak slower"));

        // Button 0 of the first comment's swipe menu opens the edit dialog, and btn_add saves the
        // edit in place.
        swipeMenu(comments, 0);
        EditText edit = ShadowDialog.getLatestDialog().findViewById(R.id.edt_item);
        edit.setText("Speak slower and louder");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add).performClick();
        assertEquals("Speak slower and louder", db.getAllComments(recordId).get(0).getComment());
        await(() -> texts(comments).contains("Speak slower and louder"));

        // Button 1 deletes the comment once the yes button confirms.
        swipeMenu(comments, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(db.getAllComments(recordId).isEmpty());
        await(() -> !texts(comments).contains("Speak slower and louder"));
    }

    @Test
    public void rateYourselfSavesTheRatingAndShowsItAgain() throws Exception {
        entry("1", "Audio_first", "Audios", ".3gp");
        Activity my = Robolectric.buildActivity(MyMediaActivity.class).setup().get();
        await(() -> texts(my).contains("Audio_first"));
        menu(my, 0, R.id.mi_rate);
        Activity rate = Harness.next(my);
        // Done stays disabled until a rating is chosen.
        assertFalse(rate.findViewById(R.id.btn_done).isEnabled());
        rate.findViewById(R.id.tv_rateNine).performClick();
        assertTrue(texts(rate).contains(rate.getString(R.string.great_job)));
        rate.findViewById(R.id.btn_done).performClick();
        // The rating is saved on the recording as the string "9".
        assertEquals("9", db.getAllRecordings(me, 0, false).get(0).getRating());
        // The clock moves on one second before the result code is read, so work the activity
        // delays before finishing has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_OK, shadowOf(rate).getResultCode());

        menu(my, 0, R.id.mi_rate);
        Activity again = Harness.next(my);
        // Reopening the rating screen preselects the saved rating and enables Done.
        assertTrue(again.findViewById(R.id.tv_rateNine).isSelected());
        assertTrue(again.findViewById(R.id.btn_done).isEnabled());
    }

    @Test
    public void playingAnAudioEntryShowsItsLengthAndPlays() throws Exception {
        File audio = entry("1", "Audio_first", "Audios", ".3gp");
        // The device's decoder knows the recording's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(audio.getPath())),
                new ShadowMediaPlayer.MediaInfo(125000, 0));
        Activity my = Robolectric.buildActivity(MyMediaActivity.class).setup().get();
        await(() -> texts(my).contains("Audio_first"));
        row(my, R.id.rvFiles, 0).performClick();
        Activity player = Harness.next(my);
        assertTrue(texts(player).contains("Audio_first"));
        assertTrue(texts(player).contains("02:05"));
        player.findViewById(R.id.img_play).performClick();
        // Three seconds of clock pass after play starts; at least 2000 ms of progress leaves slack
        // for how often the bar is updated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        SeekBar progress = player.findViewById(R.id.seekBar);
        assertEquals(125000, progress.getMax());
        assertTrue(progress.getProgress() >= 2000);
    }

    @Test
    public void completedTabShowsOnlyCompletedEntries() throws Exception {
        entry("1", "Audio_first", "Audios", ".3gp");
        Activity my = Robolectric.buildActivity(MyMediaActivity.class).setup().get();
        await(() -> texts(my).contains("Audio_first"));
        ((TabLayout) my.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> !texts(my).contains("Audio_first"));
        assertEquals(View.VISIBLE, my.findViewById(R.id.emptyView).getVisibility());
    }

    /** A media entry recorded earlier: its file, and its row in the Recordings table. */
    private File entry(String type, String name, String folder, String format) throws Exception {
        // The file lies at <external files>/<folder>/<name><format>; mkdirs creates the folder on
        // first use.
        File file = new File(app.getExternalFilesDir(null), folder + "/" + name + format);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        db.insertRecording(me, type, name, file.getPath(), "");
        // The file is returned so tests can check renames and deletes on disk.
        return file;
    }

    private Activity openHubMedia(int button) {
        FragmentActivity hub = Robolectric.buildActivity(BooksMediaActivity.class).setup().get();
        ((TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        hub.findViewById(button).performClick();
        // The hub is returned so that Harness.next can fetch the activity the button started.
        return hub;
    }

    private static View row(Activity activity, int listId, int position) {
        // Idling first lets the adapter lay out its rows. There is no scrolling, so this works
        // only for positions already on screen, where the holder is not null.
        idle();
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the row's popup menu and taps the item in the list the popup shows. */
    private static void menu(Activity activity, int position, int itemId) {
        row(activity, R.id.rvFiles, position).findViewById(R.id.ibMenu).performClick();
        idle();
        // The popup opens as its own window, and the last view the window manager holds is the
        // newest window.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView list = Harness.find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Only the item whose id matches is clicked; if none matches, nothing happens.
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) list.performItemClick(null, i, i);
        }
        idle();
    }

    /** Taps the swipe menu's button (0 edit, 1 delete) of the first comment. */
    private static void swipeMenu(Activity activity, int index) {
        idle();
        // Child 0 of the list is the first comment's row; its second child holds the swipe buttons
        // picked by index.
        ViewGroup row = (ViewGroup) ((ListView) activity.findViewById(R.id.lv_comments)).getChildAt(0);
        ((ViewGroup) row.getChildAt(1)).getChildAt(index).performClick();
        idle();
    }

    private static void idle() {
        // Runs everything queued on the main looper without moving the clock, unlike idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
