package com.belvolio.me.activities.profile;

/**
 * Receives the clicks on the settings rows of the profile layout.
 */
public interface ModuleHandlers {
    void onItemClicked(ModuleType moduleType);
}
