/*
 * Coroutine body that queries MediaStore for all external images, newest first, and appends one
 * ImageItem per row to the caller's images list. create copies the context and list into a fresh
 * instance, and invoke runs it at once with Unit. Each row is read by column name; a missing path
 * or size gets a fallback, and date_added seconds are formatted as a US-style local timestamp.
 */
package app.store;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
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

public final class AllImagesLoader extends SuspendLambda implements SuspendFunction2 {
   public final Context context;
   public final List images;

   public AllImagesLoader(Context context, List images, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.images = images;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AllImagesLoader(this.context, this.images, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AllImagesLoader)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineContexts.throwOnFailure(result);
      String[] projection = {"_data", "_display_name", "bucket_display_name", "bucket_id", "_size", "_id", "date_added"};
      // With selection "_id > ?" and argument "0", rows with an _id above 0 match.
      String[] selectionArgs = {String.valueOf(0)};
      Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_id > ?", selectionArgs, "date_added DESC");
      // A null cursor or an empty result skips the loop; on a fresh cursor moveToNext moves to the
      // first row.
      if (cursor != null && cursor.moveToNext()) {
         do {
            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            if (path == null) {
               // A null path becomes the label "Internal Storage" instead of a file path.
               path = "Internal Storage";
            }

            String folderName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
            cursor.getString(cursor.getColumnIndex("bucket_id"));
            String size = cursor.getString(cursor.getColumnIndex("_size"));
            if (size == null) {
               // A null size becomes "0".
               size = "0";
            }

            String id = cursor.getString(cursor.getColumnIndex("_id"));
            long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
            Locale locale = Locale.US;
            // date_added is in seconds, so it is multiplied by 1000 for Date; a value of 1 becomes
            // 1000 ms.
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(new Date(dateAdded * 1000));

            // Any exception while building one item, including a null folder name or id failing
            // the checks, drops only that row.
            try {
               new File(path);
               Intrinsics.checkNotNull(folderName);
               Intrinsics.checkNotNull(id);
               Intrinsics.checkNotNull(date);
               // The image path fills the imgFolderPath slot and the size the imgSize slot, with
               // an empty firstImagePath and not selected.
               ImageItem item = new ImageItem(folderName, path, size, id, date, "", false);
               ((Collection)this.images).add(item);
            } catch (Exception ignored) {
            }
         } while(cursor.moveToNext());
      }

      // Returns Unit after closing the cursor, or null when the query gave no cursor.
      Unit unit;
      if (cursor != null) {
         cursor.close();
         unit = Unit.INSTANCE;
      } else {
         unit = null;
      }

      return unit;
   }
}
