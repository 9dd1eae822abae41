/*
 * Handles a long press on a row for one of three adapters, chosen by kind. For
 * SelectablePictureAdapter (kind 0) it starts selection on the ImagesFragment. It shows the
 * selection bar and sets a one- or two-column grid. It marks items whose path matches the pressed
 * one, posts a copied list to the view model, and observes that list with an updater that gets the
 * pressed index. For FileListAdapter (kind 1) and PictureListAdapter (other kinds) it forwards the
 * File and position to the adapter's listener. Every path that returns gives true, which consumes
 * the press.
 */
package app.files;

import A7.i_2;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.store.ImageItem;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import viewmodel.FileViewModel;

import observers.ObserverWrapper;

import app.deletion.ImagesListUpdater2;

import app.feedback.FeedBackBinding;

import app.store.ImageListHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {

    /**
     * 0 selects the image-selection branch, and the constructor at the end always sets it.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    /**
     * Holds an ImageItem for kind 0 and a File for other kinds, and onLongClick casts it to match.
     */
    public final Object target;

    /**
     * Meant for kinds other than 0. With kind 0, a File target would fail the ImageItem cast in
     * onLongClick.
     */
    public ItemLongClickListener(RecyclerView.Adapter owner, File target, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View it) {
        switch (kind) {
            case 0:
                SelectablePictureAdapter this$0 = (SelectablePictureAdapter) owner;
                i_2.f("this$0", this$0);
                ImageItem item = (ImageItem) target;
                i_2.c(item);
                List list = (List) this$0.getCurrentList();
                i_2.e("getCurrentList(...)", list);
                FeedBackBinding imagesCallback = this$0.callback;
                imagesCallback.getClass();
                // The current list is stored statically before the fragment's views are changed.
                ImageListHolder.currentList = list;
                ImagesFragment imagesFragment = (ImagesFragment) imagesCallback.fragment;
                imagesFragment.getBinding().selectionLayout.setVisibility(View.VISIBLE);
                // The index of the pressed item in the current list, or -1 if it is absent. It is
                // passed to the updater registered below.
                int selectedPosition = list.indexOf(item);
                String str = item.path;
                String tag = imagesFragment.tag;
                imagesFragment.getBinding().recyclerView.setHasFixedSize(true);
                // gridView picks 2 columns when true and 1 when false. The two branches differ
                // only in that count and in the log text.
                if (imagesFragment.gridView) {
                    Log.d(tag, "if setupRecyclerView: " + imagesFragment.gridView);
                    imagesFragment.requireContext();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(imagesFragment.requireContext(), 2);
                    imagesFragment.layoutManager = gridLayoutManager;
                    item.getClass();
                    // Sets isSelected on the original objects whose path matches, so several are
                    // marked if the same path appears more than once.
                    for (ImageItem imageItem : (Iterable<ImageItem>) list) {
                        if (i_2.a(imageItem.path, str)) {
                            imageItem.isSelected = true;
                        }
                    }
                    int size = p7.i_2.N(list);
                    ArrayList arrayList = new ArrayList(size);
                    // Builds a separate list of copies, passing true where the path matches the
                    // pressed one and false everywhere else.
                    for (ImageItem imageItem2 : (Iterable<ImageItem>) list) {
                        arrayList.add(i_2.a(imageItem2.path, str) ? ImageItem.copy(imageItem2, true) : ImageItem.copy(imageItem2, false));
                    }
                    FileViewModel fileViewModel = imagesFragment.viewModel;
                    if (fileViewModel != null) {
                        // postValue delivers on the main thread later, and a LiveData observer
                        // receives the latest value once it is active, so the updater below still
                        // sees this list.
                        fileViewModel.images.postValue(arrayList);
                        FileViewModel fileViewModel2 = imagesFragment.viewModel;
                        if (fileViewModel2 != null) {
                            // A further observer is added on each long press and stays tied to the
                            // fragment's view lifecycle.
                            fileViewModel2.images.observe(imagesFragment.getViewLifecycleOwner(), new ObserverWrapper(1, new ImagesListUpdater2(imagesFragment, selectedPosition)));
                            Context context = imagesFragment.getContext();
                            i_2.c(context);
                            // gridView is reread from the myPrefs preferences after the layout has
                            // been chosen, defaulting to false, so the stored setting decides the
                            // next press.
                            imagesFragment.gridView = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("gridView", false);
                            return true;
                        }
                        i_2.j("viewModel");
                        throw null;
                    }
                    i_2.j("viewModel");
                    throw null;
                } else {
                    Log.d(tag, "else setupRecyclerView: " + imagesFragment.gridView);
                    imagesFragment.requireContext();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(imagesFragment.requireContext(), 1);
                    imagesFragment.layoutManager = gridLayoutManager;
                    item.getClass();
                    for (ImageItem imageItem : (Iterable<ImageItem>) list) {
                        if (i_2.a(imageItem.path, str)) {
                            imageItem.isSelected = true;
                        }
                    }
                    int size = p7.i_2.N(list);
                    ArrayList arrayList = new ArrayList(size);
                    for (ImageItem imageItem2 : (Iterable<ImageItem>) list) {
                        arrayList.add(i_2.a(imageItem2.path, str) ? ImageItem.copy(imageItem2, true) : ImageItem.copy(imageItem2, false));
                    }
                    FileViewModel fileViewModel3 = imagesFragment.viewModel;
                    if (fileViewModel3 != null) {
                        fileViewModel3.images.postValue(arrayList);
                        FileViewModel fileViewModel4 = imagesFragment.viewModel;
                        if (fileViewModel4 != null) {
                            fileViewModel4.images.observe(imagesFragment.getViewLifecycleOwner(), new ObserverWrapper(1, new ImagesListUpdater2(imagesFragment, selectedPosition)));
                            Context context = imagesFragment.getContext();
                            i_2.c(context);
                            imagesFragment.gridView = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("gridView", false);
                            return true;
                        }
                        i_2.j("viewModel");
                        throw null;
                    }
                    i_2.j("viewModel");
                    throw null;
                }
            case 1:
                FileListAdapter this$0_2 = (FileListAdapter) owner;
                i_2.f("this$0", this$0_2);
                File currentFile = (File) target;
                i_2.f("$currentFile", currentFile);
                FileActionListener fileActionListener = this$0_2.listener;
                if (fileActionListener != null) {
                    // A null listener skips the callback, but the file is still logged and the
                    // press is still consumed.
                    fileActionListener.onFileLongClick(currentFile, this.position);
                }
                Log.d("TAGcurrentFile", "FileListAdapter: " + currentFile);
                return true;
            default:
                PictureListAdapter this$0_3 = (PictureListAdapter) owner;
                i_2.f("this$0", this$0_3);
                File imageFile = (File) target;
                i_2.f("$imageFile", imageFile);
                // listener is called directly, and this branch has no null check for it.
                this$0_3.listener.onImageLongClick(imageFile, this.position);
                return true;
        }
    }

    /**
     * The constructor for kind 0: it fixes kind at 0 and keeps the ImageItem as target.
     */
    public ItemLongClickListener(SelectablePictureAdapter selectablePictureAdapter, int position, ImageItem imageItem) {
        this.kind = 0;
        this.owner = selectablePictureAdapter;
        this.position = position;
        this.target = imageItem;
    }
}
