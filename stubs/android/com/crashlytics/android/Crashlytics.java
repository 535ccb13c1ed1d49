// Stand-in for Crashlytics (com.crashlytics.android), a Fabric kit. Crashlytics is not served here,
// and it sends crash reports to a remote service; this one only keeps its core and reports nothing.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

/**
 * The crash reporting kit, made with a Builder.
 */
public class Crashlytics extends Kit {

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /**
     * For tests: the core given to the builder.
     */
    public CrashlyticsCore getCore() {
        return core;
    }

    public static class Builder {

        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
