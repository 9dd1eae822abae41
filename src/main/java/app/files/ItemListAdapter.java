/*
 * Lists LanguageItem entries in item_language rows, each with a kind-0 ItemClickListener2 that
 * turns the row position into a language change.
 */
package app.files;


import com.velvatra.fileexplorer.filebrowser.R;
import M0.Q_2;
import M0.o0_2;

import A7.i_2;
import app.models.LanguageItem;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemListAdapter extends Q_2 {
   /**
    * No constructor sets these public fields: items must hold LanguageItem objects before the list
    * is shown, while a null glideRequests only makes clicks do nothing.
    */
   public ArrayList items;
   public com.bumptech.glide.f_2 glideRequests;

   @Override
   public final int a() {
      return this.items.size();
   }

   @Override
   public final void g(o0_2 holder, int position) {
      TwoLineViewHolder lineHolder = (TwoLineViewHolder) holder;
      Object item = this.items.get(position);
      i_2.e("get(...)", item);
      LanguageItem language = (LanguageItem) item;
      lineHolder.titleView.setText(language.title);
      lineHolder.subtitleView.setText(language.subtitle);
      // The bound position must match the order of the language table in ItemClickListener2.
      ItemClickListener2 clickListener = new ItemClickListener2(this, position, 0);
      lineHolder.a.setOnClickListener(clickListener);
   }

   @Override
   public final o0_2 h(RecyclerView parent, int viewType) {
      i_2.f("parent", parent);
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
      i_2.c(view);
      return new TwoLineViewHolder(view);
   }
}
