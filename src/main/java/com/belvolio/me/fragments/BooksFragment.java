/*
 * Shows the user's books in a list and offers a floating menu that leads to adding a book or to
 * completed books. The view model and its LiveData observer are created in onCreate. The
 * notification read, the animations, the listeners and the list are set up in onViewCreated. Each
 * resume shows the loader and calls loadBooks; the LiveData fills the adapter or shows the no-data
 * view, and onBooksLoaded hides the loader. A swipe refresh reloads without the loader. While the
 * menu is open, isFabOpen makes every book row callback do nothing and swipe refresh is disabled.
 * A remove deletes at once through the view model, with no confirmation.
 */
package com.belvolio.me.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvolio.me.R;
import com.belvolio.me.activities.books_resources.AddBookActivity;
import com.belvolio.me.activities.books_resources.BookDescriptionActivity;
import com.belvolio.me.activities.books_resources.BookViewModel;
import com.belvolio.me.activities.books_resources.CompletedBooksActivity;
import com.belvolio.me.activities.books_resources.OnBookInteractionListener;
import com.belvolio.me.activities.notification.NotificationViewModel;
import com.belvolio.me.activities.notification.NotificationsActivity;
import com.belvolio.me.adapters.books.BookAdapter;
import com.belvolio.me.databinding.FragmentBooksBinding;
import com.belvolio.me.enums.IntentType;
import com.belvolio.me.models.Book;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class BooksFragment extends BaseFragment implements OnBookInteractionListener {

    private FragmentBooksBinding mBinding;
    private BookAdapter bookAdapter;
    private BookViewModel bookViewModel;
    private NotificationViewModel notificationViewModel;

    private Animation fab_open, fab_close, rotate_forward, rotate_backward, left_slide;
    /**
     * True while the floating menu is expanded; the book callbacks ignore taps while it is set.
     */
    private boolean isFabOpen;

    public static BooksFragment newInstance() {
        return new BooksFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists. The observer uses bookAdapter, which is made later in
        // onViewCreated; LiveData delivers only once the fragment is started, so the adapter is
        // ready by then.
        initViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_books, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super must run first, because it creates the loader dialog that onResume shows.
        super.onViewCreated(view, savedInstanceState);
            // Runs on each view creation, and only when online. The category is sent as the
            // ordinal of BOOK, converted to a string.
            if (NetworkUtil.checkInternetConnection())
                notificationViewModel.readNotifications(String.valueOf(NotificationsActivity.NotificationIndex.BOOK.ordinal()));
            // Configures the swipe layout and loads the menu animations, which the click listeners
            // use later.
            initialize();
            implementListeners();
            setUpRecyclerView();
    }

    private void initViewModel() {
        notificationViewModel = new NotificationViewModel(requireActivity().getApplication());
        bookViewModel = new BookViewModel(requireActivity().getApplication());
        bookViewModel.setOnBooksInteractionListener(this);
        bookViewModel.getBookLiveData().observe(this, list -> {
            // A non-empty list replaces the adapter's data and then shows the list. An empty list
            // shows the no-data view and leaves the adapter's old rows in place.
            if (list.size() > 0) {
                bookAdapter.updateDataSet(list);
                showContent();
            } else
                showNoData();
        });
    }

    private void initialize() {
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, requireActivity());
        fab_open = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_backward);
        left_slide = AnimationUtils.loadAnimation(requireActivity(), R.anim.left_slide);
    }

    void implementListeners() {
        // Reloads without showing the loader, and clears the spinner at once. onBooksLoaded still
        // calls hideLoaderDialog, which leaves a dialog that isn't showing alone.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            bookViewModel.loadBooks();
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
        addOnFabClickListeners();
    }

    void setUpRecyclerView() {
        mBinding.rvBooks.setLayoutManager(new LinearLayoutManager(requireActivity()));
        bookAdapter = new BookAdapter();
        bookAdapter.setOnBookInteractionListener(this);
        mBinding.rvBooks.setAdapter(bookAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the add, edit or description screens.
        showLoaderDialog();
        bookViewModel.loadBooks();
    }

    private void addOnFabClickListeners() {
        mBinding.fabMenu.setOnClickListener(view -> {
            if (isFabOpen)
                fabMenuClose();
            else
                fabMenuOpen();
        });
        // The icon and the label of each menu entry lead to the same action.
        mBinding.layoutFabMenu.fabCreateBook.setOnClickListener(view -> createNewBook());
        mBinding.layoutFabMenu.tvFabCreateBook.setOnClickListener(view -> createNewBook());
        mBinding.layoutFabMenu.fabCompletedBooks.setOnClickListener(view -> openCompletedBooks());
        mBinding.layoutFabMenu.tvFabCompletedBooks.setOnClickListener(view -> openCompletedBooks());
    }


    private void createNewBook() {
        fabMenuClose();
        isFabOpen = false;
        // Opens the add screen in ADD mode and passes the BOOKS menu label as the screen it came
        // from.
        AddBookActivity.startFromScreen(
                requireActivity(),
                IntentType.ADD,
                BottomNavigationView.MenuItems.BOOKS.label
        );
    }

    private void openCompletedBooks() {
        fabMenuClose();
        isFabOpen = false;
        CompletedBooksActivity.start(requireActivity());
    }

    /**
     * Restores the closed look: more icon, blue tint, transparent overlay and white icon. The menu
     * is hidden and swipe refresh is turned back on.
     */
    private void fabMenuClose() {
        setFabParent(
                R.drawable.ic_more_white,
                getResources().getColor(R.color.blue_app),
                R.color.transparent,
                getResources().getColor(R.color.white)
        );
        animateFABMenu(rotate_backward, fab_close);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.GONE);
        mBinding.swipeRefreshLayout.setEnabled(true);
        isFabOpen = false;
    }

    /**
     * Switches to the open look: plus icon, white tint, dimmed overlay and black icon. Swipe
     * refresh is off while the menu shows.
     */
    private void fabMenuOpen() {
        setFabParent(
                R.drawable.ic_green_plus,
                getResources().getColor(R.color.white),
                R.color.trans_black1,
                getResources().getColor(R.color.black)
        );
        animateFABMenu(rotate_forward, fab_open);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.VISIBLE);
        mBinding.swipeRefreshLayout.setEnabled(false);
        isFabOpen = true;
    }

    /**
     * fabBackgroundTint and fabImageTint are color values; parentBackgroundColor is a resource id
     * resolved here.
     */
    private void setFabParent(int fabImage, int fabBackgroundTint, int parentBackgroundColor, int fabImageTint) {
        mBinding.fabMenu.setImageResource(fabImage);
        mBinding.fabMenu.setImageTintList(ColorStateList.valueOf(fabImageTint));
        mBinding.fabMenu.setBackgroundTintList(ColorStateList.valueOf(fabBackgroundTint));
        mBinding.layoutFabParent.setBackgroundColor(ContextCompat.getColor(requireActivity(), parentBackgroundColor));
    }

    /**
     * Rotates the main button, animates both action buttons with the given animation and always
     * slides both labels.
     */
    private void animateFABMenu(Animation rotateAnimation, Animation fabAnimation) {
        mBinding.fabMenu.startAnimation(rotateAnimation);
        mBinding.layoutFabMenu.fabCreateBook.startAnimation(fabAnimation);
        mBinding.layoutFabMenu.fabCompletedBooks.startAnimation(fabAnimation);
        mBinding.layoutFabMenu.tvFabCreateBook.startAnimation(left_slide);
        mBinding.layoutFabMenu.tvFabCompletedBooks.startAnimation(left_slide);
    }

    private void showContent() {
        mBinding.rvBooks.setVisibility(View.VISIBLE);
        mBinding.containerNoData.getRoot().setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.rvBooks.setVisibility(View.GONE);
        mBinding.containerNoData.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onBooksLoaded() {
        hideLoaderDialog();
    }

    @Override
    public void onBookDeleted(String message) {
        // Only hides the loader; the message is not shown.
        hideLoaderDialog();
    }

    @Override
    public void onButtonRemoveBookClick(Book book) {
        // Deletes straight away, with no confirmation dialog.
        if (!isFabOpen)
            bookViewModel.deleteBook(book);
    }

    @Override
    public void onButtonEditBookClick(Book book) {
        // Opens the add screen in UPDATE mode with the chosen book.
        if (!isFabOpen)
            AddBookActivity.start(requireActivity(), book, IntentType.UPDATE);
    }

    @Override
    public void onBookClick(Book book) {
        // Opens the description screen with "books", "1" and the BOOKS menu label.
        if (!isFabOpen)
            BookDescriptionActivity.startFromScreen(
                    requireActivity(),
                    book,
                    "books",
                    "1",
                    BottomNavigationView.MenuItems.BOOKS.label
            );
    }
}
