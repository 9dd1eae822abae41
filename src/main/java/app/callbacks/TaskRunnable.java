/*
 * Runs one of two UI jobs chosen by an integer kind given at construction, with the target cast to
 * the fragment that job needs. Kind 17 finishes a file deletion in a CategorizedFragment: it may
 * load an ad, shows a toast, refreshes the view model, drops the first selected row, shows the
 * empty view and stores the scroll position. Kind 18 shows the splash logo and text with their
 * fade animation, and any other kind does nothing. Because it touches views and a Toast, it has to
 * run on the main thread.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;
import com.velvatra.fileexplorer.filebrowser.fragment.SplashFragment;

import java.util.ArrayList;

import app.files.FileItemListAdapter;
import app.loader.FileListLoader;
import app.model.FileItem;
import text.TextFormatter;
import util.AppUtils;
import viewmodel.FileViewModel;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 17:
                CategorizedFragment categorizedFragment = (CategorizedFragment) this.target;
                // An ad loads only when the device is online and ads are enabled; both checks need
                // a context attached to the fragment.
                if (AppUtils.isOnline(categorizedFragment.requireContext()) && AppUtils.adsEnabled(categorizedFragment.requireContext())) {
                    categorizedFragment.loadAd();
                }
                Context context = categorizedFragment.fragmentContext;
                Toast.makeText(context, "File deleted", Toast.LENGTH_SHORT).show();
                Context context2 = categorizedFragment.fragmentContext;
                FileViewModel fileViewModel = categorizedFragment.viewModel;
                // Reloads the file data through the loader before the on-screen list is edited
                // below.
                FileListLoader.refresh(context2, fileViewModel);
                Log.d(categorizedFragment.TAG, TextFormatter.concat("showDeleteFileDialog: FolderPath: ", categorizedFragment.label));
                int size = categorizedFragment.displayedFiles.size();
                int i2 = 0;
                // Only the first selected entry is removed
                while (true) {
                    if (i2 >= size) {
                        break;
                    } else if (categorizedFragment.displayedFiles.get(i2).selected) {
                        categorizedFragment.displayedFiles.remove(new FileItem(categorizedFragment.displayedFiles.get(i2).path, true));
                        FileItemListAdapter fileListAdapter = categorizedFragment.adapterItemFiles;
                        // The adapter is told the exact index so only that row animates out, and
                        // the break right after stops the scan before the now-shrunk list is read
                        // against the old size.
                        fileListAdapter.notifyItemRemoved(i2);
                        break;
                    } else {
                        i2++;
                    }
                }
                ArrayList arrayList = categorizedFragment.files;
                // Emptiness is checked on files, not displayedFiles, and the empty view is only
                // ever shown here, never hidden.
                if (arrayList.isEmpty()) {
                    View view2 = categorizedFragment.tvEmpty;
                    view2.setVisibility(View.VISIBLE);
                }
                LinearLayoutManager linearLayoutManager = categorizedFragment.layoutManager;
                // Stores -1 when no item is visible, because that is LinearLayoutManager's
                // NO_POSITION.
                categorizedFragment.lastPosition = linearLayoutManager.findFirstVisibleItemPosition();
                return;
            case 18:
                SplashFragment splashFragment = (SplashFragment) this.target;
                ImageView imageView = splashFragment.splashLogo;
                imageView.setVisibility(View.VISIBLE);
                ImageView imageView2 = splashFragment.splashLogo;
                Animation animation = splashFragment.fadeAnimation;
                // Logo and text share the same Animation instance, so both fade together.
                imageView2.setAnimation(animation);
                View textView = splashFragment.splashText;
                textView.setVisibility(View.VISIBLE);
                View textView2 = splashFragment.splashText;
                Animation animation2 = splashFragment.fadeAnimation;
                textView2.setAnimation(animation2);
                return;
            // Unknown kinds are ignored without any error.
            default:
                return;
        }
    }
}
