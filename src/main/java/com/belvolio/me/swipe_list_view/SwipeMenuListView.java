/*
 * Decides for each gesture whether a touch is a list scroll or a row swipe. A down records the
 * point and the row under it, and closes any other open row. A move past the touch slop that is
 * more horizontal than vertical, over a row with a nonzero menu width, takes the gesture and
 * scrolls that row with the finger. On release the row animates open or shut, and openRow
 * remembers the one open row. BaseSwipeListAdapter builds rows through createRow, and bind resets
 * them to closed whenever they are reused.
 */
package com.belvolio.me.swipe_list_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A ListView whose rows slide left under the finger to reveal menu buttons built by a
 * SwipeMenuCreator. A tap on a button reports the row's position and the button's index; the
 * row closes again unless the listener returns true. Its adapter is a BaseSwipeListAdapter.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private static final int SETTLE_DURATION = 200;

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;

    /**
     * The minimum horizontal travel, in pixels, before a move counts as a swipe.
     */
    private final int touchSlop;
    private float downX, downY;
    /**
     * Holds the touched row's scroll at the down event, so dragging an open row continues from
     * where it stood.
     */
    private int startScroll;
    private boolean swiping;
    private SwipeRow touchedRow;
    private SwipeRow openRow;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    /**
     * A view can have only one parent, so the content is first detached from any row it sat in
     * before. Each row gets its own menu; with no creator that menu is empty and the row never
     * swipes.
     */
    SwipeRow createRow(View content) {
        ViewParent oldParent = content.getParent();
        if (oldParent instanceof ViewGroup) ((ViewGroup) oldParent).removeView(content);
        SwipeMenu menu = new SwipeMenu(getContext());
        if (menuCreator != null) menuCreator.create(menu);
        return new SwipeRow(this, content, menu);
    }

    private SwipeRow rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) return null;
        // pointToPosition gives an adapter position, and subtracting the first visible position
        // turns it into a child index.
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SwipeRow ? (SwipeRow) child : null;
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        // Requiring dx > dy keeps diagonal drags as list scrolls: dx 20 with dy 25 is not a swipe.
        return touchedRow != null && touchedRow.getMenuWidth() > 0 && dx > touchSlop && dx > dy;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                touchedRow = rowAt(downX, downY);
                // A down on the open row itself leaves it open, so a button can be tapped or the
                // row dragged shut.
                if (openRow != null && openRow != touchedRow) {
                    openRow.close();
                    openRow = null;
                }
                startScroll = touchedRow != null ? touchedRow.getScrollX() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && isHorizontalSwipe(ev)) {
                    swiping = true;
                    // Returning true takes the gesture from the child views, which get a cancel,
                    // and sends the following events to onTouchEvent.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!swiping && isHorizontalSwipe(ev)) {
                    swiping = true;
                    // This is reached when the list itself already had the gesture. The cancel
                    // ends the ListView's own handling of it before the row moves.
                    cancelListTouch(ev);
                }
                if (swiping) {
                    // Moving left raises the scroll. With startScroll 0, downX 500 and x 380 the
                    // value is 120, which is then clamped to the range 0 to the menu width.
                    int scroll = startScroll + (int) (downX - ev.getX());
                    touchedRow.scrollTo(Math.max(0, Math.min(scroll, touchedRow.getMenuWidth())), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // Half the menu decides: with a width of 200, a scroll of 120 opens the row
                    // and 90 closes it.
                    if (touchedRow.getScrollX() > touchedRow.getMenuWidth() / 2) {
                        touchedRow.open();
                        openRow = touchedRow;
                    } else {
                        touchedRow.close();
                        if (openRow == touchedRow) openRow = null;
                    }
                    // The cancel keeps the release from also being handled as a tap on the row.
                    cancelListTouch(ev);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void cancelListTouch(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        // Sent to super so it reaches the ListView's own handling and not this class's swipe
        // logic; the copy is then recycled.
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void onMenuButtonClick(SwipeRow row, int index) {
        boolean keepOpen = onMenuItemClickListener != null
                && onMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
        if (!keepOpen) {
            row.close();
            if (openRow == row) openRow = null;
        }
    }

    /**
     * A list row: the adapter's content, with the menu laid out just past its right edge. The row
     * scrolls horizontally by up to the menu's width to show it.
     */
    static class SwipeRow extends ViewGroup {

        private final View content;
        private final LinearLayout menuView;
        private final SwipeMenu menu;
        private int position;
        /**
         * The running settle animation. It is cancelled before a new one starts or on rebind, so
         * an old animation cannot scroll a reused row.
         */
        private ValueAnimator animator;

        SwipeRow(SwipeMenuListView list, View content, SwipeMenu menu) {
            super(list.getContext());
            this.content = content;
            this.menu = menu;
            menuView = new LinearLayout(getContext());
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                ImageView button = new ImageView(getContext());
                button.setBackground(item.getBackground());
                button.setImageDrawable(item.getIcon());
                button.setScaleType(ImageView.ScaleType.CENTER);
                final int index = i;
                // The lambda keeps this row, so a click reports the position last set by bind, not
                // the position at creation.
                button.setOnClickListener(v -> list.onMenuButtonClick(this, index));
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
            menuView.setGravity(Gravity.CENTER_VERTICAL);
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        View getContentView() {
            return content;
        }

        /**
         * Summed from the item widths on every call: two items of 120 give 240.
         */
        int getMenuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) width += item.getWidth();
            return width;
        }

        void bind(int position) {
            this.position = position;
            if (animator != null) animator.cancel();
            // A reused row that was open now shows closed for its new position.
            scrollTo(0, 0);
        }

        void open() {
            settle(getMenuWidth());
        }

        void close() {
            settle(0);
        }

        private void settle(int target) {
            if (animator != null) animator.cancel();
            animator = ValueAnimator.ofInt(getScrollX(), target);
            animator.setDuration(SETTLE_DURATION);
            animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
            animator.start();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The content gets the list's full width, and the row's height is whatever the content
            // measures.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            int height = content.getMeasuredHeight();
            // The menu is measured at exactly its summed width and at the row's height.
            menuView.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, width, content.getMeasuredHeight());
            // The menu sits just past the right edge, outside the measured width. With a width of
            // 1080 and a menu of 240 it spans 1080 to 1320 and is fully shown at scroll 240.
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
        }
    }
}
