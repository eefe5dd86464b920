/*
 * Shows the signed-in user's purpose records, each with a title and description, in a list that
 * supports search, add, edit and delete. When online, the list is fetched from the web API; when
 * offline, DataFromDB reads the locally cached rows instead. Two lists share the state:
 * purposeList is what the adapter displays and what item positions index, and filterList holds the
 * full set that search filters from. Each add, edit or delete goes to the server first. Only a
 * successful reply is applied to both lists, to the local database and to the adapter. Adapter
 * callbacks arrive in onItemClick and are routed by their action string.
 */
package com.belvolio.me.activities.planning_journal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.purpose.PurposeAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.purposeModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPurpose extends BaseActivity implements View.OnClickListener, OnItemClickListener3, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Compared case-insensitively in onItemClick, like the edit and delete strings, to open the
     * read-only description dialog.
     */
    public static final String ACTION_ITEM_CLICK = "itemclick";
    /**
     * Stored in check by showDialog and read back in validateData to choose between the add and
     * edit API calls.
     */
    private static final int ACTION_ADD_PURPOSE = 0;
    private static final int ACTION_EDIT_PURPOSE = 1;
    private static final String ACTION_EDIT = "edit";
    private static final String ACTION_ADD = "add";
    private static final String ACTION_DELETE = "delete";
    /**
     * Intent extra read by checkIntent; when it is true, the add dialog opens as soon as the
     * screen is created.
     */
    private static final String OPEN_CREATE_FRAGMENT_KEY = "OPEN_CREATE_FRAGMENT_KEY";
    private DatabaseClass sqlDB;
    private RecyclerView lv_purposes;
    private PurposeAdapter purposeAdapter;
    /**
     * Defaults to add mode (0). Each showDialog call overwrites it, and the button lambda reads
     * the field at click time, so the most recently opened dialog sets the mode.
     */
    private int check = 0;
    private LinearLayout no_internet, no_data;
    private Button btn_retry;
    private FloatingActionButton fab_plus;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Starts the screen; openCreateFragment true makes checkIntent click the add button right
     * after setup.
     */
    public static void start(Context context, boolean openCreateFragment) {
        Intent intent = new Intent(context, MyPurpose.class);
        intent.putExtra(OPEN_CREATE_FRAGMENT_KEY, openCreateFragment);
        context.startActivity(intent);
    }

    /**
     * Puts no extras on the intent, so checkIntent finds none and the add dialog stays closed.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MyPurpose.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The adapter is built on purposeList itself, so filterAdapter and the CRUD callbacks change
     * it in place and then notify. DataFromDB is the one place that assigns a new list object, and
     * setAdapter then builds a fresh adapter around it.
     */
    private ArrayList<purposeModel> purposeList = new ArrayList<>(), filterList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purpose);
        // The views must be bound before listeners are attached and before loading starts, since
        // the later steps use them.
        initialize();
        setToolbar();
        implementListeners();
        checkInternet();
        // Runs last so that fab_plus already has its click listener; performClick earlier would do
        // nothing.
        checkIntent();
    }

    private void checkIntent() {
        // A missing extras bundle or a missing key (default false) leaves the screen in plain list
        // mode.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(OPEN_CREATE_FRAGMENT_KEY, false)) {
            fab_plus.performClick();
        }
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_my_purposes),
                this, (Toolbar) findViewById(R.id.toolbar), true);
    }

    private void initialize() {
        sqlDB = new DatabaseClass(this);
        no_internet = findViewById(R.id.no_internet);
        no_data = findViewById(R.id.no_data);
        fab_plus = findViewById(R.id.fab_plus);
        lv_purposes = findViewById(R.id.lv_purposes);
        lv_purposes.setLayoutManager(new LinearLayoutManager(this));
        btn_retry = findViewById(R.id.btn_retry);
        BottomNavigationView navView = findViewById(R.id.home_bottom_nav_view);
        navView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Func applies shared styling to the refresh layout; this activity registers as its
        // listener in implementListeners.
        Func.setSwipeRefreshLayout(swipeRefreshLayout, this);
    }

    private void implementListeners() {
        no_internet.setOnClickListener(this);
        btn_retry.setOnClickListener(this);
        fab_plus.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Shared entry point for the first load, the retry button and swipe-to-refresh. Online it
     * reloads from the API, which also rewrites the cache; offline it reads the cache on a
     * background task.
     */
    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            getPurposeList();
        } else {
            new DataFromDB().execute();
        }
    }

    /**
     * The loader dialog shown here is hidden by onFailure or by the finally block in
     * showPurposeData, so every outcome closes it.
     */
    private void getPurposeList() {
        showLoaderDialog();
        // The local copy is cleared only once a successful response arrives. Each row in it is
        // inserted again in the loop in showPurposeData.
        call = api.getpurposeAPI(sp.getUserId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                showPurposeData(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e("apiError purposeList", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    /**
     * Parses the list reply, replaces the in-memory lists and the cached table with the server's
     * rows, and then shows the list or the empty view.
     */
    @SuppressWarnings("ConstantConditions")
    private void showPurposeData(Response<ResponseBody> response) {
        try {
            // Only an exact 200 is accepted here, while the add, edit and delete handlers accept
            // any 2xx. The lists and the table are left untouched, and finally still hides the
            // loader.
            if (response.code() != 200) {
                showSnackBar("Server isn't responding. Please try after some time.");
                return;
            }
            if (response.body() != null) {
                String strResponse = response.body().string();
                JSONObject jRoot = new JSONObject(strResponse);
                // getBoolean throws if the key is missing or not a boolean; the catch block then
                // shows the generic error snackbar.
                boolean responseCode = jRoot.getBoolean("ResponseCode");
                if (responseCode) {
                    JSONArray jsonArray = jRoot.getJSONArray("response");
                    // Both lists and the table are emptied together before the refill, so all
                    // three hold exactly the server's rows afterwards.
                    purposeList.clear();
                    filterList.clear();
                    sqlDB.deletePurpose();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            purposeModel model = new purposeModel();
                            model.setId(jsonArray.getJSONObject(i).getString("id"));
                            model.setUser_id(jsonArray.getJSONObject(i).getString("user_id"));
                            model.setTitle(jsonArray.getJSONObject(i).getString("title"));
                            model.setDescription(jsonArray.getJSONObject(i).getString("description"));
                            model.setDate_modified(jsonArray.getJSONObject(i).getString("date_modified"));
                            model.setDate_created(jsonArray.getJSONObject(i).getString("date_created"));
                            purposeList.add(model);
                            // Only the id, user id, title, description and creation date are
                            // cached; date_modified lives only in memory.
                            sqlDB.insertPurposeList(model.getId(), model.getUser_id(), model.getTitle(),
                                    model.getDescription(), model.getDate_created());
                        }
                        // Relies on purposeModel's natural ordering, reversed; the same sort is
                        // repeated after each add, edit and offline load.
                        Collections.sort(purposeList, Collections.reverseOrder());

                        // setAdapter also copies the sorted rows into filterList, which was
                        // cleared above.
                        setAdapter();
                    } else {
                        showNoData();
                    }
                } else {
                    // When ResponseCode is false, a non-empty response array is treated as a
                    // server error and an empty one as no data. Either way the previous lists and
                    // cache remain as they were.
                    jRoot = new JSONObject(strResponse);
                    JSONArray jsonArray = jRoot.getJSONArray("response");
                    if (jsonArray.length() > 0) {
                        showSnackBar("Server isn't responding. Please try after some time.");
                    } else {
                        showNoData();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            hideLoaderDialog();
        }
    }

    /**
     * Appends to filterList rather than replacing it, so callers clear it first. showPurposeData
     * and DataFromDB do, and onPurposeAdded only calls this when purposeList holds a single item.
     */
    void setAdapter() {
        if (purposeList.size() > 0) {
            filterList.addAll(purposeList);
            // The adapter gets purposeList itself rather than a copy, so later in-place changes
            // show up after notifyDataSetChanged.
            purposeAdapter = new PurposeAdapter(MyPurpose.this, purposeList);
            purposeAdapter.OnItemClickListener(this);
            lv_purposes.setAdapter(purposeAdapter);
            showData();
        } else {
            showNoData();
        }
    }

    private void showData() {
        lv_purposes.setVisibility(View.VISIBLE);
        no_data.setVisibility(View.GONE);
    }

    private void showNoData() {
        lv_purposes.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the add/edit dialog. position is only read in edit mode; the add path passes 0, which
     * is ignored.
     */
    void showDialog(String action, final int position) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_addpurpose);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final LinearLayout loader_layout = dialog.findViewById(R.id.loader_dialog);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        final EditText edt_title = dialog.findViewById(R.id.edt_title);
        final EditText edt_desc = dialog.findViewById(R.id.edt_desc);
        Button btn_create = dialog.findViewById(R.id.btn_create);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        tv_title.setText(getString(R.string.create_new_purpose));
        // A null action, or any string other than edit, opens the dialog empty in add mode.
        if (action != null && action.equalsIgnoreCase(ACTION_EDIT)) {
            check = ACTION_EDIT_PURPOSE;
            btn_create.setText(getString(R.string.update));
            edt_title.setText(purposeList.get(position).getTitle());
            edt_desc.setText(purposeList.get(position).getDescription());
        } else {
            check = ACTION_ADD_PURPOSE;
        }
        // The text fields are read when the button is pressed, not when the dialog opens. The
        // dialog stays open until a successful reply dismisses it.
        btn_create.setOnClickListener(view -> validateData(dialog, loader_layout, edt_desc.getText().toString(), edt_title.getText().toString(), check, position));
        img_close.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Read-only view of one item's title and description; position indexes the displayed, possibly
     * filtered, purposeList.
     */
    private void showDesc_dialog(final int position) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_purpose_desc);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_desc = dialog.findViewById(R.id.tv_desc);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        // Lets a long description scroll inside the TextView instead of being cut off.
        tv_desc.setMovementMethod(new ScrollingMovementMethod());

        tv_title.setText(purposeList.get(position).getTitle());
        tv_desc.setText(purposeList.get(position).getDescription());

        img_close.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * The title is checked before the description, so if both are blank only the title message
     * appears. Whitespace-only input counts as blank. Validation and offline failures leave the
     * dialog open with its text kept.
     */
    private void validateData(Dialog dialog, LinearLayout loader, String desc, String title, int check, int pos) {
        if (title.trim().length() == 0) {
            showSnackBar(getString(R.string.please_enter_title));
        } else if (desc.trim().length() == 0) {
            showSnackBar(getString(R.string.please_enter_description));
        } else {
            if (NetworkUtil.checkInternetConnection()) {
                // if check == 0 add new purpose else update purpose
                if (check == ACTION_ADD_PURPOSE) {
                    addPurposeApi(title, desc, dialog, loader);
                } else if (check == ACTION_EDIT_PURPOSE) {
                    editPurposeApi(title, desc, dialog, loader, pos);
                }
            } else {
                showSnackBar(findViewById(R.id.main), "No Internet Connection");
            }
        }
    }

    /**
     * Shows the loader inside the dialog rather than the screen loader; onPurposeAdded's finally
     * block or onFailure hides it again.
     */
    private void addPurposeApi(String title, String desc, Dialog dialog, LinearLayout loader) {
        loader.setVisibility(View.VISIBLE);
        call = api.addpurposeApi(sp.getUserId(), title, desc);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                onPurposeAdded(response, dialog, loader);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e("apiError addPurpose", String.valueOf(t.getMessage()));
                hideLoaderDialog();
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Applies a successful add. The server's copy of the new record, with its id and dates, is
     * what goes into the lists and the cache.
     */
    @SuppressWarnings("ConstantConditions")
    private void onPurposeAdded(Response<ResponseBody> response, Dialog dialog, LinearLayout loaderLayout) {
        try {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    String strResponse = response.body().string();
                    JSONObject jRoot = new JSONObject(strResponse);
                    boolean responseCode = jRoot.getBoolean("ResponseCode");
                    if (responseCode) {
                        // The same addPurposeResponse key supplies the message on both success and
                        // refusal.
                        showSnackBar(jRoot.getString("addPurposeResponse"));
                        dialog.dismiss();
                        jRoot = jRoot.getJSONObject("response");
                        purposeModel model = new purposeModel();
                        model.setId(jRoot.getString("id"));
                        model.setUser_id(jRoot.getString("user_id"));
                        model.setTitle(jRoot.getString("title"));
                        model.setDescription(jRoot.getString("description"));
                        model.setDate_modified(jRoot.getString("date_modified"));
                        model.setDate_created(jRoot.getString("date_created"));
                        purposeList.add(model);
                        sqlDB.insertPurposeList(model.getId(), model.getUser_id(), model.getTitle(),
                                model.getDescription(), model.getDate_created());
                        // The new item is appended and then sorted, so where it appears depends on
                        // the model's ordering, not on when it was added.
                        Collections.sort(purposeList, Collections.reverseOrder());
                        // With more than one item, the adapter already exists, so only filterList
                        // is extended. With exactly one, the list was empty before: for example,
                        // the first add on an empty screen gives size 1, and setAdapter then
                        // builds the adapter, fills filterList and hides the empty view.
                        if (purposeList.size() > 1) {
                            filterList.add(model);
                            if (purposeAdapter != null) {
                                purposeAdapter.notifyDataSetChanged();
                            }
                        } else {
                            setAdapter();
                        }
                    } else {
                        showSnackBar(jRoot.getString("addPurposeResponse"));
                    }
                }
            } else {
                showSnackBar("Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            loaderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The id comes from the displayed purposeList at the adapter position, which stays correct
     * while a search filter is active.
     */
    private void editPurposeApi(String title, String description, Dialog dialog, LinearLayout loaderLayout, int position) {
        loaderLayout.setVisibility(View.VISIBLE);
        call = api.editpurposeApi(purposeList.get(position).getId(), title, description);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                onPurposeEdited(response, dialog, loaderLayout, position);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e("apiError addPurpose", String.valueOf(t.getMessage()));
                hideLoaderDialog();
                loaderLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces the edited record in both lists and the cache with the server's returned version.
     */
    @SuppressWarnings("ConstantConditions")
    private void onPurposeEdited(Response<ResponseBody> response, Dialog dialog, LinearLayout loaderLayout, int position) {
        try {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    String strResponse = response.body().string();
                    JSONObject jRoot = new JSONObject(strResponse);
                    boolean responseCode = jRoot.getBoolean("ResponseCode");
                    if (responseCode) {
                        showSnackBar(jRoot.getString("updatePurposeResponse"));
                        dialog.dismiss();
                        jRoot = jRoot.getJSONObject("response");
                        purposeModel model = new purposeModel();
                        model.setId(jRoot.getString("id"));
                        model.setUser_id(jRoot.getString("user_id"));
                        model.setTitle(jRoot.getString("title"));
                        model.setDescription(jRoot.getString("description"));
                        model.setDate_modified(jRoot.getString("date_modified"));
                        model.setDate_created(jRoot.getString("date_created"));
                        // The filterList entry has to be found before purposeList.set replaces the
                        // old object, because after that the old reference can no longer be
                        // reached by position.
                        int filterIndex = filterList.indexOf(purposeList.get(position));
                        if (filterIndex >= 0) {
                            filterList.set(filterIndex, model);
                        }
                        purposeList.set(position, model);
                        // Resorting after the replacement can move the edited item to a different
                        // position.
                        Collections.sort(purposeList, Collections.reverseOrder());
                        if (purposeAdapter != null) {
                            purposeAdapter.notifyDataSetChanged();
                        }
                        sqlDB.updatePurposeItem(model.getId(), model.getTitle(), model.getDescription(), model.getDate_created());
                    } else {
                        showSnackBar(jRoot.getString("updatePurposeResponse"));
                    }
                }
            } else {
                showSnackBar("Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            loaderLayout.setVisibility(View.GONE);
        }
    }

    private void deletePurpose(int pos) {
        showLoaderDialog();
        // Uses the screen-level loader because the confirm dialog is already dismissed;
        // onPurposeDeleted's finally block or onFailure hides it.
        call = api.deletepurpose(purposeList.get(pos).getId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                onPurposeDeleted(response, pos);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e("apiError addPurpose", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    private void onPurposeDeleted(Response<ResponseBody> response, int position) {
        try {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    JSONObject jRoot = new JSONObject(response.body().string());
                    boolean responseCode = jRoot.getBoolean("ResponseCode");
                    if (responseCode) {
                        showSnackBar(jRoot.getString("deletePurposeResponse"));
                        // The database delete and the filterList removal both read
                        // purposeList.get(position) before the item is removed by index. For
                        // example, with [A, B, C] and position 1, B is deleted from the cache and
                        // from filterList, and the list becomes [A, C]. Removing first would shift
                        // C into slot 1.
                        sqlDB.deletePurpose(purposeList.get(position).getId());
                        filterList.remove(purposeList.get(position));
                        purposeList.remove(position);
                        if (purposeAdapter != null) {
                            purposeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showSnackBar(jRoot.getString("deletePurposeResponse"));
                    }
                }
            } else {
                showSnackBar("Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            hideLoaderDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the retry button and the add button are handled; other registered views fall
        // through.
        switch (v.getId()) {
            case R.id.btn_retry:
                checkInternet();
                break;
            case R.id.fab_plus:
                // The 0 is a placeholder, since add mode never reads position.
                showDialog(ACTION_ADD, 0);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The pull spinner stops at once; progress is shown by the loader dialog during the
        // reload.
        swipeRefreshLayout.setRefreshing(false);
        checkInternet();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handle the click on the back arrow click
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        TextView textView = searchView.findViewById(R.id.search_src_text);

        // Clearing the text fires onQueryTextChange with an empty string, which restores the full
        // list through filterAdapter.
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(v -> textView.setText(""));
        search(searchView);
        return true;
    }

    private void search(SearchView searchView) {
        EditText et = searchView.findViewById(R.id.search_src_text);
        et.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        et.setHint(getString(R.string.search_view_hint));
        et.setHintTextColor(ContextCompat.getColor(this, R.color.textColor));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                filterAdapter(newText);
                // Returning false lets SearchView carry out its default submit action after
                // filtering.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                filterAdapter(s);
                return true;
            }
        });
    }

    /**
     * Refills purposeList in place from filterList using a case-insensitive substring match on
     * titles only. For example, titles Health, Wealth and Family with the query "ealth" leave
     * Health and Wealth. An empty query restores every item in filterList's order.
     */
    private void filterAdapter(String newText) {
        purposeList.clear();
        if (newText.length() > 0) {
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getTitle().toLowerCase().contains(newText.toLowerCase())) {
                    purposeList.add(filterList.get(i));
                }
            }
        } else {
            purposeList.addAll(filterList);
        }
        if (purposeAdapter != null) {
            purposeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Connectivity is checked when the user confirms, not when the dialog opens, so going offline
     * in between shows a toast instead of sending the request.
     */
    private void deleteDialog(final int pos) {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(getString(R.string.message_delete_purpose));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                if (NetworkUtil.checkInternetConnection()) {
                    deletePurpose(pos);
                } else {
                    Toast.makeText(MyPurpose.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }

    /**
     * Action strings come from the adapter and are matched case-insensitively; unknown actions are
     * ignored.
     */
    @Override
    public void onItemClick(int pos, String action) {
        if (action.equalsIgnoreCase(ACTION_DELETE)) {
            deleteDialog(pos);
        } else if (action.equalsIgnoreCase(ACTION_EDIT)) {
            showDialog(ACTION_EDIT, pos);
        } else if (action.equalsIgnoreCase(ACTION_ITEM_CLICK)) {
            showDesc_dialog(pos);
        }
    }

    /**
     * Offline load path. onPreExecute and onPostExecute run on the main thread and doInBackground
     * runs on a worker thread, so the database read happens off the UI thread.
     */
    public class DataFromDB extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoaderDialog();
            // Clearing and notifying first keeps the old adapter from showing stale rows while the
            // read runs.
            purposeList.clear();
            filterList.clear();
            if (purposeAdapter != null) {
                purposeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Assigns a new list object, so the old adapter still points at the cleared list
                // until setAdapter builds a new one.
                purposeList = sqlDB.getpurposeList(sp.getUserId());
                Collections.sort(purposeList, Collections.reverseOrder());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (purposeList.size() > 0) {
                    setAdapter();
                } else {
                    showNoData();
                }
                // Inside the try so that the loader is hidden once the list or the empty view is
                // in place.
                hideLoaderDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
