/*
 * Handles values delivered to the images screen, with the constructor's mode picking the body.
 * Mode 1 takes the selected ImageItem list and stores a copy in copiedFileList. Only while
 * showActionDialog is true, it also cancels any pending paste and opens the options dialog: a full
 * menu for one file, or a trimmed copy/move/delete menu otherwise. Mode 2 and every value above it
 * pass the incoming list with an ImageComparator to submitImages, differing only in the comparator
 * key, while mode 0 does nothing with its value. Both dialogs attach ImagesDismissHandler, which
 * clears showActionDialog again.
 */
package app.deletion;

import android.view.View;
import android.view.Window;

import app.store.ImageItem;
import com.velvatra.fileexplorer.filebrowser.ImagesFragment;
import com.google.android.gms.internal.ads.Cl;
import databinding.DialogImagesOptionsBinding;
import comparators.ImageComparator;
import viewmodel.FileViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ImagesResultHandler implements z7.l_2 {
    // selects which callback body runs
    public final int mode;
    public final ImagesFragment  fragment  ;     public ImagesResultHandler(ImagesFragment fragment,int i) { this.mode=i; this.fragment=fragment;}
   @Override
   public final Object c(Object obj) {
       ImagesFragment imagesFragment;
       switch ( mode) {
            case  0:
               // Mode 0 ignores the delivered value and returns after its first call.
               A7.i_2.f("this$0",     fragment);                return o7.j_2.a;             case  1:
               ArrayList selectedList = (ArrayList) obj;
               imagesFragment = fragment   ;               A7.i_2.f("this$0",     imagesFragment);
               if (selectedList != null) {
                   // copiedFileList is replaced with a fresh list on each delivery, so earlier
                   // contents never carry over.
                   imagesFragment.copiedFileList = new ArrayList<>();
                   imagesFragment.copiedFileList.addAll(selectedList);
                   FileViewModel viewModel = imagesFragment.viewModel;
                   if (viewModel == null) {
                       A7.i_2.j("viewModel");
                       throw null;
                   }
                   // This flag is raised by ImagesClickHandler mode 0 and cleared on dismiss, so a
                   // list that arrives without a matching click does not open a dialog.
                   if (viewModel.showActionDialog) {
                       if (imagesFragment.copiedFileList.size() == 1) {
                           // Only the first item's path is used, since this branch has exactly one
                           // item.
                           File file = new File(((ImageItem) selectedList.get(0)).path);
                           // Opening the menu abandons any copy, move, compress, extract, lock or
                           // unlock that was waiting for a paste: every pending flag and pending
                           // file is cleared and the paste controls are hidden.
                           viewModel.copyPending = false;
                           viewModel.movePending = false;
                           viewModel.compressPending = false;
                           viewModel.extractPending = false;
                           viewModel.lockPending = false;
                           viewModel.unlockPending = false;
                           viewModel.setPendingFile(null);
                           imagesFragment.viewModel.setPendingFiles(null);
                           imagesFragment.getBinding().pasteLayout.setVisibility(View.GONE);
                           imagesFragment.getBinding().pasteButton.setVisibility(View.GONE);
                           imagesFragment.getBinding().cancelPasteButton.setVisibility(View.GONE);
                           // A new binding and dialog are inflated on every qualifying delivery;
                           // nothing is reused between openings.
                           DialogImagesOptionsBinding binding = DialogImagesOptionsBinding.inflate(imagesFragment.getLayoutInflater());
                           X4.b_2 builder = new X4.b_2(imagesFragment.requireContext()).a(binding.root);
                           builder.a_3.j = true;
                           j.f_2 dialog = builder.create();
                           Window window = dialog.getWindow();
                           if (window != null) {
                               window.setBackgroundDrawableResource(17170445);
                           }
                           dialog.show();
                           // The listener is set after show() and still fires on the later
                           // dismiss, which resets showActionDialog.
                           dialog.setOnDismissListener(new ImagesDismissHandler(imagesFragment,0));
                           // Folders lose the share row and its divider.
                           if (file.isDirectory()) {
                               binding.shareDivider.setVisibility(View.GONE);
                               binding.shareOption.setVisibility(View.GONE);
                           }
                           String name = file.getName();
                           A7.i_2.e("getName(...)",name);
                           if (Cl.A(name,Locale.ROOT,"toLowerCase(...)",".pdf")) {
                               binding.pdfDivider.setVisibility(View.VISIBLE);
                               binding.pdfOption.setVisibility(View.VISIBLE);
                           }
                           // The single | evaluates all five extension checks; if any is true, the
                           // compress rows are hidden and the extract rows are shown.
                           if (Cl.z(file,"getName(...)",Locale.ROOT,"toLowerCase(...)",".zip") | Cl.z(file,"getName(...)",Locale.ROOT,"toLowerCase(...)",".zipx") | Cl.z(file,"getName(...)",Locale.ROOT,"toLowerCase(...)",".rar") | Cl.z(file,"getName(...)",Locale.ROOT,"toLowerCase(...)",".7z") | Cl.z(file,"getName(...)",Locale.ROOT,"toLowerCase(...)",".jar")) {
                               binding.compressDivider.setVisibility(View.GONE);
                               binding.compressOption.setVisibility(View.GONE);
                               binding.extractDivider.setVisibility(View.VISIBLE);
                               binding.extractOption.setVisibility(View.VISIBLE);
                           }
                           // The lock and hide rows are made visible depending on the stored
                           // safePassword; a missing key and a stored null both become "empty"
                           // before the comparison.
                           String password = imagesFragment.requireContext().getSharedPreferences("myPrefs",0).getString("safePassword","empty");
                           if (!A7.i_2.a(password == null ? "empty" : password,"empty")) {
                               binding.lockDivider.setVisibility(View.VISIBLE);
                               binding.lockOption.setVisibility(View.VISIBLE);
                               binding.hideDivider.setVisibility(View.VISIBLE);
                               binding.hideOption.setVisibility(View.VISIBLE);
                           }
                           // Each row gets its own FileActionListener sharing this dialog,
                           // fragment and file. The last argument is the action code, so swapping
                           // codes swaps what the rows do.
                           binding.renameOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,3));
                           binding.detailsOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,2));
                           binding.copyOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,7));
                           binding.shareOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,5));
                           binding.moveOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,6));
                           binding.deleteOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,4));
                           binding.compressOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,8));
                           binding.extractOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,9));
                           binding.lockOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,10));
                           // Action codes 0 and 1 are for hide and pdf.
                           binding.hideOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,0));
                           binding.pdfOption.setOnClickListener(new FileActionListener(dialog,imagesFragment,file,1));
                       } else {
                           // For several items or none, the same reset of pending work and paste
                           // controls runs as in the single-file branch before the dialog opens.
                           viewModel.copyPending = false;
                           viewModel.movePending = false;
                           viewModel.compressPending = false;
                           viewModel.extractPending = false;
                           viewModel.lockPending = false;
                           viewModel.unlockPending = false;
                           viewModel.setPendingFile(null);
                           imagesFragment.viewModel.setPendingFiles(null);
                           imagesFragment.getBinding().pasteLayout.setVisibility(View.GONE);
                           imagesFragment.getBinding().pasteButton.setVisibility(View.GONE);
                           imagesFragment.getBinding().cancelPasteButton.setVisibility(View.GONE);
                           DialogImagesOptionsBinding multiBinding = DialogImagesOptionsBinding.inflate(imagesFragment.getLayoutInflater());
                           X4.b_2 multiBuilder = new X4.b_2(imagesFragment.requireContext()).a(multiBinding.root);
                           multiBuilder.a_3.j = true;
                           j.f_2 multiDialog = multiBuilder.create();
                           Window multiWindow = multiDialog.getWindow();
                           if (multiWindow != null) {
                               multiWindow.setBackgroundDrawableResource(17170445);
                           }
                           multiDialog.show();
                           multiDialog.setOnDismissListener(new ImagesDismissHandler(imagesFragment,1));
                           // Rows that the single-file branch wires to one File (rename, details,
                           // share, compress, extract, pdf) are hidden here and get no listeners.
                           multiBinding.renameOption.setVisibility(View.GONE);
                           multiBinding.renameDivider.setVisibility(View.GONE);
                           multiBinding.detailsOption.setVisibility(View.GONE);
                           multiBinding.detailsDivider.setVisibility(View.GONE);
                           multiBinding.shareDivider.setVisibility(View.GONE);
                           multiBinding.shareOption.setVisibility(View.GONE);
                           multiBinding.compressDivider.setVisibility(View.GONE);
                           multiBinding.compressOption.setVisibility(View.GONE);
                           multiBinding.extractDivider.setVisibility(View.GONE);
                           multiBinding.extractOption.setVisibility(View.GONE);
                           multiBinding.pdfDivider.setVisibility(View.GONE);
                           multiBinding.pdfOption.setVisibility(View.GONE);
                           String multiPassword = imagesFragment.requireContext().getSharedPreferences("myPrefs",0).getString("safePassword","empty");
                           if (!A7.i_2.a(multiPassword == null ? "empty" : multiPassword,"empty")) {
                               multiBinding.lockDivider.setVisibility(View.VISIBLE);
                               multiBinding.lockOption.setVisibility(View.VISIBLE);
                               multiBinding.hideDivider.setVisibility(View.VISIBLE);
                               multiBinding.hideOption.setVisibility(View.VISIBLE);
                           }
                           // Copy, move and delete act on the whole selectedList through
                           // FileActionClickListener codes 1, 2 and 0; lock and hide get a
                           // DialogDismissListener that holds only the dialog.
                           multiBinding.copyOption.setOnClickListener(new FileActionClickListener(multiDialog,imagesFragment,selectedList,1));
                           multiBinding.moveOption.setOnClickListener(new FileActionClickListener(multiDialog,imagesFragment,selectedList,2));
                           multiBinding.deleteOption.setOnClickListener(new FileActionClickListener(multiDialog,imagesFragment,selectedList,0));
                           multiBinding.lockOption.setOnClickListener(new DialogDismissListener(multiDialog,0));
                           multiBinding.hideOption.setOnClickListener(new DialogDismissListener(multiDialog,1));
                       }
                   }
               }
               return o7.j_2.a;             case  2:
               List list = (List) obj;
               imagesFragment = fragment   ;               A7.i_2.f("this$0",     imagesFragment);
               A7.i_2.c(list);
               // Mode 2 and the default differ only in the ImageComparator key, 8 here and 15
               // below; ImagesClickHandler mode 3 uses this case when re-observing images.
               imagesFragment.submitImages(p7.g_2.e0(list, new ImageComparator(8)));
               return o7.j_2.a;             default:
               List imageList = (List) obj;
               imagesFragment = fragment   ;               A7.i_2.f("this$0",     imagesFragment);
               A7.i_2.c(imageList);
               imagesFragment.submitImages(p7.g_2.e0(imageList, new ImageComparator(15)));
               return o7.j_2.a;         }
   }
}
