/*
 * Times dt tasks and writes each result as a string into the ConcurrentHashMap held by an El. m
 * stores a start timestamp in w. y (success) or J (failure) then computes the milliseconds since
 * that start and writes it under "task."+name with an "s." or "f." prefix. When z also has an Hl
 * for the task, a repeats this for the Hl's task b, which needs its own earlier m call, and writes
 * under "label."+the Hl's a.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Il implements ht {
    /**
     * Only getClass is called on this clock, which throws if it is null; the time itself comes
     * from SystemClock.elapsedRealtime.
     */
    public final s4.a_2 y;
    public final El x;
    public final HashMap w = new HashMap();
    public final HashMap z = new HashMap();

    public Il(El el, Set set, s4.a_2 clock) {
        this.x = el;
        for (Hl hl : (Set<Hl>) set) {
            this.z.put(dt.RENDERER, hl);
        }
        this.y = clock;
    }

    public final void a(dt task, boolean succeeded) {
        HashMap hashMap = this.z;
        // Both callers check z first, since a missing entry would make this lookup throw.
        dt labelTask = ((Hl) hashMap.get(task)).b;
        HashMap hashMap2 = this.w;
        if (hashMap2.containsKey(labelTask)) {
            String concat = true != succeeded ? "f." : "s.";
            this.y.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime() - ((Long) hashMap2.get(labelTask)).longValue();
            ConcurrentHashMap concurrentHashMap = this.x.a;
            String str = ((Hl) hashMap.get(task)).a;
            String valueOf = String.valueOf(Long.toString(elapsedRealtime));
            concurrentHashMap.put("label.".concat(str), concat.concat(valueOf));
        }
    }

    @Override // com.google.android.gms.internal.ads.ht
    public final void J(dt task, String str, Throwable th) {
        HashMap hashMap = this.w;
        if (hashMap.containsKey(task)) {
            this.y.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime() - ((Long) hashMap.get(task)).longValue();
            // String.valueOf turns a null name into "null", giving the key "task.null".
            String valueOf = String.valueOf(str);
            ConcurrentHashMap concurrentHashMap = this.x.a;
            String valueOf2 = String.valueOf(Long.toString(elapsedRealtime));
            concurrentHashMap.put("task.".concat(valueOf), "f.".concat(valueOf2));
        }
        if (this.z.containsKey(task)) {
            a(task, false);
        }
    }

    @Override // com.google.android.gms.internal.ads.ht
    public final void g(String str) {
    }

    @Override // com.google.android.gms.internal.ads.ht
    public final void m(dt task, String str) {
        this.y.getClass();
        this.w.put(task, Long.valueOf(SystemClock.elapsedRealtime()));
    }

    @Override // com.google.android.gms.internal.ads.ht
    public final void y(dt task, String str) {
        HashMap hashMap = this.w;
        if (hashMap.containsKey(task)) {
            this.y.getClass();
            // Example: m at 1000 ms and y at 1250 ms with name "fetch" store "task.fetch" ->
            // "s.250".
            long elapsedRealtime = SystemClock.elapsedRealtime() - ((Long) hashMap.get(task)).longValue();
            String valueOf = String.valueOf(str);
            ConcurrentHashMap concurrentHashMap = this.x.a;
            String valueOf2 = String.valueOf(Long.toString(elapsedRealtime));
            concurrentHashMap.put("task.".concat(valueOf), "s.".concat(valueOf2));
        }
        if (this.z.containsKey(task)) {
            a(task, true);
        }
    }
}
