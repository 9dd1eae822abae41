/*
 * Resolves the language name and label text views once when a row is created, so ItemListAdapter
 * only sets their text on each bind.
 */
package app.files;


import com.velvatra.fileexplorer.filebrowser.R;
import M0.o0_2;

import A7.i_2;

import android.view.View;
import android.widget.TextView;

public final class TwoLineViewHolder extends o0_2 {
   public final TextView titleView;
   public final TextView subtitleView;

   public TwoLineViewHolder(View view) {
      super(view);
      View found = view.findViewById(R.id.language_name);
      i_2.e("findViewById(...)", found);
      this.titleView = (TextView) found;
      found = view.findViewById(R.id.tv_language_label);
      i_2.e("findViewById(...)", found);
      this.subtitleView = (TextView) found;
   }
}
