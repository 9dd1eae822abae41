/*
 * Reports a finished deletion: it shows an interstitial ad, then a short toast, then reloads the
 * file list, then starts a job that updates the image list. Index 0 uses the singular message and
 * ImagesListUpdaterKt.updateImagesList. Any other index uses the plural message and
 * ImagesListRefresherKt.refreshImagesList.
 */
package app.deletion;

import android.content.Context;
import android.widget.Toast;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;

public final class DeleteFinishedRunnable implements Runnable {
    public final com.velvatra.fileexplorer.filebrowser.ImagesFragment fragment;

    public DeleteFinishedRunnable(
        com.velvatra.fileexplorer.filebrowser.ImagesFragment fragment,
        int index
    ) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                com.velvatra.fileexplorer.filebrowser.ImagesFragment imagesFragment = this.fragment;
                A7.i_2.f("this$0", imagesFragment);
                // The ad is shown before the toast and the reload, so the fragment must still be
                // attached when this runs.
                imagesFragment.showInterstitialAd();
                Toast.makeText(imagesFragment.requireContext(), "File deleted", Toast.LENGTH_SHORT).show();
                Context context = imagesFragment.requireContext();
                FileViewModel fileViewModel = imagesFragment.viewModel;
                if (fileViewModel != null) {
                    // loadFiles returns before the image-list job is handed to J7.y_2.l, so the
                    // reload is started first.
                    FileListLoader.loadFiles(context, fileViewModel);
                    J7.y_2.l(J7.y_2.a(J7.G_2.b), null, (scope, continuation) -> ImagesListUpdaterKt.updateImagesList(imagesFragment, (kotlin.coroutines.Continuation) continuation), 3);
                    return;
                } else {
                    A7.i_2.j("viewModel");
                    throw null;
                }
            // Covers every index other than 0. It follows the same order as case 0 but skips the
            // this$0 check that case 0 makes.
            default:
                com.velvatra.fileexplorer.filebrowser.ImagesFragment imagesFragment2 = this.fragment;
                imagesFragment2.showInterstitialAd();
                Toast.makeText(imagesFragment2.requireContext(), "Files deleted", Toast.LENGTH_SHORT).show();
                Context context2 = imagesFragment2.requireContext();
                FileViewModel fileViewModel2 = imagesFragment2.viewModel;
                // If the view model is null, the branch stops after the ad and toast have already
                // appeared, ending in throw null.
                if (fileViewModel2 != null) {
                    FileListLoader.loadFiles(context2, fileViewModel2);
                    J7.y_2.l(J7.y_2.a(J7.G_2.b), null, (scope, continuation) -> ImagesListRefresherKt.refreshImagesList(imagesFragment2, (kotlin.coroutines.Continuation) continuation), 3);
                    return;
                } else {
                    A7.i_2.j("viewModel");
                    throw null;
                }
        }
    }

    /**
     * Selects the branch in run: 0 for one file and anything else for several, as the two toast
     * texts show.
     */
    public final int index;
}
