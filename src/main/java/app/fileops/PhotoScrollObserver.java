/*
 * Scrolls the photo list's layout manager to each position posted to the observed LiveData, then
 * tells the fragment's photo adapter that all of its data changed.
 */
package app.fileops;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.filebrowser.fragment.FolderImagesDisplyFragment;

public final class PhotoScrollObserver implements androidx.lifecycle.Observer {
  public final LinearLayoutManager layoutManager;
  
  public final FolderImagesDisplyFragment fragment;
  
  public PhotoScrollObserver(LinearLayoutManager layoutManager, FolderImagesDisplyFragment fragment) {
    this.layoutManager = layoutManager;
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object p0) {
    // The posted value must be an Integer; any other type fails here with a ClassCastException.
    Integer position = (Integer) p0;
    A7.i_2.f("$layoutManager", this.layoutManager);
    A7.i_2.f("this$0", this.fragment);
    A7.i_2.c(position);
    this.layoutManager.scrollToPosition(position);
    androidx.recyclerview.widget.RecyclerView.Adapter photoAdapter = this.fragment.photoAdapter;
    if (photoAdapter == null) {
      A7.i_2.j("photoAdapter");
      throw null;
    } 
    photoAdapter.notifyDataSetChanged();
  }
}
