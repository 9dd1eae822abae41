/*
 * Runs one of many small deferred jobs behind a single Runnable. The int kind fixed at
 * construction picks the branch in run(), and the two untyped slots primary and secondary carry
 * that branch's operands, which each branch casts to the types it expects. Callers hand an
 * instance to an executor or scheduler. Most branches finish in one pass, but kind 1 may re-post
 * the same instance and kind 19 may re-dispatch it. The largest branch, kind 2, performs
 * measurement startup: it builds and counts components, resolves default consent, reconciles
 * stored app ids and then starts collection. Several kinds delegate to private helpers that read
 * the same two slots.
 */
package app.tasks;

import measurement.AnalyticsEngine;
import measurement.AppIdentity;
import measurement.AppInfo;
import measurement.BackgroundTask;
import app.tasks2.ClientCore;
import measurement.ConsentAudit;
import measurement.ConsentState;
import app.tasks2.ConsentType;
import app.tasks2.ConsentValue;
import measurement.ContextComponent;
import measurement.DataProcessor;
import measurement.DelayedTask;
import measurement.DmaConsent;
import measurement.Flag;
import measurement.Flags;
import measurement.HostedComponent;
import app.tasks2.InitParams;
import measurement.LocalStore;
import measurement.LogChannel;
import measurement.Logger;
import measurement.LongPreference;
import measurement.MeasurementConfig;
import measurement.MeasurementHost;
import measurement.MeasurementPrefs;
import measurement.MeasurementUtils;
import measurement.PropertyEntry;
import app.tasks2.ReporterHelper;
import measurement.Scheduler;
import measurement.ServiceCall;
import app.tasks2.ServiceHandle;
import measurement.ServiceStub;
import measurement.SessionController;
import measurement.TcfPrefListener;
import measurement.TcfRunnable;
import measurement.TriggerReceiver;
import measurement.TriggerUri;
import app.tasks2.UploadManager;
import measurement.UsageMonitor;

import registry.WrappedException;
import registry.ListenerKey;
import registry.ListenerRegistry;
import registry.ListenerHolder;
import registry.ListenerHandle;

import dispatch.TaskQueue;
import dispatch.Coroutines;

import results.ExecutionFailure;
import results.ResultListener;
import results.ResultDispatcher;
import results.ResultHolder;
import results.ResultEnvelope;
import results.ValueListener;

import workers.TaskPool;

import startup.ViewCache;

import adclient.AdFlags;
import adclient.AdLoader;
import adclient.AdRequestData;
import adclient.AdRequestFactory;

import futures.FutureUtils;

import events.ListenerSet;

import adlog.AdLogger;

import observers.ListenerWrapper;
import observers.ListenerGroup;

import util.MainExecutor;
import util.ThreadAssertions;

import web.ScriptHost;
import web.SignalCollector;
import web.WebViewHolder;

import checks.Preconditions;

import runtime.ThreadHelper;

import triggers.TriggerCallback;

import threading.ThreadChecks;

import interceptors.EventInterceptor;

import prefs.StringPreference;

import compat.ReceiverCompatApi26;
import compat.ReceiverCompatApi33;

import lifecycle.LifecycleCallbacks;

import executors.ExecutorConfig;

import functions.Callback;

import overlay.OverlayHolder;
import overlay.OverlayHost;

import adtasks.PendingAdRunnable;
import adtasks.PendingAdTask;

import adsruntime.AdsRuntime;

import drawing.DrawTracker;

import content.ContentCounts;

import text.ToStringHelper;

import adloading.AdLoadTask;

import packages.PackageWrapper;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.FE;
import com.google.android.gms.internal.ads.Gl;
import com.google.android.gms.internal.ads.Hs;
import com.google.android.gms.internal.ads.Ix;
import com.google.android.gms.internal.ads.KE;
import com.google.android.gms.internal.ads.Kq;
import com.google.android.gms.internal.ads.Lx;
import com.google.android.gms.internal.ads.Uk;
import com.google.android.gms.internal.ads.Yr;
import com.google.android.gms.internal.ads.Z6_2;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.gH;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.sF;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.yF;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every branch reads its inputs only from primary and secondary, so the pair a caller stores must
 * match the casts of the kind it chooses, or run() fails with ClassCastException.
 */
public final class RunnableTask implements Runnable {
    /**
     * Values 0 to 28 have their own case in run(). Any other value falls to the default branch,
     * which handles the view content fetch.
     */
    public final int kind;
    /**
     * Not final: kind 19 overwrites it with each next task, so a re-dispatched instance resumes
     * with the task it has not yet run.
     */
    public Object primary;
    /**
     * Holds the second operand. The two constructors place their arguments into primary and
     * secondary in opposite orders.
     */
    public Object secondary;

    /**
     * Leaves both slots null. The caller must assign primary and secondary before run(), because
     * each branch casts them and most dereference them at once.
     */
    public RunnableTask(int i) {
        this.kind = i;
    }

    /**
     * Handles kind 9. Under the ClientCore monitor it installs the ServiceHandle from primary only
     * when the upload manager is not yet connected. It then calls afterConnect and drainQueue, in
     * that order, so queued calls are sent through the handle that has just been stored.
     */
    private final void connectService() {
        synchronized (((ClientCore) this.secondary)) {
            ((ClientCore) this.secondary).connecting = false;
            if (!((ClientCore) this.secondary).client.isConnected()) {
                ((ClientCore) this.secondary).client.logger().verbose.log("Connected to service");
                UploadManager uploadManager = ((ClientCore) this.secondary).client;
                ServiceHandle serviceHandle = (ServiceHandle) this.primary;
                // Binding must happen on the manager's worker thread. A null handle is rejected
                // before it can replace the service field.
                uploadManager.checkWorkerThread();
                Preconditions.checkNotNull(serviceHandle);
                uploadManager.service = serviceHandle;
                uploadManager.afterConnect();
                uploadManager.drainQueue();
            }
        }
    }

