/*
 * Shows one contact's photo and name and offers two action buttons whose meaning depends on the
 * FriendType passed in by start(). onCreate finds the views, wires the click handlers and then
 * reads the extras, so id, name and friendType are set before any click can happen. For a FRIEND,
 * both buttons first open a confirmation dialog. Other types call addFriends directly. addFriends
 * sends an action code to the friend API, while block_unblock calls the block API and, on success,
 * adds a mutual block for the user to the QuickBlox privacy list named "public". Each successful
 * call sets RESULT_OK for a caller that used the request-code start().
 */
package com.belvolio.me.activities.chat.quickblox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBPrivacyList;
import com.quickblox.chat.model.QBPrivacyListItem;
import com.squareup.picasso.Picasso;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatDetail extends BaseActivity {

    public enum FriendType {
        FRIEND_REQUEST,
        FRIEND,
        SEARCHED_FRIEND
    }

    /**
     * Keys shared by both start() overloads and getData, so the writer and the reader of the
     * Intent must keep using the same constants.
     */
    private static final String EXTRA_FRIEND_ID = "id";
    private static final String EXTRA_FRIEND_NAME = "name";
    private static final String EXTRA_FRIEND_IMAGE = "image";
    private static final String EXTRA_FRIEND_TYPE = "friendType";
    private static final String LIST_NAME_PUBLIC = "public";
    private static final int FINISH_DELAY = 2000;
    private static final String NO_IMAGE = "no_image";

    private ImageView img;
    private TextView tv_name;

    private ImageButton remove, block;
    private FriendType friendType;
    private String id;
    private String name;
    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * the delayed finish posted in onFriendAdded runs on the UI thread.
     */
    private Handler handler = new Handler();

    public static void start(Context context, String id, String name, String image, FriendType friendType) {
        Intent intent = new Intent(context, ChatDetail.class);
        intent.putExtra(EXTRA_FRIEND_ID, id);
        intent.putExtra(EXTRA_FRIEND_NAME, name);
        intent.putExtra(EXTRA_FRIEND_IMAGE, image);
        intent.putExtra(EXTRA_FRIEND_TYPE, friendType);
        context.startActivity(intent);
    }

    /**
     * Same extras as the Context overload, but started for a result, so the RESULT_OK set after a
     * successful API call reaches the caller's onActivityResult with this requestCode.
     */
    public static void start(Activity activity, String id, String name, String image, FriendType friendType, int requestCode) {
        Intent intent = new Intent(activity, ChatDetail.class);
        intent.putExtra(EXTRA_FRIEND_ID, id);
        intent.putExtra(EXTRA_FRIEND_NAME, name);
        intent.putExtra(EXTRA_FRIEND_IMAGE, image);
        intent.putExtra(EXTRA_FRIEND_TYPE, friendType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initialize must bind the views before setToolbar, implementListener
        // and getData touch them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatdetail);
        initialize();
        setToolbar();
        implementListener();
        getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; returning true still lets the toolbar's home button reach
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setToolbar() {
        Toolbar toolbar_signup = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar(getString(R.string.screen_contact_detail), ChatDetail.this, toolbar_signup, true);
    }

    /*==================================================================
     *                          Initialization
     *==================================================================*/

    /* Method to get the id of controls */
    private void initialize() {
        Toolbar mActionBarToolbar = findViewById(R.id.toolbar);
        TextView title = mActionBarToolbar.findViewById(R.id.title_tv);
        img = findViewById(R.id.prof_img);
        tv_name = findViewById(R.id.name);
        remove = findViewById(R.id.remove);
        block = findViewById(R.id.block);
        // The title view is looked up inside the toolbar, not the activity, and forced to white.
        title.setTextColor(Color.WHITE);
    }

    /* Method to implement listener */
    private void implementListener() {
        remove.setOnClickListener(v -> {
            // friendType is read when the button is tapped rather than when the listener is set,
            // so the value assigned later in getData is the one used.
            switch (friendType) {
                case FRIEND: {
                    // Only FRIEND asks for confirmation; actionType 1 later becomes addFriends(0)
                    // in unFriendDialog.
                    unFriendDialog(String.format(getString(R.string.message_remove_friend), name), 1);
                    break;
                }
                case FRIEND_REQUEST:
                    // A request or a search result sends its action code at once, with no
                    // confirmation dialog.
                    addFriends(2);
                    break;
                case SEARCHED_FRIEND:
                    addFriends(1);
                    break;
            }
        });

        block.setOnClickListener(v -> {
            switch (friendType) {
                case FRIEND: {
                    unFriendDialog(String.format(getString(R.string.message_block_user), name), 2);
                    break;
                }
                case FRIEND_REQUEST:
                    addFriends(3);
                    break;
                case SEARCHED_FRIEND:
                    // getData already hides this button for SEARCHED_FRIEND, so this branch only
                    // hides it again.
                    block.setVisibility(View.GONE);
                    break;
            }

        });
    }

    void getData() {
        Bundle intent_data = getIntent().getExtras();
        String image = null;
        // With no extras, id, name and friendType stay null.
        if ((intent_data != null)) {
            id = intent_data.getString(EXTRA_FRIEND_ID);
            name = intent_data.getString(EXTRA_FRIEND_NAME);
            image = intent_data.getString(EXTRA_FRIEND_IMAGE);
            friendType = (FriendType) intent_data.getSerializable(EXTRA_FRIEND_TYPE);
        }

        // Picasso rejects an empty path, so an empty or missing image becomes a non-empty path
        // that fails to load, and the error drawable ic_profile is shown.
        if (image == null || image.equalsIgnoreCase(""))
            image = NO_IMAGE;

        Picasso.with(getApplicationContext()).load(image)
                .error(R.drawable.ic_profile)
                .placeholder(R.drawable.ic_profile).into(img);

        tv_name.setText(name);
        // Picks the button icons per type; SEARCHED_FRIEND gets only the add button because its
        // block click does nothing but hide the button.
        switch (friendType) {
            case FRIEND_REQUEST:
                remove.setBackgroundResource(R.drawable.ic_addfriend_green);
                block.setBackgroundResource(R.drawable.ic_unfriend_green_big);
                break;
            case SEARCHED_FRIEND:
                remove.setBackgroundResource(R.drawable.ic_addfriend_green);
                block.setVisibility(View.GONE);
                break;
            case FRIEND:
                remove.setBackgroundResource(R.drawable.ic_unfriend);
                block.setBackgroundResource(R.drawable.ic_block);
                break;
            default:
                block.setVisibility(View.GONE);
                remove.setVisibility(View.GONE);
                break;
        }
    }

    private void unFriendDialog(String msg, int actionType) {

        // The dialog shows the formatted message; actionType picks what a positive click does (1
        // removes via addFriends(0), anything else blocks).
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(msg);

        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                // Connectivity is checked only after the user confirms, so a dismissed dialog
                // never triggers the check.
                if (NetworkUtil.checkInternetConnection()) {

                    if (actionType == 1)
                        addFriends(0);
                    else
                        block_unblock();
                } else {
                    Toast.makeText(ChatDetail.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });

        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");

    }


    /*==================================================================
     *                          Api Calling
     *==================================================================*/
    private void addFriends(int action) {
        // The loader stays up until onFriendAdded or onFailure hides it; a failure hides it
        // without any message.
        showLoaderDialog();

        // The int action is sent as its decimal string, for example 2 becomes "2".
        call = api.addFriendAPI(sp.getUserId(), id, action + "");
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onFriendAdded(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoaderDialog();
            }
        });
    }

    private void onFriendAdded(Response<ResponseBody> response) {

        // Only HTTP 200 is parsed; any other code shows a generic alert.
        if (response.code() == 200) {

            try {
                if (response.body() != null) {

                    Gson gson = new Gson();
                    // Reading the body can throw IOException, which is caught below; the finally
                    // block still hides the loader.
                    MainResponse mainResponse = gson.fromJson(response.body().string(), MainResponse.class);


                    if (mainResponse.isResponseCode()) {
                        showSnackBar(findViewById(R.id.main), mainResponse.getMessageWhatHappen());
                        Intent resultIntent = new Intent();
                        setResult(RESULT_OK, resultIntent);
                        // Waits FINISH_DELAY (2000 ms) before finishing, so the snackbar is shown
                        // on this screen first; the result is already set by then.
                        handler.postDelayed(this::finish, FINISH_DELAY);
                    } else {
                        showDefaultAlertDialog(mainResponse.getMessageWhatHappen());
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                hideLoaderDialog();
            }
        } else {
            hideLoaderDialog();
            showDefaultAlertDialog("Server isn't responding. Please try after some time.");
        }
    }

    private void block_unblock() {
        showLoaderDialog();

        // Sends the enum ordinal. This path is reached only from a FRIEND confirmation, so the
        // value is "1" (FRIEND_REQUEST=0, FRIEND=1, SEARCHED_FRIEND=2). Reordering the enum would
        // change what the server receives.
        call = api.block_unblock(sp.getUserId(), id, String.valueOf(friendType.ordinal()));
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onFriendActionManaged(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("apiError blockList", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    /**
     * api calling
     *
     * @param response : response from the api
     */
    private void onFriendActionManaged(Response<ResponseBody> response) {
        // The catch is broad, so a failure while reading or parsing the body is only logged, and
        // the loader is still hidden in finally.
        try {

            if (response.code() == 200) {


                if (response.body() != null) {

                    Gson gson = new Gson();
                    MainResponse mainResponse = gson.fromJson(response.body().string(), MainResponse.class);

                    if (mainResponse.isResponseCode()) {
                        Intent resultIntent = new Intent();
                        // The result is set before the privacy-list update starts, so the caller
                        // sees RESULT_OK even if the QuickBlox step fails later.
                        setResult(RESULT_OK, resultIntent);
                        blockUser();
                    } else {
                        showSnackBar(findViewById(R.id.main), mainResponse.getMessageWhatHappen());
                    }
                }
            } else {
                showSnackBar("Server isn't responding. Please try after some time.");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideLoaderDialog();
        }
    }

    // Quick blocks
    private void blockUser() {
        // Builds a deny rule for this user's id with mutual blocking, so messages are blocked in
        // both directions.
        QBPrivacyList list = new QBPrivacyList();
        list.setName(LIST_NAME_PUBLIC);
        ArrayList<QBPrivacyListItem> items = new ArrayList<>();

        QBPrivacyListItem item = new QBPrivacyListItem();
        item.setAllow(false);
        item.setType(QBPrivacyListItem.Type.USER_ID);
        item.setValueForType(id);
        item.setMutualBlock(true);
        items.add(item);

        // The privacy-list calls are blocking XMPP requests, so they run on a new thread instead
        // of the UI thread.
        new Thread(() -> {
            try {
                QBPrivacyList existing = QBChatService.getInstance().getPrivacyListsManager().getPrivacyList(LIST_NAME_PUBLIC);
                // Existing rules are appended after the new one, so the new deny rule comes first.
                // If the fetch throws, the list is saved with only the new rule.
                if (existing != null && existing.getItems() != null)
                    items.addAll(existing.getItems());
            } catch (Exception e) {
                e.printStackTrace();
            }

            list.setItems(items);

            Log.e("list", "privacyCreate:l " + list);
            try {
                // The list is saved first and then made active, because activating by name needs
                // the list to exist on the server.
                QBChatService.getInstance().getPrivacyListsManager().setPrivacyList(list);
                QBChatService.getInstance().getPrivacyListsManager().setPrivacyListAsActive(LIST_NAME_PUBLIC);
            } catch (SmackException.NotConnectedException | SmackException.NoResponseException | XMPPException.XMPPErrorException e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
