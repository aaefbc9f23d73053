/*
 * Abstract base for MeasurementBinderApi implementations that adds no members of its own.
 */
package app.analytics.impl;

import app.lib.platform.services.analytics.internal.MeasurementBinderApi;

public abstract class AnalyticsTracker implements MeasurementBinderApi {
}
