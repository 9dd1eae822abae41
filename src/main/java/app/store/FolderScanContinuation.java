/*
 * Continuation state for MediaScans.imageFolders, keeping the resumed result, the label and a
 * files field for that function. invokeSuspend stores the result, sets the top bit of label and
 * calls imageFolders again with this object so that it resumes.
 */
package app.store;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderScanContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ArrayList files;

   public FolderScanContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = label | Integer.MIN_VALUE;
      return MediaScans.imageFolders(null, this);
   }
}
