// Short name of com.bumptech.glide.Glide: d = with (its RequestManager held in Requests: o/q = load).
package com.bumptech.glide;

import android.content.Context;
import java.io.File;

public final class b_2 {
    private b_2() {
    }

    public static final class Requests {
        public final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public k o(File file) {
            return new k(manager.load(file));
        }

        public k q(Object model) {
            return new k(manager.load(model));
        }
    }

    public static Requests d(Context context) {
        return new Requests(Glide.with(context));
    }
}