    /**
     * Handles kind 12. It locks the group's lock first and then the holder. Any other code that
     * takes both must use the same order, or the two threads can deadlock.
     */
    private final void removeListener() {
        ListenerGroup listenerGroup = (ListenerGroup) ((ListenerWrapper) this.primary);
        listenerGroup.guard.check();
        synchronized (listenerGroup.lock) {
            synchronized (((ListenerHolder) this.secondary)) {
                ListenerRegistry listenerRegistry = ((ListenerHolder) this.secondary).registry;
                ListenerWrapper listenerWrapper = (ListenerWrapper) this.primary;
                listenerRegistry.getClass();
                // The lookup key pairs the wrapper with MainExecutor.INSTANCE. A registration made
                // with a different executor is not found, so no dispatch happens for it.
                ListenerKey listenerKey = new ListenerKey(listenerWrapper, MainExecutor.INSTANCE);
                if (listenerRegistry.keys.contains(listenerKey)) {
                    ListenerHolder listenerHolder = (ListenerHolder) this.secondary;
                    ListenerWrapper wrapper = (ListenerWrapper) this.primary;
                    listenerHolder.getClass();
                    try {
                        ListenerHandle listenerHandle = listenerHolder.handle;
                        ((ListenerGroup) wrapper).dispatch(listenerHandle, 5);
                    } catch (Throwable e) {
                        throw new WrappedException(e);
                    }
                }
                ((ListenerHolder) this.secondary).release();
            }
        }
    }

    /**
     * Handles kind 15. It reads the listener under the holder's lock, so a concurrent clear cannot
     * swap it between the null check and the call. A null listener means the envelope in primary
     * is not delivered.
     */
    private final void dispatchResult() {
        synchronized (((ResultHolder) this.secondary).lock) {
            ResultListener resultListener = (ResultListener) ((ResultHolder) this.secondary).listener;
            if (resultListener != null) {
                resultListener.onComplete((ResultEnvelope) this.primary);
            }
        }
    }

    /**
     * Handles kind 16. It works like dispatchResult, except the listener receives getResult() from
     * the envelope instead of the envelope itself.
     */
    private final void dispatchValue() {
        synchronized (((ResultHolder) this.secondary).lock) {
            ValueListener valueListener = (ValueListener) ((ResultHolder) this.secondary).listener;
            if (valueListener != null) {
                valueListener.onValue(((ResultEnvelope) this.primary).getResult());
            }
        }
    }

    /**
     * Handles kind 22. It initializes the AdLoader in primary with the Context in secondary while
     * holding the loader's lock, so only one initialization runs at a time.
     */
    private final void applyContext() {
        AdLoader adLoader = (AdLoader) this.primary;
        Context context = (Context) this.secondary;
        synchronized (adLoader.lock) {
            adLoader.initialize(context);
            return;
        }
    }

