/*
 * Robolectric tests cover the books feature end to end: the current and completed lists, the media
 * hub, adding and editing with a camera cover or a barcode lookup, and the detail screen's share,
 * members and complete actions. They also cover deletion. Each test starts from setUp, where Mia
 * is signed in, Ann is her friend, and camera and storage permissions are granted. The test then
 * walks the screens through Harness. Results are checked twice: on the backend rows in Store, and
 * on the device copy read through DatabaseClass. Helpers seed book rows directly, post a book as
 * another user over HTTP, simulate a barcode find and fetch list rows.
 */
package com.belvolio.me.books;

import static com.belvolio.me.Harness.await;
import static com.belvolio.me.Harness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.BooksMediaActivity;
import com.belvolio.me.activities.books_resources.AddBookActivity;
import com.belvolio.me.activities.books_resources.BarcodeCaptureActivity;
import com.belvolio.me.activities.books_resources.BooksActivity;
import com.belvolio.me.activities.books_resources.CompletedBooksActivity;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.enums.IntentType;
import com.belvolio.me.models.Book;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.Store;
import server.StubBackend;

/**
 * Each test gets a fresh backend and users from setUp, so no state carries over between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    /**
     * Mia's user row, the signed-in user whose books and device database the tests check.
     */
    private Map<String, Object> me;
    /**
     * Ann's user row, Mia's friend, used as the share target and as the owner of shared books.
     */
    private Map<String, Object> ann;

    @Before
    public void setUp() throws Exception {
        Harness.backend();
        me = Harness.signIn("Mia Reader", "mia@example.com");
        ann = Harness.user("Ann Lee", "ann@example.com");
        // The friendship is what puts Ann on the invite list and makes her shared books visible to
        // Mia.
        Harness.friends(me, ann);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void hubFromBottomBarListsCurrentBooksAndCompletedOnes() throws Exception {
        // Status "0" is a current book and "1" a completed one; the lists and the hub split on it.
        book(me, "Deep Work", "0");
        book(me, "Atomic Habits", "1");
        Map<String, Object> dune = book(ann, "Dune", "0");
        // A membership row links Mia to Ann's book, so the hub shows it labelled as shared by Ann.
        Store.insert("book_members", Store.row("item_id", dune.get("id"), "user_id", me.get("id"), "status", "1",
                "read_status", "0", "completeDate", ""));
        Activity books = Robolectric.buildActivity(BooksActivity.class).setup().get();
        await(() -> texts(books).contains("Deep Work"));
        assertFalse(texts(books).contains("Atomic Habits"));
        ((TabLayout) books.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> texts(books).contains("Atomic Habits") && !texts(books).contains("Deep Work"));

        books.findViewById(R.id.thirdViewGroup).performClick();
        Activity hub = Harness.next(books);
        assertEquals(BooksMediaActivity.class, hub.getClass());
        // The hub lists current books, both Mia's own and the one shared with her, but not
        // completed ones; those are reached through the floating menu.
        await(() -> texts(hub).contains("Deep Work") && texts(hub).contains("Shared by Ann Lee"));
        assertFalse(texts(hub).contains("Atomic Habits"));
        hub.findViewById(R.id.fab_menu).performClick();
        hub.findViewById(R.id.fab_completed_books).performClick();
        Activity completed = Harness.next(hub);
        await(() -> texts(completed).contains("Atomic Habits"));
        assertFalse(texts(completed).contains("Deep Work"));
    }

    @Test
    public void addBookWithCameraCoverThenEditIt() throws Exception {
        Harness.camera();
        // The controller is kept so the hub can be paused and resumed later to reload its list.
        ActivityController<BooksMediaActivity> hubScreen = Robolectric.buildActivity(BooksMediaActivity.class).setup();
        Activity hub = hubScreen.get();
        hub.findViewById(R.id.fab_menu).performClick();
        hub.findViewById(R.id.fab_create_book).performClick();
        AddBookActivity add = (AddBookActivity) Harness.next(hub);
        ((EditText) add.findViewById(R.id.edt_title)).setText("Deep Work");
        ((EditText) add.findViewById(R.id.edt_desc)).setText("Rules for focus");
        add.findViewById(R.id.img_book).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        // The camera app writes its photo where the app asked it to.
        Intent camera = shadowOf(add).getNextStartedActivity();
        // The path the app stored has a "file:" prefix, which is stripped to write a real JPEG
        // where the camera would have.
        Harness.jpeg(add.mCurrentPhotoPath.substring("file:".length()), 60, 90);
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Activity crop = Harness.next(add);
        // The photo result leads to the crop screen and to nothing else.
        assertNull(shadowOf(add).getNextStartedActivity());
        // The done item is clicked on each check until the crop screen finishes, since it may not
        // accept the first click.
        await(() -> {
            shadowOf(crop).clickMenuItem(R.id.done);
            return crop.isFinishing();
        });
        // Returning from crop delivers the cropped image back to the add form.
        Harness.back(add, crop);
        shadowOf(add).clickMenuItem(R.id.tick);
        await(() -> !Store.where("books", b -> "Deep Work".equals(b.get("title"))).isEmpty());
        Map<String, Object> saved = Store.find("books", "title", "Deep Work");
        assertEquals(me.get("id"), saved.get("userId"));
        // The cover was uploaded, so the saved file URL points into the stub's uploads.
        assertTrue(saved.get("file").toString().startsWith(StubBackend.BASE + "/uploads/"));
        // The form sets its result only after a delay, so the main looper is advanced before the
        // result code is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("Rules for focus", local("Deep Work").getDescription());

        // The pause and resume make the hub reload and show the new book.
        hubScreen.pause().resume();
        await(() -> texts(hub).contains("Deep Work"));
        row(hub, 0).findViewById(R.id.edit).performClick();
        AddBookActivity edit = (AddBookActivity) Harness.next(hub);
        EditText title = edit.findViewById(R.id.edt_title);
        assertEquals("Deep Work", title.getText().toString());
        // In edit mode the barcode scan section is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.container_qr_scan).getVisibility());
        title.setText("Deep Work, 2nd ed.");
        shadowOf(edit).clickMenuItem(R.id.tick);
        // The edit updates the same backend row in place rather than adding a second book, and the
        // device copy follows.
        await(() -> "Deep Work, 2nd ed.".equals(saved.get("title")));
        assertEquals(1, Store.table("books").size());
        await(() -> local("Deep Work, 2nd ed.") != null);
    }

    @Test
    public void scanFillsTheFormFromTheBooksLookup() throws Exception {
        // Ann's book exists on the backend with a cover before the scan, so the lookup has
        // something to return.
        addAs(ann, "Dune", "Desert planet saga");
        AddBookActivity add = Robolectric.buildActivity(AddBookActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddBookActivity.class).putExtra("intent_type", IntentType.ADD)).setup().get();
        // A code the lookup knows nothing of leaves the form as it is.
        scan(add, "9780000000000");
        await(() -> texts(add).contains(add.getString(R.string.error_barcode)));
        assertEquals("", ((EditText) add.findViewById(R.id.edt_title)).getText().toString());

        String id = (String) Store.find("books", "title", "Dune").get("id");
        // A books URL carrying Ann's book id makes the lookup fill title, description and cover.
        scan(add, "https://books.google.com.ua/books?id=" + id);
        await(() -> "Dune".equals(((EditText) add.findViewById(R.id.edt_title)).getText().toString()));
        assertEquals("Desert planet saga", ((EditText) add.findViewById(R.id.edt_desc)).getText().toString());
        await(() -> ((ImageView) add.findViewById(R.id.img_book)).getDrawable() != null);
        shadowOf(add).clickMenuItem(R.id.tick);
        // Saving creates Mia's own copy, and its cover is uploaded again under her account.
        await(() -> Store.where("books", b -> me.get("id").equals(b.get("userId"))).size() == 1);
        Map<String, Object> mine = Store.where("books", b -> me.get("id").equals(b.get("userId"))).get(0);
        assertEquals("Dune", mine.get("title"));
        assertTrue(mine.get("file").toString().startsWith(StubBackend.BASE + "/uploads/"));
    }

    @Test
    public void detailSharesWithAFriendListsMembersAndMarksCompleted() throws Exception {
        Map<String, Object> deepWork = book(me, "Deep Work", "0");
        Activity hub = Robolectric.buildActivity(BooksMediaActivity.class).setup().get();
        await(() -> texts(hub).contains("Deep Work"));
        // The title opens the detail screen, which shows the description the book helper seeded.
        row(hub, 0).findViewById(R.id.tv_name).performClick();
        Activity detail = Harness.next(hub);
        assertTrue(texts(detail).contains("Deep Work notes"));

        shadowOf(detail).clickMenuItem(R.id.share);
        Activity invite = Harness.next(detail);
        await(() -> texts(invite).contains("Ann Lee"));
        ((RecyclerView) invite.findViewById(R.id.rv_friends)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.cb_invite).performClick();
        invite.findViewById(R.id.btn_done).performClick();
        await(invite::isFinishing);
        // Exactly one membership row links Ann to the shared book.
        assertEquals(1, Store.where("book_members", m -> deepWork.get("id").equals(m.get("item_id"))
                && ann.get("id").equals(m.get("user_id"))).size());

        detail.findViewById(R.id.btn_listmembers).performClick();
        Activity members = Harness.next(detail);
        await(() -> texts(members).contains("Ann Lee"));

        // Marking complete asks for confirmation; after "yes" the detail screen finishes with OK,
        // and the status becomes "1" both on the backend and on the device.
        shadowOf(detail).clickMenuItem(R.id.completed);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("1", deepWork.get("status"));
        assertEquals("1", local("Deep Work").getStatus());
    }

    @Test
    public void completedBookIsNotMarkedAgain() throws Exception {
        book(me, "Atomic Habits", "1");
        Activity completed = Robolectric.buildActivity(CompletedBooksActivity.class).setup().get();
        await(() -> texts(completed).contains("Atomic Habits"));
        row(completed, 0).findViewById(R.id.tv_name).performClick();
        Activity detail = Harness.next(completed);
        // The completion date seeded by the book helper is shown on the detail screen.
        assertTrue(texts(detail).contains("Completed on January 05, 2026"));
        shadowOf(detail).clickMenuItem(R.id.completed);
        // A second complete on a completed book only shows a notice and keeps the screen open.
        await(() -> texts(detail).contains(detail.getString(R.string.book_already_completed)));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void addBookRefusesAnEmptyTitleAndKeepsADraft() throws Exception {
        // The same intent is reused below so the second form opens in the same add mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBookActivity.class)
                .putExtra("intent_type", IntentType.ADD);
        AddBookActivity add = Robolectric.buildActivity(AddBookActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.edt_desc)).setText("Notes first");
        shadowOf(add).clickMenuItem(R.id.tick);
        // An empty title is refused before any request, so no book row is stored.
        await(() -> texts(add).contains(add.getString(R.string.please_enter_title)));
        assertTrue(Store.table("books").isEmpty());
        add.onBackPressed();
        // A new form reopened after back restores the description typed before, so the draft
        // outlives the first form.
        AddBookActivity again = Robolectric.buildActivity(AddBookActivity.class, intent).setup().get();
        assertEquals("Notes first", ((EditText) again.findViewById(R.id.edt_desc)).getText().toString());
    }

    @Test
    public void deleteRemovesTheBookOnBackendAndDeviceAndReportsRefusal() throws Exception {
        Map<String, Object> gone = book(me, "Old Notes", "0");
        Activity books = Robolectric.buildActivity(BooksActivity.class).setup().get();
        await(() -> texts(books).contains("Old Notes"));
        // Another device removed it first: the backend refuses and the row stays.
        Store.delete("books", b -> b == gone);
        row(books, 0).findViewById(R.id.delete).performClick();
        await(() -> texts(books).contains("Book not found"));
        // On refusal the book stays in the list.
        assertTrue(texts(books).contains("Old Notes"));

        // With the row back, the same delete succeeds and removes the book from both backend and
        // device.
        Store.insert("books", gone);
        row(books, 0).findViewById(R.id.delete).performClick();
        await(() -> texts(books).contains("Book deleted successfully"));
        assertTrue(Store.table("books").isEmpty());
        assertNull(local("Old Notes"));
    }

    /** The scanner as the app opens it, with the Play services detector's find handed back at its callback. */
    private static void scan(AddBookActivity add, String value) throws Exception {
        // The scanner opens from the form and is handed a Barcode whose display and raw values are
        // both the given string.
        add.findViewById(R.id.btn_qr_scanner).performClick();
        BarcodeCaptureActivity capture = (BarcodeCaptureActivity) Harness.next(add);
        Barcode barcode = new Barcode();
        barcode.displayValue = value;
        barcode.rawValue = value;
        capture.onDetectedQrCode(barcode);
        // Going back returns the scanned value to the form, which then runs the lookup.
        Harness.back(add, capture);
    }

    /**
     * Seeds a backend row directly, with no cover file and a description of the title plus "
     * notes"; only status "1" gets a completion date.
     */
    private Map<String, Object> book(Map<String, Object> owner, String title, String status) {
        return Store.insert("books", Store.row("userId", owner.get("id"), "title", title, "description", title + " notes",
                "file", "", "status", status, "date_created", "2026-01-02 10:00:00",
                "completeDate", "1".equals(status) ? "2026-01-05 10:00:00" : ""));
    }

    /** Another user's device adds a book with a cover. */
    private static void addAs(Map<String, Object> user, String title, String description) throws Exception {
        // A real JPEG cover is written to a temp file so the multipart upload has image bytes to
        // send.
        File cover = File.createTempFile("cover", ".jpg");
        Harness.jpeg(cover.getPath(), 60, 90);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userid", (String) user.get("id")).addFormDataPart("title", title)
                .addFormDataPart("description", description).addFormDataPart("status", "0")
                .addFormDataPart("file", "cover.jpg", RequestBody.create(MediaType.parse("image/jpeg"), cover)).build();
        // The request runs synchronously, so the book exists on the backend before the test goes
        // on, and the response is closed to free the connection.
        new OkHttpClient().newCall(new Request.Builder().url(StubBackend.BASE + StubBackend.API + "addUpdateBook")
                .post(body).build()).execute().close();
    }

    /**
     * Returns the first of Mia's device-stored books with this exact title, or null when none
     * matches.
     */
    private Book local(String title) {
        List<Book> books = new DatabaseClass(RuntimeEnvironment.getApplication()).getBookList((String) me.get("id"));
        for (Book b : books) if (title.equals(b.getTitle())) return b;
        return null;
    }

    /**
     * The row must already be laid out; findViewHolderForAdapterPosition returns null otherwise,
     * and this call would throw.
     */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_books);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
