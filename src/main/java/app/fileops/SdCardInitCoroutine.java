/*
 * Runs the SD card screen's initial load as a task object. Its body l loads the SD card listing
 * into the fragment's view model through FileListLoader.loadSdCard and then dismisses the dialog.
 */
package app.fileops;

import android.content.Context;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

public final class SdCardInitCoroutine extends t7.h_2 implements z7.p_2 {
  public final SdCardFragment fragment;
  
  public final j.f_2 dialog;
  
  public SdCardInitCoroutine(SdCardFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
    super(2, continuation);
    this.fragment = fragment;
    this.dialog = dialog;
  }
  
  @Override
  public final Object l(Object p0) {
    C5.b_2.H(p0);
    Context context = this.fragment.fragmentContext;
    if (context == null) {
      A7.i_2.j("fragmentContext");
      throw null;
    } 
    FileViewModel fileViewModel = this.fragment.viewModel;
    // When viewModel is null, the method throws before dismissing, so the dialog stays open.
    if (fileViewModel != null) {
      FileListLoader.loadSdCard(context, fileViewModel);
      this.dialog.dismiss();
      return o7.j_2.a;
    } 
    A7.i_2.j("viewModel");
    throw null;
  }
  
  /**
   * Creates a fresh instance bound to the given continuation, ignoring p0.
   */
  @Override
  public final r7.d_2 d(Object p0, r7.d_2 continuation) {
    return new SdCardInitCoroutine(this.fragment, this.dialog, continuation);
  }
  
  /**
   * Builds a new instance through d and runs its body l at once with o7.j_2.a. It returns that
   * same value rather than l's result.
   */
  @Override
  public final Object g(Object p0, Object object) {
    SdCardInitCoroutine coroutine = (SdCardInitCoroutine) d((J7.w_2) p0, (r7.d_2) object);
    o7.j_2 unit = o7.j_2.a;
    coroutine.l(unit);
    return unit;
  }
}
