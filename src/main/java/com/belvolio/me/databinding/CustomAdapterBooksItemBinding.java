/*
 * Declares the view handles and bindable variables for one book row. The row is a swipe-reveal
 * layout with edit and delete panels, a thumbnail, and text views for type, title, description,
 * date, status and sharer. Concrete subclasses implement setBook and setListener and turn those
 * values into view state; the getters here return the last stored values. Every static inflate and
 * bind overload resolves to the custom_adapter_books_item layout, and the short overloads supply
 * the default binding component.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomAdapterBooksItemBinding extends ViewDataBinding {
    @NonNull
    public final com.belvolio.me.views.CustomTextView booktype;
    @NonNull
    public final android.widget.LinearLayout delete;
    @NonNull
    public final android.widget.LinearLayout edit;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final android.widget.LinearLayout main;
    @NonNull
    public final com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvDate;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvDesc;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvName;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvSharedBy;
    @NonNull
    public final com.belvolio.me.views.CustomTextView tvStatus;
    /**
     * Book shown by the row and passed to the listener on a click. It may be null, and the
     * subclass then shows no book text.
     */
    @Bindable
    protected com.belvolio.me.models.Book mBook;
    /**
     * Receives clicks on the row. The subclass reads this field when a click happens, so while it
     * is null, clicks do nothing.
     */
    @Bindable
    protected com.belvolio.me.activities.books_resources.OnBookInteractionListener mListener;

    /**
     * Each view argument is stored unchanged in the public final field of the same name.
     * _localFieldCount goes to ViewDataBinding for tracking observable fields.
     */
    protected CustomAdapterBooksItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvolio.me.views.CustomTextView booktype, android.widget.LinearLayout delete, android.widget.LinearLayout edit
        , android.widget.ImageView img, android.widget.LinearLayout llItem, android.widget.LinearLayout main
        , com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout, com.belvolio.me.views.CustomTextView tvDate
        , com.belvolio.me.views.CustomTextView tvDesc, com.belvolio.me.views.CustomTextView tvName
        , com.belvolio.me.views.CustomTextView tvSharedBy, com.belvolio.me.views.CustomTextView tvStatus
    ) {
        // The superclass must be set up before the view fields are assigned, as Java requires
        // super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.booktype = booktype;
        this.delete = delete;
        this.edit = edit;
        this.img = img;
        this.llItem = llItem;
        this.main = main;
        this.swipeLayout = swipeLayout;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSharedBy = tvSharedBy;
        this.tvStatus = tvStatus;
    }
    /**
     * The implementation stores the book, sets a dirty bit and schedules a rebind rather than
     * updating views at once.
     */
    public abstract void setBook(@Nullable com.belvolio.me.models.Book Book);
    @Nullable
    public com.belvolio.me.models.Book getBook() {
        return mBook;
    }
    /**
     * The implementation stores the listener and sets its own dirty bit. No view is redrawn for
     * it, because clicks read the field when they happen.
     */
    public abstract void setListener(@Nullable com.belvolio.me.activities.books_resources.OnBookInteractionListener Listener);
    @Nullable
    public com.belvolio.me.activities.books_resources.OnBookInteractionListener getListener() {
        return mListener;
    }
    @NonNull
    public static CustomAdapterBooksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAdapterBooksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (CustomAdapterBooksItemBinding)ViewDataBinding.inflateInternal(inflater, com.belvolio.me.R.layout.custom_adapter_books_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomAdapterBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the row without a parent, so it starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAdapterBooksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CustomAdapterBooksItemBinding)ViewDataBinding.inflateInternal(inflater, com.belvolio.me.R.layout.custom_adapter_books_item, null, false, bindingComponent);
    }
    /**
     * Wraps a row view that is already inflated, using the default binding component.
     */
    @NonNull
    public static CustomAdapterBooksItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomAdapterBooksItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id makes the binding found or created for view one of this layout's
        // type.
        return (CustomAdapterBooksItemBinding)bind(bindingComponent, view, com.belvolio.me.R.layout.custom_adapter_books_item);
    }
}
