/*
 * Implements PictureSelector's image engine with Glide, as one instance made on first use. Plain
 * previews, folder covers and grid thumbnails load straight into the given ImageView. The preview
 * variant that has a long-image view loads a bitmap first, so it can measure the picture and
 * choose which of the two views shows it, and it reports the start and end of loading through the
 * selector's callback.
 */
package com.daya.live_teaching.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading, on Glide: previews, folder covers and grid thumbnails.
 */
public class GlideEngine implements ImageEngine {
    /** A picture at least this many times as tall as it is wide is shown in the long-image view. */
    private static final int LONG_IMAGE_RATIO = 3;

    /**
     * Made on the first createGlideEngine call and returned by every later one.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /** Loads a picture for the preview. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads a picture for the preview; a long picture goes to {@code longImageView}, which can zoom it. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loaded as a bitmap so its width and height are known before deciding where to show it.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the loading indicator is hidden, but neither view is shown or
                // changed.
                if (callback != null) callback.onHideLoading();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) callback.onHideLoading();
                // With a ratio of 3, a 1000×3000 picture is long (3000 >= 3000) and a 1000×2999
                // one is not; without a long-image view nothing counts as long.
                boolean longImage = longImageView != null
                        && resource.getHeight() >= resource.getWidth() * LONG_IMAGE_RATIO;
                // Exactly one of the two views is visible afterwards, whichever one showed the
                // previous picture.
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImageView != null) longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                if (longImage) {
                    // Quick scaling and zoom are turned on so a long picture can be enlarged in
                    // the long-image view.
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // The already-decoded bitmap is handed over, so the long-image view does not
                    // load it again.
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Loads the cover of an album folder, cropped small. */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override decodes the picture at 180×180 and centerCrop fills that square, cutting off
        // the overflow; the placeholder shows until it is loaded.
        Glide.with(context).load(url).override(180, 180).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder).into(imageView);
    }

    /** Loads a thumbnail of the picture grid, cropped. */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Same as the folder cover but at 200×200.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder).into(imageView);
    }
}
