/*
 * Lists plain File objects in a RecyclerView, one row each, showing the name, either a folder's
 * entry count or a file's modified time and size, and a type icon loaded through Glide. An APK row
 * shows the icon read from the archive itself and falls back to a placeholder when none can be
 * read. Each bound row gets a click listener and a long-click listener built from this adapter,
 * its position and its file. The constructor also fetches the screen's FileListViewModel, so the
 * adapter has to be created with a context that owns a ViewModelStore.
 */
package app.files;


import com.velvatra.fileexplorer.filebrowser.R;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import M0.Q_2;

import util.FileUtils;
import app.databinding.CoordinatorBinding;
import viewmodel.FileListViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.internal.ads.Cl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import A7.Intrinsics;

public final class FileListAdapter extends Q_2 {
    /**
     * Has to be the hosting screen: the constructor casts it to ViewModelStoreOwner, and any other
     * context fails there with ClassCastException.
     */
    public final Context context;
    /**
     * Holds File objects. The constructor keeps the passed list itself, so changes made by the
     * caller show up on the next bind.
     */
    public final List files;
    public final FileListViewModel viewModel;
    public FileActionListener listener;
    /**
     * Holds the row most recently inflated by onCreateViewHolder. Each new row overwrites it, so
     * it refers to one row, not to all of them.
     */
    public View itemView;

    public FileListAdapter(Context context, ArrayList files) {
        this.context = context;
        this.files = files;
        // The view model is shared with the hosting screen, which must own a ViewModelStore; the
        // provider uses the owner's default factory and extras when it has them, so this adapter
        // gets the same view model instance the screen itself would get.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(FileListViewModel.class);

    }
    /**
     * A null list ends in an exception from throw null rather than in zero rows.
     */
    @Override
    public final int getItemCount() {
        List list = files;
        if (list != null) {
            return list.size();
        }
        Intrinsics.j("files");
        throw null;
    }
    /**
     * Set on the first bind, so the debug message is logged once per adapter instance.
     */
    public boolean loggedBind = false;

