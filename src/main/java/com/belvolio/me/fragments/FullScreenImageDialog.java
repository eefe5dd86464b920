/*
 * Opens as a dialog fragment showing one image loaded by Picasso. newInstance stores the URL in
 * the fragment arguments, which survive recreation, and onCreateView reads it back, loads it into
 * ivImage and wires ibClose to dismiss().
 */
package com.belvolio.me.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Picasso;
import com.belvolio.me.R;
import com.belvolio.me.databinding.FragmentFullScreenImageBinding;

/**
 * Shows one image from a URL over the whole screen, with a close button.
 */
public class FullScreenImageDialog extends DialogFragment {

    private static final String ARG_IMAGE_URL = "imageUrl";

    public static FullScreenImageDialog newInstance(String imageUrl) {
        FullScreenImageDialog dialog = new FullScreenImageDialog();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, imageUrl);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to container here, because the fragment manager adds the
        // returned view itself.
        FragmentFullScreenImageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_image, container, false);
        // With no arguments, or with a null or empty URL, nothing is loaded, and the dialog still
        // opens with an empty image and a working close button.
        String imageUrl = getArguments() != null ? getArguments().getString(ARG_IMAGE_URL) : null;
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(getContext()).load(imageUrl).into(mBinding.ivImage);
        }
        mBinding.ibClose.setOnClickListener(v -> dismiss());
        return mBinding.getRoot();
    }
}
