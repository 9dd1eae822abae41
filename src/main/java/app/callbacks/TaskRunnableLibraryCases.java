// Library cases of TaskRunnable (font loading, preferences, side sheets, players ...) that the app does not use;
// moved out of app/callbacks/TaskRunnable.java, and left out of the build.
package app.callbacks;

import adapters.FileListAdapter;

import viewmodel.FileViewModel;
import app.loader.FileListLoader;
import text.Strings;
import fontio.FontFileReader;
import video.TextureSurfaceState;
import datasources.DataSourceHolder;
import sources.DataSource;
import listeners.SourceCallback;
import graphics.TypefaceBuilder;
import player.SurfaceCallbackEntry;
import tracing.TraceTags;
import fontrequest.FontRequestResult;
import prefs.CoordinatorBinding;
import pending.PendingAction;
import pending.PendingRemoval;
import pending.RemovalListener;
import navigation.NavControllerExtensions;
import helpers.ViewModelProviderHelper;
import host.ActionHelper;
import host.ComponentHost;
import host.RunnableHolder;
import drag.DragHelper;
import menus.DropdownItem;
import menus.DropdownListener;
import sync.CountDownGate;
import recreate.LifecycleCallbacks;
import recreate.RecreateHelper;
import emoji.ConfirmDialogBinding;
import timing.TimedTask;
import emojiload.FontRequestLoader;
import models.FileItem;
import messaging.IntentTimeoutHandler;
import drawables.ReloadTask;
import endicons.DropdownHelper;
import endicons.DropdownMenuController;
import sheets.SideSheetSettler;
import metadata.FileOperations;
import streams.StreamCloser;
import app.tasks.RunnableTask;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;
import com.velvatra.fileexplorer.filebrowser.fragment.SplashFragment;
import com.google.android.gms.internal.ads.Gx;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import fragments.BaseFragment;
import fragments.ViewLifecycleHolder;

/**
 * Runs one of several deferred actions on target, chosen by kind in run(); both fields are set
 * once in the constructor. Each case casts target to its own type, so a target that does not match
 * its kind throws ClassCastException when run() reaches that cast.
 */
final class TaskRunnableLibraryCases {
    public final Object target;
    /**
     * Values 0 to 16 and 19 to 26 have their own case; 17, 18 and every other value fall through
     * to the default branch, which treats target as a BaseFragment.
     */
    public final int kind;

    TaskRunnableLibraryCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Does nothing when the loader's callback is null at the start. Otherwise it fetches the font,
     * requires status code 0, builds a typeface and maps the font file, then hands a
     * ConfirmDialogBinding made from them to the callback's J. Any Throwable on the way, a
     * non-zero status included, goes to the callback's G instead. finish() is called on both
     * paths, and the callback is re-read under the lock at each use rather than kept from the
     * first check.
     */
    private final void loadEmojiTypeface() {
        FontRequestLoader fontRequestLoader = (FontRequestLoader) this.target;
        synchronized (fontRequestLoader.lock) {
            if (fontRequestLoader.callback == null) {
                return;
            }
        }
        try {
            FontRequestResult fontRequestResultFetchFonts = fontRequestLoader.fetchFonts();
            int statusCode = fontRequestResultFetchFonts.statusCode;
            if (statusCode == 2) {
                synchronized (fontRequestLoader.lock) {
                }
            }
            // A status of 2 still reaches this check, so it throws like any other non-zero code;
            // the message carries the code, e.g. "fetchFonts result is not OK. (1)".
            if (statusCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ')');
            }
            ConfirmDialogBinding confirmDialogBinding;
            try {
                int i = TraceTags.id;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Typeface typefaceCreateTypeface = TypefaceBuilder.instance.createTypeface(fontRequestLoader.context, new FontRequestResult[]{fontRequestResultFetchFonts}, 0);
                MappedByteBuffer mappedByteBufferMapFontFile = FontFileReader.mapFontFile(fontRequestLoader.context, fontRequestResultFetchFonts.fileName);
                // Both results are needed: a null typeface or a null buffer fails the load with
                // "Unable to open file.", which the outer catch passes to the callback.
                if (mappedByteBufferMapFontFile == null || typefaceCreateTypeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                // Trace sections stay balanced on every path. On success the inner section ends
                // after the binding is built and the finally ends the outer one. If building
                // throws, the catch ends the inner section before rethrowing, and the finally
                // still ends the outer one; a throw before the inner section begins only ends the
                // outer one.
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    confirmDialogBinding = new ConfirmDialogBinding(typefaceCreateTypeface, FileOperations.readMetadata(mappedByteBufferMapFontFile));
                } catch (Throwable th) {
                    int i3 = TraceTags.id;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } finally {
                int i4 = TraceTags.id;
                Trace.endSection();
            }
            // Delivery happens while holding the loader's lock, the same lock that guards the null
            // check at the top.
            synchronized (fontRequestLoader.lock) {
                com.bumptech.glide.c_2 fontLoadCallback = fontRequestLoader.callback;
                if (fontLoadCallback != null) {
                    fontLoadCallback.J(confirmDialogBinding);
                }
            }
            fontRequestLoader.finish();
        } catch (Throwable th2) {
            synchronized (fontRequestLoader.lock) {
                com.bumptech.glide.c_2 fontLoadCallback3 = fontRequestLoader.callback;
                if (fontLoadCallback3 != null) {
                    fontLoadCallback3.G(th2);
                }
            }
            fontRequestLoader.finish();
        }
    }

