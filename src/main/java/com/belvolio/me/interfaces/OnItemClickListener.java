/*
 * Callback reporting which item position was clicked.
 */
package com.belvolio.me.interfaces;

public interface OnItemClickListener {
    void onItemClick(int position);
}
