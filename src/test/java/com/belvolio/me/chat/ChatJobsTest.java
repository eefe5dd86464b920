/*
 * Robolectric tests that drive the app's chat screens end to end against the backend
 * Harness.backend() prepares before each test, then check both what the lists show and what the
 * Store tables hold. Each test first signs users up with signUp, has other users send texts
 * through a Device (a raw HTTP session at the chat server), and only then calls switchTo so the
 * app's saved user signs in to the chat. From there, chatsScreen, openFirstChat and pickFriends
 * open the screens. Screen state is read through rows, bodies and shown, inside Harness.await
 * polls. settleAndSignOut runs after every test here and in ChatRulesTest, so no chat session
 * carries over into the next test.
 */
package com.belvolio.me.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.BooksMediaActivity;
import com.belvolio.me.activities.ChatsFriendsActivity;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.basic_screens.BlockListActivity;
import com.belvolio.me.activities.chat.quickblox.AttachmentImageActivity;
import com.belvolio.me.activities.chat.quickblox.ChatActivity;
import com.belvolio.me.activities.chat.quickblox.ChatDataManager;
import com.belvolio.me.activities.chat.quickblox.ChatDetail;
import com.belvolio.me.activities.chat.quickblox.MediaPlayerActivity;
import com.belvolio.me.activities.chat.quickblox.RecentChatsFrag;
import com.belvolio.me.activities.chat.quickblox.chat_adapter.ChatRecyclerAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.UserModel;
import com.belvolio.me.utils.SharedPref;
import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quickblox.core.server.QBCall;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import server.Store;

