/*
 * Shows the invite-friends screen, with a toolbar title and an invite button that opens the system
 * share chooser holding a plain-text invitation; the toolbar home item acts as Back.
 */
package com.belvolio.me.activities.basic_screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.belvolio.me.R;
import com.belvolio.me.utils.Func;

public class ReferFriendActivity extends BaseActivity implements View.OnClickListener {

    private Button btnInvite;

    public static void start(Context context) {
        Intent intent = new Intent(context, ReferFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_refer_friends);
        btnInvite = findViewById(R.id.btn_invite);
        setToolbar();
        implementListeners();
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar(getString(R.string.screen_invite_friends), this, toolbar, true);
    }

    private void implementListeners() {
        btnInvite.setOnClickListener(this);
    }

    private void inviteFriends() {
        String shareBody = getString(R.string.invite_message);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "GAN");
        // fromHtml turns the markup in the invite string into styled text, and toString drops the
        // styling, leaving plain text to match the text/plain type.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(shareBody).toString());
        // createChooser shows the app picker every time instead of reusing a default share target.
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_invite) {
            inviteFriends();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow is handled as Back; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
