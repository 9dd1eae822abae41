/*
 * Shows a RecyclerView list of FileItem entries, each row with a checkbox, the name, either a
 * folder's entry count or a file's modified time and size, and a type icon loaded through Glide.
 * Selection lives only in each FileItem's selected flag. The checkbox binding, getSelectedCount
 * and getSelectedFiles read that flag, and setAllSelected writes it and then refreshes every row.
 * Rows are created empty in onCreateViewHolder. onBindViewHolder looks up their views and fills
 * them, and hands row clicks to a MultiActionClickListener built from the item, the holder and
 * this adapter.
 */
package app.files;


import com.velvatra.fileexplorer.filebrowser.R;
import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import M0.Q_2;

import util.FileUtils;
import app.databinding.CoordinatorBinding;
import app.deletion.MultiActionClickListener;
import app.model.FileItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.Cl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import A7.Intrinsics;

public final class FileItemListAdapter extends Q_2 {

    /**
     * Used to inflate rows, as the Glide request context and for file-size formatting, so it has
     * to stay valid while rows are bound.
     */
    public final Context context;
    /**
     * Holds FileItem entries. The constructor keeps the caller's list itself, so the caller and
     * this adapter work on the same items and their selected flags.
     */
    public final List files;
    public PositionListener listener;
    /**
     * Records the last value passed to setAllSelected.
     */
    public boolean allSelected;

    public FileItemListAdapter(Context context,  ArrayList files) {
        super();
        Intrinsics.f("files", files);
        this.context = context;
        this.files = files;
    }

