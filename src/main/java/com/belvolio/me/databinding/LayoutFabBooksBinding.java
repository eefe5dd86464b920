/*
 * Exposes the seven views of the books floating menu as final typed fields. Static entry points
 * either inflate layout_fab_books or bind an existing view hierarchy. Factories without a
 * component argument delegate to the deprecated overloads with DataBindingUtil's default
 * component. Every path reaches ViewDataBinding with this single layout id. Field values are fixed
 * by the constructor, which the concrete subclass calls after locating the views by id.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed handles to the views of layout_fab_books: the completed-books and add-book rows of
 * the floating menu. The layout declares no bindable variables.
 */
public abstract class LayoutFabBooksBinding extends ViewDataBinding {
  /**
   * The layout root; the subclass passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout containerFabMenu;

  /**
   * The completed-books button, found at slot 3 of the subclass's id map.
   */
  @NonNull
  public final FloatingActionButton fabCompletedBooks;

  /**
   * The create-book button, found at slot 6 of the subclass's id map.
   */
  @NonNull
  public final FloatingActionButton fabCreateBook;

  @NonNull
  public final LinearLayout layoutCompletedBooks;

  @NonNull
  public final LinearLayout layoutCreateBook;

  @NonNull
  public final CustomTextView tvFabCompletedBooks;

  @NonNull
  public final CustomTextView tvFabCreateBook;

  protected LayoutFabBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFabMenu, FloatingActionButton fabCompletedBooks,
      FloatingActionButton fabCreateBook, LinearLayout layoutCompletedBooks,
      LinearLayout layoutCreateBook, CustomTextView tvFabCompletedBooks,
      CustomTextView tvFabCreateBook) {
    // _localFieldCount comes from the subclass, which passes 0 because nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFabMenu = containerFabMenu;
    this.fabCompletedBooks = fabCompletedBooks;
    this.fabCreateBook = fabCreateBook;
    this.layoutCompletedBooks = layoutCompletedBooks;
    this.layoutCreateBook = layoutCreateBook;
    this.tvFabCompletedBooks = tvFabCompletedBooks;
    this.tvFabCreateBook = tvFabCreateBook;
  }

  @NonNull
  public static LayoutFabBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers that never set one still get a binding. The
    // four-argument overload then performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated menu is added to root immediately. In both cases
    // root supplies the layout params for the inflated view.
    return ViewDataBinding.<LayoutFabBooksBinding>inflateInternal(inflater, R.layout.layout_fab_books, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFabBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the detached inflate overload below, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is returned detached. Its XML layout attributes
    // on the root are ignored, since no parent exists to build LayoutParams from them.
    return ViewDataBinding.<LayoutFabBooksBinding>inflateInternal(inflater, R.layout.layout_fab_books, null, false, component);
  }

  @NonNull
  public static LayoutFabBooksBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the concrete binding from the layout id. The view passed in must
    // therefore come from layout_fab_books for this cast to hold.
    return (LayoutFabBooksBinding)bind(component, view, R.layout.layout_fab_books);
  }
}
