/*
 * Exercises the proofs of a running assignment: submitting one with photos, its detail screen with
 * comments and votes, editing it, and the submit screen's checks. setUp makes another user's
 * challenge run from yesterday to six days on with the signed-in user as an accepted member, and
 * every test opens that assignment through detail, which waits until its proof list matches the
 * backend table; proofDetail then taps the first proof. Photos go through Assignments.addPhoto,
 * which needs Harness.camera first. The two property methods bracket every test, so the spinner
 * setting is on only while this class runs.
 */
package com.belvolio.me.assignments;

import static com.belvolio.me.Harness.texts;
import static com.belvolio.me.assignments.Assignments.addPhoto;
import static com.belvolio.me.assignments.Assignments.challenge;
import static com.belvolio.me.assignments.Assignments.member;
import static com.belvolio.me.assignments.Assignments.proof;
import static com.belvolio.me.assignments.Assignments.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.AssignmentDetail;
import com.belvolio.me.activities.assignments.SubmitEvidence;
import com.belvolio.me.activities.assignments.proof_detail.ProofDetailActivity;
import com.belvolio.me.activities.assignments.proof_edit.ProofEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Store;
import server.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class ProofTest {

    /**
     * The other user, the signed-in user and the shared challenge, filled by setUp and used by the
     * tests and the helpers.
     */
    private Map<String, Object> ann, me, run;

    /**
     * The device's part: a spinner reports a selection when it changes (Robolectric's stand-in reports every
     * setSelection call at once, which makes the evidence-type binding and its spinner answer each other forever).
     */
    @Before
    public void realSpinner() {
        // Set in a @Before method, so it is in place before any test builds an activity with a
        // spinner.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Ann's running assignment, which Bob, signed in here, has joined. */
    @Before
    public void setUp() throws Exception {
        // The backend has to be up before the users and the challenge are stored in it.
        Harness.backend();
        ann = user("Ann");
        me = Harness.signIn("Bob", "bob@mail.test");
        // Yesterday to six days on, so today falls inside the assignment.
        run = challenge(ann, "Morning run", -1, 6);
        // Status "1" is an accepted membership; evidenceChecks removes and restores it to show the
        // backend refusing evidence and then taking it.
        member(run, me, "1");
    }

    @After
    public void plainSpinner() {
        // Cleared after each test so later test classes get the default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Evidence with a text, a type and two photos is submitted from the running assignment and listed there. */
    @Test
    public void submitEvidenceWithPhotos() throws Exception {
        // Harness.camera must be set up before addPhoto starts the camera app.
        Harness.camera();
        // detail returns once the proof list is settled, here with no proofs.
        ActivityController<AssignmentDetail> detail = detail(run);

        detail.get().findViewById(R.id.btn_submit).performClick();
        SubmitEvidence submit = (SubmitEvidence) Harness.next(detail.get());
        ((EditText) submit.findViewById(R.id.edt_desc)).setText("Ran 5 km by the river");
        ((Spinner) submit.findViewById(R.id.spEvidenceType)).setSelection(1);
        // Both entry points add a photo; addPhoto writes each picture with a size taken from its
        // counter (60 for the first one in a run, then 80), so the two uploads differ, which the
        // byte comparison below relies on.
        addPhoto(submit, submit.findViewById(R.id.img_add_photo));
        addPhoto(submit, submit.findViewById(R.id.btn_add_media));
        // Both photos are in the screen's list before the save.
        assertEquals(2, ((RecyclerView) submit.findViewById(R.id.rv_proof_images)).getAdapter().getItemCount());
        // Save is a toolbar menu item, so it is clicked through the activity's shadow.
        shadowOf(submit).clickMenuItem(R.id.menu_item_save);
        Harness.await(submit::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());
        Map<String, Object> saved = Store.find("proofs", "description", "Ran 5 km by the river");
        assertEquals(me.get("id"), saved.get("userId"));
        // Spinner position 1 is stored as proof_type "Photo".
        assertEquals("Photo", saved.get("proof_type"));
        List<Map<String, Object>> images = Store.where("proof_images", i -> saved.get("id").equals(i.get("proof_id")));
        assertEquals(2, images.size());
        // The images were uploaded to the stub backend, and their downloaded bytes differ, so they
        // are two separate files.
        assertTrue(images.get(1).get("image_url").toString().startsWith(StubBackend.BASE + "/uploads/"));
        assertFalse(Arrays.equals(Harness.download(images.get(0).get("image_url").toString()),
                Harness.download(images.get(1).get("image_url").toString())));

        // Harness.back returns to the detail; pausing and resuming it makes it reload its proofs
        // so the new one shows.
        Harness.back(detail.get(), submit);
        detail.pause().resume();
        RecyclerView proofs = detail.get().findViewById(R.id.rv_proofs);
        Harness.await(() -> proofs.getChildCount() == 1);
        // The row shows author, description and type in that order.
        assertTrue(texts(proofs).contains("Bob\nRan 5 km by the river\nPhoto\n"));
    }

    /** A proof opened from its assignment shows its parts, takes a comment, a like, then a dislike instead. */
    @Test
    public void proofDetailCommentsAndVotes() throws Exception {
        // The proof has two images, so the detail shows "1/2" for the first.
        Map<String, Object> proof = proof(run, ann, "Ran 3 km", "a.jpg", "b.jpg");
        Activity screen = proofDetail(detail(run).get());
        String shown = Harness.texts(screen);
        assertTrue(shown, shown.contains("1/2\n"));
        assertTrue(shown, shown.contains("Ran 3 km\n"));

        // With the comment field still empty the tap only raises the toast asking for a comment.
        screen.findViewById(R.id.ibAddComment).performClick();
        assertEquals(screen.getString(R.string.please_write_comment), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.etComment)).setText("Well done!");
        screen.findViewById(R.id.ibAddComment).performClick();
        RecyclerView comments = screen.findViewById(R.id.rvComments);
        Harness.await(() -> comments.getChildCount() == 1);
        assertTrue(texts(comments).startsWith("Bob\nWell done!\n"));
        // The stored comment is the first proof_comments row for this proof.
        assertEquals("Well done!", Store.find("proof_comments", "proof_id", proof.get("id")).get("description"));

        // A like stores vote "1"; the dislike that follows turns the first vote row for the proof
        // to "0" and the counts move from one like to one dislike.
        screen.findViewById(R.id.ibLike).performClick();
        Harness.await(() -> Harness.texts(screen).contains("1 Likes\n"));
        assertEquals("1", Store.find("proof_votes", "proof_id", proof.get("id")).get("vote"));
        screen.findViewById(R.id.ibDisLike).performClick();
        Harness.await(() -> Harness.texts(screen).contains("0 Likes\n"));
        assertTrue(Harness.texts(screen).contains("1 Dislikes\n"));
        assertEquals("0", Store.find("proof_votes", "proof_id", proof.get("id")).get("vote"));
    }

    /** The author edits a proof: one image out, a new photo in, a new text; the detail shows the change. */
    @Test
    public void editProof() throws Exception {
        Harness.camera();
        // This time the signed-in user is the proof's author.
        Map<String, Object> proof = proof(run, me, "Ran 3 km", "a.jpg", "b.jpg");
        Activity screen = proofDetail(detail(run).get());

        screen.findViewById(R.id.tvEdit).performClick();
        ProofEditActivity edit = (ProofEditActivity) Harness.next(screen);
        RecyclerView images = edit.findViewById(R.id.rvImages);
        Harness.await(() -> images.getChildCount() == 2);
        // Removing the first image (a.jpg) and adding one photo keeps the count at two, with b.jpg
        // now first.
        images.getChildAt(0).findViewById(R.id.ivRemove).performClick();
        addPhoto(edit, edit.findViewById(R.id.btAddImage));
        ((EditText) edit.findViewById(R.id.tvShortDescription)).setText("Ran 4 km");
        edit.findViewById(R.id.tvSave).performClick();
        Harness.await(edit::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // proof is the live Store row, so the new description shows in it directly.
        assertEquals("Ran 4 km", proof.get("description"));
        List<Map<String, Object>> kept = Store.where("proof_images", i -> proof.get("id").equals(i.get("proof_id")));
        assertEquals(2, kept.size());
        assertTrue(kept.get(0).get("image_url").toString().endsWith("b.jpg"));
        Harness.back(screen, edit);
        // Back on the detail, the new description shows once the screen has reloaded.
        Harness.await(() -> Harness.texts(screen).contains("Ran 4 km\n"));
    }

    /**
     * Evidence needs a description, and a typed type when "Other" is chosen; the backend refuses it from a user who
     * no longer takes part, and the screen stays; the typed type is what is sent.
     */
    @Test
    public void evidenceChecks() throws Exception {
        ActivityController<AssignmentDetail> detail = detail(run);
        detail.get().findViewById(R.id.btn_submit).performClick();
        SubmitEvidence submit = (SubmitEvidence) Harness.next(detail.get());
        // An empty description is refused with a prompt shown in the screen, so the prompt is
        // looked for among the screen's texts.
        shadowOf(submit).clickMenuItem(R.id.menu_item_save);
        Harness.await(() -> Harness.texts(submit).contains(submit.getString(R.string.please_enter_description)));
        ((EditText) submit.findViewById(R.id.edt_desc)).setText("Ran 5 km");
        ((Spinner) submit.findViewById(R.id.spEvidenceType)).setSelection(6);
        Harness.await(() -> submit.findViewById(R.id.etOtherType).isShown());
        shadowOf(submit).clickMenuItem(R.id.menu_item_save);
        Harness.await(() -> Harness.texts(submit).contains(submit.getString(R.string.please_enter_evidence_type)));

        ((EditText) submit.findViewById(R.id.etOtherType)).setText("Running log");
        // Without the membership row the backend refuses the proof: the screen stays open and no
        // proof is stored.
        Store.delete("challenge_members", m -> me.get("id").equals(m.get("user_id")));
        shadowOf(submit).clickMenuItem(R.id.menu_item_save);
        // An await on a condition that already holds lets the app run its pending work once before
        // the checks.
        Harness.await(() -> true);
        assertFalse(submit.isFinishing());
        assertTrue(Store.table("proofs").isEmpty());
        // With the membership restored, the same save goes through and the typed type is stored as
        // proof_type.
        member(run, me, "1");
        shadowOf(submit).clickMenuItem(R.id.menu_item_save);
        Harness.await(submit::isFinishing);
        assertEquals("Running log", Store.find("proofs", "description", "Ran 5 km").get("proof_type"));
    }

    /** The running assignment's detail, opened with the intent the app builds for it. */
    static ActivityController<AssignmentDetail> detail(Map<String, Object> challenge) {
        // The extras the detail reads: the challenge id, list type 0 and an empty intent_type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssignmentDetail.class)
                .putExtra("challengeId", (String) challenge.get("id")).putExtra("listType", 0).putExtra("intent_type", "");
        ActivityController<AssignmentDetail> detail = Robolectric.buildActivity(AssignmentDetail.class, intent).setup();
        RecyclerView proofs = detail.get().findViewById(R.id.rv_proofs);
        // Waits until the adapter holds as many items as the whole proofs table (zero when there
        // are none) and each is laid out, so proofDetail can tap child 0; in these tests that
        // table holds only this challenge's proofs.
        Harness.await(() -> proofs.getAdapter().getItemCount() == Store.table("proofs").size() && proofs.getChildCount() == proofs.getAdapter().getItemCount());
        return detail;
    }

    /** The proof detail a tap on the assignment's first proof opens. */
    static Activity proofDetail(AssignmentDetail detail) throws Exception {
        RecyclerView proofs = detail.findViewById(R.id.rv_proofs);
        // A tap on the first row's item layout opens that proof's detail.
        proofs.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Activity screen = Harness.next(detail);
        assertEquals(ProofDetailActivity.class, screen.getClass());
        // Lets the detail screen load its proof before the caller reads it.
        Harness.await(() -> true);
        return screen;
    }
}
