/*
 * Unlike the library, which offers drag edges on all four sides, normal and same-level modes and a
 * fling-speed threshold, this version reveals only from the right, in a single mode, and uses
 * neither the library's open() nor its swipe listener.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A small stand-in written for this project for the unserved library SwipeRevealLayout
 * (com.chauthai.swipereveallayout). It has only the members the app calls.
 *
 * A ViewGroup of two children: the first is the secondary view (the row's buttons), laid at the
 * right edge behind; the second is the main view on top. Dragging the main view left reveals the
 * secondary view; on release it settles open or closed, whichever is nearer. It takes no XML
 * attributes of its own.
 */
public class SwipeRevealLayout extends ViewGroup {

    private final ViewDragHelper dragHelper;
    private boolean lockDrag;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !lockDrag && child == getMainView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-getRevealWidth(), Math.min(0, left));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getRevealWidth();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int width = getRevealWidth();
                // Any leftward speed opens and any rightward speed closes, however slow; only a
                // release at rest goes by position. The library first compares the speed with its
                // minimum fling velocity and otherwise decides by distance.
                boolean open = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > width / 2);
                dragHelper.settleCapturedViewAt(open ? -width : 0, releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        });
    }

    private View getSecondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View getMainView() {
        return getChildCount() > 1 ? getChildAt(1) : (getChildCount() == 1 ? getChildAt(0) : null);
    }

    private int getRevealWidth() {
        View secondary = getSecondaryView();
        return secondary != null ? secondary.getMeasuredWidth() : 0;
    }

    /**
     * True when the secondary view is fully shown.
     */
    public boolean isOpened() {
        return getRevealWidth() > 0 && getMainView().getLeft() <= -getRevealWidth();
    }

    /**
     * Hides the secondary view, sliding the main view back when animate is true.
     */
    public void close(boolean animate) {
        View main = getMainView();
        if (main == null) return;
        if (animate) {
            if (dragHelper.smoothSlideViewTo(main, 0, main.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            dragHelper.abort();
            main.offsetLeftAndRight(-main.getLeft());
        }
    }

    /**
     * With true the main view can't be dragged.
     */
    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) return super.onInterceptTouchEvent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = getMainView();
        View secondary = getSecondaryView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (main != null) {
            measureChild(main, widthMeasureSpec, heightMeasureSpec);
            height = main.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = main.getMeasuredWidth();
            }
        }
        if (secondary != null) {
            LayoutParams lp = secondary.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            int childHeightSpec = height > 0
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
            secondary.measure(childWidthSpec, childHeightSpec);
            height = Math.max(height, secondary.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        View secondary = getSecondaryView();
        View main = getMainView();
        if (secondary != null) {
            secondary.layout(width - secondary.getMeasuredWidth(), 0, width, secondary.getMeasuredHeight());
        }
        if (main != null) {
            int mainOffset = Math.max(-getRevealWidth(), Math.min(0, main.getLeft()));
            main.layout(mainOffset, 0, mainOffset + main.getMeasuredWidth(), main.getMeasuredHeight());
        }
    }
}
