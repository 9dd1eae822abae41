// Short name of com.bumptech.glide.request.RequestOptions; c = centerCrop.
package Y1;

import com.bumptech.glide.request.RequestOptions;

public class e_2 extends RequestOptions {
    public e_2 c() {
        centerCrop();
        return this;
    }
}
