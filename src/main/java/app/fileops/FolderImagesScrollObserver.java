/*
 * Reacts to an Integer emitted by an observed source. It gives the fragment's recycler view a new
 * horizontal LinearLayoutManager, scrolls to that position and makes the photo adapter redraw
 * every item.
 */
package app.fileops;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.filebrowser.fragment.FolderImagesDisplyFragment;

import databinding.FolderImagesBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FolderImagesScrollObserver implements Observer {

    public final FolderImagesDisplyFragment fragment;

    public FolderImagesScrollObserver(FolderImagesDisplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        FolderImagesDisplyFragment fragment = this.fragment;

        if (fragment.fragmentContext == null) {

            throw null;

        }
        // Orientation 0 lays items out horizontally and false keeps forward order. Each change
        // builds a fresh manager that replaces the one set on the previous change.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(fragment.fragmentContext, 0, false);
        FolderImagesBinding binding = fragment.binding;
        if (binding == null) {

            throw null;

        }
        binding.recyclerView.setLayoutManager(layoutmanager);
        Intrinsics.checkNotNull(num);
        layoutmanager.scrollToPosition(num.intValue());
        RecyclerView.Adapter fileListAdapter = fragment.photoAdapter;
        if (fileListAdapter == null) {

            throw null;

        }
        fileListAdapter.notifyDataSetChanged();
    }
}
