/*
 * Turns a Book and an OnBookInteractionListener into the state of a book row. Each setter stores
 * its value, sets a dirty bit (0x1 for book, 0x2 for listener, 0x4 for a full invalidation) and
 * requests a rebind. executeBindings later takes and clears those bits, derives the status text,
 * colour and background and the shared-by label from the book, and pushes them to the views. Four
 * click callbacks are created once in the constructor and attached only on a full invalidation.
 * They route clicks on the row, an inner layout, the title and the description through
 * _internalCallbackOnClick to listener.onBookClick.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class CustomAdapterBooksItemBindingImpl extends CustomAdapterBooksItemBinding implements com.belvolio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expressions are found by id and given fixed slots 9 to 12 in
        // the 13-slot bindings array. Slots 0 to 8 hold the views that carry bindings and are
        // found without this table.
        sViewsWithIds.put(com.belvolio.me.R.id.swipe_layout, 9);
        sViewsWithIds.put(com.belvolio.me.R.id.edit, 10);
        sViewsWithIds.put(com.belvolio.me.R.id.delete, 11);
        sViewsWithIds.put(com.belvolio.me.R.id.tv_shared_by, 12);
    }
    /**
     * Inner layout taken from bindings[3]. It has no public field and only receives a click
     * callback.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * mCallback20 is 1, mCallback21 is 2, mCallback22 is 3 and mCallback23 is 4.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;

    public CustomAdapterBooksItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomAdapterBooksItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order ties views to superclass fields, for example main is bindings[0], the
        // root, and tvStatus is bindings[5]. Changing a slot in the id table means changing the
        // matching index here.
        super(bindingComponent, root, 0
            , (com.belvolio.me.views.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[9]
            , (com.belvolio.me.views.CustomTextView) bindings[7]
            , (com.belvolio.me.views.CustomTextView) bindings[6]
            , (com.belvolio.me.views.CustomTextView) bindings[4]
            , (com.belvolio.me.views.CustomTextView) bindings[12]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            );
        // Clears the lookup tags on every view that mapBindings resolved from bindings rather than
        // by id.
        this.booktype.setTag(null);
        this.img.setTag(null);
        this.llItem.setTag(null);
        this.main.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll so that the first executeBindings, which
        // sees bit 0x4, has them ready to attach.
        mCallback23 = new com.belvolio.me.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.belvolio.me.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.belvolio.me.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.belvolio.me.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 test, so every book-derived view is refreshed, and the
                // 0x4 test, so the click listeners are attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: book variable id
        if (4 == variableId) {
            // A value of another type throws ClassCastException here.
            setBook((com.belvolio.me.models.Book) variable);
        }
        // 26: listener variable id
        else if (26 == variableId) {
            setListener((com.belvolio.me.activities.books_resources.OnBookInteractionListener) variable);
        }
        else {
            // An unknown id changes neither field, and the false result tells the caller the
            // variable was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.belvolio.me.models.Book Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x5 test, so the book-derived views are
            // refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with id 4, the book, has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.belvolio.me.activities.books_resources.OnBookInteractionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No test in executeBindings looks at bit 0x2. A new listener changes no view, because
            // each click reads mListener when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String booktypeBookShared = null;
        java.lang.String bookStatus = null;
        java.lang.String bookDateCreated = null;
        // The fields are copied once, so the whole pass uses one book and one listener even if a
        // setter runs meanwhile.
        com.belvolio.me.models.Book book = mBook;
        boolean tvStatusBookStatusEqual0 = false;
        java.lang.String bookDescription = null;
        com.belvolio.me.activities.books_resources.OnBookInteractionListener listener = mListener;
        java.lang.String bookTitle = null;
        int booktypeVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable tvStatusBookStatusEqual0TvStatusAndroidDrawableButtonSelectorRedStrokeTvStatusAndroidDrawableButtonSelectorBlueStroke = null;
        java.lang.String tvStatusAndroidStringPendingTvStatusAndroidStringCompleted = null;
        int tvStatusAndroidColorRedColorTvStatusAndroidColorBlue_app = 0;
        java.lang.String booktypeAndroidStringShared_byBookSharedBy = null;
        java.lang.String bookShared = null;
        boolean bookSharedEqual2 = false;
        java.lang.String bookSharedBy = null;

        synchronized(this) {
            // Flags are taken and zeroed under the lock. A setter that runs during this pass sets
            // a fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Passes when the book changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null book every string stays null, so the text views are cleared and the
                // row takes the not-pending and not-shared branches.
                if (book != null) {
                    // read book.status
                    bookStatus = book.getStatus();
                    // read book.dateCreated
                    bookDateCreated = book.getDateCreated();
                    // read book.shared
                    bookShared = book.getShared();
                    // read book.description
                    bookDescription = book.getDescription();
                    // read book.title
                    bookTitle = book.getTitle();
                }


                // A null status leaves the flag false, which selects the completed branch.
                if (bookStatus != null) {
                    // read book.status.equals("0")
                    tvStatusBookStatusEqual0 = bookStatus.equals("0");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(tvStatusBookStatusEqual0) {
                        // Bits above 0x4 only mark which branch was taken in this pass. Of them,
                        // only 0x10 is tested later, to decide whether sharedBy is read.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }

                if (bookShared != null) {
                    // read book.shared.equals("2")
                    bookSharedEqual2 = bookShared.equals("2");
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Example: shared "2" sets 0x10, so the shared-by label is built. shared "1" or
                // null sets 0x8 and 0x200 instead, and that read is skipped.
                if(bookSharedEqual2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read tvStatus.getResources().getString(book.status.equals("0") ? R.string.pending :R.string.completed)
                tvStatusAndroidStringPendingTvStatusAndroidStringCompleted = tvStatus.getResources().getString(tvStatusBookStatusEqual0 ? R.string.pending : R.string.completed);
                if(tvStatusBookStatusEqual0) {
                    // read AppCompatResources.getDrawable(tvStatus.getContext(), R.drawable.button_selector_red_stroke)
                    tvStatusBookStatusEqual0TvStatusAndroidDrawableButtonSelectorRedStrokeTvStatusAndroidDrawableButtonSelectorBlueStroke = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStatus.getContext(), R.drawable.button_selector_red_stroke);
                    // read getColorFromResource(tvStatus, R.color.redColor)
                    tvStatusAndroidColorRedColorTvStatusAndroidColorBlue_app = getColorFromResource(tvStatus, R.color.redColor);
                }
                else {
                    // read AppCompatResources.getDrawable(tvStatus.getContext(), R.drawable.button_selector_blue_stroke)
                    tvStatusBookStatusEqual0TvStatusAndroidDrawableButtonSelectorRedStrokeTvStatusAndroidDrawableButtonSelectorBlueStroke = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStatus.getContext(), R.drawable.button_selector_blue_stroke);
                    // read getColorFromResource(tvStatus, R.color.blue_app)
                    tvStatusAndroidColorRedColorTvStatusAndroidColorBlue_app = getColorFromResource(tvStatus, R.color.blue_app);
                }
                // The type label is VISIBLE only when shared equals "2" and GONE in every other
                // case.
                if(bookSharedEqual2) {
                    booktypeVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    booktypeVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Bit 0x10 can only be set above in this pass, so sharedBy is read only for shared rows.
        if ((dirtyFlags & 0x10L) != 0) {



                if (book != null) {
                    // read book.sharedBy
                    bookSharedBy = book.getSharedBy();
                }


                // read R.string.shared_by formatted with book.sharedBy
                booktypeAndroidStringShared_byBookSharedBy = booktype.getResources().getString(R.string.shared_by, bookSharedBy);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // read book.shared.equals("2") ? R.string.shared_by : ""
                booktypeBookShared = (bookSharedEqual2) ? booktypeAndroidStringShared_byBookSharedBy : "";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The views are written only after every value has been derived, and only when the
            // book changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.booktype, booktypeBookShared);
            this.booktype.setVisibility(booktypeVISIBLEViewGONE);
            // setImage receives the whole book, which may be null.
            com.belvolio.me.adapters.books.BookBindingAdapter.setImage(this.img, book);
            com.belvolio.me.adapters.books.BookBindingAdapter.setDate(this.tvDate, bookDateCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, bookDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bookTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, tvStatusBookStatusEqual0TvStatusAndroidDrawableButtonSelectorRedStrokeTvStatusAndroidDrawableButtonSelectorBlueStroke);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidStringPendingTvStatusAndroidStringCompleted);
            this.tvStatus.setTextColor(tvStatusAndroidColorRedColorTvStatusAndroidColorBlue_app);
        }
        // The callbacks never change, so they are attached only on a full invalidation, in
        // practice the one the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llItem.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback21);
            this.tvDesc.setOnClickListener(mCallback23);
            this.tvName.setOnClickListener(mCallback22);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // book
        com.belvolio.me.models.Book book = mBook;
        // listener
        com.belvolio.me.activities.books_resources.OnBookInteractionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // All four sources call onBookClick with the book stored at click time, not the one from
        // the last bind. A null listener drops the click.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBookClick(book);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBookClick(book);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBookClick(book);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBookClick(book);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
