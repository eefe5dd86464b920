/*
 * Callbacks a dashboard reports to: category taps, long presses by title, progress taps.
 */
package com.belvolio.me.fragments;

import com.belvolio.me.models.CategoryModel;

public interface OnDashboardClickListener {
    void onDashboardClick(CategoryModel categoryModel);

    void onDashBoardLongClick(String title);

    void onCategoryProgressClick();
}
