/*
 * Handles a click on a dialog button that starts processing the selected files into the safe
 * folder on the SD card screen. On click it dismisses the clicked dialog, shows the progress
 * dialog and subscribes the file-name and progress views to the fragment view model's LiveData for
 * the fragment's view lifecycle. It then hands a task over the file list and safe folder to
 * J7.y_2.l, with a context built around this job. The variant field only chooses which task runs
 * and which callback codes the observers get.
 */
package app.fileops;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;
import com.google.android.gms.internal.ads.Cl;

import java.io.File;
import java.util.ArrayList;

import observers.ObserverWrapper;
import viewmodel.FileViewModel;

public final class SafeCopyClickListener implements DialogInterface.OnClickListener {
  public final SdCardFragment fragment;
  
  public final File safeFilesDir;
  
  public final J7.n_2 job;
  
  public final A7.p_2 pbProgress;
  
  public final j.f_2 dialog;
  
  /**
   * Zero selects SafeFilesTransferTask with callback codes 15 and 26. Every other value, negatives
   * included, selects SafeFilesCopyTask with codes 14 and 15.
   */
  public final int variant;
  
  public final ArrayList files;
  
  public final A7.p_2 tvFileName;
  
  public final A7.p_2 tvProgress;
  
  public SafeCopyClickListener(j.f_2 dialog, SdCardFragment fragment, J7.Y_2 job, A7.p_2 tvFileName, A7.p_2 pbProgress, A7.p_2 tvProgress, ArrayList files, File safeFilesDir, int variant) {
    this.variant = variant;
    this.dialog = dialog;
    this.fragment = fragment;
    this.job = job;
    this.tvFileName = tvFileName;
    this.pbProgress = pbProgress;
    this.tvProgress = tvProgress;
    this.files = files;
    this.safeFilesDir = safeFilesDir;
  }

  /** The SD card screen hands its progress views over in Kotlin's Ref holders. */
  public SafeCopyClickListener(j.f_2 dialog, SdCardFragment fragment, J7.Y_2 job, kotlin.jvm.internal.Ref.ObjectRef tvFileName, kotlin.jvm.internal.Ref.ObjectRef pbProgress, kotlin.jvm.internal.Ref.ObjectRef tvProgress, ArrayList files, File safeFilesDir, int variant) {
    this(dialog, fragment, job, holder(tvFileName.element), holder(pbProgress.element), holder(tvProgress.element), files, safeFilesDir, variant);
  }

  /**
   * Wraps a view in a new A7.p_2 by storing it in w, so the Ref-based constructor can reuse the
   * main one. The element is read once at construction, so later changes to the Ref's element are
   * not seen by this listener.
   */
  private static A7.p_2 holder(Object view) {
    A7.p_2 holder = new A7.p_2();
    holder.w = view;
    return holder;
  }
  
  @Override
  public final void onClick(DialogInterface d, int which) {
    // The variant picks the progress callback and the task that processes the files.
    switch (this.variant) {
      default:
        A7.i_2.f("$dialog", this.dialog);
        A7.i_2.f("this$0", this.fragment);
        A7.i_2.f("$job", this.job);
        A7.i_2.f("$tvFileName", this.tvFileName);
        A7.i_2.f("$pbProgress", this.pbProgress);
        A7.i_2.f("$tvProgress", this.tvProgress);
        A7.i_2.f("$files", this.files);
        A7.i_2.f("$safeFilesDir", this.safeFilesDir);
        // The clicked dialog closes before the progress dialog opens, so only the progress dialog
        // stays on screen.
        d.dismiss();
        this.dialog.show();
        FileViewModel fileViewModel = this.fragment.viewModel;
        if (fileViewModel == null) {
          A7.i_2.j("viewModel");
          throw null;
        } 
        // Using the fragment's view lifecycle owner ties both subscriptions to the fragment's
        // view, so LiveData stops delivering to them once that view is destroyed.
        LifecycleOwner fragmentViewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        FileNameSetter2 refTextCallback = new FileNameSetter2(this.tvFileName, 14);
        ObserverWrapper observerWrapper = new ObserverWrapper(10, refTextCallback);
        fileViewModel.fileNameLiveData.observe(fragmentViewLifecycleOwner, observerWrapper);
        fileViewModel = this.fragment.viewModel;
        if (fileViewModel == null) {
          A7.i_2.j("viewModel");
          throw null;
        } 
        fragmentViewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        ProgressUpdater progressTextCallback = new ProgressUpdater(this.pbProgress, this.tvProgress, 15);
        observerWrapper = new ObserverWrapper(10, progressTextCallback);
        fileViewModel.progressLiveData.observe(fragmentViewLifecycleOwner, observerWrapper);
        // The context combines J7.G_2.a with the job passed in at construction, so the task is
        // attached to that caller-supplied job.
        Q7.d_2 dispatcher = J7.G_2.a;
        J7.y_2.l(Cl.p(dispatcher, dispatcher, this.job), null, new SafeFilesCopyTask(this.files, this.safeFilesDir, this.fragment, this.dialog, null), 3);
        return;
      // Variant 0 breaks out of the switch into the code below, which differs from the default
      // branch only in its callback codes and its task class.
      case 0:
        break;
    } 
    A7.i_2.f("$dialog", this.dialog);
    A7.i_2.f("this$0", this.fragment);
    A7.i_2.f("$job", this.job);
    A7.i_2.f("$tvFileName", this.tvFileName);
    A7.i_2.f("$pbProgress", this.pbProgress);
    A7.i_2.f("$tvProgress", this.tvProgress);
    A7.i_2.f("$files", this.files);
    A7.i_2.f("$safeFilesDir", this.safeFilesDir);
    d.dismiss();
    this.dialog.show();
    FileViewModel fileViewModel = this.fragment.viewModel;
    if (fileViewModel == null) {
      A7.i_2.j("viewModel");
      throw null;
    } 
    LifecycleOwner fragmentViewLifecycleOwner = this.fragment.getViewLifecycleOwner();
    FileNameSetter2 refTextCallback = new FileNameSetter2(this.tvFileName, 15);
    ObserverWrapper observerWrapper = new ObserverWrapper(10, refTextCallback);
    fileViewModel.fileNameLiveData.observe(fragmentViewLifecycleOwner, observerWrapper);
    fileViewModel = this.fragment.viewModel;
    if (fileViewModel == null) {
      A7.i_2.j("viewModel");
      throw null;
    } 
    fragmentViewLifecycleOwner = this.fragment.getViewLifecycleOwner();
    ProgressUpdater progressCallback = new ProgressUpdater(this.pbProgress, this.tvProgress, 26);
    observerWrapper = new ObserverWrapper(10, progressCallback);
    fileViewModel.progressLiveData.observe(fragmentViewLifecycleOwner, observerWrapper);
    Q7.d_2 dispatcher = J7.G_2.a;
    J7.y_2.l(Cl.p(dispatcher, dispatcher, this.job), null, new SafeFilesTransferTask(this.files, this.safeFilesDir, this.fragment, this.dialog, null), 3);
  }
}
