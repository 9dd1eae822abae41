/*
 * Holds the thumbnail, count and title views of an item_folder row, assigned by FolderListAdapter
 * right after construction.
 */
package app.files;

import M0.o0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class FolderViewHolder extends o0_2 {
   public ImageView thumbnail;
   public TextView countView;
   public TextView titleView;

   public FolderViewHolder(View view) {
      super(view);
   }
}
