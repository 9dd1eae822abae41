/*
 * Clears the fragment's showActionDialog flag when an options dialog is dismissed, so a later
 * selection delivery does not open the dialog again until a click sets the flag back.
 */
package app.deletion;

import android.content.DialogInterface;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;
import viewmodel.FileViewModel;

public final class ImagesDismissHandler implements DialogInterface.OnDismissListener {
    public final int mode;
    public final ImagesFragment  fragment  ;     public ImagesDismissHandler(ImagesFragment fragment,int i) { this.mode=i; this.fragment=fragment;}
   @Override
    public final void onDismiss(DialogInterface dialogInterface) {
       ImagesFragment imagesFragment = fragment;
       // Both modes run the same body; ImagesResultHandler passes 0 for the single-file dialog and
       // 1 for the multi-file dialog.
       switch ( mode) {
            case  0:
               A7.i_2.f("this$0",     imagesFragment);
               FileViewModel viewModel = imagesFragment.viewModel;
               if (viewModel != null) {
                   viewModel.showActionDialog = false;
                   return;
               } else {
                   A7.i_2.j("viewModel");
                   throw null;
               }             default:
               A7.i_2.f("this$0",     imagesFragment);
               FileViewModel defaultViewModel = imagesFragment.viewModel;
               if (defaultViewModel != null) {
                   defaultViewModel.showActionDialog = false;
                   return;
               } else {
                   A7.i_2.j("viewModel");
                   throw null;
               }         }
    }
}
