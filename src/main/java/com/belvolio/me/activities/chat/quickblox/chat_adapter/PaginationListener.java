package com.belvolio.me.activities.chat.quickblox.chat_adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadMoreItems whenever the list is scrolled with its first item showing, so more items are
 * requested at the top.
 */
public abstract class PaginationListener extends RecyclerView.OnScrollListener {

    /**
     * Pages are numbered from 1.
     */
    public static final int PAGE_START = 1;

    private LinearLayoutManager layoutManager;

    private static final int PAGE_SIZE = 25;

    public PaginationListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);


        int visibleItemCount = layoutManager.getItemCount();  // get total number of items
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition(); //get first visible item


        if (!isLoading() && !isLastPage()){ // we are not already loading and this is not last page
            if (firstVisibleItemPosition == 0 // if first visible item is 0, load more data
                    && (visibleItemCount >= PAGE_SIZE)) {// and totalCount is >= 25 (as page size is 25)
                loadMoreItems();
            }
        }

    }

    /**
     * Runs on every qualifying scroll event, so isLoading() must report true before this returns
     * or the same page is requested repeatedly.
     */
    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

}
