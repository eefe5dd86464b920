/*
 * Binds a friend's icon URL into an image view through the data binding attribute memberImage,
 * falling back to the gray profile drawable.
 */
package com.belvolio.me.adapters.notification;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.belvolio.me.R;
import com.belvolio.me.models.Friend;
import com.belvolio.me.utils.Func;

public abstract class MemberBindingAdapter {

    @BindingAdapter("memberImage")
    public static void setImage(ImageView imageView, Friend friend) {
        Func.setSquareImageView(imageView, friend.getIconUrl(), imageView.getContext(), R.drawable.ic_profile_gray);
    }
}
