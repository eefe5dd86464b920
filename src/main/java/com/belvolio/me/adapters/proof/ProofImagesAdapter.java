/*
 * Shows a list of bitmaps as rows in a RecyclerView. Each row gets its image and the shared proof
 * interaction listener through data binding. Callers add and remove images one at a time, and each
 * change refreshes the whole list. The list can be read back through getDataList.
 */
package com.belvolio.me.adapters.proof;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.OnProofInteractionListener;
import com.belvolio.me.databinding.ItemProofImageBinding;

import java.util.ArrayList;
import java.util.List;

public class ProofImagesAdapter extends RecyclerView.Adapter<ProofImagesAdapter.ProofImagesViewHolder> {

  /**
   * Backs every row. getDataList hands out this same list, so changes made through it skip the
   * adapter's notify calls.
   */
  private List<Bitmap> dataList = new ArrayList<>();
  /**
   * Read on each bind, so setting a new listener only reaches rows that are bound afterwards.
   */
  private OnProofInteractionListener onProofInteractionListener;


  public void addDataItem(Bitmap image) {
    dataList.add(image);
    notifyDataSetChanged();
  }

  public void removeItem(Bitmap bitmap) {
    // Removes only the first element equal to the argument; if nothing matches, the list is
    // unchanged but is still refreshed.
    dataList.remove(bitmap);
    notifyDataSetChanged();
  }

  public void setOnProofInteractionListener(OnProofInteractionListener onProofInteractionListener) {
    this.onProofInteractionListener = onProofInteractionListener;
  }

  public List<Bitmap> getDataList() {
    return dataList;
  }

  @NonNull
  @Override
  public ProofImagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemProofImageBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_proof_image, parent, false);
    return new ProofImagesViewHolder(mBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull ProofImagesViewHolder holder, int position) {
    holder.bind(dataList.get(position), onProofInteractionListener);
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }


  static class ProofImagesViewHolder extends RecyclerView.ViewHolder {

    private ItemProofImageBinding mBinding;

    ProofImagesViewHolder(ItemProofImageBinding mBinding) {
      super(mBinding.getRoot());
      this.mBinding = mBinding;
    }

    void bind(Bitmap image, OnProofInteractionListener onProofInteractionListener) {
      mBinding.setImage(image);
      mBinding.setListener(onProofInteractionListener);
      // Applies the image and listener right away, so a recycled row does not show its previous
      // bitmap until the next frame.
      mBinding.executePendingBindings();
    }
  }

}
