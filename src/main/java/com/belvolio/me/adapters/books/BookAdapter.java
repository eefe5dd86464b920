/*
 * A data-bound list of Book objects that uses the same book row layout as Book1Adapter.
 * updateDataSet copies the given books into the adapter's own list and redraws every row. Each
 * holder sets edit and delete to close the swipe row and then pass the bound Book to
 * OnBookInteractionListener, and it gives the book and the listener to the layout's binding
 * variables.
 */
package com.belvolio.me.adapters.books;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.activities.books_resources.OnBookInteractionListener;
import com.belvolio.me.databinding.CustomAdapterBooksItemBinding;
import com.belvolio.me.models.Book;

import java.util.ArrayList;
import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {

    private OnBookInteractionListener onBookInteractionListener;
    private List<Book> dataSet = new ArrayList<>();

    public void updateDataSet(List<Book> books) {
        dataSet.clear();
        dataSet.addAll(books);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it are not announced to the
     * RecyclerView.
     */
    public List<Book> getDataSet() {
        return dataSet;
    }

    public void setOnBookInteractionListener(OnBookInteractionListener onBookInteractionListener) {
        this.onBookInteractionListener = onBookInteractionListener;
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomAdapterBooksItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_adapter_books_item, parent, false);
        return new BookViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {
        // The listener is read when a row binds, so a listener set later only reaches rows bound
        // after that; with no listener set, an edit or delete tap throws.
        holder.bind(dataSet.get(position), onBookInteractionListener);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    static class BookViewHolder extends RecyclerView.ViewHolder {

        private CustomAdapterBooksItemBinding mBinding;

        BookViewHolder(@NonNull CustomAdapterBooksItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(Book book, OnBookInteractionListener listener) {
            // The click handlers capture this bind's Book, so a reused view reports the book it
            // shows now, not a position.
            mBinding.delete.setOnClickListener(view -> {
                mBinding.swipeLayout.close(true);
                listener.onButtonRemoveBookClick(book);
            });
            mBinding.edit.setOnClickListener(view -> {
                mBinding.swipeLayout.close(true);
                listener.onButtonEditBookClick(book);
            });
            mBinding.setBook(book);
            mBinding.setListener(listener);
            // Applies the bindings right away, so the row has its values before it is measured and
            // drawn.
            mBinding.executePendingBindings();
        }
    }
}
