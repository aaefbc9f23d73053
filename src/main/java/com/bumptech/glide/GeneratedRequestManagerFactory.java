/*
 * Supplies Glide with request managers of the app's ImageManager type, so every manager built
 * through this factory is that subclass.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.datastore.utils.ImageManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * What Glide's annotation processor writes beside GeneratedAppGlideModuleImpl: it builds the app's
 * generated request manager (ImageManager, Glide's GlideRequests) for each Glide.with.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Glide's four arguments go through unchanged, and each call builds a new manager that the
        // factory does not keep.
        return new ImageManager(glide, lifecycle, treeNode, context);
    }
}
