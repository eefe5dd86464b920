/*
 * Hosts the resume screen, a list of resume rows fed by a view model, with add, edit and delete
 * routed through one listener object. That listener is handed to the view model, the adapter and
 * each add or edit dialog. Row clicks open dialogs, dialog callbacks reach the view model, and the
 * view model's results come back here. Each load shows a loader that the view model's completion
 * callback hides, and each finished add, update or delete starts a fresh load and shows a
 * snackbar.
 */
package com.belvolio.me.activities.user_profile.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.resume.ResumeAdapter;
import com.belvolio.me.databinding.ActivityResumeBinding;
import com.belvolio.me.dialogs.AddUpdateResumeDialog;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.enums.DataAction;
import com.belvolio.me.models.resume.ResumeRowType;
import com.belvolio.me.models.resume.ResumeRowTypeItem;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

public class ResumeActivity extends BaseActivity  {
    private ActivityResumeBinding mBinding;

    private ResumeViewModel resumeViewModel;
    private ResumeAdapter resumeAdapter;

    /**
     * Shared by the adapter, the view model and every dialog opened below, so all of them report
     * through these same methods.
     */
    private OnResumeInteractionListener onResumeInteractionListener = new OnResumeInteractionListener() {
        @Override
        public void onAddResumeItemClick(ResumeRowType.ResumeItemType itemType) {
            // A fresh item carrying only its section type is handed to the dialog in ADD mode.
            ResumeRowTypeItem resumeItem = new ResumeRowTypeItem();
            resumeItem.setType(itemType);
            AddUpdateResumeDialog dialog = AddUpdateResumeDialog.newInstance(resumeItem, DataAction.ADD);
            // Here this is the anonymous listener, not the activity, so any callback the dialog
            // makes lands in these same methods.
            dialog.setOnResumeInteractionListener(this);
            dialog.show(getSupportFragmentManager(), "AddUpdateResumeDialog");
        }

        @Override
        public void onRemoveResumeItemClick(ResumeRowTypeItem resumeItem) {
            deleteDialog(resumeItem);
        }

        @Override
        public void onUpdateResumeItemClick(ResumeRowTypeItem resumeItem) {
            // Unlike add, the existing row is passed as is, keeping the id that the view model's
            // update request sends.
            AddUpdateResumeDialog dialog = AddUpdateResumeDialog.newInstance(resumeItem, DataAction.UPDATE);
            dialog.setOnResumeInteractionListener(this);
            dialog.show(getSupportFragmentManager(), "AddUpdateResumeDialog");
        }

        @Override
        public void onResumeDataLoaded() {
            // Pairs with showLoaderDialog in loadContent; the view model calls this after every
            // load attempt, whether it succeeded or not.
            hideLoaderDialog();
        }

        @Override
        public void onResumeInteractionManaged(String messageAboutHowResumeInteractionPassed) {
            // Reloads the whole list rather than patching the adapter, so after any add, update or
            // delete the screen shows the server's current state.
            loadContent();
            showSnackBar(mBinding.getRoot(), messageAboutHowResumeInteractionPassed);
        }

        @Override
        public void addResumeItem(ResumeRowTypeItem resumeItem) {
            resumeViewModel.addResumeItem(resumeItem);
        }

        @Override
        public void updateResumeItem(ResumeRowTypeItem resumeItem) {
            resumeViewModel.updateResumeItem(resumeItem);
        }

        @Override
        public void onInvalidDataListener(String s) {
            showSnackBar(mBinding.getRoot(), s);
        }
    };

    public static void start(Context context) {
        Intent starter = new Intent(context, ResumeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_resume);

        setToolbar();
        // Order matters: the view model must hold the listener before loadContent starts a
        // request, and the adapter must exist before the observer receives a list. LiveData
        // delivers only once the activity is started, which happens after onCreate returns.
        initViewModel();
        implementListeners();
        setUpRecyclerView();
        loadContent();
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_resume), this, mBinding.whitetoolbar.toolbar,  true);
    }

    private void initViewModel() {
        resumeViewModel = ViewModelProviders.of(this).get(ResumeViewModel.class);
        resumeViewModel.setOnResumeInteractionListener(onResumeInteractionListener);
        resumeViewModel.getResumeLiveData().observe(this, resumeList -> {
            // An empty list leaves the adapter showing its previous rows.
            if (!resumeList.isEmpty()) {
                resumeAdapter.updateData(resumeList);
            }
        });
    }

    private void implementListeners() {
        mBinding.containerBottomNav.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void setUpRecyclerView() {
        mBinding.rvResume.setLayoutManager(new LinearLayoutManager(this));
        resumeAdapter = new ResumeAdapter();
        resumeAdapter.setOnResumeInteractionListener(onResumeInteractionListener);
        mBinding.rvResume.setAdapter(resumeAdapter);
    }

    private void loadContent() {
        showLoaderDialog();
        resumeViewModel.loadResumeData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation before deleting. The request goes out only on the positive button and
     * only when a connection is detected; otherwise a toast appears and nothing is sent. The
     * result comes back through onResumeInteractionManaged, which reloads the list.
     */
    private void deleteDialog(ResumeRowTypeItem resumeItem) {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(getString(R.string.dialog_message_delete_assignment));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                if (NetworkUtil.checkInternetConnection()) {
                    resumeViewModel.removeResumeItem(resumeItem);
                } else {
                    Toast.makeText(ResumeActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }
}
