/*
 * Applies a new image list to the fragment. It hands the list to the adapter, sets
 * myViewModel.hasSelection from whether any item is selected, then reattaches the layout manager
 * and adapter to the recycler view and scrolls to the stored index. The incoming object must be a
 * List of ImageItem.
 */
package app.deletion;

import app.files.SelectablePictureAdapter;
import app.store.ImageItem;
import com.velvatra.fileexplorer.filebrowser.ImagesFragment;
import viewmodel.FileListViewModel;

import java.util.Iterator;
import java.util.List;

public final class ImagesListUpdater2 implements z7.l_2 {
    public final ImagesFragment  fragment  ;
    // position the list is scrolled to after it is refreshed
    public final int index;     public ImagesListUpdater2(ImagesFragment fragment,int i) { this.fragment=fragment; this.index=i;}
   @Override
   public final Object c(Object obj) {
        {
           List list = (List) obj;
           ImagesFragment imagesFragment = fragment   ;           A7.i_2.f("this$0",     imagesFragment);
           SelectablePictureAdapter adapter = imagesFragment.imagesAdapter();
           adapter.submitList(list);
           // The scan stops at the first selected item and sets hasSelection to true; if it ends
           // with none, including for an empty list, it sets false. For items [unselected,
           // selected, unselected] the loop breaks on the second.
           Iterator it = list.iterator();
           while (true) {
               if (!it.hasNext()) {
                   FileListViewModel fileListViewModel = imagesFragment.myViewModel;
                   if (fileListViewModel != null) {
                       fileListViewModel.hasSelection.setValue(Boolean.FALSE);
                       break;
                   } else {
                       A7.i_2.j("myViewModel");
                       throw null;
                   }
               } else if  (((ImageItem) it.next()).isSelected) {
                   FileListViewModel selectionViewModel = imagesFragment.myViewModel;
                   if (selectionViewModel != null) {
                       selectionViewModel.hasSelection.setValue(Boolean.TRUE);
                       break;
                   } else {
                       A7.i_2.j("myViewModel");
                       throw null;
                   }
               }
           }
           // The layout manager and adapter both come from the fragment, so the recycler view
           // keeps the same instances across updates.
           imagesFragment.getBinding().recyclerView.setLayoutManager(imagesFragment.layoutManager);
           imagesFragment.getBinding().recyclerView.setAdapter(imagesFragment.imagesAdapter());
           imagesFragment.getBinding().recyclerView.scrollToPosition(index);
           return o7.j_2.a;
       }
   }
}
