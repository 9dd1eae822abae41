/*
 * Handles a tap on a row for one of three adapters, chosen by kind: 0 for
 * SelectablePictureAdapter, 1 for FileListAdapter, and any other kind for PictureListAdapter. Each
 * branch first records the tapped position through the adapter's FileListViewModel and then hands
 * off. Kind 0 stores the adapter's current list in ImageListHolder.currentList and navigates with
 * the position in a Bundle. Kind 1 calls the file listener, and the last branch passes the
 * adapter's differ to its listener. If the view model is missing, the branch ends in throw null.
 */
package app.files;

import A7.i_2;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.View;

import app.store.ImageItem;
import app.store.ImageItemHolder;
import app.store.ImageListHolder;

import app.feedback.FeedBackBinding;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;
import com.velvatra.fileexplorer.filebrowser.R;

import viewmodel.FileListViewModel;

import U6.k;

import java.io.File;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object obj;
    public final int position;
    /**
     * Cast in onClick to the adapter type that the kind names, so kind and adapter must agree.
     */
    public final RecyclerView.Adapter targetListener;

    /**
     * obj is the row's ImageItem for kind 0, its File for kind 1, and an ImageItemHolder for any
     * other kind.
     */
    public ItemClickListener(RecyclerView.Adapter targetListener, int position, Object obj, int kind) {
        this.kind = kind;
        this.targetListener = targetListener;
        this.position = position;
        this.obj = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                SelectablePictureAdapter this$0 = (SelectablePictureAdapter) targetListener;
                i_2.f("this$0", this$0);
                FileListViewModel fileListViewModel = this$0.myViewModel;
                if (fileListViewModel != null) {
                    fileListViewModel.selectPosition(position);
                    ImageItem item = (ImageItem) obj;
                    i_2.c(item);
                    List list = (List) this$0.getCurrentList();
                    i_2.e("getCurrentList(...)", list);
                    FeedBackBinding imagesCallback = this$0.callback;
                    imagesCallback.getClass();
                    // Set before navigating, and the position put in the bundle below is an index
                    // into this same list.
                    ImageListHolder.currentList = list;
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    k.n((ImagesFragment) imagesCallback.fragment).m(R.id.action_imagesFragment_to_privateSafeActivity, bundle, null);
                    return;
                }
                i_2.j("myViewModel");
                throw null;
            case 1:
                FileListAdapter this$0_2 = (FileListAdapter) targetListener;
                i_2.f("this$0", this$0_2);
                File currentFile = (File) obj;
                i_2.f("$currentFile", currentFile);
                FileListViewModel fileListViewModel2 = this$0_2.viewModel;
                if (fileListViewModel2 != null) {
                    fileListViewModel2.selectPosition(position);
                    FileActionListener fileActionListener = this$0_2.listener;
                    // A null listener is allowed. The position is still recorded, but nothing else
                    // happens.
                    if (fileActionListener != null) {
                        fileActionListener.onFileClick(currentFile, position);
                        return;
                    }
                    return;
                }
                i_2.j("myViewModel");
                throw null;
            default:
                PictureListAdapter this$0_3 = (PictureListAdapter) targetListener;
                i_2.f("this$0", this$0_3);
                // obj is only checked here, and this branch uses just position and the adapter's
                // differ.
                i_2.f("$holder", (ImageItemHolder) obj);
                FileListViewModel fileListViewModel3 = this$0_3.myViewModel;
                if (fileListViewModel3 != null) {
                    fileListViewModel3.selectPosition(position);
                    this$0_3.listener.onImageClick(position, this$0_3.differ);
                    return;
                }
                i_2.j("myViewModel");
                throw null;
        }
    }
}
