/*
 * Shows one submitted proof: its images in a pager with a page indicator, its comments in a list,
 * like and dislike buttons and an edit link. The activity reads the proof from its intent and
 * hands it to ProofDetailsViewModel. After that it only reacts to the view model's LiveData
 * streams (comments, new comment, loading, error, images) and forwards user actions back to it.
 * Comment-count changes come back from the comments adapter through sizeChanged into the bound
 * ProofDetailsModel. A pull to refresh, or a successful return from the edit screen, makes the
 * view model refetch the proof.
 */
package com.belvolio.me.activities.assignments.proof_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.proof_edit.ProofEditActivity;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.proof_comments.ProofCommentsAdapter;
import com.belvolio.me.adapters.proof_comments.ProofImagesPagerAdapter;
import com.belvolio.me.databinding.ActivityProofDetailBinding;
import com.belvolio.me.models.ProofsModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.circle_indicator.AbstractPageIndicator;

public class ProofDetailActivity extends BaseActivity implements ProofCommentsAdapter.OnEventListener {
    /**
     * Intent extra keys shared by start, which writes them, and getData, which reads them back.
     */
    private static final String EXTRA_PROOF = "extra_proof";
    private static final String EXTRA_CHALLENGE_STATUS = "extra_challenge_status";
    private static final String EXTRA_END_DATE = "extra_end_date";
    /**
     * Request code passed to the edit screen and matched in onActivityResult to recognise its
     * result.
     */
    private static final int EDIT_ACTIVITY_REQUEST = 754;
    private ActivityProofDetailBinding mBinding;
    private ProofDetailsViewModel mViewModel;
    private ProofCommentsAdapter commentsAdapter;
    private ProofImagesPagerAdapter imagesPagerAdapter;

    /**
     * The proof travels as a Serializable extra; startActivity is used, so no result comes back to
     * the calling activity.
     */
    public static void start(Activity context, ProofsModel proofsModel, String challengeStatus, String endDate) {
        Intent starter = new Intent(context, ProofDetailActivity.class);
        starter.putExtra(EXTRA_PROOF, proofsModel);
        starter.putExtra(EXTRA_CHALLENGE_STATUS, challengeStatus);
        starter.putExtra(EXTRA_END_DATE, endDate);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = (ActivityProofDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_proof_detail);
        // Adapters must exist before initViewModel, because bound method references such as
        // commentsAdapter::setItems capture the adapter when they are created and would throw on
        // null; getData in turn needs the view model.
        initAdapters();
        initViewModel();
        getData();
        setToolbar();
        implementListeners();
    }

    private void initAdapters() {
        this.commentsAdapter = new ProofCommentsAdapter(this);
        this.mBinding.rvComments.setAdapter(this.commentsAdapter);
        imagesPagerAdapter = new ProofImagesPagerAdapter();
        mBinding.photoViewPager.setAdapter(imagesPagerAdapter);
        mBinding.circlePageIndicator.setViewPager(mBinding.photoViewPager);
        // The indicator reports zero-based pages while currentImagePage is one-based, so selecting
        // the first image (i = 0) shows 1.
        mBinding.circlePageIndicator.setOnPageChangeListener(new AbstractPageIndicator() {
            @Override
            public void onPageSelected(int i) {
                mViewModel.currentImagePage.set(i + 1);
            }
        });
    }

    private void initViewModel() {
        this.mViewModel = new ViewModelProvider(this).get(ProofDetailsViewModel.class);
        this.mBinding.setViewModel(this.mViewModel);
        // Applies the binding at once, so the layout reflects the view model's initial values
        // before any data is posted.
        this.mBinding.executePendingBindings();
        // Each observer is tied to this activity's lifecycle, so values posted while it is stopped
        // reach it when it becomes active again.
        this.mViewModel.getComments().observe(this, this.commentsAdapter::setItems);
        this.mViewModel.getNewComment().observe(this, this.commentsAdapter::addItem);
        this.mViewModel.getLoading().observe(this, aBoolean -> showLoading(aBoolean));
        this.mViewModel.getError().observe(this, this::showDefaultAlertDialog);
        this.mViewModel.getImages().observe(this, this.imagesPagerAdapter::setImages);
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.submit_with_evidence), this, mBinding.toolbar, true);
    }

    /**
     * A false value also stops the pull-to-refresh spinner, because reloadModel reports that it
     * has finished only through the loading stream.
     */
    private void showLoading(boolean show) {
        if (show) showLoaderDialog();
        else {
            this.mBinding.swipeRefreshLayout.setRefreshing(false);
            hideLoaderDialog();
        }
    }

    /**
     * Clears the input before sending, so a second tap finds an empty field and only shows the
     * toast instead of sending the text again.
     */
    private void onSendCommentClick(View view) {
        String comment = this.mViewModel.newCommentText.get();
        if (!comment.isEmpty()) {
            this.mViewModel.newCommentText.set("");
            this.mViewModel.addComment(comment);
        } else
            showMessage(getResources().getString(R.string.please_write_comment));
    }

    private void implementListeners() {
        // Both the whole input row and the send button trigger the same send logic.
        this.mBinding.addCommentViewGroup.setOnClickListener(this::onSendCommentClick);
        this.mBinding.ibAddComment.setOnClickListener(this::onSendCommentClick);
        this.mBinding.ibLike.setOnClickListener(view -> mViewModel.makeLike());
        this.mBinding.ibDisLike.setOnClickListener(view -> mViewModel.makeDislike());
        this.mBinding.tvEdit.setOnClickListener(view -> openEditScreen());
        this.mBinding.swipeRefreshLayout.setOnRefreshListener(() -> this.mViewModel.reloadModel());
    }

    private void openEditScreen() {
        // Started with a request code so onActivityResult can reload the proof after a successful
        // edit.
        ProofEditActivity.start(this, this.mViewModel.getProofsModel(), EDIT_ACTIVITY_REQUEST);
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the proof and the challenge end date from the intent and seeds the view model; the end
     * date becomes the completion text in ProofDetailsModel.
     */
    private void getData() {
        if (getIntent().getSerializableExtra(EXTRA_PROOF) != null) {
            ProofsModel proofsModel = (ProofsModel) getIntent().getSerializableExtra(EXTRA_PROOF);
            if (proofsModel != null) {
                String endDate = getIntent().getStringExtra(EXTRA_END_DATE);
                mViewModel.setProofsModel(proofsModel, endDate);
            } else new Handler().post(this::finish);
        }
    }

    @Override
    public void sizeChanged(int size) {
        ProofDetailsModel model = this.mViewModel.model.get();
        if (model != null) model.setCommentsCount(size);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen triggers a refetch; a cancelled edit keeps
        // the current data.
        if (requestCode == EDIT_ACTIVITY_REQUEST && resultCode == RESULT_OK) {
            mViewModel.reloadModel();
        }
    }
}
