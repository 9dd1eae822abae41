/*
 * Runs one of many unrelated background jobs, picked by kind. Each job reads its inputs from the
 * three untyped slots first, second and third, and each case of run() casts them to the types it
 * needs. The jobs cover analytics event, property and app-instance-id handling; an HTTP fetch that
 * reports back through onResponse; fetching and caching ad signals; steps of the androidx.work
 * worker lifecycle and its constraint proxies; a fling animation for a header; and a message
 * acknowledgement that releases a latch. Some jobs hand their result onward by posting another
 * Runnable, by notifying a shared monitor, or by completing a future or latch. Case 8 re-posts
 * this same instance until its animation ends.
 */
package app.tasks2;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import callback.ResultCallback;
import checks.Checks;
import com.google.android.gms.internal.ads.C9;
import com.google.android.gms.internal.ads.Jl;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.material.appbar.AppBarLayout;
import common.CrashReport;
import common.ListenerHolder;
import components.ComponentToggler;
import app.tasks.RunnableTask;
import concurrent.ScanTaskCoroutine;
import futures.SettableResult;
import header.FlingHeaderBehavior;
import latch.LatchReleaser;
import loader.QueryLoader;
import messaging.CloudMessageWrapper;
import messaging.InlineExecutor;
import messaging.MessageRequest;
import messaging.MessengerClient;
import model.WorkSpecInfo;
import query.QueryCallback;
import reports.ReportQueue;
import request.AdRequestData;
import request.RequestBuilder;
import results.Results;
import scheduling.ConstraintWatcher;
import services.ServiceRegistry;
import signals.CachedSignal;
import signals.SignalCache;
import signals.SignalRequest;
import task.AsyncResult;
import task.ResultSource;
import view.InsetsAnimation;
import view.ViewHelper;
import web.CookieSupport;
import work.RuntimeExtras;
import work.WorkLog;
import work.WorkResult;
import workimpl.ExecutionCallback;
import workimpl.WorkController;
import workimpl.WorkerRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * Untyped input slot whose meaning depends on kind. For example, kind 4 keeps the network
     * client here and kind 11 keeps the ValueAnimator.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null. They are public fields, so they can be filled in before run()
     * casts them.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Stores each argument in the slot of the same name.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Takes the slots in the order second, third, first. The flag is never stored and only tells
     * this overload apart from the one above.
     */
    public TaskRunnable(Object second, Object third, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Fixes kind 4, the HTTP fetch. The string goes through Checks.notEmpty and is not kept. The
     * URL goes to second and the callback to third.
     */
    public TaskRunnable(NetworkClient networkClient, String str, URL url, NetworkCallback networkCallback) {
        this.kind = 4;
        this.first = networkClient;
        Checks.notEmpty(str);
        this.second = url;
        this.third = networkCallback;
    }

    /**
     * Fixes kind 11. The InsetsAnimation argument is not stored. Case 11 reads only the view, r12
     * and the animator.
     */
    public TaskRunnable(View view, InsetsAnimation insetsAnimation, R1_2 r12, ValueAnimator valueAnimator) {
        this.kind = 11;
        this.second = view;
        this.third = r12;
        this.first = valueAnimator;
    }

    /**
     * Fixes kind 6. The callback goes to second and the session to third, which is the layout case
     * 6 casts back.
     */
    public TaskRunnable(UploadManager uploadManager, ServiceSession serviceSession, com.google.android.gms.internal.measurement.Z_2 callback) {
        this.kind = 6;
        this.third = serviceSession;
        this.second = callback;
        this.first = uploadManager;
    }

    /**
     * Fills the AtomicReference in second with the app instance id, or null when analytics-storage
     * consent is denied, then calls notify() on that reference. This wakes a thread waiting on its
     * monitor. When the service handle is null, the reference keeps its old value but is still
     * notified.
     */
    private final void fetchAppInstanceId() {
        AtomicReference atomicReference;
        synchronized (((AtomicReference) this.second)) {
            try {
                try {
                    UploadManager uploadManager = ((UploadManager) this.first);
                    // Without ANALYTICS_STORAGE consent, no id is fetched, and both the cached id
                    // and the stored preference are cleared to null.
                    if (uploadManager.getPreferences().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        ServiceHandle serviceHandle = uploadManager.service;
                        if (serviceHandle == null) {
                            uploadManager.getLogger().error.log("Failed to get app instance id");
                        } else {
                            Checks.notNull((ServiceSession) this.third);
                            ((AtomicReference) this.second).set(serviceHandle.getAppInstanceId((ServiceSession) this.third));
                            String str = (String) ((AtomicReference) this.second).get();
                            // Only a non-null id is cached and persisted. A null reply still ends
                            // up stored in the reference.
                            if (str != null) {
                                ((UploadManager) this.first).getIdentityStore().setCachedAppInstanceId(str);
                                ((UploadManager) this.first).getPreferences().appInstanceId.setValue(str);
                            }
                            ((UploadManager) this.first).onServiceUsed();
                        }
                    } else {
                        ((UploadManager) this.first).getLogger().warning.log("Analytics storage consent denied; will not get app instance id");
                        ((UploadManager) this.first).getIdentityStore().setCachedAppInstanceId(null);
                        ((UploadManager) this.first).getPreferences().appInstanceId.setValue(null);
                        ((AtomicReference) this.second).set(null);
                    }
                    // The normal path and the RemoteException path both pick the same reference to
                    // notify. A remote failure therefore still wakes the waiter, leaving the
                    // reference unchanged.
                    atomicReference = (AtomicReference) this.second;
                } catch (RemoteException e) {
                    ((UploadManager) this.first).getLogger().error.log("Failed to get app instance id", e);
                    atomicReference = (AtomicReference) this.second;
                }
                // notify() must be called while holding the reference's monitor, which the
                // enclosing synchronized block provides. Outside it, the call would throw
                // IllegalMonitorStateException.
                atomicReference.notify();
            } catch (Throwable th) {
                ((AtomicReference) this.second).notify();
                // Any other failure also wakes the waiter first, so it is not left blocked, and
                // then propagates.
                throw th;
            }
        }
    }

    /**
     * Looks up the work spec whose id is in third, using the WorkDatabase in second. A spec that
     * is missing or has no constraints is ignored.
     */
    private final void trackWorkSpec() {
        String str = (String) this.third;
        WorkSpecInfo workSpec = ((WorkDatabase) this.second).n().j(str);
        if (workSpec == null || !workSpec.hasConstraints()) {
            return;
        }
        ConstraintWatcher watcher = (ConstraintWatcher) this.first;
        // The map, the list and the tracker update change together under the watcher's lock, so
        // other threads holding that lock never see them out of step.
        synchronized (watcher.lock) {
            ((ConstraintWatcher) this.first).trackedById.put(str, workSpec);
            ((ConstraintWatcher) this.first).trackedSpecs.add(workSpec);
            ConstraintWatcher watcher2 = (ConstraintWatcher) this.first;
            // Hands the tracker the whole tracked collection, not just the new spec, so it keeps
            // watching every spec added so far.
            watcher2.tracker.replace(watcher2.trackedSpecs);
        }
    }

    /**
     * Acknowledges a cloud message and counts down the latch in first once the acknowledgement
     * completes. The message id comes from "google.message_id", falling back to "message_id". With
     * no id, an already-completed result is used, so the latch is released without sending
     * anything.
     */
    private final void acknowledgeMessage() {
        CloudMessageWrapper message = (CloudMessageWrapper) this.third;
        Intent intent = message.intent;
        String stringExtra = intent.getStringExtra("google.message_id");
        boolean empty = TextUtils.isEmpty(stringExtra == null ? intent.getStringExtra("message_id") : stringExtra);
        Integer productId = null;
        AsyncResult result;
        if (empty) {
            result = Results.completed(null);
        } else {
            Bundle bundle = new Bundle();
            Intent messageIntent = message.intent;
            String messageId = messageIntent.getStringExtra("google.message_id");
            // For example, an intent carrying only message_id "abc" puts "abc" under the
            // "google.message_id" key of the outgoing bundle.
            bundle.putString("google.message_id", messageId == null ? messageIntent.getStringExtra("message_id") : messageId);
            Intent productIntent = message.intent;
            if (productIntent.hasExtra("google.product_id")) {
                // The product id is read only when the extra exists, so a missing extra adds
                // nothing rather than a 0.
                productId = productIntent.getIntExtra("google.product_id", 0);
            }
            if (productId != null) {
                bundle.putInt("google.product_id", productId);
            }
            bundle.putBoolean("supports_message_handled", true);
            MessengerClient client = MessengerClient.getInstance((Context) this.second);
            int requestId;
            // Reads and increments the counter under the client's lock, so concurrent
            // acknowledgements get distinct request ids.
            synchronized (client) {
                requestId = client.nextRequestId++;
            }
            result = client.send(new MessageRequest(requestId, 2, bundle, 0));
        }
        InlineExecutor executor = InlineExecutor.INSTANCE;
        CountDownLatch countDownLatch = (CountDownLatch) this.first;
        // Both the sent request's result and the pre-completed result end in this listener, which
        // is handed the latch from first.
        result.addListener(executor, new LatchReleaser(countDownLatch));
    }

    /**
     * Result hook for case 4. It packs the status code, error and body into a NetworkResult that
     * points back at this task and posts it to the analytics state. The header map is accepted but
     * not forwarded.
     */
    public void onResponse(int responseCode, IOException iOException, byte[] bArr, Map map) {
        AnalyticsState analyticsState = ((NetworkClient) this.first).getState();
        NetworkResult networkResult = new NetworkResult(0);
        networkResult.callback = this;
        networkResult.responseCode = responseCode;
        networkResult.error = iOException;
        networkResult.body = bArr;
        analyticsState.post(networkResult);
    }

    /**
     * Picks the job by kind. Each case assumes the slots hold the types it casts to, and a wrong
     * type fails with ClassCastException.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Sets a conditional property, or removes it when the property's value is null.
            case 0: {
                EventBundleTask eventBundleTask = (EventBundleTask) this.first;
                eventBundleTask.manager.checkReady();
                UnregisteredCallback unregisteredCallback = (UnregisteredCallback) this.second;
                Object value = unregisteredCallback.property.getValue();
                ServiceSession serviceSession = (ServiceSession) this.third;
                if (value == null) {
                    eventBundleTask.manager.removeConditionalProperty(unregisteredCallback, serviceSession);
                } else {
                    eventBundleTask.manager.setConditionalProperty(unregisteredCallback, serviceSession);
                }
                return;
            }
            case 1: {
                EventBundleTask eventBundleTask = (EventBundleTask) this.first;
                eventBundleTask.manager.checkReady();
                eventBundleTask.manager.logEvent((ResultEnvelope) this.second, (String) this.third);
                return;
            }
            // Logs an analytics event, optionally passing it through a per-package engine first. A
            // "_cmp" event whose "_cis" is "referrer broadcast" or "referrer API" is renamed to
            // "_cmpx", keeping its params, origin and timestamp. The event is then processed as
            // is, or as edited by the engine, plus any events the engine created.
            case 2: {
                EventBundleTask eventBundleTask = (EventBundleTask) this.first;
                eventBundleTask.getClass();
                ResultEnvelope resultEnvelope = (ResultEnvelope) this.second;
                boolean isConsentEvent = "_cmp".equals(resultEnvelope.name);
                AnalyticsManager analyticsManager = eventBundleTask.manager;
                if (isConsentEvent) {
                    EventParams params = resultEnvelope.params;
                    if (params != null) {
                        BaseBundle bundle = params.bundle;
                        // An empty parameter bundle skips the "_cis" lookup, so the event keeps
                        // its name.
                        if (bundle.size() != 0) {
                            String string = bundle.getString("_cis");
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                analyticsManager.getLogger().info.log("Event has been filtered ", resultEnvelope.toString());
                                resultEnvelope = new ResultEnvelope("_cmpx", resultEnvelope.params, resultEnvelope.origin, resultEnvelope.timestamp);
                            }
                        }
                    }
                }
                String eventName = resultEnvelope.name;
                ConfigStore configStore = analyticsManager.configStore;
                EventConverter converter = analyticsManager.converter;
                AnalyticsManager.ensureReady(configStore);
                ServiceSession serviceSession = (ServiceSession) this.third;
                String packageName = serviceSession.packageName;
                // The engine is used only when the session has a package name, a stored config for
                // it with r() non-zero, and a loaded engine.
                if (!TextUtils.isEmpty(packageName)) {
                    com.google.android.gms.internal.measurement.T0_2 config = (com.google.android.gms.internal.measurement.T0_2) configStore.configs.getOrDefault(packageName, null);
                    if (config != null && config.r() != 0) {
                        analyticsManager.getLogger().verbose.log("EES config found for", packageName);
                        ConfigStore engineStore = analyticsManager.configStore;
                        AnalyticsManager.ensureReady(engineStore);
                        com.google.android.gms.internal.measurement.w_2 engine = null;
                        if (!TextUtils.isEmpty(packageName)) {
                            engine = (com.google.android.gms.internal.measurement.w_2) engineStore.engines.lookup(packageName);
                        }
                        if (engine == null) {
                            analyticsManager.getLogger().verbose.log("EES not loaded for", packageName);
                        } else {
                            boolean applied = false;
                            try {
                                AnalyticsManager.ensureReady(converter);
                                HashMap map = EventConverter.toMap(resultEnvelope.params.copyBundle(), true);
                                // Translates the event name through the two name tables. When no
                                // mapping is found, the original name is passed to the engine.
                                String mappedName = EventNames.mapName(eventName, EventNames.FROM_NAMES, EventNames.TO_NAMES);
                                String engineEventName = mappedName == null ? eventName : mappedName;
                                applied = engine.b(new com.google.android.gms.internal.measurement.d_2(engineEventName, resultEnvelope.timestamp, map));
                            } catch (com.google.android.gms.internal.measurement.K_2 e) {
                                analyticsManager.getLogger().error.log(serviceSession.appId, eventName, "EES error. appId, eventName");
                            }
                            if (applied) {
                                com.google.android.gms.internal.measurement.c_2 engineState = engine.c;
                                // The event counts as edited when engine.c's b differs from its a.
                                // In that case the edited form is processed instead of the
                                // original.
                                boolean edited = !engineState.b.equals(engineState.a);
                                com.google.android.gms.internal.measurement.c_2 resultState = engine.c;
                                if (edited) {
                                    analyticsManager.getLogger().verbose.log("EES edited event", eventName);
                                    AnalyticsManager.ensureReady(converter);
                                    eventBundleTask.processEvent(EventConverter.toEvent(resultState.b), serviceSession);
                                } else {
                                    eventBundleTask.processEvent(resultEnvelope, serviceSession);
                                }
                                // Events created by the engine are processed after the main event,
                                // each converted separately.
                                if (!engine.c.c.isEmpty()) {
                                    for (com.google.android.gms.internal.measurement.d_2 createdEvent : (ArrayList<com.google.android.gms.internal.measurement.d_2>) resultState.c) {
                                        analyticsManager.getLogger().verbose.log("EES logging created event", createdEvent.a);
                                        AnalyticsManager.ensureReady(converter);
                                        eventBundleTask.processEvent(EventConverter.toEvent(createdEvent), serviceSession);
                                    }
                                }
                                // Returns here so the plain processEvent call below does not
                                // handle the same event twice.
                                return;
                            }
                            analyticsManager.getLogger().verbose.log("EES was not applied to event", eventName);
                        }
                    }
                }
                // Reached when the event is not a filtered consent event handled by the engine, or
                // when there is no config, no engine, or the engine was not applied.
                eventBundleTask.processEvent(resultEnvelope, serviceSession);
                return;
            }
            // User-property counterpart of case 0. A null value removes the property by name, and
            // any other value sets it.
            case 3: {
                EventBundleTask eventBundleTask = (EventBundleTask) this.first;
                eventBundleTask.manager.checkReady();
                EventRegistration eventRegistration = (EventRegistration) this.second;
                Object value = eventRegistration.getValue();
                ServiceSession serviceSession = (ServiceSession) this.third;
                if (value == null) {
                    eventBundleTask.manager.removeUserProperty(eventRegistration.name, serviceSession);
                } else {
                    eventBundleTask.manager.setUserProperty(eventRegistration, serviceSession);
                }
                return;
            }
            // Fetches the URL in second on the analytics worker thread and always reports through
            // onResponse. A 3xx reply is reported as is, because redirects are not followed.
            case 4: {
                AnalyticsState analyticsState = ((AnalyticsCore) ((NetworkClient) this.first).core).state;
                AnalyticsCore.checkInitialized(analyticsState);
                analyticsState.assertWorkerThread();
                int responseCode = 0;
                HttpURLConnection httpURLConnection = null;
                Map<String, List<String>> headerFields = null;
                byte[] body;
                try {
                    URL url = (URL) this.second;
                    synchronized (com.google.android.gms.internal.measurement.V_2.class) {
                    }
                    URLConnection urlConnection = url.openConnection();
                    // A URL whose scheme does not give an HTTP connection fails here with an
                    // IOException and is reported through the error path.
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection connection = (HttpURLConnection) urlConnection;
                    connection.setDefaultUseCaches(false);
                    // Allows 60 s to connect and 61 s for each read before an IOException is
                    // raised.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    httpURLConnection = connection;
                    // If this call throws, responseCode stays 0 and the headers stay null in the
                    // report.
                    responseCode = httpURLConnection.getResponseCode();
                    headerFields = httpURLConnection.getHeaderFields();
                    body = NetworkClient.readBody(httpURLConnection);
                } catch (IOException e) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    // An I/O failure is reported with the exception and no body, and not rethrown.
                    onResponse(responseCode, e, null, headerFields);
                    return;
                } catch (Throwable th) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    // Any other failure is reported with neither error nor body, and then
                    // rethrown.
                    onResponse(responseCode, null, null, headerFields);
                    throw th;
                }
                // Reached only after a connection was assigned above, so the connection is
                // non-null here.
                httpURLConnection.disconnect();
                onResponse(responseCode, null, body, headerFields);
                return;
            }
            case 5:
                fetchAppInstanceId();
                return;
            // Looks up the app instance id like fetchAppInstanceId, but returns it through a
            // callback. The finally block always delivers a value, which is null when consent is
            // denied, the service is missing, or the remote call fails.
            case 6: {
                ServiceSession serviceSession = (ServiceSession) this.third;
                com.google.android.gms.internal.measurement.Z_2 callback = (com.google.android.gms.internal.measurement.Z_2) this.second;
                UploadManager uploadManager = ((UploadManager) this.first);
                String appInstanceId = null;
                try {
                    if (!uploadManager.getPreferences().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        uploadManager.getLogger().warning.log("Analytics storage consent denied; will not get app instance id");
                        uploadManager.getIdentityStore().setCachedAppInstanceId(null);
                        uploadManager.getPreferences().appInstanceId.setValue(null);
                    } else {
                        ServiceHandle serviceHandle = uploadManager.service;
                        if (serviceHandle == null) {
                            uploadManager.getLogger().error.log("Failed to get app instance id");
                        } else {
                            Checks.notNull(serviceSession);
                            appInstanceId = serviceHandle.getAppInstanceId(serviceSession);
                            if (appInstanceId != null) {
                                uploadManager.getIdentityStore().setCachedAppInstanceId(appInstanceId);
                                uploadManager.getPreferences().appInstanceId.setValue(appInstanceId);
                            }
                            uploadManager.onServiceUsed();
                        }
                    }
                } catch (RemoteException e) {
                    uploadManager.getLogger().error.log("Failed to get app instance id", e);
                } finally {
                    uploadManager.getUtils().sendString(appInstanceId, callback);
                }
                return;
            }
            // Logs that the last upload request was processed, then reports the job parameters in
            // first as finished to the client.
            case 7: {
                ZipTaskCoroutine zipTaskCoroutine = (ZipTaskCoroutine) this.second;
                zipTaskCoroutine.getClass();
                ((LoggerHelper) this.third).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallback) zipTaskCoroutine.client).onJobFinished((JobParameters) this.first);
                return;
            }
            // One frame of a fling. While the scroller is still moving, the behavior moves the
            // header to the scroller's current Y and re-posts this task for the next animation
            // frame. When the scroller stops, the AppBarLayout.BaseBehavior completion calls run
            // instead. A null view or scroller ends the loop silently.
            case 8: {
                View view = (View) this.third;
                if (view != null) {
                    FlingHeaderBehavior behavior = (FlingHeaderBehavior) this.first;
                    OverScroller overScroller = behavior.scroller;
                    if (overScroller != null) {
                        boolean computeScrollOffset = overScroller.computeScrollOffset();
                        CoordinatorLayout parent = (CoordinatorLayout) this.second;
                        if (computeScrollOffset) {
                            behavior.setTopOffset(parent, view, behavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                        } else {
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.G(parent, appBarLayout);
                            if (appBarLayout.G) {
                                appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.D(parent)));
                            }
                        }
                    }
                }
                return;
            }
            // Runs the Callable on the current thread and posts its result to the Handler in first
            // as a RunnableTask of kind 21. Only checked and runtime exceptions become a null
            // result, so an Error still propagates.
            case 9: {
                Object result = null;
                try {
                    result = ((Callable) this.second).call();
                } catch (Exception unused) {
                    // A failed call is passed on as a null result.
                }
                ResultCallback resultCallback = (ResultCallback) this.third;
                ((Handler) this.first).post(new RunnableTask(resultCallback, 21, result));
                return;
            }
            // Passes the string in third and the map in first to the holder's listener, cast to
            // pe. Nothing happens while no listener is set.
            case 10: {
                C9 listener = (pe) ((ListenerHolder) this.second).listener;
                if (listener != null) {
                    listener.a((String) this.third, (Map) this.first);
                }
                return;
            }
            // Attaches r12 to the view before starting the animator.
            case 11: {
                R1_2 r12 = (R1_2) this.third;
                ViewHelper.attach((View) this.second, r12);
                ((ValueAnimator) this.first).start();
                return;
            }
            // Sends a crash report, resets the queue's counter to 0, then blocks this thread for a
            // backoff delay. The delay is (60000 / ratePerMinute) × base^step ms, capped at
            // 3,600,000 ms. For example, rate 10 with base 2 and step 3 gives 6000 × 8 = 48000 ms,
            // logged as "Delay for: 48.00 s".
            case 12: {
                ReportQueue reportQueue = (ReportQueue) this.first;
                CrashReport report = (CrashReport) this.second;
                reportQueue.send(report, (ResultSource) this.third);
                ((AtomicInteger) reportQueue.stats.count).set(0);
                double d = 60000.0d / reportQueue.ratePerMinute;
                double step = reportQueue.getStep();
                double dPow = Math.pow(reportQueue.base, step) * d;
                // A rate of 0 makes the double division infinite, so the cap still bounds the
                // sleep to one hour.
                double dMin = Math.min(3600000.0d, dPow);
                String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(dMin / 1000.0d)) + " s for report: " + report.reportId;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // An interrupt only cuts the sleep short. The interrupted status is not
                    // restored.
                    Thread.sleep((long) dMin);
                } catch (InterruptedException unused) {
                }
                return;
            }
            // Answers a signal request from the cache or queues it. The cache key is whether the
            // target WebView accepts third-party cookies, and it is false when the target is not a
            // WebView or no CookieManager exists.
            case 13: {
                SignalCache signalCache = (SignalCache) this.second;
                signalCache.getClass();
                Object target = this.third;
                boolean acceptsThirdPartyCookies = false;
                if (target instanceof WebView) {
                    ServiceRegistry.instance.cookieSupport.getClass();
                    CookieManager cookieManager = CookieSupport.getCookieManager();
                    if (cookieManager != null) {
                        acceptsThirdPartyCookies = cookieManager.acceptThirdPartyCookies((WebView) target);
                    }
                }
                HashMap cached = signalCache.cached;
                Boolean key = acceptsThirdPartyCookies;
                CachedSignal cachedSignal = (CachedSignal) cached.get(key);
                Pair pair = (Pair) this.first;
                if (cachedSignal != null) {
                    ServiceRegistry.instance.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // A cached signal is used only while its expiry time is after now. An expired
                    // entry is not removed here.
                    if (cachedSignal.expiresAt > currentTimeMillis) {
                        signalCache.deliver(cachedSignal, pair, true);
                        return;
                    }
                }
                // Requests that miss the cache are queued per key, and the list is created on the
                // first miss for that key.
                HashMap pending = signalCache.pending;
                List list = (List) pending.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    pending.put(key, list);
                }
                list.add(pair);
                return;
            }
            // Loads a fresh signal. It records in the extras bundle whether the request's WebView
            // accepts third-party cookies, builds an ad request from those extras, and loads it
            // with the query callback in first.
            case 14: {
                SignalRequest signalRequest = (SignalRequest) this.second;
                signalRequest.getClass();
                ServiceRegistry.instance.cookieSupport.getClass();
                CookieManager cookieManager = CookieSupport.getCookieManager();
                boolean acceptsThirdPartyCookies = cookieManager != null ? cookieManager.acceptThirdPartyCookies(signalRequest.webView) : false;
                Bundle bundle = (Bundle) this.third;
                bundle.putBoolean("accept_3p_cookie", acceptsThirdPartyCookies);
                RequestBuilder builder = (RequestBuilder) new RequestBuilder(3).withExtras(bundle);
                AdRequestData requestData = new AdRequestData(builder);
                QueryCallback queryCallback = (QueryCallback) this.first;
                QueryLoader.load(signalRequest.source, requestData, queryCallback);
                return;
            }
            // Merges the base parameters with the action and extra name/value pairs into a copy
            // and hands that copy to jl.a. The original parameter map is left unchanged.
            case 15: {
                Jl jl = (Jl) this.second;
                jl.getClass();
                HashMap params = jl.a;
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap<>(params);
                String action = (String) this.third;
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    concurrentHashMap.put("action", action);
                }
                for (Pair pair : (Pair[]) this.first) {
                    String name = (String) pair.first;
                    String value = (String) pair.second;
                    // TextUtils.isEmpty is true for null, so these checks also keep null keys and
                    // values out of the ConcurrentHashMap, which would reject them.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                        concurrentHashMap.put(name, value);
                    }
                }
                jl.a(concurrentHashMap, false);
                return;
            }
            // Blocks until the ScanTaskCoroutine in first finishes, then reports its Boolean to
            // the ExecutionCallback along with the id in third.
            case 16: {
                // Stays true when the result could not be read.
                boolean result = true;
                try {
                    result = (Boolean) ((ScanTaskCoroutine) this.first).get();
                } catch (InterruptedException | ExecutionException unused) {
                }
                ((ExecutionCallback) this.second).onExecuted((String) this.third, result);
                return;
            }
            // Waits for the future in second, then starts the worker and links the returned future
            // to the SettableResult in third. Any failure, including one from the wait, is stored
            // as that future's exception.
            case 17: {
                SettableResult future = (SettableResult) this.third;
                WorkerRunner runner = (WorkerRunner) this.first;
                try {
                    ((ScanTaskCoroutine) this.second).get();
                    WorkLog.get().debug(WorkerRunner.TAG, "Starting work for " + runner.workSpec.workerClassName);
                    runner.startFuture = runner.worker.startWork();
                    future.setFuture(runner.startFuture);
                } catch (Throwable th) {
                    future.setException(th);
                }
                return;
            }
            // Reads the worker's result. Cancellation is logged as info and other failures as
            // errors.
            case 18: {
                String workDescription = (String) this.third;
                WorkerRunner runner = (WorkerRunner) this.first;
                try {
                    WorkResult workResult = (WorkResult) ((SettableResult) this.second).get();
                    if (workResult == null) {
                        WorkLog.get().error(WorkerRunner.TAG, runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                        // Returns without setting runner.result, but the finally block still calls
                        // runner.finish().
                        return;
                    }
                    WorkLog.get().debug(WorkerRunner.TAG, String.format("%s returned a %s result.", runner.workSpec.workerClassName, workResult));
                    runner.result = workResult;
                } catch (CancellationException e) {
                    WorkLog.get().info(WorkerRunner.TAG, workDescription + " was cancelled", e);
                } catch (InterruptedException | ExecutionException e) {
                    WorkLog.get().error(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", e);
                } finally {
                    // Runs on every path, including the early return, so the runner is always
                    // finished.
                    runner.finish();
                }
                return;
            }
            // Enables or disables each of the four constraint proxy receivers from the intent's
            // boolean extras, which default to false. The pending broadcast result is finished in
            // finally, so the broadcast completes even if toggling throws.
            case 19: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.first;
                Context context = (Context) this.third;
                Intent intent = (Intent) this.second;
                try {
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLog.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: BatteryNotLowProxy enabled (" + booleanExtra + "), BatteryChargingProxy enabled (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy enabled (" + booleanExtra4 + ")");
                    ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                } finally {
                    pendingResult.finish();
                }
                return;
            }
            case 20:
                trackWorkSpec();
                return;
            case 21:
                acknowledgeMessage();
                return;
            // Every kind not listed above, including negative ones, starts the work named in third
            // with the runtime extras in first.
            default:
                ((WorkController) this.second).processor.startWork((String) this.third, (RuntimeExtras) this.first);
                return;
        }
    }
}
