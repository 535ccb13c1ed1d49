// Stand-in for Kit of Fabric (io.fabric.sdk.android). Fabric is not served here, and its kits send
// reports to a remote service; these stand-ins only keep what they are given.
package io.fabric.sdk.android;

/**
 * A feature that Fabric.with starts, such as Crashlytics.
 */
public abstract class Kit {
}
