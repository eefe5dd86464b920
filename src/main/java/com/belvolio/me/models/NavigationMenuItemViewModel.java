/*
 * Holds one navigation menu entry for data binding: its title, its notification count as text, an
 * icon resource id and a flag for showing the count. Getters are marked bindable, and the setters
 * only assign fields.
 */
package com.belvolio.me.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class NavigationMenuItemViewModel extends BaseObservable {
    private String title;
    private String notificationCount;
    private boolean showing;
    private Integer resId;

    /**
     * Starts with count text "0" and the flag off, while title and resId stay null.
     */
    public NavigationMenuItemViewModel() {
        notificationCount = "0";
        showing = false;
    }

    /**
     * The flag turns on only for a positive count, so 3 gives "3" and true, while 0 or a negative
     * number keeps it false.
     */
    public NavigationMenuItemViewModel(String title, int notificationCount, Integer resId) {
        showing = false;
        this.title = title;
        if (notificationCount > 0) {
            showing = true;
        }
        this.notificationCount = String.valueOf(notificationCount);
        this.resId = resId;
    }

    /**
     * The count text is stored as given, and showing keeps its false default whatever the text
     * says, so a caller must use setShowing to display it.
     */
    public NavigationMenuItemViewModel(String title, String notificationCount, Integer resId) {
        this.title = title;
        this.notificationCount = notificationCount;
        this.resId = resId;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    @Bindable
    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    @Bindable
    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
