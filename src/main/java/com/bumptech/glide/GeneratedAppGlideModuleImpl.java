/*
 * Passes Glide's module callbacks on to one CustomGlideModule instance. The app module receives
 * options, component registration and the manifest-parsing choice unchanged. No module class is
 * excluded, and each call for a request manager factory returns a new
 * GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvidor.stories.common.utils.CustomGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's @GlideModule (CustomGlideModule): Glide
 * looks this class up by name at start and takes the app's options (the GlideDisk disk cache) from it,
 * and the factory of the generated request managers.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CustomGlideModule appGlideModule;

    /**
     * The context is not used here, because the app module is built with no arguments.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new CustomGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so no module class is left out of Glide's set-up.
        return Collections.emptySet();
    }

    /** The request managers Glide.with hands out are the generated API's (ImageManager). */
    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // A new factory is made on each call, which costs little because the factory has no
        // fields.
        return new GeneratedRequestManagerFactory();
    }
}
