/*
 * Switches off all-caps on the title text of every tab a TabLayout currently holds, by walking its
 * tab strip and the tab views inside it.
 */
package com.belvolio.me.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class ViewUtil {

    /**
     * Shows the tab titles as written instead of in capitals.
     */
    public static void setTabsCapsFalse(TabLayout tabLayout) {
        // The tab strip is taken to be the layout's first child. Tabs added after this call are
        // not affected and keep their capitals.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        if (tabStrip == null) return;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            if (!(tab instanceof ViewGroup)) continue;
            ViewGroup tabView = (ViewGroup) tab;
            // Only direct TextView children of each tab view change, so views that are not
            // ViewGroups, and text nested deeper, are skipped.
            for (int j = 0; j < tabView.getChildCount(); j++) {
                View child = tabView.getChildAt(j);
                if (child instanceof TextView) ((TextView) child).setAllCaps(false);
            }
        }
    }
}
