/*
 * Handles a click for one of several adapters, picked by kind: 0 switches the app language using
 * the row position, 1 reports a selection, and 2 or any other value passes the click on to a
 * VideoListAdapter's listener. The owner is cast to the adapter type its kind implies, so a
 * mismatched pair fails with a ClassCastException only when clicked. The position is fixed when
 * the listener is built.
 */
package app.files;

import M0.Q_2;

import A7.i_2;
import viewmodel.FileListViewModel;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.activity.LanguageActivity;
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity;

import java.util.List;

public final class ItemClickListener2 implements View.OnClickListener {
   public final int kind;
   public final Q_2 owner;
   /**
    * Row position captured at bind time; for kind 0 it indexes the language table below.
    */
   public final int position;

   public ItemClickListener2(Q_2 owner, int position, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int position = this.position;
      Q_2 owner = this.owner;
      switch (this.kind) {
         case 0: {
            ItemListAdapter adapter = (ItemListAdapter) owner;
            i_2.f("this$0", adapter);
            // A null glideRequests makes the click do nothing; otherwise its x value is cast to
            // LanguageActivity.
            com.bumptech.glide.f_2 listener = adapter.glideRequests;
            if (listener != null) {
               LanguageActivity activity = (LanguageActivity) listener.x;
               String language;
               // Relies on ItemListAdapter listing languages in this exact order: position 5 gives
               // "fr", position 20 gives "ur", and any higher position skips the language change
               // and only opens MainActivity.
               switch (position) {
                  case 0:
                     language = "en";
                     break;
                  case 1:
                     language = "ar";
                     break;
                  case 2:
                     language = "bn";
                     break;
                  case 3:
                     language = "da";
                     break;
                  case 4:
                     language = "de";
                     break;
                  case 5:
                     language = "fr";
                     break;
                  case 6:
                     language = "iw";
                     break;
                  case 7:
                     language = "hi";
                     break;
                  case 8:
                     language = "it";
                     break;
                  case 9:
                     language = "in";
                     break;
                  case 10:
                     language = "ja";
                     break;
                  case 11:
                     language = "ko";
                     break;
                  case 12:
                     language = "ms";
                     break;
                  case 13:
                     language = "pt";
                     break;
                  case 14:
                     language = "fa";
                     break;
                  case 15:
                     language = "ru";
                     break;
                  case 16:
                     language = "es";
                     break;
                  case 17:
                     language = "sv";
                     break;
                  case 18:
                     language = "tr";
                     break;
                  case 19:
                     language = "th";
                     break;
                  case 20:
                     language = "ur";
                     break;
                  default:
                     activity.startActivity(new Intent(activity, MainActivity.class));
                     return;
               }

               // The code is applied first, then the activity is recreated and MainActivity
               // started, in that order.
               LanguageActivity.applyLanguage(activity, language);
               activity.recreate();
               activity.startActivity(new Intent(activity, MainActivity.class));
            }
            return;
         }
         case 1: {
            SelectionAdapter adapter = (SelectionAdapter) owner;
            i_2.f("this$0", adapter);
            // The callback fires before the view model is checked, so a null myViewModel throws
            // only after the callback has already run.
            adapter.callback.onItemSelected(position);
            FileListViewModel viewModel = adapter.myViewModel;
            if (viewModel == null) {
               i_2.j("myViewModel");
               throw null;
            }
            viewModel.setSelectedPosition(position);
            return;
         }
         // Kind 2 and the default branch are identical: the listener gets the position and the
         // adapter's whole item list.
         case 2: {
            VideoListAdapter adapter = (VideoListAdapter) owner;
            i_2.f("this$0", adapter);
            List items = adapter.items;
            adapter.listener.onItemClick(position, items);
            return;
         }
         default: {
            VideoListAdapter adapter = (VideoListAdapter) owner;
            i_2.f("this$0", adapter);
            List items = adapter.items;
            adapter.listener.onItemClick(position, items);
            return;
         }
      }
   }
}
