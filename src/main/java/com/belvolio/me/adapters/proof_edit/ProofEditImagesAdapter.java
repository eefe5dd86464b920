/*
 * Holds the images being edited for a proof as one mixed list: ProofImage entries loaded through
 * setItems and String paths of new photos added through addItem. A remove tap from a row's holder
 * deletes that entry, and only ProofImage entries are also recorded as images to remove. The
 * caller reads getNewPhotos and getImageToRemove to learn what was added and what was dropped.
 */
package com.belvolio.me.adapters.proof_edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemProofEditImageBinding;
import com.belvolio.me.models.ProofImage;

import java.util.ArrayList;
import java.util.List;

public class ProofEditImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ProofEditImageViewHolder.OnItemEventListener {
    /**
     * Contains ProofImage and String objects only; onBindViewHolder leaves a row unbound for any
     * other type.
     */
    private List<Object> items = new ArrayList<>();
    private List<ProofImage> imageToRemove = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProofEditImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_proof_edit_image, parent, false);
        return new ProofEditImageViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProofEditImageViewHolder) {
            Object item = items.get(position);
            if (item instanceof String) {
                ((ProofEditImageViewHolder)holder).bind((String) item);
            } else if (item instanceof ProofImage) {
                ((ProofEditImageViewHolder)holder).bind(((ProofImage) item).getImageUrl());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(String strPhotoPath) {
        items.add(strPhotoPath);
        // The new entry sits at the end, so with 3 items it is reported as inserted at index 3.
        notifyItemInserted(items.size() - 1);
    }

    public List<String> getNewPhotos() {
        List<String> photos = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof String) {
                photos.add((String) item);
            }
        }
        return photos;
    }

    public List<ProofImage> getImageToRemove() {
        // Returns the adapter's own list, so later removals keep appearing in it.
        return imageToRemove;
    }

    public void setItems(List<ProofImage> items) {
        // Appends rather than replaces, so calling this twice shows every image twice.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onRemoveClicked(int position) {
        // A removed String path is simply dropped, because only ProofImage removals need to be
        // reported back.
        Object item = items.remove(position);
        notifyItemRemoved(position);
        if (item instanceof ProofImage) {
            imageToRemove.add((ProofImage) item);
        }
    }
}
