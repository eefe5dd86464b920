/*
 * Backs a media file list that can be narrowed by a file-name prefix. items always holds every
 * file, and filteredItems holds only the current matches while isFiltered is true; every method
 * that takes a row position reads from whichever list is on screen. Row events from
 * MyMediaViewHolder arrive here as adapter positions, are turned into a FilesModel2 and are passed
 * on to OnAdapterEventListener, with delete and rename turned back into full-list positions.
 * setItems, changeItem and remove change items first and then apply the same change to
 * filteredItems by id, so both lists agree.
 */
package com.belvolio.me.adapters.audio_video_journal;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemMyMediaBinding;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class MyMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements MyMediaViewHolder.OnItemEventsListener {

    private OnAdapterEventListener mListener;
    private List<FilesModel2> items = new ArrayList<>();
    /**
     * Has meaning only while isFiltered is true; cancelFilter empties it.
     */
    private List<FilesModel2> filteredItems = new ArrayList<>();
    /**
     * Last non-empty query. setItems runs it again, so a refresh keeps the current filter.
     */
    private String filterText = "";
    private boolean isFiltered = false;

    public MyMediaAdapter(OnAdapterEventListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyMediaBinding binding = ItemMyMediaBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false);
        MyMediaViewHolder holder = new MyMediaViewHolder(binding);
        // The adapter registers itself as the holder's listener, so row clicks come back to the
        // methods below as positions.
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyMediaViewHolder) {
            if (isFiltered) {
                ((MyMediaViewHolder) holder).bind(filteredItems.get(position));
            } else {
                ((MyMediaViewHolder) holder).bind(items.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (isFiltered) {
            return filteredItems.size();
        } else {
            return items.size();
        }
    }

    @Override
    public void onMenuClick(View view, int position) {
        final FilesModel2 itemModel;
        if (isFiltered) {
            itemModel = filteredItems.get(position);
        } else {
            itemModel = items.get(position);
        }

        PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_recording_items, popup.getMenu());
        // The path goes into a shared static field before the menu opens, so code that reads
        // Constants.rec_filepath after a menu choice sees this row's file.
        Constants.rec_filepath = itemModel.getFilePath();
        // MenuItemClick
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.mi_delete:
                    // The listener expects positions in the full list, so a filtered row is looked
                    // up by id. For example, filtered row 0 that sits at items index 3 is reported
                    // as 3, and an id that is not found is reported as -1.
                    if (isFiltered) {
                        mListener.onDeleteClick(getItemPosition(itemModel));
                    } else {
                        mListener.onDeleteClick(position);
                    }
                    return true;
                case R.id.mi_rename:
                    if (isFiltered) {
                        mListener.onRenameClick(getItemPosition(itemModel));
                    } else {
                        mListener.onRenameClick(position);
                    }
                    return true;
                case R.id.mi_comment:
                    mListener.onCommentClick(itemModel.getId());
                    return true;
                case R.id.mi_rate:
                    mListener.onRateClick(itemModel);
                    return true;
                case R.id.mi_share:
                    mListener.onShareClick();
                    return true;
            }
            // Returns false for any other menu id, so the menu does not consume that click.
            return false;
        });
        popup.show();
    }

    @Override
    public void onCompleteClick(int position) {
        FilesModel2 itemModel;
        if (isFiltered) {
            itemModel = filteredItems.get(position);
        } else {
            itemModel = items.get(position);
        }
        mListener.changeCompleted(itemModel);
    }

    @Override
    public void onItemClicked(int position) {
        FilesModel2 itemModel;
        if (isFiltered) {
            itemModel = filteredItems.get(position);
        } else {
            itemModel = items.get(position);
        }
        mListener.onItemClicked(itemModel);
    }

    /**
     * Copies the given list instead of keeping it, so later changes to the caller's list do not
     * reach the adapter. While a filter is on, filterAdapter runs it again on the new data, and
     * that call does the notify.
     */
    public void setItems(List<FilesModel2> items) {
        this.items.clear();
        this.items.addAll(items);
        if (isFiltered) {
            filterAdapter(filterText);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Indexes the full list even while a filter is on; an index out of range returns null.
     */
    public FilesModel2 getItem(int position) {
        try {
            return items.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * position is an index into items. While filtered, the row refreshes only if the item's id is
     * among the matches, and the filter is not run again, so a renamed item stays in
     * filteredItems.
     */
    public void changeItem(int position, FilesModel2 filesModel2) {
        items.set(position, filesModel2);
        if (isFiltered) {
            final int filteredPosition = getFilteredPosition(filesModel2);
            if (filteredPosition != -1) {
                filteredItems.set(filteredPosition, filesModel2);
                notifyItemChanged(filteredPosition);
            }
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * Finds the item by id; an item that is not in the list is ignored.
     */
    public void changeItem(FilesModel2 filesModel2) {
        final int position = getItemPosition(filesModel2);
        if (position != -1) {
            changeItem(position, filesModel2);
        }
    }

    /**
     * Case-insensitive prefix match: the query "re" keeps "Recording1" but not "myrecording". An
     * empty query turns the filter off through cancelFilter.
     */
    public void filterAdapter(String query) {
        filteredItems.clear();
        filterText = query;
        if (query.length() > 0) {
            isFiltered = true;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getFileName().toLowerCase().startsWith(query.toLowerCase())) {
                    filteredItems.add(items.get(i));
                }
            }
            notifyDataSetChanged();
        } else {
            cancelFilter();
        }
    }

    private void cancelFilter() {
        isFiltered = false;
        filterText = "";
        filteredItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Linear search by id. With duplicate ids the first match wins; returns -1 if there is no
     * match.
     */
    private int getFilteredPosition(FilesModel2 _item) {
        for (int i = 0; i < filteredItems.size(); i++) {
            if (filteredItems.get(i).getId().equals(_item.getId())) {
                return i;
            }
        }
        return -1;
    }

    private int getItemPosition(FilesModel2 _item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(_item.getId())) {
                return i;
            }
        }
        return -1;
    }

    public void remove(FilesModel2 _item) {
        int position = getItemPosition(_item);
        if (position != -1) {
            remove(position);
        }
    }

    /**
     * position is an index into items. While filtered, the removal is announced at the item's
     * filtered index, or not at all if the item was not on screen.
     */
    public void remove(int position) {
        FilesModel2 removed = items.remove(position);
        if (isFiltered) {
            final int filteredPosition = getFilteredPosition(removed);
            if (filteredPosition != -1) {
                filteredItems.remove(filteredPosition);
                notifyItemRemoved(filteredPosition);
            }
        } else {
            notifyItemRemoved(position);
        }
    }

    /**
     * The positions given to onDeleteClick and onRenameClick are indexes into the full list, even
     * when a filter is on.
     */
    public interface OnAdapterEventListener {
        void onDeleteClick(int position);

        void onRenameClick(int position);

        void onRateClick(FilesModel2 item);

        void onCommentClick(String item);

        void onItemClicked(FilesModel2 item);

        void changeCompleted(FilesModel2 item);

        void onShareClick();
    }
}
