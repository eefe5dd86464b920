/*
 * Builds the home grid from four fixed category tiles plus a progress entry for today, read from
 * the local database and inserted when none exists for the current date. On each resume it fetches
 * category counts and the notification list from the server, then marks tiles whose section was
 * done today. Server counts are written into tiles by list position, so the tile order set in
 * setContent must match the server's category order. A tile click opens the matching section, and
 * a long press stores a chosen tile color under the tile's title.
 */
package com.belvolio.me.fragments;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quickblox.sample.core.utils.SharedPrefsHelper;
import com.belvolio.me.R;
import com.belvolio.me.activities.AssignmentsReportsActivity;
import com.belvolio.me.activities.audio_video_journal.MyMediaActivity;
import com.belvolio.me.activities.books_resources.BooksActivity;
import com.belvolio.me.activities.category_progress.CategoryProgressDetailsActivity;
import com.belvolio.me.activities.checklist.ChecklistActivity;
import com.belvolio.me.activities.notification.NotificationsActivity;
import com.belvolio.me.adapters.dashboard.DashBoardAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.databinding.FragmentDashboardBinding;
import com.belvolio.me.dialogs.PickDashboardColorDialog;
import com.belvolio.me.models.CategoryModel;
import com.belvolio.me.models.CategoryProgressModel;
import com.belvolio.me.network.response.CategoryListResponse;
import com.belvolio.me.network.response.NotificationResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends BaseFragment {

    /**
     * Compared against category titles in the click switch, and passed to setToDone to name a
     * tile.
     */
    public static final String DASHBOARD_ITEM_CHECKLIST = "Checklist";
    public static final String DASHBOARD_ITEM_PLANNING_JOURNAL = "Planning Journal";
    public static final String DASHBOARD_ITEM_MY_MEDIA = "My Media";
    public static final String DASHBOARD_ITEM_ASSIGNMENTS = "Assignments";
    public static final String DASHBOARD_ITEM_BOOKS_AND_RESOURCES = "Books & Resources";
    private static final String TAG = "DashboardFragment";

    private DatabaseClass sqlDB;
    private FragmentDashboardBinding mBinding;
    private DashBoardAdapter dashboardAdapter;
    /**
     * Last quote from the categories response, shown in full in a dialog when the title is tapped.
     * Empty until a response supplies one.
     */
    private String quote = "";
    /**
     * Holds the four CategoryModel tiles at indexes 0 to 3 and one CategoryProgressModel at index
     * 4, hence the Object element type. The adapter is built on this same list.
     */
    private ArrayList<Object> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        // The database must exist before setContent, which queries it and may insert today's
        // progress entry.
        sqlDB = new DatabaseClass(getActivity());
        initializeVariable();
        setToolbar();
        setContent();
        implementListeners();
        // Runs after setContent because the adapter is built from the filled list.
        setUpRecyclerView();

        return mBinding.getRoot();

    }

    private void setToolbar() {
        Window window = Objects.requireNonNull(getActivity()).getWindow();
        // Clearing the translucent flag and adding the bar-background flag are required for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.text_color_black));

        mBinding.appBarLayout.ibNotifications.setOnClickListener(v -> showNotifications());
    }

    private void setContent() {
        // Clearing first keeps a repeated call from duplicating tiles.
        dataList.clear();

        dataList.add(new CategoryModel(R.drawable.ic_planning_journal_new, getString(R.string.planning_journal), "dashboard_journal_color", getResources().getColor(R.color.planing_journal_progress_color)));
        dataList.add(new CategoryModel(R.drawable.ic_media_new, getString(R.string.my_media), "", getResources().getColor(R.color.my_media_progress_color)));
        dataList.add(new CategoryModel(R.drawable.ic_assignments_new, getString(R.string.assignments), "dashboard_assignments_color", getResources().getColor(R.color.assignments_progress_color)));
        dataList.add(new CategoryModel(R.drawable.ic_books_new, getString(R.string.books_and_resources), "dashboard_books_color", getResources().getColor(R.color.books_progress_color)));


        // Today's entry goes last, after the four category tiles.
        CategoryProgressModel today = getCategoriesProgressByToday();

        if (today == null) {

            // Timestamped now and stored right away, so later lookups on the same day find it.
            CategoryProgressModel newModel = new CategoryProgressModel(System.currentTimeMillis());
            sqlDB.insertOrUpdate(newModel);
            dataList.add(newModel);
        } else {
            dataList.add(today);
        }
    }
    private void setUpNotificationIcon() {
        // Runs asynchronously. On failure only the message is logged, and the badge stays as it
        // was.
        api.getNotificationList(sp.getUserId()).enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationResponse> call, @NonNull Response<NotificationResponse> response) {
                onNotificationListGot(response);
            }

            @Override
            public void onFailure(@NonNull Call<NotificationResponse> call, @NonNull Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
            }
        });
    }
    private void onNotificationListGot(Response<NotificationResponse> response) {
        // isSuccessful accepts any 2xx code, but the extra check keeps only 200, so a 204 leaves
        // the badge unchanged.
        if (response.isSuccessful() && response.code() == 200){
            if (response.body() == null) return;
            // The badge is shown whenever the list is non-empty and hidden when it is empty. A
            // null body leaves it unchanged.
            if (response.body().getNotificationResponse().isEmpty()){
                mBinding.appBarLayout.tvNotificationCount.setVisibility(View.GONE);
            }else {
                mBinding.appBarLayout.tvNotificationCount.setVisibility(View.VISIBLE);
            }
        }
    }

    private void implementListeners() {
        // Retry goes through getCategories, which also switches to the no-data view when still
        // offline.
        mBinding.noInternet.btnRetry.setOnClickListener(v -> getCategories());

        mBinding.appBarLayout.titleTv.setOnClickListener(v -> checkEllipsize());
    }

    private int getActionBarSize() {
        // Reads the theme's actionBarSize attribute; the adapter receives it in pixels.
        final TypedArray styledAttributes = Objects.requireNonNull(getActivity()).getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        // Falls back to 0 when the theme does not define the attribute.
        int mActionBarSize = (int) styledAttributes.getDimension(0, 0);
        // A TypedArray must be recycled after use.
        styledAttributes.recycle();

        return mActionBarSize;
    }

    private CategoryProgressModel getCategoriesProgressByToday() {

        CategoryProgressModel whers;
        List<CategoryProgressModel> list = sqlDB.getCategoryProgressModels();

        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Compares day, month and year in the default calendar and ignores the time. An entry from
        // 23:50 yesterday does not match; one from 00:05 today does. The first match is returned.
        for (CategoryProgressModel model : list) {

            try {
                // An entry whose date cannot be read throws, and the catch below skips it instead
                // of ending the search.
                Calendar calendar1 = model.getDates();

                if ((calendar1.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) &&
                        (calendar1.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) &&
                        (calendar1.get(Calendar.YEAR) == calendar.get(Calendar.YEAR))) {


                    whers = model;
                    return whers;

                }
            } catch (Exception ignored) {
            }
        }
        // Null means there is no stored entry for today.
        return null;
    }

    private void setUpRecyclerView() {

        // Two tiles per row.
        mBinding.rvDashboard.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        if (dataList.size() > 0) {
            dashboardAdapter = new DashBoardAdapter(dataList, getActionBarSize());
            mBinding.rvDashboard.setAdapter(dashboardAdapter);

            dashboardAdapter.setOnItemClickListener(new OnDashboardClickListener() {
                @Override
                public void onDashboardClick(CategoryModel categoryModel) {
                    switch (categoryModel.getTitle()) {
                        // Planning Journal falls through and opens the same checklist screen as
                        // Checklist. Titles that match no constant are ignored.
                        case DASHBOARD_ITEM_PLANNING_JOURNAL:
                        case DASHBOARD_ITEM_CHECKLIST:
                            ChecklistActivity.start(getActivity());
                            break;

                        case DASHBOARD_ITEM_MY_MEDIA:
                            MyMediaActivity.start(getActivity());
                            break;

                        case DASHBOARD_ITEM_ASSIGNMENTS:
                            AssignmentsReportsActivity.start(getActivity());
                            break;

                        case DASHBOARD_ITEM_BOOKS_AND_RESOURCES:
                            BooksActivity.start(getActivity());
                            break;
                    }
                }

                @Override
                public void onDashBoardLongClick(String title) {
                    showChangeColorDialog(title);
                }

                @Override
                public void onCategoryProgressClick() {
                    CategoryProgressDetailsActivity.start(getActivity());
                }

            });

            showData();
        } else {
            showNoData();
        }
    }

    private void showChangeColorDialog(String title) {
        PickDashboardColorDialog pickDashboardColorDialog = PickDashboardColorDialog.newInstance();
        pickDashboardColorDialog.setDialogListener(color -> {
            // The color is saved under the tile title, and the whole adapter is rebound so the
            // tiles redraw.
            SharedPrefsHelper.getInstance().saveColor(
                    title,
                    color
            );
            dashboardAdapter.notifyDataSetChanged();
        });
        pickDashboardColorDialog.show(getChildFragmentManager(), "PickDashboardColorDialog");
    }

    private void checkEllipsize() {

        // getLayout returns null until the title has been laid out.
        final Layout layout = mBinding.appBarLayout.titleTv.getLayout();
        if (layout != null) {

            if (layout.getText() != null) {
                // Does not measure ellipsis. Once the title has a layout with text, the stored
                // quote is shown in a dialog.
                Func.OneButtonDialog(getActivity(), quote, getString(R.string.dashboard));
            }
        }
    }

    /**
     * When offline, only shows a message and keeps the current grid, unlike getCategories, which
     * also hides it.
     */
    private void updateBadges() {

        if (NetworkUtil.checkInternetConnection()) {
            loadCategories();
        } else {
            showSnackBar(mBinding.getRoot(), "No Internet Connection");

        }

    }

    private void getCategories() {
        if (NetworkUtil.checkInternetConnection()) {
            loadCategories();
        } else {
            showSnackBar(mBinding.getRoot(), "No Internet Connection");
            showNoData();
        }

    }

    private void loadCategories() {

        // Requests counts for the current user. A 2xx response with a null body is ignored, and
        // both error paths only show a message.
        api.getCategoriesAPI(sp.getUserId()).enqueue(new Callback<CategoryListResponse>() {
            @Override
            public void onResponse(@NonNull Call<CategoryListResponse> call,
                                   @NonNull Response<CategoryListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() == null) return;
                    loadData(response.body());

                } else {
                    showSnackBar(mBinding.main, "Server isn't responding. Please try after some time.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<CategoryListResponse> call, @NonNull Throwable t) {
                showSnackBar(mBinding.main, "Server isn't responding. Please try after some time.");
            }
        });

    }

    private void loadData(CategoryListResponse categoryListResponse) {

        try {

            // A false response code shows the server message and the no-data view instead.
            if (categoryListResponse.isResponseCode()) {

                // A null quote becomes empty, so the title and the dialog never show null.
                quote = categoryListResponse.getQuoteMessage() != null ? categoryListResponse.getQuoteMessage() : "";
                mBinding.appBarLayout.titleTv.setText(quote);

                // The i-th server category updates the i-th item of dataList, so server order
                // decides which tile gets which count.
                for (int i = 0; i < categoryListResponse.getCategoryResponse().size(); i++) {
                    int count = 0;
                    String categoryId = categoryListResponse.getCategoryResponse().get(i).getId();

                    // Picks the count by category id: "1" tasks, "2" evntGoal, "4" challenges, "5"
                    // books. Any other id, such as "3", leaves 0. Example: ids in the order 1, 2,
                    // 4, 5 put the task count on item 0 and the books count on item 3.
                    if (categoryId.equalsIgnoreCase("1")) {
                        count = categoryListResponse.getTaskCount();

                    } else if (categoryId.equalsIgnoreCase("2")) {
                        count = categoryListResponse.getEvntGoalCount();

                    } else if (categoryId.equalsIgnoreCase("4")) {
                        count = categoryListResponse.getChallengeCount();

                    } else if (categoryId.equalsIgnoreCase("5")) {
                        count = categoryListResponse.getBooksCount();
                    }
                    // Index 4 holds the progress entry, which is not a CategoryModel and is
                    // skipped.
                    if (dataList.get(i) instanceof CategoryModel) {
                        ((CategoryModel) dataList.get(i)).setCount(count);

                    }
                    // Redraws once per category, inside the loop.
                    dashboardAdapter.notifyDataSetChanged();
                }

            } else {
                showSnackBar(mBinding.main, categoryListResponse.getMessageWhatHappen());
                showNoData();
            }
        } catch (Exception e) {
            // Any exception during the update is printed and dropped, leaving the counts set so
            // far.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts and notifications are refreshed on every resume.
        updateBadges();
        setUpNotificationIcon();
        // Sections marked done today on other screens are stored; the progress entry shows them.
        CategoryProgressModel today = getCategoriesProgressByToday();
        // Null when no stored entry matches today's date, for example once the day has changed
        // since setContent inserted one. In that case no tile is marked.
        if (today != null) {
            if (today.getChecklistIsDone()) dashboardAdapter.setToDone(DASHBOARD_ITEM_CHECKLIST);
            if (today.getJournalIsDone()) dashboardAdapter.setToDone(DASHBOARD_ITEM_PLANNING_JOURNAL);
            if (today.getMyMediaIsDone()) dashboardAdapter.setToDone(DASHBOARD_ITEM_MY_MEDIA);
            if (today.getAssignmentsIsDone()) dashboardAdapter.setToDone(DASHBOARD_ITEM_ASSIGNMENTS);
            if (today.getBooksResourcesIsDone()) dashboardAdapter.setToDone(DASHBOARD_ITEM_BOOKS_AND_RESOURCES);
        }
    }

    private void showData() {
        mBinding.rvDashboard.setVisibility(View.VISIBLE);
        mBinding.noData.getRoot().setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.rvDashboard.setVisibility(View.GONE);
        mBinding.noData.getRoot().setVisibility(View.VISIBLE);
    }

    private void showNotifications() {
        // Passes FLAG_ACTIVITY_NO_HISTORY to NotificationsActivity.start.
        NotificationsActivity.start(getActivity(), Intent.FLAG_ACTIVITY_NO_HISTORY);
    }
}
