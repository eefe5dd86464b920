/*
 * Click callback carrying both a task id and a notification id.
 */
package com.belvolio.me.interfaces;

public interface OnItemClickListener2 {
    void onItemClick(int taskId, int notificationId);
}
