/*
 * Handles clicks on the image preview's action buttons, with type choosing the branch. Type 0
 * passes the file to FileOperations.shareFile, 1 passes it to FileOperations.markFile, 2 opens a
 * rename dialog, and any other value records the file on the view model and may navigate away.
 * Every branch first finds the file on screen: it reads the pager's current position from the
 * fragment's binding and uses it as an index into files. The rename branch only builds and shows
 * its dialog. Confirming and cancelling belong to two other listeners, which reach the dialog's
 * text field through a shared ObjectRef.
 */
package app.fileops;


import com.velvatra.fileexplorer.filebrowser.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import viewmodel.FileViewModel;
import A7.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.tasks3.ShowKeyboardTask;
import text.StringsKt;
import navigation.NavControllerExtensions;
import navigation.NavigationController;
import builder.DialogBuilder;
import app.deletion.FileActionClickListener3;
import app.deletion.MultiActionClickListener;
import com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment;
import dialogs.AlertDialog2;
import databinding.EditDialogBinding;
import databinding.PhotoPagerItemBinding;
import app.files2.FileOperations;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class ImagePreviewClickListener implements View.OnClickListener {
public final ImagesDisplayFragment fragment;
/**
 * Files in the same order as the pager's pages, because the pager position is used directly as the
 * index. This class only reads the list.
 */
public final ArrayList files;
/**
 * Fixed at construction. It picks the switch branch in onClick, and values other than 0, 1 and 2
 * fall to the default branch.
 */
public final int type;
public ImagePreviewClickListener(ImagesDisplayFragment fragment, ArrayList files, int type) {
this.fragment = fragment;
this.files = files;
this.type = type;
}
@Override
public void onClick(View view) {
  switch (type) {
    case 0: {
      Intrinsics.checkParameter("this$0", fragment);
      Context fragmentContext = fragment.getContext();
      Intrinsics.checkNotNull(fragmentContext);
      Intrinsics.checkNotNull(files);
      PhotoPagerItemBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitialized("binding");
        throw null;
      }
      // If the pager position is at or past the end of files, ArrayList.get throws
      // IndexOutOfBoundsException.
      Object obj = files.get(binding.viewPager.getCurrentItem());
      Intrinsics.checkExpression("get(...)", obj);
      FileOperations.shareFile(fragmentContext, (File) obj);
      return;
    }    case 1: {
      Intrinsics.checkParameter("this$0", fragment);
      Intrinsics.checkNotNull(files);
      PhotoPagerItemBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitialized("binding");
        throw null;
      }
      Object obj = files.get(binding.viewPager.getCurrentItem());
      Intrinsics.checkExpression("get(...)", obj);
      FileOperations.markFile((File) obj);
      return;
    }
    case 2: {
      Intrinsics.checkParameter("this$0", fragment);
      Intrinsics.checkNotNull(files);
      PhotoPagerItemBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitialized("binding");
        throw null;
      }
      Object obj = files.get(binding.viewPager.getCurrentItem());
      Intrinsics.checkExpression("get(...)", obj);
      File currentFile = (File) obj;

      EditDialogBinding dialogBinding = EditDialogBinding.inflate(fragment.getLayoutInflater());
      Context context = fragment.getContext();
      Intrinsics.checkNotNull(context);
      DialogBuilder builder = new DialogBuilder(context).setView(dialogBinding.rootView);
      builder.params.cancelable = true;
      AlertDialog2 dialog = builder.create();
      // The text field is wrapped in an ObjectRef so that the OK and Cancel listeners created
      // below hold the very same reference this method uses.
      ObjectRef objectRef = new ObjectRef();
      objectRef.element = dialogBinding.editText;
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawableResource(17170445);
      }
      // The dialog is shown first, then the field is focused. The keyboard task is posted to the
      // main looper to run 200 ms later rather than at once.
      dialog.show();
      Context context1 = fragment.getContext();
      Intrinsics.checkNotNull(context1);
      View currentFocus = (EditText) objectRef.element;
      Intrinsics.checkParameter("view", currentFocus);
      currentFocus.requestFocus();
      Looper looper = Looper.getMainLooper();
      new Handler(looper).postDelayed(new ShowKeyboardTask(context1, 26, currentFocus), 200L);
      ((EditText) objectRef.element).setText(currentFile.getName());
      // A folder gets its whole name selected. A file gets only the part before its last dot,
      // which the check below works out.
      if (currentFile.isDirectory()) {
        ((EditText) objectRef.element).setSelection(0, currentFile.getName().length());
      }
      else {
        // leave the extension out of the initial selection
        String absolutePath = currentFile.getAbsolutePath();
        Intrinsics.checkExpression("getAbsolutePath(...)", absolutePath);
        // The dot is searched in the full path; a dot outside the name, or none, selects the whole
        // name.
        int n = StringsKt.lastIndexOf(6, absolutePath, ".");
        // Example: for path "/sdcard/pic.jpg" the length is 15, the name "pic.jpg" has length 7,
        // so the name starts at 8. The dot is at 11, which is past 8, so n stays 11. The substring
        // ".jpg" has length 4, and the selection covers 0 to 3, giving "pic". For "/sd/.nomedia"
        // the dot is at 4, equal to the name's start, so n becomes 12 and the whole name is
        // selected.
        if (n <= absolutePath.length() - currentFile.getName().length()) {
          n = absolutePath.length();
        }
        String substring = absolutePath.substring(n);
        Intrinsics.checkExpression("substring(...)", substring);
        ((EditText) objectRef.element).setSelection(0, currentFile.getName().length() - substring.length());
      }
      // OK receives the dialog, the fragment, the field holder and the file being renamed. Cancel
      // receives no file.
      View buttonOk = dialogBinding.buttonOk;
      FileActionClickListener3 fileActionClickListener3 = new FileActionClickListener3(dialog, fragment, objectRef, currentFile, 3);
      buttonOk.setOnClickListener(fileActionClickListener3);
      View buttonCancel = dialogBinding.buttonCancel;
      MultiActionClickListener multiActionClickListener = new MultiActionClickListener(dialog, fragment, objectRef, 5);
      buttonCancel.setOnClickListener(multiActionClickListener);
      return;
    }    default: {
      // Selection and the refresh flag are set before the isNavigating check. So the view model
      // holds both even when navigation is skipped.
      Intrinsics.checkParameter("this$0", fragment);
      Intrinsics.checkNotNull(files);
      PhotoPagerItemBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitialized("binding");
        throw null;
      }
      Object obj = files.get(binding.viewPager.getCurrentItem());
      Intrinsics.checkExpression("get(...)", obj);
      File filePath = (File) obj;
      FileViewModel imageViewModel = fragment.imageViewModel;
      if (imageViewModel == null) {
        Intrinsics.throwUninitialized("viewModel");
        throw null;
      }
      imageViewModel.selectFile(filePath);

      // Reads the same field a second time, which is why the null check is repeated.
      FileViewModel imageViewModel2 = fragment.imageViewModel;
      if (imageViewModel2 == null) {
        Intrinsics.throwUninitialized("viewModel");
        throw null;
      }
      imageViewModel2.setNeedsRefresh(true);
      if (!imageViewModel2.isNavigating()) {
        // This map is created empty just above, so both containsKey checks fail. The bundle
        // therefore always carries "path" for the path argument and false for addToSafeFiles.
        HashMap arguments = new HashMap<>();
        NavigationController navController = NavControllerExtensions.findNavController(fragment);
        Bundle directionArguments = new Bundle();
        if (arguments.containsKey("path")) {
          String path = (String) arguments.get("path");
          directionArguments.putString("path", path);
        }
        else {
          directionArguments.putString("path", "path");
        }
        if (arguments.containsKey("addToSafeFiles")) {
          boolean addToSafe = (boolean) arguments.get("addToSafeFiles");
          directionArguments.putBoolean("addToSafeFiles", addToSafe);
        }
        else {
          directionArguments.putBoolean("addToSafeFiles", false);
        }

        // No navigation options are passed, hence the null third argument.
        navController.navigate(R.id.action_imagesDisplayFragment_to_internalStorageFragment, directionArguments, null);
      }
      return;
    }
  }
}
/**
 * Shortcut constructor that fixes type to 1, the branch that calls FileOperations.markFile with
 * the current file.
 */
public ImagePreviewClickListener(ArrayList files, ImagesDisplayFragment fragment) {
this.type = 1;
this.files = files;
this.fragment = fragment;
}
}
