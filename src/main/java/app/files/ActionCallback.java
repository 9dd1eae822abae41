/*
 * One class that serves five unrelated UI reactions, and kind chooses which one runs. Kind 0 shows
 * or hides a row's selection checkbox, and kind 1 leaves selection mode when its input is true.
 * Kind 2 installs a horizontal layout on a thumbnail strip and scrolls it to a given index. Kind 3
 * and every other kind append a list of Files to a fragment's items and pass each new index to its
 * adapter. The target is cast to the type the kind expects, so a mismatched pair fails with a
 * ClassCastException. Every branch either returns j_2.a or ends in throw null, which throws a
 * NullPointerException.
 */
package app.files;

import android.view.View;
import A7.i_2;

import M0.Q_2;

import android.util.Log;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment;
import com.velvatra.fileexplorer.filebrowser.fragment.SelectMultipleFragment;
import com.velvatra.fileexplorer.filebrowser.fragment.SelectMultipleImagesFragment;

import app.databinding.CoordinatorBinding;

import app.model.FileItem;

import o7.j_2;

import databinding.PhotoPagerItemBinding;

import viewmodel.FileViewModel;

import z7.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements l_2 through a single method c, whose argument type depends on kind.
 */
public final class ActionCallback implements l_2 {

    /**
     * Chooses the branch in c. Values 0 to 3 have their own case, and any other value takes the
     * default branch, which expects a SelectMultipleImagesFragment.
     */
    public final int kind;
    /**
     * Cast on each call to the type the kind needs: CoordinatorViewHolder, FileViewModel,
     * ImagesDisplayFragment, SelectMultipleFragment or SelectMultipleImagesFragment.
     */
    public final Object target;

