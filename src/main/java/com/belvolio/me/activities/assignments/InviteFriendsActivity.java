/*
 * Lets the user pick friends to invite to, or share, a goal, event, assignment, book or task, then
 * sends the chosen ids to the API for that type. The item type, the item id and an optional
 * originating-screen label arrive as extras set by start or startFromScreen. They must be read
 * before the views and view model are set up. A FriendsViewModel loads the friend list and
 * publishes it through LiveData to the adapter; row toggles come back through the shared listener
 * into inviteFriendIdList. The done button checks that list and connectivity, posts the
 * invitations and closes the screen on a positive reply.
 */
package com.belvolio.me.activities.assignments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.friends.FriendsAdapterNew;
import com.belvolio.me.fragments.friends.FriendsViewModel;
import com.belvolio.me.fragments.friends.OnFriendInteractionListener;
import com.belvolio.me.models.Friend;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.LinearLayoutManagerWithSmoothScroller;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteFriendsActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Extra keys written by start and startFromScreen and read back in getData.
   */
  private static final String EXTRA_ITEM_TYPE = "itemType";
  private static final String EXTRA_ITEM_ID = "itemId";
  private static final String EXTRA_FROM_SCREEN = "EXTRA_FROM_SCREEN";
  private static final String TAG = "InviteFriendsActivity";

  private Button btn_done, btn_retry;
  private LinearLayout layout_list, no_data;
  private RecyclerView rv_friends;
  private ItemType itemType;
  private String itemId;
  private FriendsViewModel friendsViewModel;
  private FriendsAdapterNew friendsAdapter;
  /**
   * selectFriend adds an id on every select; a deselect removes one matching occurrence.
   */
  private ArrayList<String> inviteFriendIdList = new ArrayList<>();
  /**
   * Empty by default so the bottom bar keeps its default selection; getData may set it to null,
   * which TextUtils.isEmpty also treats as empty.
   */
  private String fromScreen = "";

  /**
   * Without a screen label, the bottom navigation keeps its default selected item.
   */
  public static void start(Context context, ItemType itemType, String itemId) {
    Intent intent = new Intent(context, InviteFriendsActivity.class);
    intent.putExtra(EXTRA_ITEM_TYPE, itemType);
    intent.putExtra(EXTRA_ITEM_ID, itemId);
    context.startActivity(intent);
  }

  /**
   * fromScreen is looked up with BottomNavigationView.MenuItems.valueOfLabel; a label it cannot
   * match is ignored.
   */
  public static void startFromScreen(Context context, ItemType itemType, String itemId, String fromScreen) {
    Intent intent = new Intent(context, InviteFriendsActivity.class);
    intent.putExtra(EXTRA_ITEM_TYPE, itemType);
    intent.putExtra(EXTRA_ITEM_ID, itemId);
    intent.putExtra(EXTRA_FROM_SCREEN, fromScreen);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite_friends);
    // Extras come first: initialize reads fromScreen and initViewModel passes itemId and itemType
    // on to the view model.
    getData();
    setToolbar();
    initialize();
    initViewModel();
    implementListeners();
    setUpRecyclerView();

    // Without a connection nothing is loaded; the retry button can trigger the load later.
    if (NetworkUtil.checkInternetConnection())
      getFriends();
    else
      showSnackBar(getString(R.string.no_internet_connection));
  }

  private void initViewModel() {
    // Scoped to this activity through ViewModelProviders, so the same instance is returned across
    // configuration changes.
    friendsViewModel = ViewModelProviders.of(this).get(FriendsViewModel.class);
    friendsViewModel.setOnFriendInteractionListener(onFriendInteractionListener);
    friendsViewModel.setItemData(itemId, itemType);
    // Bound to this activity's lifecycle; a non-empty list goes to the adapter and shows the list,
    // an empty one shows the no-data panel.
    friendsViewModel.getFriendsLiveData().observe(this, friendsData -> {
      if (!friendsData.isEmpty()) {
        friendsAdapter.updateDataList(friendsData);
        showData();
      } else {
        showNoData();
      }
    });
  }

  /**
   * Given to both the view model and the adapter; on this screen only onFriendsDataLoaded and
   * selectFriend have bodies.
   */
  private OnFriendInteractionListener onFriendInteractionListener = new OnFriendInteractionListener() {
    @Override
    public void onFriendsDataLoaded() {
      // Closes the loader that getFriends opened.
      hideLoaderDialog();
    }

    @Override
    public void onFriendClick(Friend friend) {

    }

    @Override
    public void sendFriendRequest(Friend friend) {

    }

    @Override
    public void removeFriend(Friend friend) {

    }

    @Override
    public void selectFriend(Friend friend, boolean isSelected) {
      // Keeps inviteFriendIdList in step with the checked rows shown by the adapter.
      if (isSelected)
        inviteFriendIdList.add(friend.getId());
      else
        inviteFriendIdList.remove(friend.getId());
    }

    @Override
    public void acceptInvitation(Friend friend) {

    }

    @Override
    public void declineInvitation(Friend friend) {

    }

    @Override
    public void unblockUser(Friend friend) {

    }

    @Override
    public void onUserActionManaged(Friend friend, String actionType) {

    }

    @Override
    public void onUserUnblocked(Friend friend, String actionType) {

    }
  };

  private void setUpRecyclerView() {
    // Fixed size lets the RecyclerView skip re-measuring itself when item contents change.
    rv_friends.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManagerWithSmoothScroller(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_friends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    rv_friends.setLayoutManager(layoutManager);
    friendsAdapter = new FriendsAdapterNew();
    friendsAdapter.setAdapterType("choice");
    friendsAdapter.setOnFriendInteractionListener(onFriendInteractionListener);
    rv_friends.setAdapter(friendsAdapter);
  }

  private void getData() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // Enums are Serializable in Java, so the ItemType put in by start comes back through
      // getSerializable.
      itemType = (ItemType) bundle.getSerializable(EXTRA_ITEM_TYPE);
      itemId = bundle.getString(EXTRA_ITEM_ID);
      fromScreen = bundle.getString(EXTRA_FROM_SCREEN);
    }
  }

  private void setToolbar() {
    Func.set_title_to_actionbar(getString(R.string.screen_invite_friends), this, (Toolbar) findViewById(R.id.toolbar), true);
  }

  private void initialize() {
    layout_list = findViewById(R.id.layout_list);
    no_data = findViewById(R.id.no_data);
    rv_friends = findViewById(R.id.rv_friends);
    btn_done = findViewById(R.id.btn_done);
    btn_retry = findViewById(R.id.btn_retry);

    initBottomNavigationView();
  }

  private void initBottomNavigationView() {
    BottomNavigationView bottomNavigationView = findViewById(R.id.home_bottom_nav_view);
    // Highlights the bottom bar item for the originating screen only when a recognised label was
    // passed.
    if (!TextUtils.isEmpty(fromScreen)) {
      BottomNavigationView.MenuItems menuItems = BottomNavigationView.MenuItems.valueOfLabel(fromScreen);
      if (menuItems != null)
        bottomNavigationView.setSelectedIndex(menuItems);
    }
    bottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
  }

  private void implementListeners() {
    btn_done.setOnClickListener(this);
    btn_retry.setOnClickListener(this);
  }

  private void getFriends() {
    showLoaderDialog();
    // Tasks load all friends, using the ordinal of ALL_FRIENDS; other types call
    // getFriendsWithoutInvitation with this item's id and type.
    if (itemType == ItemType.TASK) {
      friendsViewModel.loadFriendsData(FriendsViewModel.FriendListType.ALL_FRIENDS.ordinal());
    } else {
      friendsViewModel.getFriendsWithoutInvitation(itemId, itemType);
    }
  }

  //region networkCalls
  private void validateData() {
    // The empty-selection check runs first, so with no friends picked the network state is never
    // consulted.
    if (inviteFriendIdList.isEmpty()) {
      showSnackBar(getString(R.string.please_invite_at_least_one_friend));
    } else if (NetworkUtil.checkInternetConnection()) {
      inviteFriends();
    } else {
      showSnackBar(getString(R.string.no_internet_connection));
    }
  }

  private void inviteFriends() {
    showLoaderDialog();
    // GOAL has no break: it marks the planning journal done and then falls through to the shared
    // invitations call used by EVENT and ASSIGNMENT.
    switch (itemType) {
      case TASK:
        call = api.assignTaskToFriends(sp.getUserId(), itemId, inviteFriendIdList);
        break;

      case BOOK:
        // ArrayList.toString sends the ids as bracketed, comma-separated text, e.g. [12, 34]; the
        // task call passes the list itself.
        call = api.book_shareAPI(itemId, inviteFriendIdList.toString(), sp.getUserId());
        break;

      case GOAL:
        CategoryProgressManager.getInstance().setPlaningJournalToDone();
      case EVENT:
      case ASSIGNMENT:
        call = api.commonInvitationsAPI(sp.getUserId(), itemId, inviteFriendIdList.toString(),
                String.valueOf(itemType.ordinal()));
        break;
    }
    // Enqueues whichever call the switch above assigned.
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        onFriendsInvited(response);
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
        hideLoaderDialog();
      }
    });
  }

  private void onFriendsInvited(Response<ResponseBody> response) {
    try {
      // Only HTTP 200 is parsed; any other status shows a generic server message.
      if (response.code() == 200) {
        if (response.body() == null) {
          return;
        }
        Gson gson = new Gson();
        // Gson maps the body onto MainResponse.
        MainResponse mainResponse = gson.fromJson(response.body().string(), MainResponse.class);
        if (mainResponse.isResponseCode()) {
          // Tasks show a fixed local message; every other type shows the message text from the
          // server.
          if (itemType != ItemType.TASK) {
            Toast.makeText(this, mainResponse.getMessageWhatHappen(), Toast.LENGTH_SHORT).show();
          } else {
            Toast.makeText(this, getString(R.string.message_task_shared), Toast.LENGTH_SHORT).show();
          }
          // The screen closes only on success; on failure the selection stays in place so the user
          // can try again.
          finish();
        } else {
          showSnackBar(mainResponse.getMessageWhatHappen());
        }
      } else {
        showSnackBar("Server isn't responding. Please try after some time.");
      }
    } catch (IOException | RuntimeException e) {
      e.printStackTrace();
      showSnackBar("Something went wrong. Please try again after some time.");
    }
    // Hidden after success, a server error or a body that cannot be read or parsed.
    hideLoaderDialog();
  }
  //endregion

  //region onViewClick
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_done:
        validateData();
        break;

      case R.id.btn_retry:
        // Same connectivity check as in onCreate before reloading the list.
        if (NetworkUtil.checkInternetConnection())
          getFriends();
        else
          showSnackBar(getString(R.string.no_internet_connection));
        break;
    }
  }
  //endregion

  //region onMenuItemClick
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // This local int shadows the itemId field; the field itself is left unchanged.
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  //endregion

  //region search
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_search, menu);
    // The action view of the search menu item is the appcompat SearchView.
    SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
    search(searchView);
    return true;
  }

  private void search(SearchView searchView) {
    // The SearchView's inner text field is reached by its appcompat id so its colours and hint can
    // be set.
    EditText searchEditText = searchView.findViewById(R.id.search_src_text);
    searchEditText.setTextColor(ContextCompat.getColor(this, R.color.textColor));
    searchEditText.setHint(getString(R.string.search_view_hint));
    searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.tabTextColor));
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the default submit handling to the SearchView after filtering.
        friendsViewModel.filterList(query);
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke; returning true marks the change as handled.
        friendsViewModel.filterList(newText);
        return true;
      }
    });
  }
  //endregion

  //region helpers
  private void showNoData() {
    // Exactly one of the list and the no-data panel is visible after each helper.
    layout_list.setVisibility(View.GONE);
    no_data.setVisibility(View.VISIBLE);
  }

  private void showData() {
    layout_list.setVisibility(View.VISIBLE);
    no_data.setVisibility(View.GONE);
  }
  //endregion

  public enum ItemType {
    /**
     * Declaration order fixes the ordinal sent to commonInvitationsAPI: GOAL 0, EVENT 1,
     * ASSIGNMENT 2, so reordering these changes the value the server receives.
     */
    GOAL,
    EVENT,
    ASSIGNMENT,
    BOOK,
    TASK
  }
}