    /**
     * Dispatches on kind. Each case casts primary and secondary to that case's own types and
     * returns without falling through.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TriggerCallback callback = (TriggerCallback) this.secondary;
                Future future = (Future) this.primary;
                try {
                    // An ExecutionException is unwrapped to its cause, while a RuntimeException or
                    // Error is passed on as it is. Each failure returns before any engine state
                    // changes, so registeringTrigger stays set.
                    FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException e2) {
                    callback.onFailure(e2);
                    return;
                } catch (Error e3) {
                    callback.onFailure(e3);
                    return;
                }
                AnalyticsEngine engine = (AnalyticsEngine) callback.engine;
                engine.checkWorkerThread();
                // With timestamps enabled, the trigger's timestamp is saved under its source. Kind
                // 4 later compares against these saved values to skip triggers it has already
                // seen.
                boolean timestampsEnabled = ((MeasurementHost) engine.host).config.isEnabled(null, Flags.TRIGGER_TIMESTAMPS);
                TriggerUri trigger = (TriggerUri) callback.trigger;
                if (timestampsEnabled) {
                    HostedComponent component = (AnalyticsEngine) callback.engine;
                    SparseArray timestamps = component.prefs().triggerTimestamps();
                    timestamps.put(trigger.source, trigger.timestamp);
                    component.prefs().saveTriggerTimestamps(timestamps);
                    // Clearing the in-progress flag before processTriggers lets the next pending
                    // trigger start. The retry counter goes back to 1 after a success.
                    engine.registeringTrigger = false;
                    engine.triggerRetry = 1;
                    engine.logger().debug.log("Successfully registered trigger URI", trigger.uri);
                    engine.processTriggers();
                } else {
                    // Without the timestamp flag nothing is persisted. The flag is still cleared
                    // so processing continues with the next trigger.
                    engine.registeringTrigger = false;
                    engine.processTriggers();
                    engine.logger().debug.log("registerTriggerAsync ran. uri", trigger.uri);
                }
                return;
            }
            case 1: {
                ((ContextComponent) this.primary).validate();
                // On the main thread the same instance is re-posted to the component's scheduler
                // and nothing else happens now. The delayed task therefore only executes off the
                // main thread.
                if (ThreadChecks.isMainThread()) {
                    ((ContextComponent) this.primary).scheduler().post(this);
                    return;
                }
                // The scheduled time is read and then zeroed before execute. Example: scheduledAt
                // 5000 gives z true, the field becomes 0 and execute runs. A second run sees 0 and
                // does nothing.
                boolean z = ((DelayedTask) this.secondary).scheduledAt != 0;
                ((DelayedTask) this.secondary).scheduledAt = 0L;
                if (z) {
                    ((DelayedTask) this.secondary).execute();
                    return;
                }
                return;
            }
            case 2: {
                // Startup branch. secondary is the MeasurementHost and primary holds InitParams.
                // It must run on the host scheduler's worker thread, which is checked just below.
                MeasurementHost host = (MeasurementHost) this.secondary;
                Scheduler scheduler = host.scheduler;
                MeasurementHost.requireInitialized(scheduler);
                scheduler.checkWorkerThread();
                // The monitor, identity, local store and upload manager are created and
                // initialized in this order. Each is stored on the host before later steps read
                // it.
                UsageMonitor usageMonitor = new UsageMonitor(host);
                usageMonitor.start();
                host.usageMonitor = usageMonitor;
                InitParams params = (InitParams) this.primary;
                long creationTime = params.creationTime;
                AppIdentity identity = new AppIdentity(host);
                // The last update time and current id are reset, and the creation time from the
                // init params is set before the identity initializes.
                identity.lastUpdate = 0L;
                identity.currentId = null;
                identity.creationTime = creationTime;
                identity.initialize();
                host.appIdentity = identity;
                LocalStore localStore = new LocalStore(host);
                localStore.initialize();
                host.localStore = localStore;
                UploadManager uploadManager = new UploadManager(host);
                uploadManager.initialize();
                host.uploadManager = uploadManager;
                MeasurementUtils utils = host.utils;
                // The same guard is used for utils, prefs and identity. A second initialization
                // throws IllegalStateException. Otherwise onInitialize runs and the host's
                // initializedComponents counter goes up by one.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                ((MeasurementHost) utils.host).initializedComponents.incrementAndGet();
                utils.initialized = true;
                MeasurementPrefs prefs = host.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.onInitialize();
                ((MeasurementHost) prefs.host).initializedComponents.incrementAndGet();
                prefs.initialized = true;
                AppIdentity appIdentity = host.appIdentity;
                if (appIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                appIdentity.onInitialize();
                ((MeasurementHost) appIdentity.host).initializedComponents.incrementAndGet();
                appIdentity.initialized = true;
                Logger logger = host.logger;
                MeasurementHost.requireInitialized(logger);
                // A fixed version number is logged at info level as the first startup message.
                Long version = 102001L;
                LogChannel info = logger.info;
                info.log("App measurement initialized, version", version);
                MeasurementHost.requireInitialized(logger);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = identity.packageName();
                // The debug-mode hint is logged only when no explicit app id is set. Its text
                // depends on whether the package matches the configured debug app name.
                boolean noExplicitAppId = TextUtils.isEmpty(host.explicitAppId);
                MeasurementConfig config = host.config;
                if (noExplicitAppId) {
                    String message;
                    if (utils.isDebugApp(packageName, config.debugAppName)) {
                        MeasurementHost.requireInitialized(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        MeasurementHost.requireInitialized(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageName;
                    }
                    info.log(message);
                }
                MeasurementHost.requireInitialized(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expectedComponents = host.expectedComponents;
                AtomicInteger componentCounter = host.initializedComponents;
                // A mismatch between the expected and counted components is only logged. Startup
                // continues, and host.initialized is still set below.
                if (expectedComponents != componentCounter.get()) {
                    MeasurementHost.requireInitialized(logger);
                    Integer expectedCount = host.expectedComponents;
                    Integer initializedCount = componentCounter.get();
                    logger.error.log(expectedCount, initializedCount, "Not all components initialized");
                }
                // Set here, before consent, receiver and upload work, so the steps below run on a
                // host that is already marked initialized.
                host.initialized = true;
                com.google.android.gms.internal.measurement.f0_2 initData = params.initData;
                Scheduler hostScheduler = host.scheduler;
                MeasurementHost.requireInitialized(hostScheduler);
                hostScheduler.checkWorkerThread();
                s4_2.a();
                // The receiver is registered only when the flag is on and trigger support returns
                // exactly 1. The path depends on the API level: 33 and up, 26 and up, or the plain
                // registerReceiver call on older versions.
                if (config.isEnabled(null, Flags.TRIGGER_RECEIVER)) {
                    MeasurementHost.requireReady(utils);
                    utils.checkWorkerThread();
                    if (utils.triggerSupport() == 1L) {
                        utils.checkWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementHost utilsHost = (MeasurementHost) utils.host;
                        TriggerReceiver receiver = new TriggerReceiver(utilsHost);
                        Context context = utilsHost.context;
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 33) {
                            // The trailing argument is passed unchanged to both compat helpers.
                            // The oldest path uses the four-argument call and passes no flag at
                            // all.
                            ReceiverCompatApi33.register(context, receiver, intentFilter, null, null, 2);
                        } else if (sdk >= 26) {
                            ReceiverCompatApi26.register(context, receiver, intentFilter, null, null, 2);
                        } else {
                            context.registerReceiver(receiver, intentFilter, null, null);
                        }
                        utils.logger().debug.log("Registered app receiver");
                    }
                }
                MeasurementHost.requireReady(prefs);
                // Default consent is resolved in order: manifest values at source -10, then
                // init-bundle values at source 30, and otherwise the stored state. The result is
                // applied to the engine only when one of the first two wins.
                ConsentState storedConsent = prefs.consent();
                e3_2.a();
                Flag consentStatesFlag = Flags.MANIFEST_CONSENT_STATES;
                boolean consentStates = config.isEnabled(null, consentStatesFlag);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                long startTime = host.startTime;
                AnalyticsEngine engine = host.engine;
                int storedSource = storedConsent.source;
                ConsentState consent;
                // The flag selects how the manifest is read: a tri-state ConsentValue where
                // UNINITIALIZED means unset, or a nullable Boolean.
                if (consentStates) {
                    ConsentValue adStorage = config.manifestConsent("google_analytics_default_allow_ad_storage", false);
                    ConsentValue analyticsValue = config.manifestConsent("google_analytics_default_allow_analytics_storage", false);
                    // The manifest wins when either storage key is set and prefs allow a source
                    // -10 update. Both values go into the map, even when one of them is
                    // UNINITIALIZED.
                    if ((adStorage != uninitialized || analyticsValue != uninitialized) && prefs.canApply(-10)) {
                        EnumMap enumMap = new EnumMap<>(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorage);
                        enumMap.put(analyticsStorage, analyticsValue);
                        consent = new ConsentState(enumMap, -10);
                    } else if (TextUtils.isEmpty(host.identity().gmpAppId())
                            || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(host.identity().gmpAppId()) || initData == null || (bundle = initData.C) == null || !prefs.canApply(30)
                                || !(consent = ConsentState.fromBundle(30, bundle)).hasSettings()) {
                            consent = null;
                        }
                    } else {
                        // Reached when a GMP app id exists and the stored source is 0, 10, 30 or
                        // 40. An empty source -10 state is applied, and then the stored consent is
                        // used.
                        MeasurementHost.requireActive(engine);
                        engine.applyConsent(new ConsentState(null, null, -10), startTime, false);
                        consent = null;
                    }
                } else {
                    Boolean adStorageAllowed = config.manifestBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsAllowed = config.manifestBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsAllowed != null) && prefs.canApply(-10)) {
                        // In the Boolean path either value may be null, which ConsentState
                        // receives as unset.
                        consent = new ConsentState(adStorageAllowed, analyticsAllowed, -10);
                    } else if (TextUtils.isEmpty(host.identity().gmpAppId())
                            || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(host.identity().gmpAppId()) || initData == null || (bundle = initData.C) == null || !prefs.canApply(30)
                                || !(consent = ConsentState.fromBundle(30, bundle)).hasSettings()) {
                            consent = null;
                        }
                    } else {
                        MeasurementHost.requireActive(engine);
                        engine.applyConsent(new ConsentState(null, null, -10), startTime, false);
                        consent = null;
                    }
                }
                // Only a manifest or bundle result is applied, with the source-override flag. In
                // every path setConsent then receives the effective state, falling back to the
                // stored one.
                if (consent != null) {
                    MeasurementHost.requireActive(engine);
                    engine.applyConsent(consent, startTime, config.isEnabled(null, Flags.CONSENT_SOURCE_OVERRIDE));
                } else {
                    consent = storedConsent;
                }
                MeasurementHost.requireActive(engine);
                engine.setConsent(consent);
                prefs.checkWorkerThread();
                // The source of the stored DMA settings decides below whether manifest or bundle
                // values may replace them.
                int dmaSource = DmaConsent.parse(prefs.preferences().getString("dma_consent_settings", null)).source;
                e3_2.a();
                // A successful manifest ad-user-data default breaks out of this block and skips
                // the bundle and fallback handling.
                dmaConsent: {
                    if (config.isEnabled(null, consentStatesFlag)) {
                        // The manifest personalization default is only logged here. It never
                        // reaches the engine in this branch.
                        ConsentValue personalization = config.manifestConsent("google_analytics_default_allow_ad_personalization_signals", true);
                        if (personalization != uninitialized) {
                            MeasurementHost.requireInitialized(logger);
                            logger.verbose.log("Default ad personalization consent from Manifest", personalization);
                        }
                        ConsentValue adUserData = config.manifestConsent("google_analytics_default_allow_ad_user_data", true);
                        // Applied only if a -10 source may override the stored DMA source.
                        if (adUserData != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
                            MeasurementHost.requireActive(engine);
                            EnumMap enumMap = new EnumMap<>(ConsentType.class);
                            enumMap.put(ConsentType.AD_USER_DATA, adUserData);
                            engine.applyDmaConsent(new DmaConsent(enumMap, -10, null, null), config.isEnabled(null, Flags.CONSENT_SOURCE_OVERRIDE));
                            break dmaConsent;
                        }
                    } else {
                        Boolean adUserDataAllowed = config.manifestBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserDataAllowed != null && ConsentState.canOverride(-10, dmaSource)) {
                            MeasurementHost.requireActive(engine);
                            engine.applyDmaConsent(new DmaConsent(-10, adUserDataAllowed, null, null), config.isEnabled(null, Flags.CONSENT_SOURCE_OVERRIDE));
                            break dmaConsent;
                        }
                    }
                    // This fallback runs when there is no GMP app id or the stored DMA source is
                    // not 0 or 30. With a GMP app id and source 20, both inner checks fail and
                    // nothing is applied.
                    if (TextUtils.isEmpty(host.identity().gmpAppId()) || dmaSource != 0 && dmaSource != 30) {
                        if (TextUtils.isEmpty(host.identity().gmpAppId()) && initData != null) {
                            Bundle bundle = initData.C;
                            if (bundle != null && ConsentState.canOverride(30, dmaSource)) {
                                // The bundle's DMA states are applied once, at source 30, and only
                                // when override is allowed.
                                DmaConsent bundleConsent = DmaConsent.fromBundle(30, bundle);
                                Iterator iterator = bundleConsent.states.values().iterator();
                                // Applied once, as soon as any state is set.
                                while (iterator.hasNext()) {
                                    if ((ConsentValue) iterator.next() != uninitialized) {
                                        MeasurementHost.requireActive(engine);
                                        engine.applyDmaConsent(bundleConsent, config.isEnabled(null, Flags.CONSENT_SOURCE_OVERRIDE));
                                        break;
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(host.identity().gmpAppId()) && initData != null) {
                            Bundle bundle = initData.C;
                            // The personalization property is taken from the bundle only while no
                            // personalization setting is stored. Its Boolean is written as the
                            // string value of a user property.
                            if (bundle != null && prefs.personalizationSetting.get() == null) {
                                Boolean personalized = DmaConsent.personalizationFrom(bundle);
                                if (personalized != null) {
                                    MeasurementHost.requireActive(engine);
                                    String value = personalized.toString();
                                    engine.setUserProperty(initData.A, "allow_personalized_ads", value, false);
                                }
                            }
                        }
                    } else {
                        // With a GMP app id and stored DMA source 0 or 30, an empty DMA state at
                        // source -10 is applied.
                        MeasurementHost.requireActive(engine);
                        engine.applyDmaConsent(new DmaConsent(-10, null, null, null), config.isEnabled(null, Flags.CONSENT_SOURCE_OVERRIDE));
                    }
                }
                Boolean tcfEnabled = config.manifestBoolean("google_analytics_tcf_data_enabled");
                // A missing manifest key counts as enabled, so TCF handling is on unless the app
                // explicitly sets false.
                if (tcfEnabled == null) {
                    tcfEnabled = Boolean.TRUE;
                }
                if (tcfEnabled.booleanValue()) {
                    MeasurementHost.requireInitialized(logger);
                    logger.debug.log("TCF client enabled.");
                    MeasurementHost.requireActive(engine);
                    engine.checkWorkerThread();
                    engine.logger().debug.log("Register tcfPrefChangeListener.");
                    // The listener and its runnable are created once per engine. Registration with
                    // the default preferences happens on every startup, and refreshTcfData then
                    // reads the current values.
                    if (engine.tcfListener == null) {
                        MeasurementHost engineHost = (MeasurementHost) engine.host;
                        engine.tcfTask = new TcfRunnable(engine, engineHost, 1);
                        TcfPrefListener tcfPrefListener = new TcfPrefListener();
                        tcfPrefListener.engine = engine;
                        engine.tcfListener = tcfPrefListener;
                    }
                    engine.prefs().defaultPreferences().registerOnSharedPreferenceChangeListener(engine.tcfListener);
                    MeasurementHost.requireActive(engine);
                    engine.refreshTcfData();
                }
                LongPreference firstOpenTime = prefs.firstOpenTime;
                // Zero means first open has never been recorded, so the stored value is written
                // only once, unless an app id change resets it below.
                if (firstOpenTime.get() == 0L) {
                    MeasurementHost.requireInitialized(logger);
                    logger.verbose.log("Persisting first open", Long.valueOf(startTime));
                    firstOpenTime.set(startTime);
                }
                MeasurementHost.requireActive(engine);
                ConsentAudit audit = engine.consentAudit;
                // A stale audit record clears the stored audit value. A missing record leaves it
                // untouched.
                if (audit.hasRecord() && audit.isStale()) {
                    MeasurementPrefs auditPrefs = audit.host.prefs;
                    MeasurementHost.requireReady(auditPrefs);
                    auditPrefs.auditValue.set(null);
                }
                // When upload is impossible but measurement is enabled, the missing permissions
                // and components are logged. Instant apps and test runs skip the receiver and
                // service checks, and the final error is logged in every case.
                if (!host.canUpload()) {
                    if (host.isMeasurementEnabled()) {
                        MeasurementHost.requireReady(utils);
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementHost.requireInitialized(logger);
                            logger.error.log("App is missing INTERNET permission");
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementHost.requireInitialized(logger);
                            logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = host.context;
                        if (!PackageWrapper.of(context).isInstantApp() && !config.isRunningTests()) {
                            if (!MeasurementUtils.isReceiverEnabled(context)) {
                                MeasurementHost.requireInitialized(logger);
                                logger.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isServiceEnabled(context)) {
                                MeasurementHost.requireInitialized(logger);
                                logger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementHost.requireInitialized(logger);
                        logger.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean noGmpAppId = TextUtils.isEmpty(host.identity().gmpAppId());
                    StringPreference instanceId = prefs.instanceId;
                    // hasAppId is true when a GMP app id exists. Without one, it is true only when
                    // an AdMob app id is set.
                    boolean hasAppId = true;
                    if (noGmpAppId) {
                        AppIdentity currentIdentity = host.identity();
                        currentIdentity.checkInitialized();
                        hasAppId = !TextUtils.isEmpty(currentIdentity.admobAppId);
                    }
                    if (hasAppId) {
                        host.ensureReady();
                        String gmpAppId = host.identity().gmpAppId();
                        prefs.checkWorkerThread();
                        String storedGmpAppId = prefs.preferences().getString("gmp_app_id", null);
                        AppIdentity currentIdentity = host.identity();
                        currentIdentity.checkInitialized();
                        String admobAppId = currentIdentity.admobAppId;
                        prefs.checkWorkerThread();
                        // A changed id pair wipes all prefs except measurement_enabled, clears
                        // storage and upload state, resets first open to startTime and drops the
                        // instance id.
                        if (MeasurementUtils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.preferences().getString("admob_app_id", null))) {
                            MeasurementHost.requireInitialized(logger);
                            logger.info.log("Rechecking which service to use due to a GMP App Id change");
                            prefs.checkWorkerThread();
                            prefs.checkWorkerThread();
                            Boolean measurementEnabled;
                            // measurement_enabled is captured before clear() and written back
                            // afterwards. A stored false survives the wipe, and a missing key
                            // stays missing.
                            if (prefs.preferences().contains("measurement_enabled")) {
                                measurementEnabled = prefs.preferences().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor edit = prefs.preferences().edit();
                            edit.clear();
                            edit.apply();
                            if (measurementEnabled != null) {
                                prefs.checkWorkerThread();
                                SharedPreferences.Editor edit2 = prefs.preferences().edit();
                                edit2.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                edit2.apply();
                            }
                            host.storage().clear();
                            host.uploadManager.resetData();
                            host.uploadManager.resetConnection();
                            firstOpenTime.set(startTime);
                            instanceId.set(null);
                        }
                        // The current ids are always written back, so the next startup compares
                        // against this run's values.
                        String currentGmpAppId = host.identity().gmpAppId();
                        prefs.checkWorkerThread();
                        SharedPreferences.Editor edit3 = prefs.preferences().edit();
                        edit3.putString("gmp_app_id", currentGmpAppId);
                        edit3.apply();
                        AppIdentity latestIdentity = host.identity();
                        latestIdentity.checkInitialized();
                        String currentAdmobAppId = latestIdentity.admobAppId;
                        prefs.checkWorkerThread();
                        SharedPreferences.Editor edit4 = prefs.preferences().edit();
                        edit4.putString("admob_app_id", currentAdmobAppId);
                        edit4.apply();
                    }
                    // Without analytics-storage consent the instance id is cleared, so
                    // restoreInstanceId below receives null.
                    if (!prefs.consent().isGranted(analyticsStorage)) {
                        instanceId.set(null);
                    }
                    MeasurementHost.requireActive(engine);
                    engine.restoreInstanceId(instanceId.get());
                    MeasurementHost.requireReady(utils);
                    boolean hasRemoteConfig = false;
                    // Remote config support is detected by loading its class through the app's
                    // class loader. A missing class leaves hasRemoteConfig false.
                    try {
                        ((MeasurementHost) utils.host).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        hasRemoteConfig = true;
                    } catch (ClassNotFoundException unused) {
                    }
                    if (!hasRemoteConfig) {
                        StringPreference featureRollouts = prefs.featureRollouts;
                        // Without remote config, leftover feature rollouts are warned about and
                        // cleared.
                        if (!TextUtils.isEmpty(featureRollouts.get())) {
                            MeasurementHost.requireInitialized(logger);
                            logger.warn.log("Remote config removed with active feature rollouts");
                            featureRollouts.set(null);
                        }
                    }
                    boolean proceed = true;
                    if (TextUtils.isEmpty(host.identity().gmpAppId())) {
                        AppIdentity currentIdentity = host.identity();
                        currentIdentity.checkInitialized();
                        proceed = !TextUtils.isEmpty(currentIdentity.admobAppId);
                    }
                    if (proceed) {
                        boolean enabled = host.isMeasurementEnabled();
                        SharedPreferences deferredPrefs = prefs.deferredPrefs;
                        // The deferred-collection marker is written only when none is stored and
                        // the manifest does not deactivate collection. It stores the inverse of
                        // the enabled state.
                        if (deferredPrefs == null ? true : !deferredPrefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.manifestBoolean("firebase_analytics_collection_deactivated");
                            if (!(deactivated != null && deactivated.booleanValue())) {
                                prefs.setDeferredCollection(!enabled);
                            }
                        }
                        if (enabled) {
                            MeasurementHost.requireActive(engine);
                            engine.startCollection();
                        }
                        SessionController sessionController = host.sessionController;
                        MeasurementHost.requireActive(sessionController);
                        sessionController.engagementTimer.reset();
                        // After the session timer is reset, an instance id fetch is issued and a
                        // service call carrying the default event parameters and fresh app info is
                        // enqueued.
                        host.client().fetchInstanceId(new AtomicReference<>());
                        UploadManager client = host.client();
                        Bundle eventParams = prefs.defaultEventParams.toBundle();
                        client.checkWorkerThread();
                        client.checkInitialized();
                        AppInfo appInfo = client.buildAppInfo(false);
                        client.enqueue(new ServiceCall(client, appInfo, eventParams, 0));
                    }
                }
                s4_2.a();
                // Starts the background trigger work on a new thread, with the same flag and
                // trigger-support checks as the receiver registration.
                if (config.isEnabled(null, Flags.TRIGGER_RECEIVER)) {
                    MeasurementHost.requireReady(utils);
                    utils.checkWorkerThread();
                    if (utils.triggerSupport() == 1L) {
                        MeasurementHost.requireActive(engine);
                        BackgroundTask backgroundTask = new BackgroundTask(0);
                        backgroundTask.target = engine;
                        new Thread(backgroundTask).start();
                    }
                }
                // Set last, so it is stored only when startup reaches the end without throwing.
                prefs.startupFlag.set(true);
                return;
            }
            case 3: {
                ServiceStub serviceStub = (ServiceStub) this.secondary;
                serviceStub.processor.checkStarted();
                PropertyEntry entry = (PropertyEntry) this.primary;
                Object value = entry.property.value();
                DataProcessor processor = serviceStub.processor;
                processor.getClass();
                // A null property value clears the entry and a non-null value sets it. Both need a
                // non-null app id and do nothing when no AppInfo exists for that app.
                if (value == null) {
                    String appId = entry.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = processor.appInfo(appId);
                    if (appInfo != null) {
                        processor.clearEntry(entry, appInfo);
                    }
                } else {
                    String appId = entry.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = processor.appInfo(appId);
                    if (appInfo != null) {
                        processor.setEntry(entry, appInfo);
                    }
                }
                return;
            }
            case 4: {
                AnalyticsEngine engine = (AnalyticsEngine) this.primary;
                engine.checkWorkerThread();
                // Below API 30 the triggers are ignored and nothing is processed.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = engine.prefs().triggerTimestamps();
                    for (TriggerUri trigger : (List<TriggerUri>) this.secondary) {
                        // A trigger is skipped when its source already has a stored timestamp at
                        // or after its own. Example: stored 100 with trigger 100 is skipped, and
                        // trigger 150 is queued.
                        if (timestamps.contains(trigger.source) && (Long) timestamps.get(trigger.source) >= trigger.timestamp) {
                            continue;
                        }
                        engine.pendingTriggers().add(trigger);
                    }
                    // Runs even when no trigger was added, so processing already queued triggers
                    // resumes.
                    engine.processTriggers();
                }
                return;
            }
            case 5: {
                MeasurementHost host = (MeasurementHost) ((AnalyticsEngine) this.primary).host;
                AppIdentity identity = host.identity();
                String previous = identity.currentId;
                String value = (String) this.secondary;
                // A reset happens only when a non-null previous id differs. Example: null to "a"
                // keeps state, "a" to "b" resets it, and "a" to null also resets it.
                boolean changed = previous != null && !previous.equals(value);
                identity.currentId = value;
                if (changed) {
                    host.identity().reset();
                    return;
                }
                return;
            }
            case 6: {
                AnalyticsEngine engine = ((AppMeasurementDynamiteService) this.secondary).w.engine;
                MeasurementHost.requireActive(engine);
                engine.checkWorkerThread();
                engine.checkInitialized();
                EventInterceptor interceptor = (EventInterceptor) this.primary;
                // A different non-null interceptor is accepted only while none is set. Otherwise
                // checkState fails. Passing null clears the interceptor, and passing the current
                // one changes nothing.
                if (interceptor != null && interceptor != engine.interceptor) {
                    Preconditions.checkState("EventInterceptor already set.", engine.interceptor == null);
                }
                engine.interceptor = interceptor;
                return;
            }
            case 7: {
                AnalyticsEngine engine = (AnalyticsEngine) this.secondary;
                HostedComponent session = engine.sessionHelper();
                Long sessionId;
                // No session id is reported when analytics consent is denied, the session has
                // expired at the current wall-clock time, or the stored id is 0.
                if (!session.prefs().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    session.logger().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPrefs sessionPrefs = session.prefs();
                    ((MeasurementHost) session.host).clock.getClass();
                    if (!sessionPrefs.isSessionExpired(System.currentTimeMillis()) && session.prefs().sessionId.get() != 0L) {
                        sessionId = session.prefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                MeasurementHost host = (MeasurementHost) engine.host;
                com.google.android.gms.internal.measurement.Z_2 receiver = (com.google.android.gms.internal.measurement.Z_2) this.primary;
                if (sessionId != null) {
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.requireReady(utils);
                    // A valid id is sent as a long through utils. Otherwise the receiver's a0 is
                    // called with null, and a RemoteException from that call is logged rather than
                    // rethrown.
                    utils.sendLong(receiver, sessionId);
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    receiver.a0(null);
                    return;
                } catch (RemoteException e4) {
                    Logger logger = host.logger;
                    MeasurementHost.requireInitialized(logger);
                    logger.error.log("getSessionId failed with exception", e4);
                    return;
                }
            }
            case 8: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.secondary;
                MeasurementUtils utils = appMeasurementDynamiteService.w.utils;
                MeasurementHost.requireReady(utils);
                MeasurementHost host = appMeasurementDynamiteService.w;
                boolean enabled = false;
                // A null collection flag counts as false, so true is sent only for an explicit
                // TRUE.
                if (host.collectionFlag != null && host.collectionFlag.booleanValue()) {
                    enabled = true;
                }
                utils.sendBoolean((com.google.android.gms.internal.measurement.Z_2) this.primary, enabled);
                return;
            }
            case 9:
                connectService();
                return;
            case 10: {
                DataProcessor processor = (DataProcessor) this.primary;
                processor.checkStarted();
                processor.scheduler().checkWorkerThread();
                // The list is created on first use. The task in secondary is appended and
                // everything pending is run on the processor's worker thread.
                if (processor.pendingTasks == null) {
                    processor.pendingTasks = new ArrayList<>();
                }
                processor.pendingTasks.add((Runnable) this.secondary);
                processor.runPendingTasks();
                return;
            }
            case 11:
                ((Application) this.primary).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.secondary);
                return;
            case 12:
                removeListener();
                return;
            case 13: {
                AdRequestData request = (AdRequestData) this.secondary;
                AdLoadTask loadTask = (AdLoadTask) this.primary;
                loadTask.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The request is built from the task's context and the data in secondary. A
                    // RemoteException is logged and not propagated.
                    loadTask.service.loadAd(AdRequestFactory.build(loadTask.context, request));
                } catch (RemoteException e) {
                    AdLogger.error("Failed to load ad.", e);
                }
                return;
            }
            case 14: {
                ResultEnvelope resultEnvelope = (ResultEnvelope) this.primary;
                // A canceled envelope cancels the target without running the continuation.
                if (resultEnvelope.canceled) {
                    ((ResultDispatcher) this.secondary).target.cancel();
                    return;
                }
                Object result;
                try {
                    result = ((ResultDispatcher) this.secondary).continuation.apply(resultEnvelope);
                } catch (ExecutionFailure e5) {
                    // When the failure's cause is an Exception, that cause goes to the target. Any
                    // other cause leaves the ExecutionFailure itself as the stored exception.
                    if (e5.getCause() instanceof Exception) {
                        ((ResultDispatcher) this.secondary).target.setException((Exception) e5.getCause());
                        return;
                    } else {
                        ((ResultDispatcher) this.secondary).target.setException(e5);
                        return;
                    }
                } catch (Exception e6) {
                    ((ResultDispatcher) this.secondary).target.setException(e6);
                    return;
                }
                ((ResultDispatcher) this.secondary).target.setResult(result);
                return;
            }
            case 15:
                dispatchResult();
                return;
            case 16:
                dispatchValue();
                return;
            case 17: {
                ResultEnvelope resultEnvelope2 = (ResultEnvelope) this.primary;
                try {
                    // Exceptions from the callable are stored as they are. Any other Throwable,
                    // such as an Error, is wrapped in RuntimeException before being stored.
                    resultEnvelope2.setResult(((Callable) this.secondary).call());
                    return;
                } catch (Exception e7) {
                    resultEnvelope2.setException(e7);
                    return;
                } catch (Throwable th) {
                    resultEnvelope2.setException(new RuntimeException(th));
                    return;
                }
            }
            case 18: {
                ExecutorConfig executorConfig = (ExecutorConfig) this.secondary;
                // Network use on this thread then kills the process. The policy is set on the
                // executing thread before the task runs.
                if (executorConfig.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.primary).run();
                    return;
                } catch (Throwable th2) {
                    // Failures go to the configured error handler instead of the thread's uncaught
                    // handler.
                    executorConfig.errorHandler.onError(th2);
                    return;
                }
            }
            case 19: {
                int count = 0;
                TaskPool taskPool;
                TaskQueue taskQueue;
                // After 16 tasks in a row, hand the rest back to the queue if it wants to dispatch.
                while (true) {
                    try {
                        ((Runnable) this.primary).run();
                    } catch (Throwable th3) {
                        // A failure of one task is passed to the coroutine exception handler, and
                        // the loop moves on to the next task.
                        Coroutines.handleException(th3, ThreadHelper.INSTANCE);
                    }
                    taskPool = (TaskPool) this.secondary;
                    Runnable next = taskPool.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.primary = next;
                    // The counter is never reset. After 16 tasks, the queue is asked after every
                    // further task whether to dispatch, until the pool runs empty.
                    if (++count < 16) {
                        continue;
                    }
                    taskQueue = taskPool.queue;
                    if (taskQueue.isDispatchNeeded()) {
                        break;
                    }
                }
                // The same instance goes back to the queue, with primary already holding the next
                // task, so other work gets a turn.
                taskQueue.dispatch(taskPool, this);
                return;
            }
            case 20: {
                AdsRuntime.instance.clock.getClass();
                // Latency is the current elapsed realtime minus the start value in secondary.
                // Example: a start of 1000 ms and a current value of 1250 ms records 250 under
                // "cld_r".
                long elapsedRealtime = SystemClock.elapsedRealtime() - ((Long) this.secondary).longValue();
                ReporterHelper.recordLatency((Gl) this.primary, "cld_r", elapsedRealtime);
                return;
            }
            case 21:
                ((Callback) this.primary).accept(this.secondary);
                return;
            case 22:
                applyContext();
                return;
            case 23: {
                OverlayHost overlayHost = (OverlayHost) ((OverlayHolder) this.primary).host;
                // Sets the background drawable from secondary on the window of the overlay host's
                // activity.
                overlayHost.activity.getWindow().setBackgroundDrawable((Drawable) this.secondary);
                return;
            }
            case 24: {
                PendingAdTask pendingTask = (PendingAdTask) this.primary;
                pendingTask.getClass();
                AdsRuntime runtime = AdsRuntime.instance;
                AdLoader adLoader = runtime.loader;
                Context context2 = pendingTask.context;
                // When the loader reports it is ready, a kind-5 PendingAdRunnable is handed to the
                // executor in secondary. Otherwise the loader is asked to prepare with the same
                // context, id and payload.
                if (adLoader.isReady(context2, pendingTask.id, pendingTask.payload)) {
                    ((Lx) this.secondary).execute(new PendingAdRunnable(pendingTask, 5));
                    return;
                } else {
                    runtime.loader.prepare(context2, pendingTask.id, pendingTask.payload);
                    return;
                }
            }
            case 25: {
                ViewCache viewCache = ViewCache.getInstance();
                viewCache.getClass();
                // Must run on the main thread. The view cache is marked drawn, the tracker is
                // marked done, the draw listener in primary is removed and its listeners are
                // cleared.
                ThreadAssertions.checkMainThread();
                viewCache.drawn.set(true);
                ((DrawTracker) this.secondary).state.done = true;
                ((DrawTracker) this.secondary).view.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) this.primary);
                ((DrawTracker) this.secondary).state.listeners.clear();
                return;
            }
            case 26: {
                ScriptHost scriptHost = (ScriptHost) this.primary;
                ((WebViewHolder) scriptHost.target).webView.evaluateJavascript((String) this.secondary, null);
                return;
            }
            case 27: {
                SignalCollector collector = (SignalCollector) this.primary;
                collector.getClass();
                // Only the first array element is used. When it is non-null, the converted item is
                // added to the front of the collector's queue under the queue's lock.
                Uk signal = ((Uk[]) this.secondary)[0];
                if (signal != null) {
                    Ix item = ov.U(signal);
                    Hs hs = collector.queue;
                    synchronized (hs) {
                        hs.a.addFirst(item);
                    }
                    return;
                }
                return;
            }
            case 28: {
                uj source = (uj) this.primary;
                ListenerSet listenerSet = (ListenerSet) this.secondary;
                source.getClass();
                synchronized (listenerSet) {
                }
                int unused = Kq.a;
                yF player = ((KE) source.y).w.p;
                sF event = player.k((gH) player.z.A);
                // The listener set from secondary goes into the callback passed along with event
                // code 1020.
                player.j(event, 1020, new FE(event, listenerSet, 4));
                return;
            }
            default: {
                t5_2 fetchTask = (t5_2) this.secondary;
                View view = (View) this.primary;
                fetchTask.getClass();
                try {
                    p5_2 snapshot = new p5_2(fetchTask.B, fetchTask.C, fetchTask.D, fetchTask.E, fetchTask.F, fetchTask.G, fetchTask.H, fetchTask.K);
                    Context appContext = AdsRuntime.instance.contextProvider.getContext();
                    // When the view's tag, found through the resource id named by the flag value,
                    // equals fetchTask.I, the fetch stops before anything is counted.
                    if (appContext != null && !TextUtils.isEmpty(fetchTask.I)) {
                        Resources resources = appContext.getResources();
                        Z6_2 tagFlag = c7_2.O;
                        String tag = (String) view.getTag(resources.getIdentifier((String) AdFlags.instance.values.get(tagFlag), "id", appContext.getPackageName()));
                        if (tag != null && tag.equals(fetchTask.I)) {
                            return;
                        }
                    }
                    ContentCounts counts = fetchTask.b(view, snapshot);
                    snapshot.c();
                    // Both counts zero means nothing is queued. With only the primary count set,
                    // the snapshot is dropped when snapshot.k is 0 or it is already queued.
                    // Example: counts 3 and 0 with k 0 are dropped.
                    if (counts.primaryCount != 0 || counts.secondaryCount != 0) {
                        int secondaryCount = counts.secondaryCount;
                        if (secondaryCount == 0) {
                            if (snapshot.k == 0) {
                                return;
                            }
                            u3_2 queue = fetchTask.z;
                            Object lock = queue.y;
                            synchronized (lock) {
                                if (((LinkedList) queue.z).contains(snapshot)) {
                                    return;
                                }
                            }
                        }
                        fetchTask.z.h(snapshot);
                    }
                } catch (Exception e8) {
                    // Any exception during the fetch is logged and also sent to the runtime's
                    // error reporter, and the task then returns normally.
                    AdLogger.error("Exception in fetchContentOnUIThread", e8);
                    AdsRuntime.instance.errorReporter.report("ContentFetchTask.fetchContent", e8);
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // For kind 0 a node holding the TriggerCallback is linked after the helper's current
            // tail, so the output names the callback. Every other kind uses the default Object
            // form.
            case 0: {
                ToStringHelper helper = new ToStringHelper(RunnableTask.class.getSimpleName(), 22);
                Yr yr = new Yr(19, false);
                ((Yr) helper.tail).y = yr;
                helper.tail = yr;
                yr.x = (TriggerCallback) this.secondary;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Arguments map in order: the first object to primary and the last to secondary.
     */
    public RunnableTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    // Arguments come in the opposite order to the three-argument constructor.
    public RunnableTask(Object secondValue, Object firstValue, int kind, boolean flag) {
        this.kind = kind;
        this.primary = firstValue;
        this.secondary = secondValue;
    }
}