/** The chat jobs, between users who signed up on this device one after the other; the other user's phone is a Device. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /** The chat password every account gets at sign-up. */
    static final String CHAT_PASSWORD = "QB_USER_PASSWORD_PLACEHOLDER";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test's sign-ups and Store lookups start from the backend
        // as Harness.backend() prepares it.
        Harness.backend();
    }

    /** The device signs out of the chat as the More screen does, once the answers still on their way have arrived. */
    @After
    public void signOutOfChat() {
        settleAndSignOut();
    }

    /**
     * Shared with ChatRulesTest's teardown, which is why it is static.
     */
    static void settleAndSignOut() {
        CountDownLatch queued = new CountDownLatch(1);
        // The latch only reaches zero once this task, queued with QBCall.runInBackground, has
        // actually run.
        QBCall.runInBackground(queued::countDown);
        // A fixed 300 ms floor; the await needs both the queued task and this deadline, so it
        // never returns sooner even when the queue is empty.
        long settled = System.currentTimeMillis() + 300;
        Harness.await(() -> queued.getCount() == 0 && System.currentTimeMillis() > settled);
        // The ChatHelper singleton is destroyed only after the wait, so answers arriving late do
        // not find it torn down.
        ChatHelper.getInstance().destroy();
    }

    /** Job 1: recent chats show each dialog with its last message, latest first; a long press deletes one, a new message brings it back. */
    @Test
    public void recentChatsListDialogsAndDeleteOne() throws Exception {
        Map<String, Object> ann = signUp("Ann Lee"), bob = signUp("Bob Ray"), cal = signUp("Cal Dunn");
        // Bob's dialog id is kept so the delete below can be checked against its chat_dialogs row.
        String bobChat = new Device(bob).say(ann, "Hi Ann");
        new Device(cal).say(ann, "Lunch?");
        // Ann switches in only after both texts are sent; they reach her as her chat connects.
        switchTo(ann);

        FragmentActivity chats = chatsScreen();
        RecyclerView list = chats.findViewById(R.id.rv_dialogs);
        // Cal's text was sent last, so his row comes first.
        Harness.await(() -> rows(list).equals(List.of("Cal Dunn|Lunch?", "Bob Ray|Hi Ann")));

        // A 2000-pixel layout makes the view holder at position 1 (Bob's row) exist before it is
        // long-pressed.
        Harness.layout(list, 2000).findViewHolderForAdapterPosition(1).itemView.performLongClick();
        Harness.yes(chats.getSupportFragmentManager());
        Harness.await(() -> rows(list).equals(List.of("Cal Dunn|Lunch?")));
        // The dialog row stays in the Store; deleting only adds Ann's chat id to its hidden_for
        // list.
        assertEquals(List.of(ann.get("quickblockid")), Store.find("chat_dialogs", "id", bobChat).get("hidden_for"));

        // A new text from Bob makes his chat show again, now on top with the newest message.
        new Device(bob).say(ann, "Still there?");
        Harness.await(() -> rows(list).equals(List.of("Bob Ray|Still there?", "Cal Dunn|Lunch?")));
    }

    /** Job 2: the picker returns the chosen friends; one gives a private chat, two a group chat, and the list shows both. */
    @Test
    public void startPrivateAndGroupChatFromPicker() throws Exception {
        Map<String, Object> ann = signUp("Ann Lee"), bob = signUp("Bob Ray"), cal = signUp("Cal Dunn");
        // The picker lists only friends, and pickFriends waits for exactly two, so both
        // friendships are needed.
        Harness.friends(ann, bob);
        Harness.friends(ann, cal);
        switchTo(ann);
        FragmentActivity chats = chatsScreen();
        RecyclerView list = chats.findViewById(R.id.rv_dialogs);

        ChatActivity chat = pickFriends(chats, "Bob Ray");
        // One picked friend gives a PRIVATE dialog, which ChatActivity receives whole in its
        // intent.
        assertEquals("PRIVATE", Store.find("chat_dialogs", "id", dialogOf(chat).getDialogId()).get("type"));
        Harness.back(chats, chat);
        // The new private chat has no messages yet, so its row shows an empty last message.
        Harness.await(() -> rows(list).equals(List.of("Bob Ray|")));

        chat = pickFriends(chats, "Bob Ray", "Cal Dunn");
        Map<String, Object> group = Store.find("chat_dialogs", "id", dialogOf(chat).getDialogId());
        assertEquals("GROUP", group.get("type"));
        assertEquals("Bob Ray, Cal Dunn", group.get("name"));
        // The group's occupants are Ann (the creator) and then the picked friends, and its name
        // joins the picked names with ", ".
        assertEquals(List.of(ann.get("quickblockid"), bob.get("quickblockid"), cal.get("quickblockid")), group.get("occupants"));
        Harness.back(chats, chat);
        // The private and the group chat now both appear.
        Harness.await(() -> rows(list).size() == 2);
    }

    /** Job 3: history in pages, a sent text, a text the other user sends arriving live (chat and list), deleting an own text. */
    @Test
    public void sendReceivePageAndDeleteTexts() throws Exception {
        Map<String, Object> ann = signUp("Ann Lee"), bob = signUp("Bob Ray");
        Device bobPhone = new Device(bob);
        List<String> history = new ArrayList<>();
        // Thirty texts, "m1" to "m30", all sent by Bob before Ann signs in.
        for (int i = 1; i <= 30; i++) {
            history.add("m" + i);
            bobPhone.say(ann, "m" + i);
        }
        switchTo(ann);
        FragmentActivity chats = chatsScreen();
        ChatActivity chat = openFirstChat(chats);
        RecyclerView messages = chat.findViewById(R.id.recyclerList);
        // The first page holds the newest 25: subList(5, 30) is "m6" to "m30".
        Harness.await(() -> bodies(messages).equals(history.subList(5, 30)));

        // Scrolling to the top loads the earlier page; the poll lays the list out again each time
        // so the 5 older texts get bound.
        Harness.layout(messages, 800).scrollToPosition(0);
        Harness.await(() -> bodies(Harness.layout(messages, 800)).equals(history));

        ((EditText) chat.findViewById(R.id.edit_chat_message)).setText("Hello Bob");
        chat.findViewById(R.id.tv_send).performClick();
        Harness.await(() -> !Store.where("chat_messages", m -> "Hello Bob".equals(m.get("body"))).isEmpty());

        bobPhone.say(ann, "Hi again");
        // 32 = the 30 history texts plus Ann's and Bob's new ones; the recent chats row must also
        // switch to Bob's latest text.
        Harness.await(() -> bodies(messages).size() == 32 && bodies(messages).subList(30, 32).equals(List.of("Hello Bob", "Hi again"))
                && rows(chats.findViewById(R.id.rv_dialogs)).equals(List.of("Bob Ray|Hi again")));

        // Adapter position 31 is Ann's own "Hello Bob" here, so the long press offers deletion.
        Harness.layout(messages, 800).findViewHolderForAdapterPosition(31).itemView.performLongClick();
        Harness.yes(chat.getSupportFragmentManager());
        // Deleting removes the Store row and the screen row, leaving "Hi again" right after the
        // history.
        Harness.await(() -> Store.where("chat_messages", m -> "Hello Bob".equals(m.get("body"))).isEmpty()
                && bodies(messages).subList(30, 31).equals(List.of("Hi again")));
    }

    /**
     * Two texts sent as the chat opens and one received each show once on the screen, in order, below an earlier day's
     * text of the user's; deleting that text takes its day away.
     */
    @Test
    public void liveMessagesShowOnceInOrder() throws Exception {
        Map<String, Object> ann = signUp("Ann Lee"), bob = signUp("Bob Ray");
        Device bobPhone = new Device(bob);
        // Ann's own text to Bob, which gives her the one chat below.
        new Device(ann).say(bob, "See you tomorrow");
        // date_sent is in seconds; moving it back 86400 seconds puts the text on the day before.
        Store.find("chat_messages", "body", "See you tomorrow").put("date_sent", System.currentTimeMillis() / 1000 - 86400);
        switchTo(ann);
        FragmentActivity chats = chatsScreen();
        // Waits until the chats list shows the single dialog, since openFirstChat needs exactly
        // one row.
        Harness.await(() -> rows(chats.findViewById(R.id.rv_dialogs)).size() == 1);

        // A slow network: both texts go, each drawn as it goes, before the chat's history has come.
        CountDownLatch slow = new CountDownLatch(1);
        // This task blocks the background runner until slow is counted down, holding back the
        // history load while the texts are sent.
        QBCall.runInBackground(() -> {
            try {
                slow.await();
            } catch (InterruptedException e) {
                // Runnable cannot throw checked exceptions, so an interrupt is turned into a test
                // failure.
                throw new AssertionError(e);
            }
        });
        ChatActivity chat = openFirstChat(chats);
        RecyclerView messages = chat.findViewById(R.id.recyclerList);
        for (String text : List.of("Lunch at noon?", "Bring the notes please")) {
            ((EditText) chat.findViewById(R.id.edit_chat_message)).setText(text);
            chat.findViewById(R.id.tv_send).performClick();
            // Laying out after each send draws the text while the history is still held back.
            shown(messages);
        }
        // Releasing the runner lets the history come; the two sent texts are in it as well.
        slow.countDown();
        // Three rows, not five: the sent texts, drawn once live and present again in the history,
        // must each appear once.
        Harness.await(() -> bodies(messages).size() == 3);
        bobPhone.say(ann, "Sure");
        Harness.await(() -> bodies(messages).size() == 4);
        assertEquals(List.of("See you tomorrow", "Lunch at noon?", "Bring the notes please", "Sure"), shown(messages));

        // Adapter position 1 is "See you tomorrow", the first message row.
        messages.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        Harness.yes(chat.getSupportFragmentManager());
        // Waits until the Store row is gone and the chat is down to three messages.
        Harness.await(() -> Store.find("chat_messages", "body", "See you tomorrow") == null && bodies(messages).size() == 3);
        assertEquals(List.of("Lunch at noon?", "Bring the notes please", "Sure"), shown(messages));
    }

    /** The message texts the laid-out chat list shows, top to bottom. */
    private static List<String> shown(RecyclerView messages) {
        // A 2000-pixel layout attaches the rows as child views, so the text views can be read.
        Harness.layout(messages, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < messages.getChildCount(); i++) {
            TextView text = messages.getChildAt(i).findViewById(R.id.tv_message);
            // Children with no tv_message view add nothing, so only message rows give texts.
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Job 4: a picked photo, video and recording go up as attachments, are served at their URL and open. */
    @Test
    public void sendAndOpenAttachments() throws Exception {
        Map<String, Object> ann = signUp("Ann Lee"), bob = signUp("Bob Ray");
        new Device(bob).say(ann, "Send me the files");
        switchTo(ann);
        ChatActivity chat = openFirstChat(chatsScreen());
        RecyclerView messages = chat.findViewById(R.id.recyclerList);
        // Waits for Bob's text so the attachments come after it.
        Harness.await(() -> bodies(messages).size() == 1);
        // The permissions are granted up front, so attaching does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Each attach sends one message and returns the attachment's URL from the Store.
        String photo = attach(chat, "photo.jpg", "image");
        String video = attach(chat, "clip.mp4", "video");
        String audio = attach(chat, "note.mp3", "audio");
        // The served bytes equal the file's content, which attach writes as the file's own name.
        assertArrayEquals("photo.jpg".getBytes(StandardCharsets.UTF_8), Harness.download(photo));
        // Uploaded files are served under the URL prefix in the app's url_quick_blobs string.
        assertTrue(photo.startsWith(chat.getString(R.string.url_quick_blobs)));

        // Six adapter items once the three attachments are in; the clicks below use positions 2, 4
        // and 5 for the photo, video and recording.
        Harness.await(() -> messages.getAdapter().getItemCount() == 6);
        Harness.layout(messages, 2000).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        // A photo opens the image screen with its URL in the "url" extra.
        assertEquals(AttachmentImageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(photo, opened.getStringExtra("url"));
        messages.findViewHolderForAdapterPosition(4).itemView.performClick();
        opened = shadowOf(chat).getNextStartedActivity();
        // A video opens the media player screen with its URL.
        assertEquals(MediaPlayerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(video, opened.getStringExtra("url"));
        // ShadowMediaPlayer needs media info for a URL before it can play it: 1000 ms long,
        // prepared with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        messages.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv_play).performClick();
        // The recording plays in the chat itself rather than on another screen.
        assertTrue(chat.isAudioPlaying(audio));
    }

    /**
     * Job 5: the contact detail adds a user as a friend and blocks two friends, one after the other (backend and chat
     * privacy list); the block list unblocks them one at a time.
     */
    @Test
    public void chatDetailAddsBlocksAndBlockListUnblocks() throws Exception {
        Map<String, Object> ann = signUp("Ann Lee"), bob = signUp("Bob Ray"), cal = signUp("Cal Dunn");
        // Dee is made through Harness.user rather than signUp.
        Map<String, Object> dee = Harness.user("Dee Fox", "dee@example.com");
        Harness.friends(ann, cal);
        Harness.friends(ann, dee);
        switchTo(ann);
        String annId = (String) ann.get("id"), bobId = (String) bob.get("id"), calId = (String) cal.get("id"), deeId = (String) dee.get("id");

        // Bob is not a friend; the remove button on his detail adds a friends row from Ann to Bob
        // with status "0".
        detail(bobId, "Bob Ray", ChatDetail.FriendType.SEARCHED_FRIEND).findViewById(R.id.remove).performClick();
        Harness.await(() -> !Store.where("friends", f -> annId.equals(f.get("user_id")) && bobId.equals(f.get("friend_id"))
                && "0".equals(f.get("status"))).isEmpty());

        // Cal and Dee are blocked in turn, so the second block must be added to the chat privacy
        // list alongside the first.
        for (String[] friend : new String[][]{{calId, "Cal Dunn"}, {deeId, "Dee Fox"}}) {
            Activity detail = detail(friend[0], friend[1], ChatDetail.FriendType.FRIEND);
            detail.findViewById(R.id.block).performClick();
            Harness.yes(((FragmentActivity) detail).getSupportFragmentManager());
            // Each block must appear both as a backend blocks row and as an entry in Ann's active
            // chat privacy list.
            Harness.await(() -> !Store.where("blocks", b -> annId.equals(b.get("user_id")) && friend[0].equals(b.get("blocked_id"))).isEmpty()
                    && blockedInChat(ann).contains(friend[0]));
        }
        // Both ids are still blocked after the second block.
        assertEquals(Set.of(calId, deeId), Set.copyOf(blockedInChat(ann)));

        Activity blockList = Robolectric.buildActivity(BlockListActivity.class, new Intent()).setup().get();
        RecyclerView blocked = blockList.findViewById(R.id.blocklist);
        // The adapter may still be null while the list loads, hence the null check.
        Harness.await(() -> blocked.getAdapter() != null && blocked.getAdapter().getItemCount() == 2);
        // Unblocks the first row; the Store and privacy list show that it was Cal.
        Harness.layout(blocked, 2000).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unblock).performClick();
        Harness.await(() -> Store.table("blocks").size() == 1 && blocked.getAdapter().getItemCount() == 1);
        assertEquals(List.of(deeId), blockedInChat(ann));
        Harness.layout(blocked, 2000).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unblock).performClick();
        // Unblocking the last one leaves no blocks rows and no privacy list for Ann.
        Harness.await(() -> Store.table("blocks").isEmpty() && privacyList(ann) == null);
    }

    /** Job 6: Share in a recording's row menu on the Media tab opens the chats; the chat picked sends it to the other user. */
    @Test
    public void shareRecordingFromMediaTabToAChat() throws Exception {
        Map<String, Object> ann = signUp("Ann Lee"), bob = signUp("Bob Ray");
        // Bob's chat id, to check which chat the shared recording arrives in.
        String bobChat = new Device(bob).say(ann, "Send me your talk");
        switchTo(ann);
        // The recording lives under the app's external files directory in Audios, holding three
        // bytes.
        File talk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Audios/Audio_talk.3gp");
        talk.getParentFile().mkdirs();
        Files.write(talk.toPath(), new byte[]{1, 2, 3});
        // Recorded in the app's database for Ann, so the Media tab lists it.
        new DatabaseClass(RuntimeEnvironment.getApplication()).insertRecording((String) ann.get("id"), "1", "Audio_talk", talk.getPath(), "");

        FragmentActivity hub = Robolectric.buildActivity(BooksMediaActivity.class).setup().get();
        ((TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Harness.await(() -> Harness.texts(hub).contains("Audio_talk"));
        Harness.layout(hub.findViewById(R.id.rv_files), 2000).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibMenu).performClick();
        // The row menu opens as a popup, the last window added to the window manager; its ListView
        // holds the menu items.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(hub.getWindowManager())).getViews();
        ListView menu = Harness.find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Clicks the item whose id is mi_share; the position does not matter.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.mi_share) menu.performItemClick(null, i, i);
        }
        // The share opens the home screen, which opens the chats on top.
        Activity chats = Harness.next(Harness.next(hub));
        // Lets the chats list's loader delay pass before a row is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RecentChatsFrag.HIDE_LOADER_DELAY));
        openFirstChat(chats);
        // Gives the chat's delayed main-thread steps three seconds to send the shared recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // chat_deliveries rows with Bob's chat id are what Bob's phone receives.
        Harness.await(() -> !Store.where("chat_deliveries", d -> bob.get("quickblockid").equals(d.get("user_id"))).isEmpty());
        Map<?, ?> received = (Map<?, ?>) Store.where("chat_deliveries", d -> bob.get("quickblockid").equals(d.get("user_id"))).get(0).get("message");
        assertEquals(bobChat, received.get("dialogId"));
        Map<?, ?> audio = (Map<?, ?>) ((List<?>) received.get("attachments")).get(0);
        assertEquals("audio", audio.get("type"));
        // The attachment's URL serves the recording's three bytes.
        assertArrayEquals(new byte[]{1, 2, 3}, Harness.download((String) audio.get("url")));
    }

    // ---------------------------------------------------------------- the jobs' steps

    /** Picks the friends in the picker the chats list opens and returns the chat it then opens. */
    static ChatActivity pickFriends(FragmentActivity chats, String... names) throws Exception {
        // The floating button opens the friend picker.
        chats.findViewById(R.id.fab_menu).performClick();
        Activity picker = Harness.next(chats);
        RecyclerView friends = picker.findViewById(R.id.rv_friends);
        // Waits for exactly two friends, so callers must set up two.
        Harness.await(() -> friends.getAdapter().getItemCount() == 2);
        Harness.layout(friends, 2000);
        for (int i = 0; i < friends.getChildCount(); i++) {
            View row = friends.getChildAt(i);
            // Ticks each laid-out row whose name is one of the given names.
            if (Arrays.asList(names).contains(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                row.findViewById(R.id.cb_invite).performClick();
            }
        }
        picker.findViewById(R.id.btn_submit).performClick();
        // Returning from the picker passes its result back, and the chats screen then starts the
        // chat.
        Harness.back(chats, picker);
        Harness.await(() -> shadowOf(chats).peekNextStartedActivity() != null);
        // Harness.next hands over the started ChatActivity.
        return (ChatActivity) Harness.next(chats);
    }

    /** The chats screen as the bottom bar opens it, once its first-load loader has had its time. */
    static FragmentActivity chatsScreen() {
        FragmentActivity chats = Robolectric.buildActivity(ChatsFriendsActivity.class).setup().get();
        // Idles the main looper for RecentChatsFrag.HIDE_LOADER_DELAY, so the loader is gone
        // before the list is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RecentChatsFrag.HIDE_LOADER_DELAY));
        return chats;
    }

    /** Opens the first chat of the recent chats list. */
    static ChatActivity openFirstChat(Activity chats) throws Exception {
        RecyclerView list = chats.findViewById(R.id.rv_dialogs);
        // Waits for exactly one row, so it only fits users with a single chat.
        Harness.await(() -> rows(list).size() == 1);
        Harness.layout(list, 2000).findViewHolderForAdapterPosition(0).itemView.performClick();
        return (ChatActivity) Harness.next(chats);
    }

    /** Attaches the file through the picker (the gallery's part: it returns the file) and returns the sent URL. */
    private static String attach(ChatActivity chat, String name, String type) throws Exception {
        File file = new File(chat.getCacheDir(), name);
        // The file's content is its own name in UTF-8, which the tests compare with the served
        // bytes.
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        chat.findViewById(R.id.button_chat_attachment).performClick();
        // The attachment button starts a chooser for a result.
        Harness.await(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
        // Answers the chooser as the gallery would, with RESULT_OK and the file's URI.
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Harness.await(() -> !Store.where("chat_messages", m -> attachment(m, type) != null).isEmpty());
        // Takes the first stored message whose first attachment has this type; each type is
        // attached once per test.
        return (String) attachment(Store.where("chat_messages", m -> attachment(m, type) != null).get(0), type).get("url");
    }

    private static Map<?, ?> attachment(Map<String, Object> message, String type) {
        List<?> attachments = (List<?>) message.get("attachments");
        // Only the first attachment counts; an empty list or another type gives null.
        return attachments.isEmpty() || !type.equals(((Map<?, ?>) attachments.get(0)).get("type")) ? null : (Map<?, ?>) attachments.get(0);
    }

    /** Opens the contact detail as the friends list (FRIEND) and the search (SEARCHED_FRIEND) start it. */
    private static Activity detail(String id, String name, ChatDetail.FriendType type) {
        // The extras match what the friends list and search pass when they start the detail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetail.class).putExtra("id", id)
                .putExtra("name", name).putExtra("image", "").putExtra("friendType", type);
        return Robolectric.buildActivity(ChatDetail.class, intent).setup().get();
    }

    // ---------------------------------------------------------------- users, devices and what the screens show

    /** A user who signs up on this device: the backend user, then the chat account the sign-up creates. */
    static Map<String, Object> signUp(String name) {
        // The email's local part comes from the name: "Ann Lee" gives "ann.lee".
        String email = name.toLowerCase().replace(' ', '.') + "@example.com";
        Map<String, Object> user = Harness.signIn(name, email);
        // Makes the chat account that sign-up creates, so Device and switchTo can sign in with it.
        Harness.chatSignUp(user);
        return user;
    }

    /** The user signs in again on this device (the login screen's part: the user is saved), then to the chat. */
    static void switchTo(Map<String, Object> user) {
        // A Gson round trip turns the user map into a UserModel, saved as the signed-in user.
        new SharedPref(RuntimeEnvironment.getApplication()).saveUserData(new Gson().fromJson(new Gson().toJson(user), UserModel.class));
        // Signs in to the chat through a freshly built BaseActivity, by the user's email.
        base().quickblox_login((String) user.get("email"));
        // Messages sent to the user meanwhile arrive as the chat connects.
        Harness.await(() -> Harness.isChatUser(user) && Store.where("chat_deliveries", d -> user.get("quickblockid").equals(d.get("user_id"))).isEmpty());
        // Clears the screens recorded so far, so Harness.next only sees screens started
        // afterwards.
        Harness.forgetStartedScreens();
    }

    private static BaseActivity base() {
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * The first privacy list with the user's chat id, or null when there is none.
     */
    static Map<String, Object> privacyList(Map<String, Object> user) {
        return Store.table("chat_privacy_lists").stream().filter(l -> user.get("quickblockid").equals(l.get("user_id")))
                .findFirst().orElse(null);
    }

    /** The ids the user's active chat privacy list blocks. */
    static List<Object> blockedInChat(Map<String, Object> user) {
        Map<String, Object> list = privacyList(user);
        // A missing or inactive list blocks nobody.
        if (list == null || !Boolean.TRUE.equals(list.get("active"))) return List.of();
        // Each item's valueForType is the blocked id.
        return ((List<?>) list.get("items")).stream().map(item -> ((Map<?, ?>) item).get("valueForType")).collect(Collectors.toList());
    }

    static QBChatDialog dialogOf(ChatActivity chat) {
        // The "dialogId" extra carries the whole QBChatDialog, not just its id.
        return (QBChatDialog) chat.getIntent().getSerializableExtra("dialogId");
    }

    /** Each row of the recent chats list as "name|last message"; none while it shows an earlier user's chats. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // current is false while ChatDataManager still holds a dialog the Store does not know, so
        // stale lists read as empty until they reload.
        boolean current = ChatDataManager.getInstance().getDialogList().stream()
                .allMatch(d -> Store.find("chat_dialogs", "id", d.getDialogId()) != null);
        // A list that is not shown also gives no rows.
        for (int i = 0; current && list.isShown() && i < list.getAdapter().getItemCount(); i++) {
            // Each position is bound to a fresh holder, so rows off screen are read as well.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(R.id.text_dialog_name)).getText() + "|"
                    + ((TextView) holder.itemView.findViewById(R.id.text_dialog_last_message)).getText());
        }
        return rows;
    }

    /** The texts of the chat's message rows, top to bottom. */
    static List<String> bodies(RecyclerView messages) {
        ChatRecyclerAdapter adapter = (ChatRecyclerAdapter) messages.getAdapter();
        List<String> bodies = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Items that are not QBChatMessage are skipped, so indexes here can differ from
            // adapter positions.
            if (adapter.getItemByPosition(i) instanceof QBChatMessage) bodies.add(((QBChatMessage) adapter.getItemByPosition(i)).getBody());
        }
        return bodies;
    }

    /** The other user's phone: its own session at the chat server, used as that phone's chat SDK would. */
    static final class Device {
        private final String token;

        Device(Map<String, Object> user) throws Exception {
            // Signs in with the user's chat id and the shared sign-up password, and keeps the
            // session token for every post.
            token = post("login", "user_id", user.get("quickblockid"), "password", CHAT_PASSWORD).get("token").getAsString();
        }

        /** Sends a text to the private chat with the user (made on the first one) and returns the chat's id. */
        String say(Map<String, Object> to, String text) throws Exception {
            JsonObject dialog = new JsonObject();
            dialog.addProperty("type", "PRIVATE");
            // The occupants are just the recipient's chat id, so the private chat is with that
            // user.
            dialog.add("occupantsIds", JsonParser.parseString("[" + to.get("quickblockid") + "]"));
            // dialogs/create returns the private chat with this user, made by the first call.
            String dialogId = post("dialogs/create", "dialog", dialog).getAsJsonObject("dialog").get("dialogId").getAsString();
            // save_to_history set to "1" stores the text, so it appears in the chat's history.
            JsonObject message = JsonParser.parseString("{\"properties\": {\"save_to_history\": \"1\"}}").getAsJsonObject();
            message.addProperty("dialogId", dialogId);
            message.addProperty("body", text);
            JsonObject answer = post("messages/send", "message", message);
            // Anything other than status 200 fails the test with the server's answer.
            if (answer.get("status").getAsInt() != 200) throw new AssertionError(answer);
            return dialogId;
        }

        JsonObject post(String path, Object... fields) throws Exception {
            // The fields alternate name and value; only the values are URL-encoded.
            StringBuilder body = new StringBuilder("token=" + token);
            for (int i = 0; i < fields.length; i += 2) {
                body.append('&').append(fields[i]).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
            }
            // Posts the form to the chat server's path on the local machine.
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8089/chat/" + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(answer);
            }
            // The answer must be a JSON object.
            return JsonParser.parseString(answer.toString("UTF-8")).getAsJsonObject();
        }
    }
}
