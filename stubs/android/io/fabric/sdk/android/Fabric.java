// Stand-in for Fabric (io.fabric.sdk.android). Fabric is not served here, and its kits send reports
// to a remote service; this one only keeps the kits it is given and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Holds the kits of the latest with() call.
 */
public class Fabric {

    private static Fabric singleton;

    private final Context context;

    private final Kit[] kits;

    private Fabric(Context context, Kit[] kits) {
        this.context = context;
        this.kits = kits;
    }

    /**
     * Each call replaces the kits of the one before.
     */
    public static Fabric with(Context context, Kit... kits) {
        singleton = new Fabric(context, kits);
        return singleton;
    }

    /**
     * For tests: the kit of the given class passed to the latest with(), or null.
     */
    public static <T extends Kit> T getKit(Class<T> type) {
        if (singleton == null) {
            return null;
        }
        for (Kit kit : singleton.kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }
}