    public ActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c(Object p0) {
        switch (kind) {
            case 0:
                Boolean it = (Boolean) p0;
                CoordinatorViewHolder holder = (CoordinatorViewHolder) target;
                i_2.f("$holder", holder);
                // Maps true to 0 (View.VISIBLE) and false to 8 (View.GONE). The if below only
                // tests for 0.
                int visibility = it ? 0 : 8;
                CoordinatorBinding coordinatorBinding = holder.binding;
                // Clickability follows visibility, so a hidden checkbox cannot be toggled.
                if (visibility == 0) {
                    ((CheckBox) coordinatorBinding.cbIsSelected).setClickable(true);
                    ((CheckBox) coordinatorBinding.cbIsSelected).setVisibility(View.VISIBLE);
                } else {
                    ((CheckBox) coordinatorBinding.cbIsSelected).setClickable(false);
                    ((CheckBox) coordinatorBinding.cbIsSelected).setVisibility(View.GONE);
                }
                return j_2.a;
            case 1:
                // Only true clears anything, and false leaves the view model as it is. The mode
                // flag goes to false before the selection is set to null.
                if (((Boolean) p0).booleanValue()) {
                    ((FileViewModel) target).selectionMode.setValue(Boolean.FALSE);
                    ((FileViewModel) target).setSelectedFiles(null);
                }
                return j_2.a;
            case 2:
                Integer it_2 = (Integer) p0;
                ImagesDisplayFragment this$0 = (ImagesDisplayFragment) target;
                i_2.f("this$0", this$0);
                if (this$0.fragmentContext == null) {
                    i_2.j("fragmentContext");
                    throw null;
                }
                // Orientation 0 is horizontal, and false means the item order is not reversed.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this$0.fragmentContext, 0, false);
                PhotoPagerItemBinding binding = this$0.binding;
                if (binding == null) {
                    i_2.j("binding");
                    throw null;
                }
                // A new layout manager is installed on each call, so the scroll below acts on that
                // fresh manager.
                binding.recyclerViewThumbNail.setLayoutManager(layoutManager);
                i_2.c(it_2);
                // Scrolls to the index that came in. For example, 5 brings the sixth thumbnail
                // into view.
                layoutManager.scrollToPosition(it_2.intValue());
                RecyclerView.Adapter photoAdapter = this$0.photoAdapter;
                if (photoAdapter != null) {
                    // The photo adapter is refreshed after the strip moves. If it is null, control
                    // falls through to i_2.j and throw null.
                    photoAdapter.notifyDataSetChanged();
                    return j_2.a;
                }
                i_2.j("photoAdapter");
                throw null;
            case 3:
                ArrayList files = (ArrayList) p0;
                SelectMultipleFragment this$0_2 = (SelectMultipleFragment) target;
                i_2.f("this$0", this$0_2);
                // Records the size before appending, so only later indexes are reported. With 4
                // existing items and 3 incoming files, e is called for 4, 5 and 6.
                int firstNew = this$0_2.files.size();
                Iterator iterator = files.iterator();
                i_2.e("iterator(...)", iterator);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    i_2.e("next(...)", next);
                    File currentFile = (File) next;
                    String absolutePath = ((File) next).getAbsolutePath();
                    File file = this$0_2.file;
                    // The fragment's file is read again for each element. If it is null, the
                    // branch ends in throw null.
                    if (file != null) {
                        // Each File becomes a FileItem whose second argument is true only when its
                        // absolute path equals the absolute path of the fragment's file.
                        this$0_2.files.add(new FileItem(currentFile, i_2.a(absolutePath, file.getAbsolutePath())));
                        Log.d("TAGpicturePath", "currentFile: " + currentFile.getAbsolutePath());
                        File file2 = this$0_2.file;
                        if (file2 != null) {
                            Log.d("TAGpicturePath", "currentFileff: " + file2.getAbsolutePath());
                        } else {
                            i_2.j("file");
                            throw null;
                        }
                    } else {
                        i_2.j("file");
                        throw null;
                    }
                }
                // Items are appended before the adapter is checked, so with a null adapter the
                // list has already grown when the exception is thrown.
                Q_2 adapter = this$0_2.adapter;
                if (adapter != null) {
                    // Notifies every index appended in this pass.
                    for (int i = firstNew; i < this$0_2.files.size(); i++) {
                        adapter.e(i);
                    }
                    return j_2.a;
                }
                i_2.j("adapter");
                throw null;
            default:
                // Runs the same append-then-notify flow as kind 3, but on a
                // SelectMultipleImagesFragment, with the incoming list logged first and null input
                // allowed.
                ArrayList arrayList = (ArrayList) p0;
                SelectMultipleImagesFragment this$0_3 = (SelectMultipleImagesFragment) target;
                i_2.f("this$0", this$0_3);
                Log.d("TAGlist", "initVars: " + arrayList);
                int firstNew2 = this$0_3.files.size();
                // A null list skips the loop and leaves nothing to notify.
                if (arrayList != null) {
                    Iterator iterator2 = arrayList.iterator();
                    i_2.e("iterator(...)", iterator2);
                    while (iterator2.hasNext()) {
                        Object next2 = iterator2.next();
                        i_2.e("next(...)", next2);
                        File currentFile2 = (File) next2;
                        String absolutePath2 = ((File) next2).getAbsolutePath();
                        File file3 = this$0_3.file;
                        if (file3 != null) {
                            this$0_3.files.add(new FileItem(currentFile2, i_2.a(absolutePath2, file3.getAbsolutePath())));
                            Log.d("TAGpicturePath", "currentFile: " + currentFile2.getAbsolutePath());
                            File file4 = this$0_3.file;
                            if (file4 != null) {
                                Log.d("TAGpicturePath", "currentFileff: " + file4.getAbsolutePath());
                            } else {
                                i_2.j("file");
                                throw null;
                            }
                        } else {
                            i_2.j("file");
                            throw null;
                        }
                    }
                }
                // With a null list, firstNew2 equals the size, yet the adapter must still be set
                // or the branch throws.
                Q_2 adapter2 = this$0_3.adapter;
                if (adapter2 != null) {
                    for (int i = firstNew2; i < this$0_3.files.size(); i++) {
                        adapter2.e(i);
                    }
                    return j_2.a;
                }
                i_2.j("adapter");
                throw null;
        }
    }
}
