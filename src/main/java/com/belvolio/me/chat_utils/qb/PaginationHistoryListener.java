package com.belvolio.me.chat_utils.qb;

/**
 * Asked for the next (older) page of a dialog's history.
 */
public interface PaginationHistoryListener {
    void downloadMore();
}
