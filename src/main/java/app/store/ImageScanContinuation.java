/*
 * Continuation state for MediaScans.allImages, keeping the resumed result, the label and a files
 * field for that function. invokeSuspend stores the result, sets the top bit of label and calls
 * allImages again with this object so that it resumes.
 */
package app.store;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageScanContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ArrayList files;

   public ImageScanContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = label | Integer.MIN_VALUE;
      return MediaScans.allImages(null, this);
   }
}
