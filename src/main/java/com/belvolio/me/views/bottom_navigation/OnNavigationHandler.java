package com.belvolio.me.views.bottom_navigation;

/**
 * Receives a tap on an item of the bottom navigation, by the item's index (its
 * BottomNavigationView.MenuItems ordinal).
 */
public interface OnNavigationHandler {

    void onItemSelected(int index);
}
