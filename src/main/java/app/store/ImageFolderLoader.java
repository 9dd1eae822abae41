/*
 * Runs as a coroutine body over MediaStore images, newest first, and groups rows by a folder path
 * rebuilt from each file path and bucket name. seenFolders holds each folder path at the index its
 * item gets in folders, provided folders starts empty; later rows use that index to find the item
 * to count. Each new folder costs a second query, oldest first, for its cover. Any exception in
 * the loop stops the scan but keeps the items already added.
 */
package app.store;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.SuspendFunction2;
import results.CoroutineContexts;
import A7.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringsKt;

/**
 * Coroutine body that adds one ImageItem per distinct image folder to folders, in the order they
 * are first met, each counting the images found in its folder.
 */
public final class ImageFolderLoader extends SuspendLambda implements SuspendFunction2 {
   public final Activity activity;
   public final List folders;

   public ImageFolderLoader(Activity activity, List folders, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.folders = folders;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ImageFolderLoader(this.activity, this.folders, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ImageFolderLoader loader = (ImageFolderLoader)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineContexts.throwOnFailure(result);
      ArrayList seenFolders = new ArrayList();
      Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      String[] projection = {"_data", "_display_name", "bucket_display_name", "bucket_id", "_id", "date_added"};
      Context context = this.activity;
      // No selection, so every external image is read; a null cursor fails checkNotNull outside
      // the try and propagates.
      Cursor cursor = context.getContentResolver().query(uri, projection, null, null, "date_added DESC");
      Intrinsics.checkNotNull(cursor);

      try {
         // On an empty result the cursor stays before the first row, so the first getString throws
         // and the catch ends the scan.
         cursor.moveToFirst();

         do {
            String folderName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
            String imagePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            String id = cursor.getString(cursor.getColumnIndex("_id"));
            Intrinsics.checkNotNull(imagePath);
            // The image path is cut where StringsKt.indexOf finds "<bucket>/". When that match is
            // "Camera/" in /sdcard/DCIM/Camera/a.jpg, parentPath is /sdcard/DCIM/.
            String parentPath = imagePath.substring(0, StringsKt.indexOf(6, imagePath, folderName + "/"));
            Intrinsics.checkNotNullExpressionValue("substring(...)", parentPath);
            long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
            Locale locale = Locale.US;
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(new Date(dateAdded * 1000));
            // Rebuilds the folder with a trailing slash, so the example gives
            // /sdcard/DCIM/Camera/.
            String folderPath = parentPath + folderName + "/";
            // contains compares strings with equals, so folders with the same name under different
            // parents get separate items.
            if (!seenFolders.contains(folderPath)) {
               seenFolders.add(folderPath);
               Uri folderUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
               String[] firstProjection = {"_data"};
               String[] selectionArgs = {folderName};
               // oldest image of the folder
               Cursor firstCursor = context.getContentResolver().query(folderUri, firstProjection, "bucket_display_name=?", selectionArgs, "date_added ASC");
               String firstImagePath = "";
               // With no matching row the cover stays an empty string.
               if (firstCursor != null && firstCursor.moveToFirst()) {
                  firstImagePath = firstCursor.getString(firstCursor.getColumnIndexOrThrow("_data"));
                  firstCursor.close();
               }

               Intrinsics.checkNotNull(folderName);
               Intrinsics.checkNotNull(id);
               Intrinsics.checkNotNull(date);
               // The third argument is the newest image's path, since rows arrive newest first,
               // and it fills the imgSize slot.
               ImageItem item = new ImageItem(folderName, folderPath, imagePath, id, date, firstImagePath, false);
               ((Collection)this.folders).add(item);
            }
            ((ImageItem)this.folders.get(seenFolders.indexOf(folderPath))).mediaCount++;
         } while(cursor.moveToNext());

         cursor.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Returns Unit even when the scan stopped early.
      return Unit.INSTANCE;
   }
}