    /**
     * Joins every string in the items deque and stores the result under key in the shared
     * preferences. The deque's own monitor is held while iterating and committing, so code that
     * also synchronizes on it cannot change the deque mid-join.
     */
    private final void commitJoinedPreferences() {
        CoordinatorBinding coordinatorBinding = (CoordinatorBinding) this.target;
        synchronized ((ArrayDeque) coordinatorBinding.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) coordinatorBinding.prefs).edit();
            String key = (String) coordinatorBinding.key;
            StringBuilder builder = new StringBuilder();
            // Every entry is followed by the separator
            for (String entry : (ArrayDeque<String>) coordinatorBinding.items) {
                builder.append(entry);
                builder.append((String) coordinatorBinding.separator);
            }
            // With items "a" and "b" and separator ";" the stored value is "a;b;"; an empty deque
            // stores an empty string. commit() writes synchronously while the lock is still held.
            editor.putString(key, builder.toString()).commit();
        }
    }

    /**
     * Runs the action chosen by kind on target; each case returns right after its action.
     */
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                ((ProgressView) this.target).setAnimating(false);
                return;
            case 1:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone. From API 28 recreate() is called directly;
                // below that the reflective path is tried first, with recreate() as the fallback.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    // Touches the helper so its static state is initialized
                    Class activityThreadClass = RecreateHelper.activityThreadClass;
                    activity.recreate();
                    return;
                }
                Class activityThreadClass2 = RecreateHelper.activityThreadClass;
                // z marks API 26 and 27, where the relaunch method must exist; on the other levels
                // below 28 only one of the two fields is needed, and recreate() is used in place
                // of the reflective call.
                boolean z = sdkInt == 26 || sdkInt == 27;
                Method method = RecreateHelper.relaunchMethod;
                // Below API 28 the activity is relaunched through reflection when the needed members exist
                if ((!z || method != null) && (RecreateHelper.primaryField != null || RecreateHelper.fallbackField != null)) {
                    try {
                        // Both reflected values must be non-null; a null value or any Throwable
                        // from the reads skips to the plain recreate() at the end.
                        Object obj = RecreateHelper.tokenField.get(activity);
                        if (obj != null) {
                            Object obj2 = RecreateHelper.recordField.get(activity);
                            if (obj2 != null) {
                                Application application = activity.getApplication();
                                // The lifecycle callbacks are registered on the application before
                                // the relaunch, and a Gx carrying them and the token is posted to
                                // the helper's handler ahead of it.
                                LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                Handler handler = RecreateHelper.handler;
                                try {
                                    handler.post(new Gx(lifecycleCallbacks, 8, obj));
                                    try {
                                        if (z) {
                                            method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally, so it is queued whether the relaunch
                                        // returns or throws.
                                        handler.post(new RunnableTask(application, 11, lifecycleCallbacks));
                                    }
                                    return;
                                } catch (Throwable unused) {
                                }
                            }
                        }
                    } catch (Throwable unused2) {
                    }
                }
                // Reached when the reflective path is unavailable or failed. If the reflective
                // call itself threw, the exception is swallowed by the catches above and the
                // activity is still recreated here.
                activity.recreate();
                return;
            case 2:
                TextureSurfaceState textureSurfaceState = (TextureSurfaceState) this.target;
                Surface surfaceObtainOutputSurface = textureSurfaceState.surface;
                // Each listener's target gets a null output surface before anything is released.
                // Both objects are then released and the fields cleared, so running this case
                // again does nothing.
                if (surfaceObtainOutputSurface != null) {
                    for (SurfaceCallbackEntry entry : (CopyOnWriteArrayList<SurfaceCallbackEntry>) textureSurfaceState.listeners) {
                        entry.target.setOutputSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = textureSurfaceState.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surfaceObtainOutputSurface != null) {
                    surfaceObtainOutputSurface.release();
                }
                textureSurfaceState.surfaceTexture = null;
                textureSurfaceState.surface = null;
                return;
            case 3:
                DataSourceHolder dataSourceHolder = (DataSourceHolder) this.target;
                SourceCallback sourceCallback = new SourceCallback(dataSourceHolder, 5);
                ((DataSource) dataSourceHolder.source).register(sourceCallback);
                return;
            case 4:
                ((CarouselLayoutManager) this.target).i0();
                return;
            case 5:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 6:
                PendingRemoval pendingRemoval2 = (PendingRemoval) this.target;
                // The removed flag makes this run once: the listener sees the item, the entry
                // leaves its owner's removals and the flag is set last, so a second run does
                // nothing.
                if (!pendingRemoval2.removed) {
                    RemovalListener removalListener2 = pendingRemoval2.callback;
                    if (removalListener2 != null) {
                        removalListener2.onRemoved(pendingRemoval2.item);
                    }
                    pendingRemoval2.owner.removals.remove(pendingRemoval2);
                    pendingRemoval2.removed = true;
                }
                return;
            case 7:
                ((PendingAction) this.target).execute(null);
                return;
            case 8:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = processLifecycleOwner.registry;
                // ON_PAUSE is sent only when resumedCounter is 0. ON_STOP is sent only when
                // startedCounter is also 0 and a pause has been sent, now or earlier. For example,
                // counters 0 and 0 send both, while resumed 1 with started 0 sends ON_STOP only if
                // pauseSent was already true.
                if (processLifecycleOwner.resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                    return;
                }
                return;
            case 9:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 10:
                ((ComponentHost) this.target).invalidateOptionsMenu();
                return;
            case 11:
                RunnableHolder runnableHolder = (RunnableHolder) this.target;
                // The runnable is cleared only after it returns, so if it throws the field keeps
                // it and a later run calls it again.
                Runnable runnable = runnableHolder.pending;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.pending = null;
                    return;
                }
                return;
            case 12:
                ActionHelper.clear((ActionHelper) this.target);
                return;
            case 13:
                ViewModelProviderHelper viewModelProviderHelper = (ViewModelProviderHelper) this.target;
                DropdownListener listener = (DropdownListener) viewModelProviderHelper.listener;
                if (listener != null) {
                    listener.onItemSelected((DropdownItem) viewModelProviderHelper.item, (View) viewModelProviderHelper.anchor, true);
                    return;
                }
                return;
            case 14:
                CountDownGate countDownGate = (CountDownGate) this.target;
                // Under the lock and unless cancelled, each run takes one off pendingCount:
                // reaching 0 completes the gate, going below 0 fails it with
                // IllegalStateException, and anything above 0 just waits. Starting from 2, the
                // first run leaves 1, the second completes and a third fails.
                synchronized (countDownGate.lock) {
                    if (!countDownGate.cancelled) {
                        long j = countDownGate.pendingCount - 1;
                        countDownGate.pendingCount = j;
                        if (j <= 0) {
                            if (j < 0) {
                                countDownGate.fail(new IllegalStateException());
                            } else {
                                countDownGate.complete();
                            }
                        }
                    }
                }
                return;
            case 15:
                ((TimedTask) this.target).finish(false);
                return;
            case 16:
                loadEmojiTypeface();
                return;
            case 19:
                SideSheetSettler sideSheetSettler = (SideSheetSettler) this.target;
                // pending is cleared first. While the DragHelper in E exists and is dragging,
                // settleTo is called again with the same targetState; otherwise x(targetState) is
                // called only when D equals 2.
                sideSheetSettler.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetSettler.sheet;
                DragHelper viewDragHelper = sideSheetBehavior.E;
                if (viewDragHelper != null && viewDragHelper.isDragging()) {
                    sideSheetSettler.settleTo(sideSheetSettler.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.D == 2) {
                        sideSheetBehavior.x(sideSheetSettler.targetState);
                        return;
                    }
                    return;
                }
            case 20:
                commitJoinedPreferences();
                return;
            case 21:
                IntentTimeoutHandler intentTimeoutHandler = (IntentTimeoutHandler) this.target;
                StringBuilder sb = new StringBuilder("Service took too long to process intent: ");
                sb.append(intentTimeoutHandler.intent.getAction());
                sb.append(" finishing.");
                Log.w("FirebaseMessaging", sb.toString());
                // trySetResult leaves an already completed task as it is, so this timeout and a
                // normal completion can both run without throwing.
                intentTimeoutHandler.completionSource.trySetResult(null);
                return;
            case 22:
                StreamCloser.closeQuietly((InputStream) this.target);
                return;
            case 23:
                ((ReloadTask) this.target).reload();
                return;
            case 24:
                ((DropdownHelper) this.target).updateVisibility(true);
                return;
            case 25:
                DropdownMenuController dropdownMenuController = (DropdownMenuController) this.target;
                // wasPopupShowing is written after applyPopupState, so during that call the field
                // still holds the state from the previous run.
                boolean zIsPopupShowing = dropdownMenuController.autoCompleteView.isPopupShowing();
                dropdownMenuController.applyPopupState(zIsPopupShowing);
                dropdownMenuController.wasPopupShowing = zIsPopupShowing;
                return;
            case 26:
                ((TextInputLayout) this.target).z.requestLayout();
                return;
            default:
                // The saved bundle is handed to the view lifecycle registry, then the field is
                // nulled, so a later run passes null.
                BaseFragment fragment = (BaseFragment) this.target;
                ViewLifecycleHolder viewLifecycleOwner = fragment.viewLifecycleOwner;
                Bundle savedState = fragment.savedState;
                viewLifecycleOwner.lifecycleRegistry.handleSavedState(savedState);
                fragment.savedState = null;
                return;
        }
    }
}
