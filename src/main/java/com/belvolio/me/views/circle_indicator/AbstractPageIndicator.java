package com.belvolio.me.views.circle_indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * A page-change listener with empty callbacks, so a caller overrides only the ones it needs.
 */
public abstract class AbstractPageIndicator implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
