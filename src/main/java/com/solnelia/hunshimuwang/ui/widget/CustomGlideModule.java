/*
 * Registers the app's Glide module and turns off manifest parsing, so Glide reads no modules
 * declared in the manifest.
 */
package com.solnelia.hunshimuwang.ui.widget;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class CustomGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
