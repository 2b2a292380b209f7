package com.symetia.piri.support;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Static adapters that the generated bindings call.
 */
public class BindingAdapters {

    /**
     * Loads the picture the way the adapters do: fitted and centre-cropped into the view. A null
     * URL only clears the view.
     */
    public static void loadFromImageUrl(ImageView imageView, String url) {
        Picasso.get().load(url).fit().centerCrop().into(imageView);
    }
}
