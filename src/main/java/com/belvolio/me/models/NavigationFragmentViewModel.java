/*
 * A lifecycle ViewModel exposing six public ObservableField slots of NavigationMenuItemViewModel.
 * Each slot starts empty, so get returns null until a value is set, and each set notifies any
 * data-binding views bound to that slot.
 */
package com.belvolio.me.models;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class NavigationFragmentViewModel extends ViewModel {
    public ObservableField<NavigationMenuItemViewModel> checkListModel = new ObservableField<>();
    public ObservableField<NavigationMenuItemViewModel> calendarModel = new ObservableField<>();
    public ObservableField<NavigationMenuItemViewModel> audioVideoModel = new ObservableField<>();
    public ObservableField<NavigationMenuItemViewModel> assignmentsModel = new ObservableField<>();
    public ObservableField<NavigationMenuItemViewModel> bookResourcesModel = new ObservableField<>();
    public ObservableField<NavigationMenuItemViewModel> reportsModel = new ObservableField<>();
}
