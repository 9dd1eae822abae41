/*
 * Shows ImageItem entries as folder cards with a cover or folder icon, a title and an "N Media"
 * count. h inflates item_folder and resolves the three child views of a FolderViewHolder once. g
 * reads the item for a position through the inherited d field, chooses icon or cover from the
 * "ViewFolderClick" preference and attaches the listeners.
 */
package app.files;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvatra.fileexplorer.filebrowser.R;
import M0.H_2;
import M0.o0_2;

import A7.i_2;
import folders.FolderSelectionCallback;
import app.listeners.ActionClickListener;
import app.store.ImageItem;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class FolderListAdapter extends H_2 {
   public final Activity activity;
   public final FolderSelectionCallback callback;
   public final String TAG = "FolderAdapterTag";

   public FolderListAdapter(androidx.appcompat.app.AppCompatActivity activity, FolderSelectionCallback callback) {
      super(new DiffCallback(1));
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final void g(o0_2 holder, int position) {
      FolderViewHolder folderHolder = (FolderViewHolder) holder;
      ImageItem item = (ImageItem) this.d.f.get(position);
      ImageView thumbnail = folderHolder.thumbnail;
      Context context = this.activity;
      i_2.f("context", context);
      // Unlike FileAdapter, an unset "ViewFolderClick" counts as false here, so covers load by
      // default.
      boolean showFolderIcon = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("ViewFolderClick", false);
      if (showFolderIcon) {
         thumbnail.setImageResource(R.drawable.ic_folder);
         Log.d(this.TAG, "onBindViewHolder: If " + showFolderIcon);
      } else {
         Log.d(this.TAG, "onBindViewHolder: Else " + showFolderIcon);
         // Glide gets the application context, so the load is not bound to the activity's
         // lifecycle; the cover is center-cropped.
         Glide.with(context.getApplicationContext()).load(item.cover).apply(new RequestOptions().centerCrop()).into(thumbnail);
      }

      StringBuilder label = new StringBuilder();
      // A mediaCount of 7 gives "7 Media", set on titleView (R.id.folder_name), while countView
      // (R.id.folder_count) gets the title.
      String mediaText = new StringBuilder().append(item.mediaCount).append(" Media").toString();
      folderHolder.titleView.setText(mediaText);
      folderHolder.countView.setText(label.append(item.title).toString());
      // The listener receives the position captured at bind time and the item; long presses on the
      // thumbnail are consumed without action.
      thumbnail.setOnClickListener(new ActionClickListener(this, position, item));
      thumbnail.setOnLongClickListener(new NoOpLongClickListener());
   }

   @Override
   public final o0_2 h(RecyclerView parent, int viewType) {
      i_2.f("parent", parent);
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
      i_2.c(view);
      FolderViewHolder folderHolder = new FolderViewHolder(view);
      folderHolder.thumbnail = (ImageView) view.findViewById(R.id.folder_image);
      folderHolder.countView = (TextView) view.findViewById(R.id.folder_count);
      folderHolder.titleView = (TextView) view.findViewById(R.id.folder_name);
      CardView cardView = (CardView) view.findViewById(R.id.folder_card);
      return folderHolder;
   }
}
