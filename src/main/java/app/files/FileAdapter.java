/*
 * Fills list item views in one of three ways picked by mode: mode 0 shows File thumbnails with a
 * play badge for videos, while mode 1 and every other mode show FolderInfo entries with a folder
 * icon or cover, a name and an "N Media" count. h inflates and returns the holder for the current
 * mode, g fills it for a position, and a returns the list size, so mode, holder type and element
 * type have to agree.
 */
package app.files;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvatra.fileexplorer.filebrowser.R;
import M0.Q_2;
import M0.o0_2;

import A7.i_2;
import app.listeners.ActionClickListener;
import model.FolderInfo;
import app.selection.SelectionCallback;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FileAdapter extends Q_2 {
   // Selects which of the three item kinds this adapter binds: 0 = files, otherwise media folders.
   public final int mode;
   /**
    * Set only by the four-argument constructor; the two-argument one leaves it null.
    */
   public Object callback;
   public final Context context;
   /**
    * Holds File objects in mode 0 and FolderInfo objects otherwise; both constructors take an
    * ArrayList, which the default branches rely on when they cast it.
    */
   public final List files;

   /**
    * Fixes mode at 0, so this instance only ever shows file thumbnails.
    */
   public FileAdapter(Context context, ArrayList files) {
      super();
      this.mode = 0;
      i_2.f("files", files);
      this.context = context;
      this.files = files;
   }

   @Override
   public final int a() {
      switch (this.mode) {
         case 0: {
            List files = this.files;
            if (files == null) {
               i_2.j("files");
               throw null;
            }
            return files.size();
         }
         case 1:
            return this.files.size();
         default:
            return ((ArrayList) this.files).size();
      }
   }

   @Override
   public final void g(o0_2 holder, int position) {
      switch (this.mode) {
         case 0: {
            ThumbnailViewHolder2 thumbnailHolder = (ThumbnailViewHolder2) holder;
            if (position == -1) {
               return;
            }

            View itemView = thumbnailHolder.a;
            // missingId holds the child looked for last, so the exception at the end reports
            // whichever of civ_play or iv_thumbnail came back null.
            int missingId = R.id.civ_play;
            CircleImageView playView = (CircleImageView) W7.b_2.p(itemView, R.id.civ_play);
            if (playView != null) {
               missingId = R.id.iv_thumbnail;
               ImageView thumbnailView = (ImageView) W7.b_2.p(itemView, R.id.iv_thumbnail);
               if (thumbnailView != null) {
                  MaterialCardView cardView = (MaterialCardView) itemView;
                  // These references are filled on every bind, not when the holder is created.
                  thumbnailHolder.ivThumbnail = thumbnailView;
                  thumbnailHolder.civPlay = playView;
                  List files = this.files;
                  if (files == null) {
                     i_2.j("files");
                     throw null;
                  }

                  File file = (File) files.get(position);
                  String name = file.getName();
                  i_2.e("getName(...)", name);
                  // Locale.ROOT keeps the check independent of the device language, so "IMG.JPG"
                  // becomes "img.jpg" and matches ".jpg".
                  Locale locale = Locale.ROOT;
                  String lowerName = name.toLowerCase(locale);
                  i_2.e("toLowerCase(...)", lowerName);
                  if (!(lowerName.endsWith(".jpeg") | file.getName().toLowerCase(locale).endsWith(".jpg") | file.getName().toLowerCase(locale).endsWith(".png") | file.getName().toLowerCase(locale).endsWith(".gif") | file.getName().toLowerCase(locale).endsWith(".tiff"))) {
                     // Video case, e.g. "clip.MKV": it misses all five image extensions but ends
                     // in ".mkv", so the play badge is shown and Glide loads the file with
                     // ic_video as placeholder. Names in neither list change no view and only get
                     // the click listener.
                     if (file.getName().toLowerCase(locale).endsWith(".mp4") | file.getName().toLowerCase(locale).endsWith(".mkv") | file.getName().toLowerCase(locale).endsWith(".avi")) {
                        CircleImageView civPlay = thumbnailHolder.civPlay;
                        if (civPlay == null) {
                           i_2.j("civPlay");
                           throw null;
                        }

                        civPlay.setVisibility(View.VISIBLE);
                        Context context = this.context;
                        if (context == null) {
                           i_2.j("context");
                           throw null;
                        }

                        Glide.with(context).load(file).placeholder(R.drawable.ic_video).into(thumbnailHolder.ivThumbnail);
                        thumbnailView = thumbnailHolder.ivThumbnail;
                        if (thumbnailView == null) {
                           i_2.j("ivThumbnail");
                           throw null;
                        }

                        thumbnailView.setVisibility(View.VISIBLE);
                     }
                  } else {
                     // Image case: the badge is set to GONE so it takes no space, and ic_image
                     // shows while Glide loads the file.
                     playView = thumbnailHolder.civPlay;
                     if (playView == null) {
                        i_2.j("civPlay");
                        throw null;
                     }

                     playView.setVisibility(View.GONE);
                     Context context = this.context;
                     if (context == null) {
                        i_2.j("context");
                        throw null;
                     }

                     Glide.with(context).load(file).placeholder(R.drawable.ic_image).into(thumbnailHolder.ivThumbnail);
                  }

                  thumbnailView = thumbnailHolder.ivThumbnail;
                  if (thumbnailView != null) {
                     // Every bound file, whatever its type, gets a listener built with kind code 2
                     // and that File.
                     thumbnailView.setOnClickListener(new ActionClickListener(this, 2, file));
                     return;
                  }

                  i_2.j("ivThumbnail");
                  throw null;
               }
            }

            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         case 1: {
            MediaViewHolder mediaHolder = (MediaViewHolder) holder;
            FolderInfo folder = (FolderInfo) this.files.get(position);
            Context context = this.context;
            i_2.f("context", context);
            // An unset "ViewFolderClick" counts as true here, so folders show the plain icon by
            // default; FolderListAdapter reads the same key with false as its default.
            boolean showFolderIcon = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("ViewFolderClick", true);
            ImageView thumbnail = mediaHolder.thumbnail;
            if (showFolderIcon) {
               thumbnail.setImageResource(R.drawable.ic_folder);
            } else {
               Glide.with(context).load(folder.filePath).apply(new RequestOptions().centerCrop()).into(thumbnail);
            }

            // Concatenating with "" turns a null name into the text "null" instead of failing.
            String label = "" + folder.name;
            // With count 12 this is "12 Media", set on titleView (R.id.folder_name), while the
            // name goes to countView (R.id.folder_count).
            String mediaText = folder.count + " Media";
            mediaHolder.titleView.setText(mediaText);
            mediaHolder.countView.setText(label);
            // Only the thumbnail takes clicks here, with kind code 3, and its long presses are
            // consumed without action.
            thumbnail.setOnClickListener(new ActionClickListener(this, 3, folder));
            thumbnail.setOnLongClickListener(new NoOpLongClickListener());
            return;
         }
         default: {
            FileItemViewHolder itemHolder = (FileItemViewHolder) holder;
            Object item = ((ArrayList) this.files).get(position);
            i_2.e("get(...)", item);
            FolderInfo folder = (FolderInfo) item;
            Context context = this.context;
            i_2.f("context", context);
            boolean showFolderIcon = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("ViewFolderClick", true);
            ImageView icon = itemHolder.icon;
            if (showFolderIcon) {
               icon.setImageResource(R.drawable.ic_folder);
            } else {
               Glide.with(context).load(folder.filePath).apply(new RequestOptions().centerCrop()).into(icon);
            }

            String label = "" + folder.name;
            String mediaText = folder.count + " Media";
            // As in mode 1, the count text lands in the view from R.id.folder_name and the name in
            // the one from R.id.folder_count.
            itemHolder.subtitle.setText(mediaText);
            itemHolder.title.setText(label);
            // Unlike mode 1, the kind-5 listener goes on the holder's a view rather than the icon,
            // and long presses on the icon go to a ToastLongClickListener.
            ActionClickListener clickListener = new ActionClickListener(this, 5, folder);
            itemHolder.a.setOnClickListener(clickListener);
            icon.setOnLongClickListener(new ToastLongClickListener(this));
            return;
         }
      }
   }

   @Override
   public final o0_2 h(RecyclerView parent, int viewType) {
      switch (this.mode) {
         case 0: {
            i_2.f("parent", parent);
            // Mode 0 inflates with the adapter's context and fails when it is null; the other
            // modes use the parent's context.
            Context context = this.context;
            if (context != null) {
               View view = LayoutInflater.from(context).inflate(R.layout.item_thumbnail, parent, false);
               i_2.c(view);
               return new ThumbnailViewHolder2(view);
            }

            i_2.j("context");
            throw null;
         }
         case 1: {
            i_2.f("parent", parent);
            // Modes 1 and default share child IDs R.id.folder_image, R.id.folder_count and
            // R.id.folder_name but inflate different layouts.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
            i_2.e("inflate(...)", view);
            MediaViewHolder mediaHolder = new MediaViewHolder(view);
            mediaHolder.thumbnail = (ImageView) view.findViewById(R.id.folder_image);
            mediaHolder.countView = (TextView) view.findViewById(R.id.folder_count);
            mediaHolder.titleView = (TextView) view.findViewById(R.id.folder_name);
            CardView cardView = (CardView) view.findViewById(R.id.folder_card);
            return mediaHolder;
         }
         default: {
            i_2.f("parent", parent);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_folder, parent, false);
            i_2.e("inflate(...)", view);
            FileItemViewHolder itemHolder = new FileItemViewHolder(view);
            itemHolder.icon = (ImageView) view.findViewById(R.id.folder_image);
            itemHolder.title = (TextView) view.findViewById(R.id.folder_count);
            itemHolder.subtitle = (TextView) view.findViewById(R.id.folder_name);
            CardView cardView = (CardView) view.findViewById(R.id.folder_card);
            return itemHolder;
         }
      }
   }

   /**
    * Stores mode, list, activity and callback as given; a null list only fails once a() or g()
    * reads it.
    */
   public FileAdapter(ArrayList files, Activity context, callbacks.FolderClickCallback callback, int mode) {
      super();
      this.mode = mode;
      this.files = files;
      this.context = context;
      this.callback = callback;
   }
}
