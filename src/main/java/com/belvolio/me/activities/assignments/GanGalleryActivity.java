/*
 * Grid picker over recordings stored in the local database. It loads the current user's
 * recordings, reverses their order, and shows them in a three-column grid with spacing. Tapping an
 * item puts its file path as the data URI of a RESULT_OK intent and finishes, so a caller that
 * started this screen for a result receives the chosen path. The toolbar home arrow and back leave
 * without setting a result here.
 */
package com.belvolio.me.activities.assignments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.gan_galery.Gan_galleryAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.GridSpacingItemDecoration;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Collections;

public class GanGalleryActivity extends BaseActivity implements OnItemClickListener {

    private RecyclerView list_images;
    private DatabaseClass sqlDB;
    /**
     * onItemClick indexes into this list, so it has to hold the same entries, in the same order,
     * as the adapter.
     */
    private ArrayList<FilesModel2> filesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gan_gallery);
        initialize();
        setToolbar();
        getData();
    }

    private void initialize() {
        sqlDB = new DatabaseClass(this);
        list_images = findViewById(R.id.list_images);
        list_images.setLayoutManager(new GridLayoutManager(this, 3));
        Func.setSwipeRefreshLayout((SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), this);

        BottomNavigationView bottomNavigationView = findViewById(R.id.home_bottom_nav_view);
        bottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());

        int dp_size = getResources().getDimensionPixelSize(R.dimen.margin_small_5dp);
        // The span of 3 must match the GridLayoutManager above so the gaps line up with the
        // columns.
        list_images.addItemDecoration(new GridSpacingItemDecoration(3, dp_size, true, 0));
    }

    void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_gan_gallery), this, (Toolbar) findViewById(R.id.toolbar), true);
        setStatusBarColor(Color.TRANSPARENT);
    }

    //get data from local database
    private void getData() {
        filesList.clear();
        // Fetches the current user's recordings; the returned list replaces the field outright.
        filesList = sqlDB.getAllRecordings(sp.getUserId(), 1, false);
        // Reversed in place, so rows returned as A, B, C are shown as C, B, A.
        Collections.reverse(filesList);
        setAdapter();
    }

    void setAdapter() {
        // With no recordings no adapter is attached and the grid stays blank.
        if (filesList.size() > 0) {
            Gan_galleryAdapter ganAdapter = new Gan_galleryAdapter(this, filesList);
            ganAdapter.setOnItemClickListener(this);
            list_images.setAdapter(ganAdapter);
        }
    }

    /*Listeners*/
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        // The adapter was built from filesList, so its position indexes the same entry here.
        intent.setData(Uri.parse(filesList.get(position).getFilePath()));
        // The caller reads the chosen path from getData() of this result intent.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    //region onMenuItemClick
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The toolbar home arrow acts exactly like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
