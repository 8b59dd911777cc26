/*
 * Supplies the imgload adapter that the binding classes call to load an image url into an
 * ImageView with Glide and round its corners.
 */
package com.brarefen.basics.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class DatabindingAdapter {

    public static class ImgLoadBindingAdapter {
        /** Loads url into view with Glide, its corners rounded by radius pixels. */
        @BindingAdapter({"imgload", "radius"})
        public static void imgload(ImageView view, String url, int radius) {
            Glide.with(view).load(url).transform(new RoundedCorners(radius)).into(view);
        }
    }
}
