/*
 * Shows the user's checklist tasks in a list backed by TaskViewModel, whose LiveData switches the
 * screen between the list and an empty-state view. One listener object is shared by the view model
 * and the TaskAdapter, so row clicks and view-model callbacks all arrive in the same place. A
 * floating action button toggles an overlay menu for creating a task or opening completed tasks.
 * While that menu is open, isFabOpen turns every row action into a no-op and pull-to-refresh is
 * disabled. Tasks are reloaded on creation, on each resume and on swipe refresh.
 */
package com.belvolio.me.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.InviteFriendsActivity;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.checklist.AddTaskActivity;
import com.belvolio.me.activities.checklist.CompletedTasksActivity;
import com.belvolio.me.activities.checklist.OnTaskInteractionListener;
import com.belvolio.me.activities.checklist.TaskViewModel;
import com.belvolio.me.adapters.checklist.TaskAdapter;
import com.belvolio.me.databinding.FragmentChecklistBinding;
import com.belvolio.me.dialogs.CongratulationDialog;
import com.belvolio.me.models.Task;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class ChecklistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentChecklistBinding mBinding;
    private TaskAdapter taskAdapter;
    /**
     * Loaded once in initialize. fab_open and fab_close animate the two menu buttons, the rotate
     * pair animates the main button, and left_slide animates both labels in either direction.
     */
    private Animation fab_open, fab_close, rotate_forward, rotate_backward, left_slide;
    /**
     * True while the FAB overlay menu is shown. Only fabMenuOpen sets it; fabMenuClose clears it,
     * and the two menu actions clear it again.
     */
    private boolean isFabOpen;
    private TaskViewModel taskViewModel;
    /**
     * Handed to both the view model and the adapter, so it receives view-model results (status
     * changes, congratulations) as well as row clicks.
     */
    private OnTaskInteractionListener onTaskInteractionListener = new OnTaskInteractionListener() {
        @Override
        public void onTasksLoaded() {

        }

        @Override
        public void onTaskStatusChanged() {
            // Closes the loader that onButtonTaskCompletedClick opened before asking the view
            // model to change the status.
            hideLoaderDialog();
        }

        @Override
        public void onTaskAddedToResume() {
            ((BaseActivity)requireActivity()).showSnackBar(getString(R.string.message_added_to_resume));
        }

        @Override
        public void showCongratulationDialog(int numberOfTasks) {
            // Shows the dialog only at multiples of five: 5 and 10 show it, 7 does not. A count of
            // 0 also passes this check.
            if (numberOfTasks % 5 == 0){
                CongratulationDialog
                        .newInstance(numberOfTasks)
                        .show(getChildFragmentManager(),"");
            }
        }

        @Override
        public void onButtonTaskCompletedClick(Task task) {
            // Row actions are ignored while the FAB menu overlay is open, so a tap through the
            // dimmed background does nothing.
            if (!isFabOpen) {
                showLoaderDialog();
                // The loader stays up until the view model calls onTaskStatusChanged.
                taskViewModel.changeStatus(task);
                // Records in the shared progress tracker that the checklist was used today.
                CategoryProgressManager.getInstance().setCheckListToDone();
            }
        }

        @Override
        public void onButtonRemoveTaskClick(Task task) {
            if (!isFabOpen) {
                taskViewModel.deleteTask(task);
            }
        }

        @Override
        public void onContentClick(Task task) {
            if (!isFabOpen){
                // Opens the editor in UPDATE mode with the tapped task; the reload in onResume
                // picks up the change on return.
                AddTaskActivity.start(requireActivity(), AddTaskActivity.IntentType.UPDATE,task);
            }
        }

        @Override
        public void onMoreButtonClick(View view, Task task) {
            if (!isFabOpen){
                showPopupMenu(view, task);
            }
        }
    };

    public static ChecklistFragment newInstance() {
        return new ChecklistFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is built here, before the view exists. Its observer uses the fragment
        // lifecycle, and LiveData delivers only once the fragment is started, by which time
        // onViewCreated has created taskAdapter and mBinding.
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_checklist, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the first LiveData delivery touches it.
        setUpRecyclerView();
        initialize();
        addListeners();
    }

    @Override
    public void onRefresh() {
        // The observer updates the list when the reload's results arrive.
        taskViewModel.loadTasks();
        // Stops the spinner right away instead of waiting for the load to finish.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with the load in initViewModel, the first display loads twice. Later resumes,
        // such as returning from AddTaskActivity or CompletedTasksActivity, show any changes.
        taskViewModel.loadTasks();
    }

    private void initialize() {

        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, requireActivity());

        fab_open = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_backward);
        left_slide = AnimationUtils.loadAnimation(requireActivity(), R.anim.left_slide);
    }

    private void initViewModel() {
        taskViewModel = new TaskViewModel(requireActivity().getApplication());
        taskViewModel.setOnTaskInteractionListener(onTaskInteractionListener);
        taskViewModel.loadTasks();
        taskViewModel.getTaskLiveData().observe(this, tasks -> {
            // A non-empty list replaces the adapter contents. An empty one only hides the list, so
            // the adapter keeps its previous items while hidden.
            if (tasks.size() > 0){
                taskAdapter.updateDataList(tasks);
                showContent();
            }else {
                showNoData();
            }
        });
    }

    private void setUpRecyclerView() {
        taskAdapter = new TaskAdapter();
        mBinding.rvTasks.setLayoutManager(new LinearLayoutManager(requireActivity()));
        taskAdapter.setOnTaskInteractionListener(onTaskInteractionListener);
        mBinding.rvTasks.setAdapter(taskAdapter);

    }

    private void addListeners() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        addOnFabClickListeners();
    }

    private void addOnFabClickListeners() {
        // Opens or closes the overlay depending on isFabOpen.
        mBinding.fabMenu.setOnClickListener(view -> {
            if (isFabOpen) {
                fabMenuClose();
            } else {
                fabMenuOpen();
            }
        });

        // Each button and its text label start the same action, so either can be tapped.
        mBinding.layoutFabMenu.fabCreateTask.setOnClickListener(view -> {
            createNewTask();
        });
        mBinding.layoutFabMenu.tvFabCreateTask.setOnClickListener(view -> {
            createNewTask();
        });
        mBinding.layoutFabMenu.fabCompletedTasks.setOnClickListener((View view) -> {
            openCompletedTasks();
        });
        mBinding.layoutFabMenu.tvFabCompletedTasks.setOnClickListener((View view) -> {
            openCompletedTasks();
        });
    }

    private void createNewTask() {
        fabMenuClose();
        isFabOpen = false;
        // ADD mode passes no task.
        AddTaskActivity.start(requireActivity(), AddTaskActivity.IntentType.ADD,null);
    }

    private void openCompletedTasks() {
        fabMenuClose();
        isFabOpen = false;
        CompletedTasksActivity.start(requireActivity());
    }

    private void fabMenuClose() {
        // The first, second and fourth arguments are resolved color values; the third is a color
        // resource id that setFabParent resolves itself.
        setFabParent(R.drawable.ic_more_white,
                getResources().getColor(R.color.blue_app),
                R.color.transparent,
                getResources().getColor(R.color.white));
        animateFABMenu(rotate_backward, fab_close);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.GONE);
        // Pull-to-refresh is allowed again once the overlay is gone.
        mBinding.swipeRefreshLayout.setEnabled(true);
        isFabOpen = false;
    }

    private void fabMenuOpen() {
        setFabParent(R.drawable.ic_green_plus,
                getResources().getColor(R.color.white),
                R.color.trans_black1,
                getResources().getColor(R.color.black));
        animateFABMenu(rotate_forward, fab_open);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.VISIBLE);
        // Disabled so a downward swipe on the open overlay does not refresh the list behind it.
        mBinding.swipeRefreshLayout.setEnabled(false);
        isFabOpen = true;
    }

    private void setFabParent(int iconRes, int fabTint, int backgroundColor, int iconTint) {
        mBinding.fabMenu.setImageResource(iconRes);
        mBinding.fabMenu.setImageTintList(ColorStateList.valueOf(iconTint));
        mBinding.fabMenu.setBackgroundTintList(ColorStateList.valueOf(fabTint));
        // Dims the area behind the FAB menu (trans_black1) or clears it (transparent). This
        // argument is a color resource id, not a color value.
        mBinding.layoutFabParent.setBackgroundColor(ContextCompat.getColor(requireActivity(), backgroundColor));
    }

    private void animateFABMenu(Animation animation, Animation fabAnim) {
        mBinding.fabMenu.startAnimation(animation);
        mBinding.layoutFabMenu.fabCreateTask.startAnimation(fabAnim);
        mBinding.layoutFabMenu.fabCompletedTasks.startAnimation(fabAnim);
        // The labels use the same slide animation whether the menu opens or closes.
        mBinding.layoutFabMenu.tvFabCreateTask.startAnimation(left_slide);
        mBinding.layoutFabMenu.tvFabCompletedTasks.startAnimation(left_slide);
    }

    private void showPopupMenu(View view, Task model) {
        // Wraps the activity context in the PopupMenu style so the popup takes on that theme.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(requireActivity(), R.style.PopupMenu);
        PopupMenu popup = new PopupMenu(wrapper, view);
        MenuInflater menuInflater = popup.getMenuInflater();
        menuInflater.inflate(R.menu.checklist_more_popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            // Share opens the invite screen for this task's id, tagged with the checklist tab
            // label, and counts as using the checklist today. Returning true consumes the click.
            if (item.getItemId() == R.id.popup_menu_item_share) {
                InviteFriendsActivity.startFromScreen(
                        requireActivity(),
                        InviteFriendsActivity.ItemType.TASK,
                        model.getId(),
                        BottomNavigationView.MenuItems.CHECKLIST.label);
                CategoryProgressManager.getInstance().setCheckListToDone();
                return true;
            }

            // Any other item is left unhandled.
            return false;
        });
        popup.show();
    }

    /** Filters the list by the checklist screen's search text. */
    public void filterTasks(String text) {
        // The view model does the filtering; results come back through the same LiveData observer.
        taskViewModel.filterList(text);
    }

    /**
     * Exactly one of the list and the empty-state view is visible at a time.
     */
    private void showContent() {
        mBinding.rvTasks.setVisibility(View.VISIBLE);
        mBinding.containerNoData.llNoTasks.setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.rvTasks.setVisibility(View.GONE);
        mBinding.containerNoData.llNoTasks.setVisibility(View.VISIBLE);
    }
}
