/*
 * Turns a list of proof images into ViewPager pages. Each page is a full-size ImageView that loads
 * its URL with rounded corners. The page view itself serves as the pager's key object, which lets
 * isViewFromObject compare by identity and destroyItem remove it directly.
 */
package com.belvolio.me.adapters.proof_comments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.belvolio.me.R;
import com.belvolio.me.models.ProofImage;
import com.belvolio.me.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ProofImagesPagerAdapter extends PagerAdapter {

    private List<String> images = new ArrayList<>();

    public void setImages(List<ProofImage> images) {
        this.images.clear();
        // A null or empty list still yields one page, made from a single empty entry, so the pager
        // is never left without pages.
        if (images == null || images.isEmpty()) {
            this.images.add("");
        } else {
            for (ProofImage image : images) {
                this.images.add(image.getImageUrl());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        AppCompatImageView view = new AppCompatImageView(container.getContext());
        view.setLayoutParams(p);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // The corner radius in pixels comes from the offset_8 dimension, converted for the current
        // screen density.
        int rPx = container.getContext().getResources().getDimensionPixelSize(R.dimen.offset_8);
        ImageUtils.displayCornerImageFromUrl(images.get(position), view, rPx);
        container.addView(view);
        // Returning the view as the key is what makes the identity check in isViewFromObject and
        // the cast in destroyItem valid.
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
