/*
 * Registers no components or options, so it keeps the AppGlideModule defaults.
 */
package com.android.visitmures.base;

import com.bumptech.glide.module.AppGlideModule;

public class GlideAppModule extends AppGlideModule {
}
