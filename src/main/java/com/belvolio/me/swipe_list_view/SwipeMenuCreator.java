package com.belvolio.me.swipe_list_view;

/**
 * Fills the menu that a row of a SwipeMenuListView reveals when swiped.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
