package com.galvinex.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.security.MessageDigest

/**
 * Image loading on Glide: network pictures, first frames of videos, rounded and blurred variants.
 */
object GlideUtils {

    /**
     * Loads [url] into [imageView].
     */
    fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!canLoad(context, imageView)) return
        Glide.with(context!!).load(url).into(imageView!!)
    }

    /**
     * Loads [url] into [imageView], showing [placeholder] while loading and when the load fails.
     */
    fun loadImage(context: Context?, url: String?, imageView: ImageView?, @DrawableRes placeholder: Int) {
        if (!canLoad(context, imageView)) return
        Glide.with(context!!).load(url).placeholder(placeholder).error(placeholder).into(imageView!!)
    }

    /**
     * Shows the first frame of the video at [videoUrl] in [imageView].
     */
    fun loadVideoThumbnail(context: Context?, videoUrl: String?, imageView: ImageView?) {
        if (!canLoad(context, imageView)) return
        Glide.with(context!!)
            .load(videoUrl)
            .apply(RequestOptions().frame(0).centerCrop())
            .into(imageView!!)
    }

    /**
     * Loads [url] cropped to [imageView] with only the top corners rounded by [radius] dp.
     */
    fun loadTopRoundImage(
        context: Context?, url: String?, imageView: ImageView?, radius: Int,
        @DrawableRes placeholder: Int
    ) {
        if (!canLoad(context, imageView)) return
        val px = radius * context!!.resources.displayMetrics.density
        Glide.with(context).load(url)
            .transform(CenterCrop(), GranularRoundedCorners(px, px, 0f, 0f))
            .placeholder(placeholder).error(placeholder)
            .into(imageView!!)
    }

    /**
     * Loads [url] blurred (a background made from the picture).
     */
    fun loadImageWhitVague(context: Context?, url: String?, imageView: ImageView?, @DrawableRes placeholder: Int) {
        if (!canLoad(context, imageView)) return
        Glide.with(context!!).load(url)
            .transform(CenterCrop(), BlurTransformation())
            .placeholder(placeholder).error(placeholder)
            .into(imageView!!)
    }

    /** Glide refuses loads for a destroyed activity; such a screen shows nothing any more. */
    private fun canLoad(context: Context?, imageView: ImageView?): Boolean {
        if (context == null || imageView == null) return false
        return !(context is Activity && (context.isDestroyed || context.isFinishing))
    }

    /**
     * Blurs by shrinking the picture [SCALE] times with filtering and averaging each pixel with its
     * neighbours (box blur, [RADIUS] pixels, horizontal then vertical); the view scales it back up.
     */
    private class BlurTransformation : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val w = (toTransform.width / SCALE).coerceAtLeast(1)
            val h = (toTransform.height / SCALE).coerceAtLeast(1)
            val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
            val pixels = IntArray(w * h)
            small.getPixels(pixels, 0, w, 0, 0, w, h)
            val tmp = IntArray(w * h)
            boxBlur(pixels, tmp, w, h, 1, w)
            boxBlur(tmp, pixels, h, w, w, 1)
            val out = pool.get(w, h, Bitmap.Config.ARGB_8888)
            out.setPixels(pixels, 0, w, 0, 0, w, h)
            if (small !== toTransform) small.recycle()
            return out
        }

        /** Averages along lines of [len] pixels ([step] apart), [lines] lines ([lineStep] apart). */
        private fun boxBlur(src: IntArray, dst: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
            for (line in 0 until lines) {
                val base = line * lineStep
                for (i in 0 until len) {
                    var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                    for (k in (i - RADIUS).coerceAtLeast(0)..(i + RADIUS).coerceAtMost(len - 1)) {
                        val c = src[base + k * step]
                        a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                    }
                    dst[base + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
                }
            }
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID.toByteArray(CHARSET))
        }

        override fun equals(other: Any?): Boolean = other is BlurTransformation

        override fun hashCode(): Int = ID.hashCode()

        companion object {
            private const val ID = "com.galvinex.base.utils.GlideUtils.BlurTransformation"
            private const val SCALE = 4
            private const val RADIUS = 6
        }
    }
}
