/*
 * Configures Glide so its disk cache lives in a GlideDisk folder under the app cache directory
 * with a 100 MiB cap, and so Glide modules declared in the manifest are not scanned.
 */
package com.dalvidor.stories.common.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CustomGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val cachePath = context.cacheDir.path + "/GlideDisk"
        // 100 * 1024 * 1024L = 104,857,600 bytes; the L suffix makes the product a Long.
        builder.setDiskCache(DiskLruCacheFactory(cachePath, 100 * 1024 * 1024L))
    }

    override fun isManifestParsingEnabled(): Boolean = false

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // no-op: register custom components here if needed
    }
}
