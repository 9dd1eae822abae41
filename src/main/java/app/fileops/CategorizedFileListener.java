/*
 * Handles taps on a CategorizedFragment's picture list and reads and writes that fragment's fields
 * directly. A long press enters selection mode. It shows the selection layout, appends a File for
 * each ImageItem path in pictureList to fragment.files, passes that list to the view model, and
 * then sets up the list and selection around the pressed item. A short tap either starts
 * VideoPlayer with the file's absolute path, when videoFolder is set, or navigates to the
 * previewer with only the position. The ad callback only logs, and the format callback does
 * nothing.
 */
package app.fileops;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.velvatra.fileexplorer.filebrowser.R;
import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listener.PictureClickListener;
import databinding.FragmentCategorizedBinding;
import app.events.FragmentCallback;
import app.store.FileDeletionHelper;
import model.ImageItem;
import viewmodel.FileViewModel;

public final class CategorizedFileListener implements PictureClickListener, FragmentCallback {
    public final CategorizedFragment fragment;

    public CategorizedFileListener(CategorizedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(File file, int position) {
        CategorizedFragment fragment = this.fragment;
        FragmentCategorizedBinding binding = fragment.binding;

        // When binding is null, A7.i_2.j is called with the field name, and if it returns, throw
        // null raises a NullPointerException. At that point nothing has been changed yet.
        if (binding == null) {
            A7.i_2.j("binding");
            throw null;
        }

        LinearLayout linearLayout = (LinearLayout) binding.layoutSelection;
        linearLayout.setVisibility(View.VISIBLE);

        ArrayList list = fragment.pictureList;
        // A null pictureList is skipped silently.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String path = ((ImageItem) next).path;
                A7.i_2.c(path);
                File picture = new File(path);
                ArrayList files = fragment.files;
                if (files == null) {
                    A7.i_2.j("files");
                    throw null;
                }
                // fragment.files is appended to and never cleared here, so a second long press
                // adds every picture path a second time.
                files.add(picture);
            }
        }

        FileViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            A7.i_2.j("viewModel");
            throw null;
        }

        ArrayList files = fragment.files;
        if (files == null) {
            A7.i_2.j("files");
            throw null;
        }

        // The view model receives fragment.files only after the loop has filled it.
        viewModel.setFiles(files);

        // The list is set up at the pressed position before selection starts on the long-pressed
        // file.
        fragment.setupRecyclerView(position);
        fragment.initSelectionMode(file);

        ArrayList list1 = fragment.pictureList;
        // Here pictureList goes through A7.i_2.c before size() is read, whereas the loop above
        // simply skipped a null list.
        A7.i_2.c(list1);
        int size = list1.size();
        String message = "CategorizedFragment, onFileLongClicked--2 allPictures: " + size;
        Log.d("CommonTag", "Message: " + message);
    }

    @Override
    public void onImageClick(int position, List items) {
        Context context;

        A7.i_2.c(items);
        // position indexes items directly, so it must lie in 0 to size-1, or get throws
        // IndexOutOfBoundsException.
        String path = ((ImageItem) items.get(position)).path;
        A7.i_2.c(path);
        File fileToOpen = new File(path);

        CategorizedFragment fragment = this.fragment;
        
        // When videoFolder is set, the tapped file always opens in VideoPlayer and never reaches
        // the previewer.
        if (fragment.videoFolder) {
            context = fragment.fragmentContext;

            if (context == null) {
                A7.i_2.j("fragmentContext");
                throw null;
            }

            Intent intent = new Intent(context, VideoPlayer.class);
            intent.putExtra("filePath", fileToOpen.getAbsolutePath());

            fragment.startActivity(intent);
        } else {
            ArrayList selected = FileDeletionHelper.selectedFiles;
            ArrayList itemList = (ArrayList) items;

            Bundle bundle = new Bundle();
            bundle.putInt("position", position);

            // The previewer gets only the position in its Bundle. The item list itself is not
            // passed along.
            U6.k.n(fragment).m(R.id.action_categorizedFragment_to_filePreviewerFragment, bundle, null);
        }
    }

    @Override
    public void onAdCallback() {
        Log.d(this.fragment.TAG, "getAdCallBacks: true");
    }

    @Override
    public void onFormatSelected(String selectedFormat, String folderPath) {

    }
}
