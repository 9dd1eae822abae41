// Short name of com.bumptech.glide.RequestBuilder, held here: k = placeholder, a = apply, E = into.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.BaseRequestOptions;

public final class k {
    public RequestBuilder<Drawable> builder;

    public k(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public k k(int placeholderId) {
        builder = builder.placeholder(placeholderId);
        return this;
    }

    public k a(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    public void E(ImageView view) {
        builder.into(view);
    }
}
