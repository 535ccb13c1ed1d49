// Stand-in for CrashlyticsCore (com.crashlytics.android.core). Crashlytics is not served here, and
// it sends crash reports to a remote service; this one only keeps its settings.
package com.crashlytics.android.core;

/**
 * The crash reporting settings, made with a Builder.
 */
public class CrashlyticsCore {

    private final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * For tests: whether crash reporting was turned off.
     */
    public boolean isDisabled() {
        return disabled;
    }

    public static class Builder {

        private boolean disabled;

        public Builder disabled(boolean isDisabled) {
            this.disabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