    /**
     * A null list ends in an exception from throw null rather than a count of zero.
     */
    @Override  public final int getItemCount() {
        List list = this.files;
        if (list != null) {
            return list.size();
        }
        Intrinsics.j("files");
        throw null;
    }
    /**
     * Set on the first bind, so the debug message is logged once per adapter instance instead of
     * once for every row.
     */
    public boolean loggedBind = false;
    @Override  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageItemViewHolder fileViewHolder = (ImageItemViewHolder) holder;
        if (!loggedBind) {
            loggedBind = true;
            Log.d("CommonTag", "Message: " + "FileItemListAdapter");
        }
        // Position -1 is RecyclerView.NO_POSITION, and a call with it leaves the row untouched.
        if (i != -1) {
            // Views are looked up from the item view on every bind and stored in the holder, so
            // the holder's view fields are only filled once that holder has been bound.
            CoordinatorBinding mainScreenVideoBinding = CoordinatorBinding.bind(fileViewHolder.itemView);
            fileViewHolder.ivType = (ImageView) mainScreenVideoBinding.ivType;
            fileViewHolder.ivPlay = (ImageView) mainScreenVideoBinding.ivPlay;
            fileViewHolder.tvName = (TextView) mainScreenVideoBinding.tvName;
            fileViewHolder.tvDateAndSize = (TextView) mainScreenVideoBinding.tvDateAndSize;
            fileViewHolder.cbIsSelected = (CheckBox) mainScreenVideoBinding.cbIsSelected;
            FileItem fileItem =(FileItem) files.get(i);

            Log.d("TAGcurrentFile", "FileItemListAdapter: "+fileItem);
            // The checkbox is always shown and set from the item's flag, so a recycled row never
            // keeps the previous item's tick.
            fileViewHolder.cbIsSelected.setVisibility(View.VISIBLE);
            fileViewHolder.cbIsSelected.setChecked(fileItem.selected);

            fileViewHolder.tvName.setText(fileItem.file.getName());
            // Names longer than 30 characters mark the view selected, which a TextView needs
            // before a marquee ellipsis will scroll.
            if (fileItem.file.getName().toString().length() > 30) {
                fileViewHolder.tvName.setSelected(true);
            }
            // For a folder, the second line counts its direct entries that are not hidden,
            // subfolders included. listFiles gives null for a folder that can't be read, which
            // leaves the count at 0. Example: the entries a.txt, .nomedia and Music give "2
            // Files".
            if (fileItem.file.isDirectory()) {
                int fileCount = 0;
                ArrayList<File> fileList=new ArrayList();

                if (fileItem.file.listFiles() != null){
                    FileUtils.addAll(fileList, fileItem.file.listFiles());
                }

                Log.d("TAGcurrentFile", "fileList: " + fileList);
                Iterator it = fileList.iterator();
                Intrinsics.e("iterator(...)", it);
                while (it.hasNext()) {
                    Object next = it.next();
                    Intrinsics.e("next(...)", next);
                    File file = (File) next;
                    if (!file.isHidden()) {
                        fileCount++;
                    }
                }
                fileViewHolder.tvDateAndSize.setText(fileCount + " Files");
            } else {
                Log.d("TAGcurrentFile", "fileListElse: ");
                // Files changed within the last 86,400,000 ms (24 hours) show a 12-hour clock
                // time, and older ones show day and month. Example: a file modified yesterday at
                // 10:00 is 23 hours old at 09:00 today, so its time is shown; at 11:00 today it is
                // 25 hours old and dd/MM is used. The size after the dash comes from
                // Formatter.formatFileSize.
                long lastModified = fileItem.file.lastModified();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm");
                if (System.currentTimeMillis() <= (lastModified + 86400000L)) {
                    simpleDateFormat = new SimpleDateFormat("hh:mm");
                } else if (System.currentTimeMillis() >= (lastModified + 86400000L)) {
                    simpleDateFormat = new SimpleDateFormat("dd/MM");
                } else if (System.currentTimeMillis() <= (lastModified + 31536000000L)) {
                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                }
                TextView textView = fileViewHolder.tvDateAndSize;


                textView.setText(simpleDateFormat.format(new Date(lastModified)) + " - " + Formatter.formatFileSize(context, fileItem.file.length()));
            }
            // Hidden first, so a recycled row that last showed a video loses its play overlay;
            // only the video branch turns it back on.
            fileViewHolder.ivPlay.setVisibility(View.GONE);
            String str = "toLowerCase(...)";
            String str2 = "getName(...)";
            RequestBuilder kVar;

            // The branches are tried in order, and the first whose test passes picks the Glide
            // request. Within a branch the tests are joined with the non-short-circuit |, so every
            // test runs. Images and videos load the file itself behind a placeholder, so Glide
            // decodes a preview from it; every other type loads a fixed icon resource.
            if (!fileItem.file.isDirectory()) {
                String name = fileItem.file.getName();
                Intrinsics.e(str2, name);
                Locale root = Locale.ROOT;
                if (Cl.A(name, root,  str, ".jpeg") | Cl.z(fileItem.file, str2, root,  str, ".jpg") | Cl.z(fileItem.file, str2, root,  str, ".png") | Cl.z(fileItem.file, str2, root,  str, ".gif") | Cl.z(fileItem.file, str2, root,  str, ".tiff")) {
                    fileViewHolder.ivPlay.setVisibility(View.GONE);
                    kVar =(RequestBuilder) Glide.with(context).load(fileItem.file).placeholder(R.drawable.ic_image);
                } else if (Cl.z(fileItem.file, str2, root,  str, ".mp3") | Cl.z(fileItem.file, str2, root,  str, ".wav") | Cl.z(fileItem.file, str2, root,  str, ".aac") | Cl.z(fileItem.file, str2, root,  str, ".m4a") | Cl.z(fileItem.file, str2, root,  str, ".ogg")) {
                    kVar =(RequestBuilder) Glide.with(context).load(R.drawable.ic_audio);
                } else if (Cl.z(fileItem.file, str2, root,  str, ".mp4") | Cl.z(fileItem.file, str2, root,  str, ".mkv") | Cl.z(fileItem.file, str2, root,  str, ".avi")) {
                    fileViewHolder.ivPlay.setVisibility(View.VISIBLE);
                    kVar =(RequestBuilder) Glide.with(context).load(fileItem.file).placeholder(R.drawable.ic_video);
                } else if (Cl.z(fileItem.file, str2, root,  str, ".pdf")) {
                    kVar =(RequestBuilder) Glide.with(context).load(R.drawable.ic_pdf);
                } else if (Cl.z(fileItem.file, str2, root,  str, ".doc") | Cl.z(fileItem.file, str2, root,  str, ".docx") | Cl.z(fileItem.file, str2, root,  str, ".txt")) {
                    kVar =(RequestBuilder) Glide.with(context).load(R.drawable.ic_document);
                } else if (Cl.z(fileItem.file, str2, root,  str, ".apk")) {
                    kVar =(RequestBuilder) Glide.with(context).load(R.drawable.ic_apk);
                } else if (Cl.z(fileItem.file, str2, root,  str, ".zip") | Cl.z(fileItem.file, str2, root,  str, ".rar") | Cl.z(fileItem.file, str2, root,  str, ".7z") | Cl.z(fileItem.file, str2, root,  str, ".jar")) {
                    kVar =(RequestBuilder) Glide.with(context).load(R.drawable.ic_compressed);
                } else {
                    kVar =(RequestBuilder) Glide.with(context).load(R.drawable.ic_unknown_file);
                }
            } else {
                // Folders skip the name tests and always get the folder icon.
                kVar =(RequestBuilder) Glide.with(context).load(R.drawable.ic_folder);
            }
            kVar.into(fileViewHolder.getIvType());
            // A new listener is built on each bind with the current item and holder, so a recycled
            // row's clicks act on the item it now shows.
            fileViewHolder.itemView.setOnClickListener(new MultiActionClickListener(fileItem, fileViewHolder, this, 1));
        }
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView adds rows
     * itself. The holder's view fields stay empty until onBindViewHolder fills them.
     */
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.f("parent", recyclerView);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_file, recyclerView, false);
        Intrinsics.c(inflate);
        return new ImageItemViewHolder(inflate);
    }

    /**
     * Counts the items whose selected flag is set. The outer loop runs only once and ends either
     * in the return or, for a null list, in an exception. Example: the flags true, false, true
     * give 2.
     */
    public final int getSelectedCount() {
        int selectedCount = 0;
        while (true) {
            List list = this.files;
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    FileItem next = (FileItem) it2.next();
                    if (next.selected) {
                        selectedCount++;
                    }
                }
                return selectedCount;
            }
            Intrinsics.j("files");
            throw null;
        }
    }

    /**
     * Collects the File of each selected item, in list order, into a new list, so callers can
     * change the result without touching the adapter's items.
     */
    public final ArrayList getSelectedFiles() {
        ArrayList arrayList = new ArrayList();
        List list = this.files;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FileItem fileItem = (FileItem) it.next();
                if (fileItem.selected) {
                    arrayList.add(fileItem.file);
                }
                Log.d("TAGselectedImagesList", "getSelectedFiles: "+arrayList);

            }
        } else {
            Intrinsics.j("files");
            throw null;
        }

        return arrayList;
    }

    /**
     * Writes the same flag to every item. notifyDataSetChanged then rebinds the visible rows so
     * each checkbox redraws from its item; without it the checkboxes would keep their old state
     * until scrolled.
     */
    public final void setAllSelected(boolean z) {
        allSelected = z;
        if (z) {
            List list = this.files;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((FileItem)it.next()).selected = true;
                }
            } else {
                Intrinsics.j("files");
                throw null;
            }
        } else {
            List list2 = this.files;
            if (list2 != null) {
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    ((FileItem)it2.next()).selected = false;
                }
            } else {
                Intrinsics.j("files");
                throw null;
            }
        }
        notifyDataSetChanged();
    }
}
