// Stand-in for Glide's RequestBuilder: into() puts the drawable resource in the ImageView at once
// (a null model clears the view, as Glide does), scaled to fit the view's centre after fitCenter().
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class RequestBuilder {
    private final Context context;
    private final Integer resourceId;
    private boolean fitCenter;

    RequestBuilder(Context context, Integer resourceId) {
        this.context = context;
        this.resourceId = resourceId;
    }

    public RequestBuilder fitCenter() {
        fitCenter = true;
        return this;
    }

    public void into(ImageView view) {
        if (fitCenter) {
            // Glide scales the image itself and leaves the view's scale type alone.
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        view.setImageDrawable(resourceId == null ? null : context.getDrawable(resourceId));
    }
}
