/*
 * Shows one member's full name and square profile picture under a contact-detail toolbar. The
 * member arrives as a Parcelable Friend extra put there by start(); onCreate unpacks it first,
 * then sets up the toolbar and fills the views.
 */
package com.belvolio.me.activities.members;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.databinding.ActivityMemberDetailBinding;
import com.belvolio.me.models.Friend;
import com.belvolio.me.utils.Func;

public class MemberDetailActivity extends BaseActivity {

    /**
     * Key shared by start and getData for the Friend extra.
     */
    private static final String EXTRA_MEMBER_DATA = "member_data";
    private ActivityMemberDetailBinding mBinding;
    private Friend member;

    public static void start(Context context, Friend item) {
        Intent starter = new Intent(context, MemberDetailActivity.class);
        starter.putExtra(EXTRA_MEMBER_DATA, item);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_detail);

        // getData must come before setContent, which reads member.
        getData();
        setUpToolbar();
        setContent();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // setContent dereferences member without a null check, so this screen expects to be
            // opened through start() with a Friend extra.
            member = (Friend) bundle.getParcelable(EXTRA_MEMBER_DATA);
        }
    }

    private void setUpToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_contact_detail), this, mBinding.containerToolbar.toolbar, true);
        // Makes this toolbar's title text white.
        mBinding.containerToolbar.titleTv.setTextColor(Color.WHITE);
    }

    private void setContent() {
        mBinding.tvUsername.setText(member.getFullName());
        Func.setSquareImageView(mBinding.ivUserImage, member.getIconUrl(), this, R.drawable.ic_profile_gray);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The home (up) item behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
