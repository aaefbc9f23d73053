/*
 * Wraps another MeasurementBinderApi and forwards every call to it unchanged, passing the
 * arguments through and returning its results as they are. No state is kept besides the delegate,
 * so this class imposes no call order. Any threading rules, timeouts or null handling come from
 * the wrapped implementation. The constructor rejects a null delegate up front, so the forwarding
 * methods never have to check it.
 */
package app.analytics.impl;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.lib.platform.services.analytics.internal.MeasurementBinderApi;

public final class CacheAdapter extends AnalyticsTracker {
    /**
     * Set once in the constructor and read by each forwarding method; being public, it also lets
     * callers reach the wrapped API directly.
     */
    public final MeasurementBinderApi delegate;

    public CacheAdapter(MeasurementBinderApi api) {
        // Fails at construction with a NullPointerException carrying "null reference", rather than
        // on the first forwarded call.
        Objects.requireNonNull(api, "null reference");
        delegate = api;
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final int getMaxUserPropertyLength(String str) {
        return delegate.getMaxUserPropertyLength(str);
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final long getCurrentTimeMillis() {
        return delegate.getCurrentTimeMillis();
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final List getConditionalUserProperties(String str, String str2) {
        return delegate.getConditionalUserProperties(str, str2);
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final Map getUserProperties(String str, String str2, boolean z) {
        // The boolean is passed along as is; what it selects is decided entirely by the delegate.
        return delegate.getUserProperties(str, str2, z);
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final void logEvent(String str, String str2, Bundle bundle) {
        // Events, like the other void calls here, go straight to the delegate with no buffering or
        // reordering.
        delegate.logEvent(str, str2, bundle);
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        delegate.setConditionalUserProperty(str, str2, bundle);
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final void setDefaultEventParameters(Bundle bundle) {
        delegate.setDefaultEventParameters(bundle);
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final void beginAdUnitExposure(String str) {
        delegate.beginAdUnitExposure(str);
    }

    @Override // app.lib.platform.services.analytics.internal.MeasurementBinderApi
    public final void endAdUnitExposure(String str) {
        delegate.endAdUnitExposure(str);
    }
}
