// Library cases of ShowKeyboardTask (player, transport, font, review, perf ... internals) that the app does
// not use; moved out of app/tasks3/ShowKeyboardTask.kt, and left out of the build. The app keeps case 20
// (categorized "Files deleted") and the keyboard case there.
package app.tasks3

import transport.CategorizedReloadJob
import transport.TransportImpl

import meter.StateListener

import app.tasks2.IntentConsumer

import mediautil.ConditionFlag
import mediautil.Diagnostics
import mediautil.StateObserver

import output.OutputSize

import gl.SurfaceOwner

import components.OptionalProvider
import components.ProviderSet

import player.ComponentListener
import player.MediaSourceHolder
import player.OutputSizeEvent
import player.PlaybackException
import player.PlaybackInfo
import player.PlaybackInfoUpdate
import player.PlayerImpl
import player.PlayerMessage
import player.PlaylistTimeline
import player.Timeline
import player.TrackFormat

import audio.AudioOutput

import extractor.SeekMap
import extractor.UnseekableSeekMap

import analytics.AnalyticsEvent

import dispatch.EventDispatcher
import events.ListenerDispatcher

import inject.ValueProvider

import profile.AsyncHandlers
import profile.DelayedProfileTask

import concurrency.SettableTask
import concurrency.ThreadConfig

import tasks.TaskHolder

import font.TypefaceReceiver

import review.ReviewTaskSource

import result.ResultProducer

import drm.PreacquiredSession

import reports.ReportSender

import sending.Priority

import serial.SerialExecutor

import source.ProgressivePeriod

import metrics.AppState
import metrics.TraceMetric
import metrics.TraceMetricBuilder

import config.PreferenceCache

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Surface

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.metrics.AppStartTrace

import java.util.Arrays
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runs one of many small jobs, chosen by action, with target and argument cast to the types that
 * case expects. A mismatched cast throws ClassCastException out of run, and because the when has
 * no else branch, an action number with no case does nothing.
 */
