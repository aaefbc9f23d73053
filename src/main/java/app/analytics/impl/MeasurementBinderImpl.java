/*
 * Implements MeasurementBinderApi on top of an AppMeasurementContext. Most calls go through the
 * context's MeasurementRunner, captured once at construction; the clock, ad exposure and event
 * logging go through the context itself. The two property queries refuse to run on the analytics
 * worker thread or the main thread. Otherwise they hand a fetch task to the scheduler and block up
 * to 5000 ms for its result, which comes back through an AtomicReference. Refused calls and
 * timeouts yield an empty collection plus a logged error instead of an exception.
 */
package app.analytics.impl;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzkw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.lib.platform.services.analytics.internal.ScreenInfo;
import app.lib.platform.services.analytics.internal.MeasurementComponent;
import app.lib.platform.services.analytics.internal.ServiceConfig;
import app.lib.platform.services.analytics.internal.ListConverter;
import app.lib.platform.services.analytics.internal.MeasurementConfig;
import app.lib.platform.services.analytics.internal.AdUnitExposureTracker;
import app.lib.platform.services.analytics.internal.AppMeasurementContext;
import app.lib.platform.services.analytics.internal.ConditionalPropertiesFetchTask;
import app.lib.platform.services.analytics.internal.UserPropertiesFetchTask;
import app.lib.platform.services.analytics.internal.MeasurementRunner;
import app.lib.platform.services.common.time.ClockImpl;
import app.shared.core.util.Checks;
import support.collection.CompactMap;

public final class MeasurementBinderImpl extends AnalyticsTracker {
    /**
     * Kept alongside the runner because the clock, the ad exposure tracker and logEvent's runner
     * lookup are reached through the context directly.
     */
    public final AppMeasurementContext measurement;
    public final MeasurementRunner binder;

