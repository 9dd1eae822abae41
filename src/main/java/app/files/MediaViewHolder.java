/*
 * Holds the thumbnail, count and title views of an item_folder row for FileAdapter mode 1,
 * assigned right after construction.
 */
package app.files;

import M0.o0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class MediaViewHolder extends o0_2 {
   public ImageView thumbnail;
   public TextView countView;
   public TextView titleView;

   public MediaViewHolder(View view) {
      super(view);
   }
}
