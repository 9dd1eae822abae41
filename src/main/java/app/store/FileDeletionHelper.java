/*
 * Holds static file lists shared across screens and shows a full-screen deleting dialog while one
 * file is removed. Several public names alias the same list objects, so the setters refill the
 * lists in place. The three delete entry points all call deleteFileWithDialog. It inflates the
 * layout, checks its two required child views, deletes the file on the calling thread and
 * schedules the dialog's dismissal 2.2 seconds later.
 */
package app.store;


import com.velvatra.fileexplorer.filebrowser.R;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.util.ArrayList;

import helpers.InterstitialHelper;
import A7.Intrinsics;

public abstract class FileDeletionHelper {
   public static ArrayList files = new ArrayList();
   public static ArrayList filesSelectedForDeletion = new ArrayList();
   public static ArrayList filesToDelete = new ArrayList();
   // Other names the callers read for the same lists
   public static ArrayList selectedFiles = files;
   public static ArrayList fileList = files;
   public static ArrayList pendingFiles = filesToDelete;
   // Folder of the media list in files (the audio player needs it set)
   public static File currentFolder;
   // Images the image viewer pages through, and its thumbnail strip (one list)
   public static ArrayList<File> imageFiles = new ArrayList<>();
   public static ArrayList<File> thumbnailFiles = imageFiles;

   /** The image viewer's list; filled in place, so every name above keeps seeing it. */
   public static void setFiles(ArrayList<File> list) {
      imageFiles.clear();
      imageFiles.addAll(list);
   }

   /** The media list for the players, and its folder. */
   public static void setSelectedFiles(ArrayList<File> list) {
      files.clear();
      files.addAll(list);
      // The folder is the first file's parent, so /sdcard/Music/a.mp3 gives /sdcard/Music; an
      // empty list sets it to null.
      currentFolder = list.isEmpty() ? null : list.get(0).getParentFile();
   }

   public static void delete(Activity activity, File file) {
      deleteFileWithDialog(activity, file);
   }

   public static void deleteFile(Activity activity, File file) {
      deleteFileWithDialog(activity, file);
   }

   public static void notifyDeleted(Activity activity, File file) {
      deleteFileWithDialog(activity, file);
   }

   public static void deleteFileWithDialog(Activity activity, File file) {
      View view = activity.getLayoutInflater().inflate(R.layout.deleting_dialog, null, false);
      // missingId follows the view being checked, so the exception names the first required view
      // that is absent.
      int missingId = R.id.tv_deleting;
      if ((TextView)InterstitialHelper.findChildView(view, R.id.tv_deleting) != null) {
         missingId = R.id.lottie_deleting;
         if ((LottieAnimationView)InterstitialHelper.findChildView(view, R.id.lottie_deleting) != null) {
            // The layout's root must be a LinearLayoutCompat, or this cast throws.
            LinearLayoutCompat root = (LinearLayoutCompat)view;
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
               // ColorDrawable(0) is fully transparent.
               window.setBackgroundDrawable(new ColorDrawable(0));
            }

            window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // -1 is MATCH_PARENT, so the dialog fills the window both ways.
            window.setLayout(-1, -1);
            // A file that no longer exists still gets the dialog and the delayed dismissal, the
            // same as a deleted one.
            if (file.exists()) {
               if (!file.delete()) {
                  // After a failed delete the dialog is dismissed before it was ever shown, and a
                  // toast reports the failure.
                  dialog.dismiss();
                  Toast.makeText(activity, "failed", Toast.LENGTH_SHORT).show();
                  return;
               } else {
                  (new Handler(Looper.getMainLooper())).postDelayed(new DialogDismisser(dialog, 0), 2200L);
               }
            } else {
               (new Handler(Looper.getMainLooper())).postDelayed(new DialogDismisser(dialog, 1), 2200L);
            }

            // show runs after the dismissal is posted; the posted runnable waits 2200 ms on the
            // main looper.
            dialog.show();
            return;
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      // Names the missing view by its resource name, for example the tv_deleting entry when that
      // view is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