class ShowKeyboardTaskLibraryCases(
    val target: Any?,
    val action: Int,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Case 0 unpacks the pair and hands both halves to the consumer in their order.
                val consumer = target as PairConsumer
                val pair = argument as ArgumentPair
                consumer.accept(pair.first, pair.second)
            }
            1 -> {
                // The observer's state is read on the thread running this task and passed to the
                // listener at once.
                val state = (target as StateObserver).currentState()
                (argument as StateListener).onStateChanged(state)
            }
            2 -> {
                val dispatcher = target as EventDispatcher
                val player = (dispatcher.listener as ComponentListener).player
                val outputSize = argument as OutputSize
                // The size is stored before the event goes out, so listeners that read the player
                // see the new value.
                player.outputSize = outputSize
                player.listeners.sendEvent(25, OutputSizeEvent(outputSize))
            }
            3 -> {
                val dispatcher = target as EventDispatcher
                val collector = (dispatcher.listener as ComponentListener).player.analyticsCollector
                // The same event time is used for both the dispatch and the event payload.
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1019, AnalyticsEvent(eventTime, argument as String, 15))
            }
            4 -> {
                val dispatcher = target as EventDispatcher
                val collector = (dispatcher.listener as ComponentListener).player.analyticsCollector
                val eventTime = collector.currentEventTime()
                // Case 4 takes the same steps as case 3, with an exception as payload and
                // different codes.
                collector.sendEvent(eventTime, 1030, AnalyticsEvent(eventTime, argument as Exception, 29))
            }
            5 -> {
                val owner = target as SurfaceOwner
                // The old texture and surface are captured before the fields change, so they can
                // still be released at the end. Either may be null on the first call, which the
                // safe calls below allow.
                val oldTexture: SurfaceTexture? = owner.surfaceTexture
                val oldSurface: Surface? = owner.surface
                val texture = argument as SurfaceTexture
                // The new surface reaches every listener before the old texture and surface are
                // released, so no player is left pointing at a released surface.
                val newSurface = Surface(texture)
                owner.surfaceTexture = texture
                owner.surface = newSurface
                // Every listener's player receives the same new Surface object.
                for (listener in owner.listeners) {
                    (listener as ComponentListener).player.setVideoOutput(newSurface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            6 -> {
                val optionalProvider = target as OptionalProvider
                val provider = argument as ValueProvider
                // This check runs outside the lock. A second call throws instead of replacing the
                // delegate.
                if (optionalProvider.delegate !== OptionalProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The delegate is swapped and the pending handler taken under the lock, but the
                // handler runs after the lock is released.
                val handler = synchronized(optionalProvider) {
                    val pendingHandler = optionalProvider.handler
                    optionalProvider.handler = null
                    optionalProvider.delegate = provider
                    pendingHandler
                }
                handler.handle(provider)
            }
            7 -> {
                val providerSet = target as ProviderSet
                val provider = argument as ValueProvider
                synchronized(providerSet) {
                    // Until values exist, providers are queued. After that, each new provider is
                    // resolved at once.
                    if (providerSet.values == null) {
                        // Holding the set's lock for both the check and the add keeps a provider
                        // from being queued just after the values list appears.
                        providerSet.providers.add(provider)
                    } else {
                        // provider.get() runs while the lock is held, so a slow provider holds up
                        // other additions to this set.
                        providerSet.values.add(provider.get())
                    }
                }
            }
            8 -> {
                // On API 28 and later an async handler on the main looper is used.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    // Either handler posts to the main looper, so the delayed task always runs on
                    // the main thread.
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the delay lies between
                // 5000 and 5999 ms.
                handler.postDelayed(
                    DelayedProfileTask(argument as Context, 0),
                    Random().nextInt(Math.max(1000, 1)) + 5000L
                )
            }
            // Passing false tells the job scheduler not to reschedule the job.
            9 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            10 -> {
                val config = target as ThreadConfig
                // Priority and strict mode are set on the current thread before the runnable runs,
                // so they also apply to anything run later on that thread.
                Process.setThreadPriority(config.priority)
                val threadPolicy = config.threadPolicy
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (argument as Runnable).run()
            }
            11 -> {
                val callable = target as Callable<*>
                val holder = argument as TaskHolder
                // An exception from the callable completes the task with that exception instead of
                // leaving run.
                try {
                    // Only Exception is caught, so an Error thrown by the callable still leaves
                    // run and the task is not completed here.
                    val result = callable.call()
                    (holder.task as SettableTask).setResult(result)
                } catch (e: Exception) {
                    (holder.task as SettableTask).setException(e)
                }
            }
            12 -> (target as TypefaceReceiver).receive(argument as Typeface)
            13 -> {
                val player = target as PlayerImpl
                val update = argument as PlaybackInfoUpdate
                // Each update acknowledges some pending operations. The new playback info is
                // applied only once the count reaches zero.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                // The discontinuity flag and reasons are kept on the player, so they carry over
                // from earlier updates until the count reaches zero.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
                }
                if (remainingAcks == 0) {
                    // Only the playback info of the update that brings the count to zero is
                    // applied; the infos of earlier updates are not used.
                    val newInfo = update.playbackInfo as PlaybackInfo
                    val timeline = newInfo.timeline
                    // When the timeline goes from non-empty to empty, the masked window index is
                    // reset to -1 and its position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a PlaylistTimeline, or this cast throws.
                        val childTimelines = Arrays.asList(*(timeline as PlaylistTimeline).childTimelines)
                        // Child timelines and media source holders are matched by index, so both
                        // lists must be the same length.
                        Diagnostics.checkCondition(childTimelines.size == player.mediaSourceHolders.size)
                        for (i in 0 until childTimelines.size) {
                            (player.mediaSourceHolders.get(i) as MediaSourceHolder).timeline =
                                childTimelines.get(i) as Timeline
                        }
                    }
                    var positionDiscontinuity = true
                    // Long.MIN_VALUE + 1. This stays the reported position whenever no
                    // discontinuity position is computed.
                    var discontinuityPositionUs = -9223372036854775807L
                    if (player.pendingDiscontinuity) {
                        // A pending seek to the same period at the position already reached is not
                        // reported as a discontinuity.
                        if (newInfo.periodId.equals(player.playbackInfo.periodId) &&
                            newInfo.requestedContentPositionUs == player.playbackInfo.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For an ad period, the requested content position is reported as it
                            // is, without adding any window offset.
                            if (!timeline.isEmpty() && !newInfo.periodId.isAd()) {
                                val periodId = newInfo.periodId
                                val requestedPositionUs = newInfo.requestedContentPositionUs
                                val period = player.period
                                timeline.getPeriodByUid(periodId.periodUid, period)
                                // The requested position is relative to the period, so the
                                // period's offset in its window is added, e.g. 2,000,000 + 500,000
                                // = 2,500,000 us.
                                discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = newInfo.requestedContentPositionUs
                            }
                        }
                    } else {
                        // With no pending discontinuity, the position stays unset and no
                        // discontinuity is reported, whatever the update holds.
                        discontinuityPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // The pending flag is cleared before the update, so the next batch of updates
                    // starts without it.
                    player.pendingDiscontinuity = false
                    // The pending change reasons are passed as they stand and are not reset here,
                    // so each one persists until a later update overwrites it.
                    player.updatePlaybackInfo(
                        newInfo, 1, player.pendingPlayWhenReadyChangeReason, positionDiscontinuity,
                        player.pendingDiscontinuityReason, discontinuityPositionUs, -1, false
                    )
                }
            }
            14 -> {
                val message = argument as PlayerMessage
                try {
                    // The empty block waits for any thread holding the message's lock before the
                    // message is delivered.
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // The message is marked processed even if the handler throws, so anything
                        // waiting on it is released.
                        message.markAsProcessed(true)
                    }
                } catch (e: PlaybackException) {
                    Diagnostics.logError(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    // After logging, the exception leaves run wrapped in an unchecked
                    // RuntimeException, and by then markAsProcessed has already run.
                    throw RuntimeException(e)
                }
            }
            15 -> {
                val dispatcher = target as ListenerDispatcher
                val collector = (dispatcher.listener as ComponentListener).player.analyticsCollector
                // Case 15 takes the same steps as case 3, with a ListenerDispatcher target and its
                // own codes.
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1012, AnalyticsEvent(eventTime, argument as String, 1))
            }
            16 -> {
                val audioTrack = target as AudioTrack
                val releasedCondition = argument as ConditionFlag
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The condition opens even if flush or release throws. The last pending
                    // release shuts down and clears the shared executor.
                    releasedCondition.open()
                    synchronized(AudioOutput.releaseLock) {
                        // The decrement and the check happen under one lock, so only one release
                        // can see zero. With two pending releases, the first leaves 1 and the
                        // second shuts the executor down.
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            17 -> {
                val session = target as PreacquiredSession
                val manager = session.manager
                // A session is acquired only while the manager is prepared and this session is not
                // released. A null playback looper here throws.
                if (manager.prepareCount != 0 && !session.isReleased) {
                    val looper = manager.playbackLooper!!
                    // The manager registers the session only after acquireSession returns, so a
                    // throw there leaves preacquiredSessions unchanged.
                    session.drmSession = manager.acquireSession(looper, session.eventDispatcher, argument as TrackFormat, false)
                    manager.preacquiredSessions.add(session)
                }
            }
            18 -> {
                val sender = target as ReportSender
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    if (transport is TransportImpl) {
                        // Only a TransportImpl is uploaded: its context is copied with HIGHEST
                        // priority and handed to the shared uploader.
                        val transportContext = transport.transportContext.withPriority(priority)
                        CategorizedReloadJob.getInstance().uploader.upload(transportContext, 1)
                    } else {
                        val logTag = com.bumptech.glide.c_2.w("ForcedSender")
                        // Level 5 is Log.WARN.
                        if (Log.isLoggable(logTag, 5)) {
                            // Any other transport only logs a warning, and only when warnings are
                            // loggable for the tag.
                            Log.w(logTag, "Expected instance of `TransportImpl`, got `" + transport + "`.")
                        }
                    }
                } catch (e: Exception) {
                    // Falhas são ignoradas; o latch é sempre liberado.
                }
                (argument as CountDownLatch).countDown()
            }
            19 -> {
                val runnable = argument as Runnable
                val executor = target as SerialExecutor
                try {
                    runnable.run()
                } finally {
                    // The next queued task is scheduled even if this one throws, so the serial
                    // queue keeps moving.
                    executor.scheduleNext()
                }
            }
            // Case 21 hands the intent to the consumer unchanged.
            21 -> (target as IntentConsumer).accept(argument as Intent)
            22 -> {
                val reviewTaskSource = argument as ReviewTaskSource
                val producer = target as ResultProducer
                try {
                    // A failure in produce completes the review task with the exception instead of
                    // leaving run.
                    reviewTaskSource.setResult(producer.produce())
                } catch (e2: Exception) {
                    reviewTaskSource.setException(e2)
                }
            }
            23 -> {
                val period = target as ProgressivePeriod
                val seekMap = argument as SeekMap
                // With stream metadata present, an unseekable map is stored, but the duration and
                // seekability passed on below still come from the given map.
                period.seekMap = if (period.streamMetadata == null) seekMap else UnseekableSeekMap(-9223372036854775807L)
                period.durationUs = seekMap.getDurationUs()
                // Live means the length is unknown and the map reports the same unset duration as
                // above. dataType becomes 7 for live and 1 otherwise.
                val isLive = !period.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L
                period.isLive = isLive
                period.dataType = if (isLive) 7 else 1
                // The listener hears of the new source info before preparation finishes, so on the
                // first seek map it is told ahead of maybeFinishPrepare.
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive)
                // Preparation is finished only once, on the first seek map.
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }
            24 -> {
                val preferenceCache = target as PreferenceCache
                val context2 = argument as Context?
                if (preferenceCache.sharedPreferences == null && context2 != null) {
                    // Preferences are opened at most once in private mode. A null context leaves
                    // the cache unset.
                    preferenceCache.sharedPreferences = context2.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }
            25 -> {
                val appStartTrace = target as AppStartTrace
                // The metric is built from the builder when the task runs, then logged through the
                // trace's x with the foreground-background state.
                val metric = (argument as TraceMetricBuilder).build() as TraceMetric
                appStartTrace.x.log(metric, AppState.FOREGROUND_BACKGROUND)
            }
        }
    }
}
