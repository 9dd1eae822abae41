/*
 * Coroutine body that deletes this app's external cache directories. Then, for each listed package
 * that is neither a system app nor this app, it stops that package's background processes, calls
 * Process.killProcess with its uid and deletes its cache directory through a package context.
 * invoke runs a fresh copy at once and returns Unit. A failed deletion is printed and skipped. Any
 * other failure ends the run and is rethrown unchecked through sneakyThrow.
 */
package app.store;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.os.Process;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.loader.FileListLoader;
import functions.SuspendFunction2;
import results.CoroutineContexts;
import runtime.ArrayIterator;
import runtime.ArrayIterators;
import A7.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CacheCleaner extends SuspendLambda implements SuspendFunction2 {
   public final Activity activity;
   public final List packages;
   public final ActivityManager activityManager;

   public CacheCleaner(Activity activity, List packages, ActivityManager activityManager, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.packages = packages;
      this.activityManager = activityManager;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      List packages = this.packages;
      ActivityManager activityManager = this.activityManager;
      return new CacheCleaner(this.activity, packages, activityManager, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CacheCleaner cleaner = (CacheCleaner)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      cleaner.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineContexts.throwOnFailure(result);
         Activity activity = this.activity;
         // Walks each external cache directory this app has, one per storage volume.
         ArrayIterator cacheDirs = ArrayIterators.iterator(activity.getExternalCacheDirs());

         while(cacheDirs.hasNext()) {
            File cacheDir = (File)cacheDirs.next();
            // getExternalCacheDirs can hold null entries for unavailable storage, and a null entry
            // is skipped.
            if (cacheDir == null) {
               continue;
            }
            Intrinsics.checkNotNull(cacheDir);

            try {
               // A failure deleting one directory is printed and the loop moves on.
               FileListLoader.deleteRecursively(cacheDir);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         Iterator iterator = this.packages.iterator();

         while(iterator.hasNext()) {
            // Each list element must be an ApplicationInfo; a failed cast ends the run through the
            // outer catch.
            ApplicationInfo info = (ApplicationInfo)iterator.next();
            // skip system apps and this app itself
            if ((info.flags & 1) != 1 && !info.packageName.equals(activity.getPackageName())) {
               // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission.
               this.activityManager.killBackgroundProcesses(info.packageName);
               Process.killProcess(info.uid);
               // Flags 3 combine CONTEXT_INCLUDE_CODE (1) and CONTEXT_IGNORE_SECURITY (2). An
               // unknown package throws NameNotFoundException, which stops the whole loop through
               // the outer catch.
               File packageCacheDir = activity.createPackageContext(info.packageName, 3).getCacheDir();
               Intrinsics.checkNotNullExpressionValue("getCacheDir(...)", packageCacheDir);

               try {
                  FileListLoader.deleteRecursively(packageCacheDir);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable e) {
         // Checked exceptions such as NameNotFoundException leave here unchanged, though
         // invokeSuspend declares none.
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets the compiler accept any Throwable. The declared
      // RuntimeException is never returned and only lets callers write throw.
      throw (T) thrown;
   }
}
