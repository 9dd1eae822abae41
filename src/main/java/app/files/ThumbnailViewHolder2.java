/*
 * Holds the thumbnail and play-badge views for FileAdapter mode 0; both stay null until that
 * adapter's bind code assigns them.
 */
package app.files;

import M0.o0_2;

import android.view.View;
import android.widget.ImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ThumbnailViewHolder2 extends o0_2 {
   public ImageView ivThumbnail;
   public CircleImageView civPlay;

   public ThumbnailViewHolder2(View view) {
      super(view);
   }
}
