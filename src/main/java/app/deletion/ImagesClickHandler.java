/*
 * Handles taps on the images screen, with the constructor's mode choosing one of four actions on
 * the same fragment. Mode 0 gathers the selected images from the adapter, posts them to the view
 * model's selectedFiles and raises showActionDialog. Mode 1 flips selectionMode, and mode 3 leaves
 * selection by clearing both selection flags and re-observing images through ImagesResultHandler
 * mode 2. Mode 2 and any other value make the same call on U6.k.n(fragment). Each branch reads the
 * fragment's viewModel (mode 3 also myViewModel) at click time and throws if it is null.
 */
package app.deletion;

import android.util.Log;
import android.view.View;

import app.store.ImageItem;
import com.velvatra.fileexplorer.filebrowser.ImagesFragment;
import app.files.SelectablePictureAdapter;
import observers.ObserverWrapper;
import viewmodel.FileListViewModel;
import viewmodel.FileViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ImagesClickHandler implements View.OnClickListener  {
    // selects which click action runs
    public final int mode;
    public final ImagesFragment  fragment  ;     public ImagesClickHandler(ImagesFragment fragment,int i) { this.mode=i; this.fragment=fragment;}
   @Override
    public final void onClick(View view) {
       ImagesFragment imagesFragment = fragment;
       switch ( mode) {
            case  0:
               A7.i_2.f("this$0",          imagesFragment);
               SelectablePictureAdapter adapter = imagesFragment.imagesAdapter();
               ArrayList selected = new ArrayList();
               // Items are added in the adapter's list order, so selected follows display order. A
               // list with nothing selected posts an empty list, not null.
               for (ImageItem imageItem : (List<ImageItem>) adapter.getCurrentList()) {
                   if  (imageItem.isSelected) {
                       selected.add(imageItem);
                   }
                   Log.d("TAGselectedImagesList","getSelectedFiles: " + selected);
               }
               FileViewModel viewModel = imagesFragment.viewModel;
               if (viewModel != null) {
                   // postValue hands the value to the main thread for later delivery, so
                   // showActionDialog below is already true when observers of selectedFiles
                   // receive this list.
                   viewModel.selectedFiles.postValue(selected);
                   FileViewModel reloadedViewModel = imagesFragment.viewModel;
                   if (reloadedViewModel == null) {
                       A7.i_2.j("viewModel");
                       throw null;
                   } else {
                       reloadedViewModel.showActionDialog = true;
                       U6.k.n(imagesFragment);
                       return;
                   }
               }
               // This line is reached only when viewModel is null; throw null raises a
               // NullPointerException, the same outcome every branch has for a missing view model.
               A7.i_2.j("viewModel");
               throw null;             case  1:
               A7.i_2.f("this$0",          imagesFragment);
               FileViewModel modeViewModel = imagesFragment.viewModel;
               if (modeViewModel != null) {
                   // A LiveData that has not been given a value holds null; the non-null check
                   // then throws, so selectionMode must be set before this toggle runs.
                   Object current = modeViewModel.selectionMode.getValue();
                   A7.i_2.c(current);
                   // The current value is flipped, so true becomes false. setValue updates at
                   // once, which is allowed here because clicks arrive on the main thread.
                   modeViewModel.selectionMode.setValue(Boolean.valueOf(!((Boolean) current).booleanValue()));
                   return;
               }
               A7.i_2.j("viewModel");
               throw null;             case  2:
               A7.i_2.f("this$0",          imagesFragment);
               U6.k.n(imagesFragment).p();
               return;             case  3:
               A7.i_2.f("this$0",          imagesFragment);
               // To leave selection, the bar is hidden first, then selectionMode and hasSelection
               // are both set to false.
               imagesFragment.getBinding().selectionBar.setVisibility(View.GONE);
               FileViewModel cancelViewModel = imagesFragment.viewModel;
               if (cancelViewModel != null) {
                   Boolean disabled = Boolean.FALSE;
                   cancelViewModel.selectionMode.setValue(disabled);
                   FileListViewModel fileListViewModel = imagesFragment.myViewModel;
                   if (fileListViewModel != null) {
                       fileListViewModel.hasSelection.setValue(disabled);
                       FileViewModel observedViewModel = imagesFragment.viewModel;
                       if (observedViewModel != null) {
                           // The observer is tied to the view's lifecycle, so it stops when the
                           // fragment's view is destroyed. Each value from images goes to
                           // ImagesResultHandler mode 2, which resubmits the list.
                           observedViewModel.images.observe(imagesFragment.getViewLifecycleOwner(), new ObserverWrapper(1, new ImagesResultHandler(imagesFragment,2)));
                           return;
                       } else {
                           A7.i_2.j("viewModel");
                           throw null;
                       }
                   } else {
                       A7.i_2.j("myViewModel");
                       throw null;
                   }
               } else {
                   A7.i_2.j("viewModel");
                   throw null;
               }             default:
               A7.i_2.f("this$0",          imagesFragment);
               U6.k.n(imagesFragment).p();
               return;         }
    }
}
