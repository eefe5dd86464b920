/*
 * Shows one intro page as a single image. newInstance stores an IntroItems value in the argument
 * Bundle, and onCreateView reads it back to set img_intro from its image ID.
 */
package com.belvolio.me.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belvolio.me.R;
import com.belvolio.me.models.IntroItems;

public class IntroItemsFragment extends Fragment {

    /**
     * Bundle key that newInstance and onCreateView must share, or the lookup returns null.
     */
    static final String LAYOUT_ID = "layoutId";

    public IntroItemsFragment() {
    }

    public static IntroItemsFragment newInstance(IntroItems layoutId) {
        IntroItemsFragment fragment = new IntroItemsFragment();
        Bundle args = new Bundle();
        args.putSerializable(LAYOUT_ID, layoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_intro_items, container, false);
        // Arguments are set only by newInstance; a fragment made with the bare constructor has
        // null arguments and this line throws.
        IntroItems layoutResId = (IntroItems) getArguments().getSerializable(LAYOUT_ID);

        ImageView mImgIntro = rootView .findViewById(R.id.img_intro);
        mImgIntro.setImageResource(layoutResId.getImageID());

        return rootView;
    }
}
