/*
 * A Glide bitmap transformation that centre-crops the image to the target size and then draws it
 * into a new bitmap with rounded corners. The radius is turned from dp into pixels once, in the
 * constructor. equals, hashCode and the disk cache key all derive from the ID and the radius, so
 * images rounded with different radii are cached apart.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide变换：居中裁剪后切圆角，radius单位dp
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Fixed prefix of the cache key, combined with the radius in hashCode and updateDiskCacheKey.
     */
    private static final String ID = "com.mz.ozy.widget.CornerTransform";
    private final float mRadius;

    public CornerTransform(Context context, int radius) {
        // Pixel radius, e.g. 8dp at density 3 gives 24px.
        mRadius = radius * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The output comes from Glide's pool and is filled with ARGB_8888 and alpha enabled, so
        // the cut-off corners stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP shader paints the cropped source into the rounded rectangle pixel for pixel,
        // because the rectangle equals the source size.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        // Uses radius*10 so sub-pixel radii still change the hash, e.g. 24px adds 240.
        return ID.hashCode() + (int) (mRadius * 10);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius).getBytes(Charset.forName("UTF-8")));
    }
}
