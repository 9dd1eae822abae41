/*
 * Starts a review request and returns its task without blocking. When manager.a is null, the
 * returned task carries a Status with code -1 whose message may draw on the w5.a_2 tables.
 * Otherwise a task source is registered with the service under its lock, a request wrapping it is
 * posted through service.a(), and the source's task is returned for the caller to listen on.
 */
package app.listeners;

// Library code (Play Core review's ReviewManager.requestReviewFlow, inlined by the compiler) moved out of
// ReviewClickHandler, which calls the public API of com.google.android.play:review instead. This file
// stays out of the build.

import android.util.Log;
import java.util.HashMap;
import java.util.Locale;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Pk;
import com.google.android.gms.internal.ads.Xo;

final class ReviewClickHandlerLibraryCases {

    static K4.o_2 requestReviewFlow(Xo reviewFlow) {
                    // reviewFlow.w must be a u5.f_2, or this cast throws ClassCastException.
                    u5.f_2 manager = (u5.f_2) reviewFlow.w;
                    I3.c_2 logger = u5.f_2.c;
                    logger.d("requestInAppReview (%s)", manager.b);
                    K4.o_2 task;
                    // A null service means no usable Play Store. The task is created already
                    // failed with code -1 instead of throwing.
                    if (manager.a == null) {
                        Object[] args = new Object[0];
                        // Level 6 is Log.ERROR, so the message is formatted only when error
                        // logging is enabled for the tag.
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore",
                                    I3.c_2.e(logger.x,
                                    "Play Store app is either not installed or not the official version", args));
                        }
                        Locale locale = Locale.getDefault();
                        Integer errorCode = -1;
                        HashMap errorMessages = w5.a_2.a;
                        Integer errorKey = -1;
                        // If -1 has no entry in w5.a_2.a, the text after the colon is empty,
                        // giving "Review Error(-1): ".
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                !errorMessages.containsKey(errorKey) ? ""
                                : (String) errorMessages.get(errorKey)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) w5.a_2.b.get(errorKey) + ")");
                        Status status = new Status(-1, message, null, null);
                        // The Status goes into an m4.j_2, which V7.k.n turns into the returned
                        // task.
                        task = V7.k.n(new m4.j_2(status));
                    } else {
                        K4.i_2 taskSource = new K4.i_2();
                        v5.h_2 service = manager.a;
                        u5.d_2 request = new u5.d_2(manager, taskSource, taskSource, 0);
                        // The task source is registered under service.f before the request is
                        // posted, so the service already holds it when the request runs.
                        synchronized (service.f) {
                            service.e.add(taskSource);
                            // It is attached under the same lock as the registration, so the Pk
                            // callback is in place before the request can be posted.
                            taskSource.a.b(new Pk(service, 23, taskSource));
                        }
                        // The lock is taken again separately, so another request may register
                        // between the two blocks.
                        synchronized (service.f) {
                            // The counter increments on every request. A value above zero before
                            // the increment only adds a debug log; the request is posted either
                            // way.
                            if (service.k.getAndIncrement() > 0) {
                                I3.c_2 serviceLogger = service.b;
                                Object[] args = new Object[0];
                                // Level 3 is Log.DEBUG.
                                if (Log.isLoggable("PlayCore", 3)) {
                                    Log.d("PlayCore", I3.c_2.e(serviceLogger.x, "Already connected to the service.", args));
                                }
                            }
                        }
                        // The posted request may run after this method returns, so callers must
                        // wait on the task rather than expect a result here.
                        u5.d_2 postedRequest = new u5.d_2(service, taskSource, request, 1);
                        service.a().post(postedRequest);
                        task = taskSource.a;
                    }
        return task;
    }
}
