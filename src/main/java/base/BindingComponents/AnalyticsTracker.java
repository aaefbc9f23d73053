/*
 * defaultRequest is a final null, so every reader of it gets null.
 */
package base.BindingComponents;

/** Holds the default data-binding component, which this app leaves unset. */
public final class AnalyticsTracker {
    public static final EmailVerifyRequest defaultRequest = null;
}
