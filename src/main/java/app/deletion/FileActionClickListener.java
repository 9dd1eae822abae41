/*
 * Handles clicks on a dialog shown over ImagesFragment, and each of its three branches first
 * dismisses that dialog. Action 0 opens a delete confirmation whose confirm and cancel buttons get
 * listeners that share one newly created job. Action 1 and every other value set a pending flag on
 * the fragment's view model and post the selected images as File objects built by imageFiles. They
 * then either reveal the header views or show an interstitial and navigate home.
 */
package app.deletion;

import J7.Y_2;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import viewmodel.FileViewModel;
import A7.Intrinsics;
import ads.InterstitialHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvatra.fileexplorer.filebrowser.ImagesFragment;
import com.google.android.gms.internal.ads.Xo;
import com.google.android.material.card.MaterialCardView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import databinding.ConfirmDialogBinding;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;

import app.store.ImageItem;

public final class FileActionClickListener implements View.OnClickListener {
    /**
     * 0 opens the delete confirmation, 1 runs the copy branch, and any other value, negative ones
     * included, runs the default branch.
     */
    public final int action;
    public final AlertDialog dialog;
    public final ImagesFragment fragment;
    /**
     * A raw list. imageFiles casts its elements to ImageItem in the copy and move branches, while
     * the delete branch passes it unchanged to the confirm listener.
     */
    public final ArrayList files;


    public FileActionClickListener( AlertDialog dialog, ImagesFragment fragment, ArrayList files,
                                    int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
        this.files = files;
    }


    @Override
    public final void onClick(View view) {
        switch ( action) {
            case 0:
                final AppCompatDialog dialog = this.dialog;
                final Fragment fragment = this.fragment;
                final ArrayList files = this.files;

                Intrinsics.f("$dialog", dialog);
                Intrinsics.f("this$0", fragment);
                Intrinsics.f("$files", files);
                // The menu dialog is dismissed before the confirmation is built, so this code
                // never shows the two dialogs together.
                dialog.dismiss();


                // The confirmation layout is inflated with the fragment's own inflater, and its
                // cardView is what the builder receives.
                ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(fragment.getLayoutInflater());
                X4.b_2 confirmBuilder = new X4.b_2(fragment.requireContext()).a((MaterialCardView) binding.cardView);
                confirmBuilder.a_3.j = true;
                AlertDialog dialogg = confirmBuilder.create();
                Window window1 = dialogg.getWindow();
                // getWindow() may return null; the transparent background is then skipped and the
                // dialog is still shown.
                if (window1 != null) {
                    window1.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // The dialog is shown before the button listeners are attached. This handler runs
                // on the main thread, so no button click can be handled before both listeners are
                // in place.
                dialogg.show();

                // One job is created here and passed to both button listeners below, so the
                // confirm and cancel handlers refer to the same instance.
                Y_2 job = J7.y_2.b();

                ((TextView) binding.title).setText("Delete these items?");


                Xo bindingg = Xo.j(fragment.getLayoutInflater());
                X4.b_2 progressBuilder = new X4.b_2(fragment.requireContext()).a((MaterialCardView) bindingg.w);
                progressBuilder.a_3.j = false;
                AlertDialog dialoggg = progressBuilder.create();
                Window window2 = dialoggg.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }


                ((TextView) bindingg.x).setText("Deleting files please wait..");


                FileActionClickListener3 onDeleteListener = new FileActionClickListener3(dialogg, fragment, job, files, 0);
                ((AppCompatButton) binding.confirmButton).setOnClickListener(onDeleteListener);

                // Action 2 makes JobCancelClickListener pass the label "$deleteDialog" before
                // handing this dialog and the shared job to Cl.s.
                JobCancelClickListener cancelListener = new JobCancelClickListener( dialogg,  job, 2);
                ((AppCompatButton) binding.cancelButton).setOnClickListener(cancelListener);

                return;

            case 1:
                final AppCompatDialog dialog1 = this.dialog;
                final ImagesFragment fragment2 = this.fragment;
                final ArrayList files2 = this.files;
                Intrinsics.f("$dialog", dialog1);
                Intrinsics.f("this$0", fragment2);
                Intrinsics.f("$files", files2);

                dialog1.dismiss();
                FileViewModel viewModel2 = fragment2.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.j("viewModel");
                    // This throw runs only if the call above returns. A missing view model ends
                    // the click here, before any flag is set.
                    throw null;
                }
                // Branch 1 marks a list copy and the default a list move; both hand over the
                // selected images' files, the list internal storage pastes. Apart from that the
                // two branches are identical.
                viewModel2.copyListPending = true;
                viewModel2.pendingFiles.postValue(imageFiles(files2));

                FileViewModel viewModel3 = fragment2.viewModel;
                if (viewModel3 == null) {
                    Intrinsics.j("viewModel");
                    throw null;
                }
                // With an SD card in (restoreViews), the storage bar is shown and the method
                // returns before the interstitial and before navigation.
                if (viewModel3.getRestoreViews()) {
                    fragment2.getBinding().headerLayout.setVisibility(View.VISIBLE);
                    fragment2.getBinding().headerTitle.setVisibility(View.VISIBLE);
                    fragment2.getBinding().headerMenu.setVisibility(View.VISIBLE);
                    return;
                }

                // Reached only when getRestoreViews() is false, and the interstitial call always
                // comes before navigation to homeFragment.
                InterstitialHelper.show();

                U6.k.n(fragment2).m(com.velvatra.fileexplorer.filebrowser.R.id.homeFragment, null, null);
                return;

            // Any action other than 0 and 1 arrives here; for example, an action of 2 and an
            // action of -1 both run this branch.
            default:
                final AppCompatDialog dialog2 = this.dialog;
                final ImagesFragment fragment4 = this.fragment;
                final ArrayList files4 = this.files;

                Intrinsics.f("$dialog", dialog2);
                Intrinsics.f("this$0", fragment4);
                Intrinsics.f("$files", files4);
                dialog2.dismiss();

                FileViewModel viewModel4 = fragment4.viewModel;
                if (viewModel4 == null) {
                    Intrinsics.j("viewModel");
                    throw null;
                }
                // Only moveListPending is set; copyListPending is left as it was.
                viewModel4.moveListPending = true;
                viewModel4.pendingFiles.postValue(imageFiles(files4));

                FileViewModel viewModel5 = fragment4.viewModel;
                if (viewModel5 == null) {
                    Intrinsics.j("viewModel");
                    throw null;
                }
                if (viewModel5.getRestoreViews()) {
                    fragment4.getBinding().headerLayout.setVisibility(View.VISIBLE);
                    fragment4.getBinding().headerTitle.setVisibility(View.VISIBLE);
                    fragment4.getBinding().headerMenu.setVisibility(View.VISIBLE);
                    return;
                }
                InterstitialHelper.show();

                U6.k.n(fragment4).m(com.velvatra.fileexplorer.filebrowser.R.id.homeFragment, null, null);
                return;


        }
    }

    /** The files of the selected images, as internal storage's paste reads them. */
    private static ArrayList<File> imageFiles(ArrayList images) {
        // A new list is built on each call, so the files field is never modified, and an empty
        // selection yields an empty list.
        ArrayList<File> files = new ArrayList<>();
        // Each element must be an ImageItem or the cast throws ClassCastException. Order is kept,
        // so the Nth image maps to the Nth File.
        for (Object image : images) files.add(new File(((ImageItem) image).path));
        return files;
    }
}
