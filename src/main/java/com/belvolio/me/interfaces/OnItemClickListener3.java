/*
 * Click callback carrying the item position together with a media key string.
 */
package com.belvolio.me.interfaces;

public interface OnItemClickListener3 {
    void onItemClick(int position, String mMediaKey);
}
