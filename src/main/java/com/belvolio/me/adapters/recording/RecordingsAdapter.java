/*
 * Binds a list of saved media recordings (audio, image or video) into a swipeable list and offers
 * a per-row popup menu to share, rename, delete, comment on or rate each one. getViewAndReusable
 * fills a row from the list and wires its menu icon to showPopupMenu, which dispatches each menu
 * choice. Deletion goes through a confirmation dialog, then removes the database row, the file and
 * the list entry before refreshing. Renaming is handed to the registered OnItemClickListener3,
 * while commenting and rating start other screens directly.
 */
package com.belvolio.me.adapters.recording;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.belvolio.me.R;
import com.belvolio.me.activities.audio_video_journal.Comments;
import com.belvolio.me.activities.audio_video_journal.RateYourSelf;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.swipe_list_view.BaseSwipeListAdapter;
import com.belvolio.me.swipe_list_view.ContentViewWrapper;
import com.belvolio.me.utils.Constants;

import java.io.File;
import java.util.ArrayList;

public class RecordingsAdapter extends BaseSwipeListAdapter {
    Context mContext;
    LayoutInflater mInflater = null;
    /**
     * The constructor points both fields at the same list object, so positions from getItem and
     * from recordinglist in the menu and delete paths address the same entry, and removals are
     * seen by getCount.
     */
    ArrayList<FilesModel2> recordinglist, filteredlist;
    /**
     * Optional callback. When it is null, the rename menu item is consumed without doing anything.
     */
    OnItemClickListener3 itemClickListener;

    DatabaseClass sqlDB;

    public RecordingsAdapter(Context context, ArrayList<FilesModel2> data) {
        super();
        mInflater = LayoutInflater.from(context);
        this.recordinglist = data;
        this.filteredlist = recordinglist;
        this.mContext = context;
        // DatabaseClass is built once here and reused for every delete made through this adapter.
        sqlDB = new DatabaseClass(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener3 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return filteredlist.size();
    }

    @Override
    public FilesModel2 getItem(int i) {
        return filteredlist.get(i);
    }

    @Override
    public ContentViewWrapper getViewAndReusable(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        boolean reusable = true;

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.custom_adapter_recordoing_list_items, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            reusable = false;
        } else {
            holder = (ViewHolder) convertView.getTag();
            reusable = true;
        }


        FilesModel2 item = getItem(position);

        holder.tv_name.setText(item.getFileName());

        // A null or empty rating hides the label with GONE, so a recycled row never keeps the
        // previous item's rating and takes no space.
        if (item.getRating() != null && !item.getRating().equalsIgnoreCase("")) {
            holder.rating.setText("Rating : " + item.getRating());
            holder.rating.setVisibility(View.VISIBLE);
        } else {
            holder.rating.setVisibility(View.GONE);
        }

        // 1 = audio, 2 = image, anything else = video
        int type = Integer.parseInt(item.getRecordType());
        holder.img_thumbnail.setImageResource(type == 1 ? R.drawable.ic_audio_recorded : type == 2 ? R.drawable.ic_image_captured : R.drawable.ic_video_captured);

        // The listener captures the position at bind time, so the menu always acts on the item
        // this row was last bound to.
        holder.img_menu.setTag(position);
        holder.img_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v, position);
            }
        });

        return new ContentViewWrapper(convertView, reusable);
    }

    /**
     * Builds the popup right-aligned to the tapped icon. Each menu action returns true when
     * handled, and unknown ids return false so the event can propagate.
     */
    private void showPopupMenu(View view, int position) {
        // inflate menu
        FilesModel2 fileDetails = recordinglist.get(position);

        PopupMenu popup = new PopupMenu(mContext, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_recording_items, popup.getMenu());

        // Stores the path in a static field on Constants as soon as the menu opens, before any
        // choice is made. Code reading it later sees the last item whose menu was shown.
        Constants.rec_filepath = fileDetails.getFilePath();
        Log.e("filepath", Uri.parse(Constants.rec_filepath) + "---" + fileDetails.getRecordType());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.mi_share:
                        shareFile(fileDetails.getFilePath());
                        return true;
                    case R.id.mi_rename:
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(position, "rename");
                        return true;
                    case R.id.mi_delete:
                        deleteFileDialog(position, fileDetails.getRecordType());
                        return true;
                    case R.id.mi_comment:
                        Comments.start(mContext, fileDetails.getId());
                        return true;
                    case R.id.mi_rate:
                        // The cast requires the adapter's context to be an Activity, otherwise a
                        // ClassCastException is thrown here.
                        RateYourSelf.start((Activity) mContext, fileDetails);
                        return true;
                    default:
                        return false;
                }
            }
        });

        popup.show();
    }

    /**
     * Does nothing if the file is missing. Otherwise it sends a wildcard-typed content URI through
     * a chooser, with read permission granted to the receiving app.
     */
    void shareFile(String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        File file = new File(filePath);
        if (file.exists()) {
            intent.setType("*/*");
            // getUriForFile throws IllegalArgumentException unless the authority matches a
            // declared FileProvider whose configured paths contain this file.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, "com.belvolio.me.fileprovider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_SUBJECT, "GAN App.");
            intent.putExtra(Intent.EXTRA_TEXT, "Hi, Please check this.");
            mContext.startActivity(Intent.createChooser(intent, "Share File"));
        }
    }

    /**
     * The record type is passed in but not used. Only "Yes" deletes, and "No" just closes the
     * dialog.
     */
    void deleteFileDialog(final int position, final String recordType) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        alertDialogBuilder.setMessage("Do you really want to delete this media file?");

        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        deleteAudioFile(position);
                    }

                });

        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    void deleteAudioFile(int position) {
        // The database row is deleted unconditionally and first. The list entry, by contrast, is
        // removed only when the file existed on disk and a delete was attempted; the result of
        // file.delete() is ignored.
        sqlDB.deleteRecording(recordinglist.get(position).getId());

        String filePath = recordinglist.get(position).getFilePath();
        File file = new File(filePath);

        if (file.exists()) {
            file.delete();
            recordinglist.remove(position);
        }
        // This runs whether or not the entry was removed, so the list always redraws from its
        // current contents.
        RecordingsAdapter.this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes after a removal and is not stable per
        // recording.
        return i;
    }

    class ViewHolder {
        TextView tv_name,rating;
        ImageView img_thumbnail, img_menu;
        LinearLayout ll_item;

        /**
         * The holder also tags the row with itself, so getTag on a recycled row returns this
         * holder.
         */
        public ViewHolder(View convertView) {
            tv_name = convertView.findViewById(R.id.tv_name);
            rating = convertView.findViewById(R.id.rating);
            img_thumbnail = convertView.findViewById(R.id.img_thumbnail);
            img_menu = convertView.findViewById(R.id.img_menu);
            ll_item = convertView.findViewById(R.id.ll_item);
            convertView.setTag(this);
        }
    }
}
