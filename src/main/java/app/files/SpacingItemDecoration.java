/*
 * Puts a gap only to the right of each item.
 */
package app.files;

import A7.i_2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   public int spacing;

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      i_2.f("outRect", outRect);
      i_2.f("view", view);
      i_2.f("parent", parent);
      i_2.f("state", state);
      // The superclass call zeroes outRect, so spacing 16 gives 16 pixels on the right only, and 0
      // gives none.
      super.getItemOffsets(outRect, view, parent, state);
      outRect.right = this.spacing;
   }
}