    public MeasurementBinderImpl(AppMeasurementContext analytics) {
        Objects.requireNonNull(analytics, "null reference");
        measurement = analytics;
        // The runner is fetched once here and reused; only logEvent asks the context for it again.
        binder = analytics.getRunner();
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final int getMaxUserPropertyLength(String str) {
        MeasurementComponent binder = this.binder;
        Objects.requireNonNull(binder);
        // The name is checked for emptiness but otherwise does not affect the result: any accepted
        // name yields 25.
        Checks.checkNotEmpty(str);
        // The config is read, but the limit is fixed.
        ServiceConfig serviceConfig = binder.measurement.serviceConfig;
        return 25;
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final long getCurrentTimeMillis() {
        // Wall-clock time from the context's clock, unlike the ad exposure calls, which use
        // elapsed realtime.
        return this.measurement.getClock().currentTimeMillis();
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final String getAppInstanceId() {
        return this.binder.getCachedAppInstanceId();
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final String getCurrentScreenName() {
        // currentScreen can be null, in which case null is returned instead of dereferencing it;
        // the screen class getter below follows the same rule.
        ScreenInfo screen = this.binder.measurement.getScreenTracker().currentScreen;
        if (screen != null) {
            return screen.screenName;
        }
        return null;
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final String getCurrentScreenClass() {
        ScreenInfo screen = this.binder.measurement.getScreenTracker().currentScreen;
        if (screen != null) {
            return screen.screenClass;
        }
        return null;
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final String getGmpAppId() {
        return this.binder.getCachedAppInstanceId();
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final List getConditionalUserProperties(String str, String str2) {
        MeasurementRunner runner = this.binder;
        ArrayList list;
        // The fetch below blocks the caller while the scheduler runs the task, so calls from the
        // analytics worker thread or, next, the main thread are refused with an empty list and a
        // logged error.
        if (runner.measurement.getScheduler().isWorkerThread()) {
            runner.measurement.getLogger().error
                    .log("Cannot get conditional user properties from analytics worker thread");
            list = new ArrayList<>(0);
        } else {
            MeasurementConfig config = runner.measurement.config;
            if (MeasurementConfig.isMainThread()) {
                runner.measurement.getLogger().error
                        .log("Cannot get conditional user properties from main thread");
                list = new ArrayList<>(0);
            } else {
                AtomicReference reference = new AtomicReference<>();
                // Waits at most 5000 ms; the task stores its List in reference, which stays null
                // if it does not finish in time.
                runner.measurement.getScheduler()
                        .runBlocking(reference, 5000L, "get conditional user properties",
                        new ConditionalPropertiesFetchTask(runner, reference, str, str2));
                List result = (List) reference.get();
                // A null result is treated as a timeout, so it is logged and answered with an
                // empty mutable list.
                if (result == null) {
                    runner.measurement.getLogger().error
                            .logWithValue("Timed out waiting for get conditional user properties", null);
                    list = new ArrayList<>();
                } else {
                    // ListConverter turns the task's raw entries into the list handed back to the
                    // caller.
                    list = ListConverter.convert(result);
                }
            }
        }
        return list;
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final Map getUserProperties(String str, String str2, boolean z) {
        MeasurementRunner runner = this.binder;
        Map map;
        // Uses the same thread guards, timeout and logging as getConditionalUserProperties, but
        // every failure path returns an immutable empty map.
        if (runner.measurement.getScheduler().isWorkerThread()) {
            runner.measurement.getLogger().error
                    .log("Cannot get user properties from analytics worker thread");
            map = Collections.emptyMap();
        } else {
            MeasurementConfig config = runner.measurement.config;
            if (MeasurementConfig.isMainThread()) {
                runner.measurement.getLogger().error
                        .log("Cannot get user properties from main thread");
                map = Collections.emptyMap();
            } else {
                AtomicReference reference = new AtomicReference<>();
                runner.measurement.getScheduler()
                        .runBlocking(reference, 5000L, "get user properties",
                        new UserPropertiesFetchTask(runner, reference, str, str2, z));
                List list = (List) reference.get();
                if (list == null) {
                    runner.measurement.getLogger().error
                            .logWithValue("Timed out waiting for handle get user properties, includeInternal", z);
                    map = Collections.emptyMap();
                } else {
                    // Sized from the entry count, e.g. 3 fetched entries where one has a null
                    // value give a map of 2 keys.
                    CompactMap properties = new CompactMap<>(list.size());
                    // Entries without a value are left out.
                    for (zzkw attribute : (List<zzkw>) list) {
                        Object value = attribute.ﺝﺭكﻕ();
                        if (value != null) {
                            properties.put(attribute.ﻝفﻱه, value);
                        }
                    }
                    map = properties;
                }
            }
        }
        return map;
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final void logEvent(String str, String str2, Bundle bundle) {
        // Looks the runner up from the context on each call instead of using the stored field.
        this.measurement.getRunner().logEvent(str, str2, bundle);
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.binder.setConditionalProperty(str, str2, bundle);
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final void setDefaultEventParameters(Bundle bundle) {
        MeasurementRunner runner = this.binder;
        // The cast and null check require the context's clock to be a non-null ClockImpl; the
        // timestamp itself is read directly from System.currentTimeMillis.
        Objects.requireNonNull((ClockImpl) runner.measurement.clock);
        runner.setDefaultEventParameters(bundle, System.currentTimeMillis());
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final void beginAdUnitExposure(String str) {
        AdUnitExposureTracker measurementEntries = this.measurement.getAdExposureTracker();
        Objects.requireNonNull((ClockImpl) this.measurement.clock);
        // Elapsed realtime is monotonic and keeps counting through deep sleep, so begin and end
        // times can be subtracted even if the wall clock is changed.
        measurementEntries.beginAdUnitExposure(str, SystemClock.elapsedRealtime());
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final void endAdUnitExposure(String str) {
        AdUnitExposureTracker measurementEntries = this.measurement.getAdExposureTracker();
        Objects.requireNonNull((ClockImpl) this.measurement.clock);
        // Stamped on the same monotonic clock as beginAdUnitExposure, so the two times are
        // comparable for the same ad unit id.
        measurementEntries.endAdUnitExposure(str, SystemClock.elapsedRealtime());
    }
}
