/*
 * Checks for what the picker and the chat refuse or reuse, built on ChatJobsTest's helpers
 * (signUp, switchTo, pickFriends, openFirstChat, bodies). Each test runs on its own backend,
 * prepared by Harness.backend(). Each ends with ChatJobsTest.settleAndSignOut, so no chat session
 * carries over. The refusals are read from toasts, from texts on screen, and from Store table
 * sizes.
 */
package com.belvolio.me.chat;

import static com.belvolio.me.chat.ChatJobsTest.bodies;
import static com.belvolio.me.chat.ChatJobsTest.openFirstChat;
import static com.belvolio.me.chat.ChatJobsTest.pickFriends;
import static com.belvolio.me.chat.ChatJobsTest.signUp;
import static com.belvolio.me.chat.ChatJobsTest.switchTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.chat.quickblox.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.Store;

/** The rules the chat jobs rest on: what the picker and the chat refuse or reuse. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from the backend Harness.backend() prepares.
        Harness.backend();
    }

    @After
    public void signOutOfChat() {
        ChatJobsTest.settleAndSignOut();
    }

    /** The picker wants a friend; a friend without a chat account is not found; a second pick reuses the private chat. */
    @Test
    public void pickerRefusesNoneAndReusesPrivateChat() throws Exception {
        Map<String, Object> ann = signUp("Ann Lee"), bob = signUp("Bob Ray");
        Harness.friends(ann, bob);
        // Cal is signed in but never gets a chat account, yet he is still Ann's friend and listed
        // in the picker.
        Harness.friends(ann, Harness.signIn("Cal Dunn", "cal@example.com"));
        switchTo(ann);
        FragmentActivity chats = ChatJobsTest.chatsScreen();

        chats.findViewById(R.id.fab_menu).performClick();
        Activity picker = Harness.next(chats);
        Harness.await(() -> ((RecyclerView) picker.findViewById(R.id.rv_friends)).getAdapter().getItemCount() == 2);
        // Submitting with nothing ticked shows the select_at_least_one_friend toast and keeps the
        // picker open.
        picker.findViewById(R.id.btn_submit).performClick();
        assertEquals(picker.getString(R.string.select_at_least_one_friend), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        String first = chatWith(chats, "Bob Ray");
        // Picking Bob again returns the same dialog id; one dialog exists.
        assertEquals(first, chatWith(chats, "Bob Ray"));
        assertEquals(1, Store.table("chat_dialogs").size());

        // Clears old toasts so the wait below sees only the new one.
        ShadowToast.reset();
        chats.findViewById(R.id.fab_menu).performClick();
        Activity again = Harness.next(chats);
        RecyclerView friends = again.findViewById(R.id.rv_friends);
        Harness.await(() -> friends.getAdapter().getItemCount() == 2);
        // Ticks the second row, which here is Cal, the friend without a chat account.
        Harness.layout(friends, 2000).getChildAt(1).findViewById(R.id.cb_invite).performClick();
        again.findViewById(R.id.btn_submit).performClick();
        Harness.back(chats, again);
        // The entity_you_are_looking_for_was toast appears and no dialog is made.
        Harness.await(() -> chats.getString(R.string.entity_you_are_looking_for_was).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Store.table("chat_dialogs").size());
    }

    /** An empty text is not sent; only an own message offers to be removed. */
    @Test
    public void chatRefusesEmptyTextAndRemovingOthersMessages() throws Exception {
        Map<String, Object> ann = signUp("Ann Lee"), bob = signUp("Bob Ray");
        new ChatJobsTest.Device(bob).say(ann, "Hi Ann");
        switchTo(ann);
        ChatActivity chat = openFirstChat(ChatJobsTest.chatsScreen());
        RecyclerView messages = chat.findViewById(R.id.recyclerList);
        Harness.await(() -> bodies(messages).equals(List.of("Hi Ann")));

        // The device's part: the message field has the focus, as the window gives it on a device.
        shadowOf(chat).setCurrentFocus(chat.findViewById(R.id.edit_chat_message));
        // Sends with the field left empty.
        chat.findViewById(R.id.tv_send).performClick();
        // The please_enter_message text appears on the screen.
        Harness.await(() -> Harness.texts(chat).contains(chat.getString(R.string.please_enter_message)));
        // Only Bob's text is stored.
        assertEquals(1, Store.table("chat_messages").size());

        // Position 1 is Bob's message; a long press on it is not handled, so it returns false.
        assertFalse(Harness.layout(messages, 800).findViewHolderForAdapterPosition(1).itemView.performLongClick());
        // No TwoButtonDialog offering deletion was shown.
        assertNull(chat.getSupportFragmentManager().findFragmentByTag("TwoButtonDialog"));
    }

    /** Picks the friend, returns from the chat that opens and gives its dialog's id. */
    private static String chatWith(FragmentActivity chats, String name) throws Exception {
        ChatActivity chat = pickFriends(chats, name);
        Harness.back(chats, chat);
        // The id is read from the chat's intent, after returning from it.
        return ChatJobsTest.dialogOf(chat).getDialogId();
    }
}