    @Override


    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        if (!loggedBind) {
            loggedBind = true;
            Log.d("CommonTag", "Message: " + "FileListAdapter");
        }
        // Position -1 is RecyclerView.NO_POSITION, and such a call binds nothing.
        if (i != -1) {
            // Views are looked up and stored in the holder on every bind, which is what makes
            // getIvType usable further down.
            CoordinatorBinding mainScreenVideoBinding = CoordinatorBinding.bind(fileViewHolder.itemView);
            fileViewHolder.ivType = (ImageView) mainScreenVideoBinding.ivType;
            fileViewHolder.ivPlay = (ImageView) mainScreenVideoBinding.ivPlay;
            fileViewHolder.tvName = (TextView) mainScreenVideoBinding.tvName;
            fileViewHolder.tvDateAndSize = (TextView) mainScreenVideoBinding.tvDateAndSize;

            List list = files;
            if (list != null) {
                File file = (File) list.get(i);
                TextView textView = fileViewHolder.tvName;

                textView.setText(file.getName());
                // Names longer than 30 characters mark the view selected, which a TextView needs
                // before a marquee ellipsis will scroll.
                if (file.getName().toString().length() > 30) {
                    fileViewHolder.tvName.setSelected(true);
                }
                String str = "getName(...)";
                String str2 = "toLowerCase(...)";
                RequestBuilder kVar;
                // Counts the folder's direct entries that are not hidden, subfolders included. An
                // unreadable folder gives null from listFiles and a count of 0. Example: a folder
                // holding DCIM, Music and .thumbnails shows "2 Files".
                if (file.isDirectory()) {
                    int i2 = 0;
                    if (file.isDirectory()) {
                        ArrayList arrayList = new ArrayList();

                        if (file.listFiles() != null){
                            FileUtils.addAll(arrayList, file.listFiles());
                        }
                        Iterator it = arrayList.iterator();
                        Intrinsics.e("iterator(...)", it);
                        while (it.hasNext()) {
                            Object next = it.next();
                            Intrinsics.e("next(...)", next);
                            File file2 = (File) next;
                            if (!file2.isHidden()) {
                                i2++;
                            }
                        }
                        TextView textView2 = fileViewHolder.tvDateAndSize;
                        textView2.setText(i2 + " Files");
                    }
                } else {
                    // A file changed within the last 86,400,000 ms (24 hours) shows its time on a
                    // 12-hour clock, and an older one shows dd/MM. Example: a file changed 3 hours
                    // ago shows hh:mm, and one changed 2 days ago shows day and month. The size is
                    // formatted for display by Formatter.formatFileSize.
                    long lastModified = file.lastModified();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm");
                    if (System.currentTimeMillis() <= (lastModified + 86400000L)) {
                        simpleDateFormat = new SimpleDateFormat("hh:mm");
                    } else if (System.currentTimeMillis() >= (lastModified + 86400000L)) {
                        simpleDateFormat = new SimpleDateFormat("dd/MM");
                    } else if (System.currentTimeMillis() <= (lastModified + 31536000000L)) {
                        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    }
                    fileViewHolder.tvDateAndSize.setText(simpleDateFormat.format(new Date(lastModified)) + " - " + Formatter.formatFileSize(context, file.length()));
                }
                ImageView imageView4 = fileViewHolder.ivPlay;

                // Hidden first, so a recycled row that last showed a video loses its play overlay;
                // only the video branch shows it again.
                imageView4.setVisibility(View.GONE);
                Locale root = Locale.ROOT;
                // The branches are tried in order, and the first whose test passes picks the Glide
                // request. The tests inside a branch are joined with the non-short-circuit |, so
                // all of them run. Images and videos load the file itself behind a placeholder;
                // the other types load a fixed icon resource.
                if (!file.isDirectory()) {
                    String name = file.getName();
                    Intrinsics.e(str, name);

                    if (Cl.A(name, root,  str2, ".jpeg") | Cl.z(file, str, root,  str2, ".jpg") | Cl.z(file, str, root,  str2, ".png") | Cl.z(file, str, root,  str2, ".gif") | Cl.z(file, str, root,  str2, ".tiff")) {
                        fileViewHolder.ivPlay.setVisibility(View.GONE);
                        kVar =(RequestBuilder) Glide.with(context).load(file).placeholder(R.drawable.ic_image);
                    } else if (Cl.z(file, str, root,  str2, ".mp3") | Cl.z(file, str, root,  str2, ".wav") | Cl.z(file, str, root,  str2, ".aac") | Cl.z(file, str, root,  str2, ".m4a") | Cl.z(file, str, root,  str2, ".ogg")) {
                        kVar =(RequestBuilder) Glide.with(context).load(R.drawable.ic_audio);
                    } else if (Cl.z(file, str, root,  str2, ".mp4") | Cl.z(file, str, root,  str2, ".mkv") | Cl.z(file, str, root,  str2, ".avi")) {
                        fileViewHolder.ivPlay.setVisibility(View.VISIBLE);
                        kVar =(RequestBuilder) Glide.with(context).load(file).placeholder(R.drawable.ic_video);
                    } else if (Cl.z(file, str, root,  str2, ".pdf")){
                        kVar =(RequestBuilder)Glide.with(context).load(R.drawable.ic_pdf);
                    }
                    else if (Cl.z(file, str, root,  str2, ".pdf")|Cl.z(file, str, root,  str2, ".doc")|Cl.z(file, str, root,  str2, ".docx")|Cl.z(file, str, root,  str2, ".txt")){
                        kVar =(RequestBuilder)Glide.with(context).load(R.drawable.ic_document);
                    }
                    else if (Cl.z(file, str, root,  str2, ".apk")){
                        // Reads the archive's package data without installing it. A null
                        // PackageInfo means the file could not be parsed, and the placeholder is
                        // used.
                        PackageManager packageManager = context.getPackageManager();
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.e("getAbsolutePath(...)", absolutePath);
                        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(absolutePath, 1);

                        Drawable applicationIcon = null;
                        if (packageArchiveInfo != null) {
                            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                            Intrinsics.e("applicationInfo", applicationInfo);
                            // Pointing sourceDir and publicSourceDir at the archive lets loadIcon
                            // read the icon from the uninstalled APK's resources.
                            applicationInfo.sourceDir = absolutePath;
                            applicationInfo.publicSourceDir = absolutePath;
                            applicationIcon = applicationInfo.loadIcon(packageManager);
                        }

                        RequestManager manager = Glide.with(context);
                        if (applicationIcon!=null) {
                            // Loads the Drawable that was read above directly into Glide.
                            // DiskCacheStrategy.NONE stops Glide from writing it to its disk
                            // cache.
                            kVar = manager.as(Drawable.class).load(applicationIcon).apply((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));

                        }
                        else
                            kVar =manager.load(R.drawable.app_icon_placeholder);
                    }
                    else if (Cl.z(file, str, root,  str2, ".zip") | Cl.z(file, str, root,  str2, ".zipx") | Cl.z(file, str, root,  str2, ".rar") | Cl.z(file, str, root,  str2, ".7z") | Cl.z(file, str, root,  str2, ".jar"))
                        kVar =(RequestBuilder)Glide.with(context).load(R.drawable.ic_compressed);
                    else
                        kVar =(RequestBuilder)Glide.with(context).load(R.drawable.ic_unknown_file);

                } else {
                    // Folders skip the name tests and always get the folder icon.
                    kVar =(RequestBuilder)Glide.with(context).load(R.drawable.ic_folder);
                }
                kVar.into(fileViewHolder.getIvType());
                // New listeners are made on each bind with the current position and file, so a
                // recycled row reports the item it now shows.
                fileViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i, file, 1));
                fileViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, file, i, 1));
                return;
            }
            // Reached only when the list is null.
            Intrinsics.j("files");
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.f("parent", recyclerView);
        // Inflated without attaching it to the parent, because RecyclerView adds rows itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_file, recyclerView, false);
        itemView = inflate;
        return new FileViewHolder(inflate);
    }
}
