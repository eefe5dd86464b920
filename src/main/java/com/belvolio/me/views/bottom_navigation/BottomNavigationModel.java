package com.belvolio.me.views.bottom_navigation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belvolio.me.BR;

/**
 * The bottom navigation's state: the index of the item shown as active.
 */
public class BottomNavigationModel extends BaseObservable {

    private int selectedIndex;

    @Bindable
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyPropertyChanged(BR.selectedIndex);
    }
}
