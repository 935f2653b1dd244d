/*
 * Turns an image into a circular one by cropping the centred square, releasing the source once a
 * new bitmap exists, then painting the square through a clamped, anti-aliased shader as a circle
 * on a fresh bitmap of the same size and recycling the square; key returns a fixed name for the
 * result.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import app.callback.ImageTransformation;

/**
 * Picasso transformation that crops the centre square of an image and clips it to a circle.
 */
public final class CircleTransformation implements ImageTransformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // For a 300x200 source, size is 200 and the crop starts at x = (300 - 200) / 2 = 50, y =
        // 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        // createBitmap may return the source itself when the crop covers all of it, and recycling
        // it then would destroy the bitmap still in use.
        if (squared != source) {
            source.recycle();
        }
        // getConfig can return null, so ARGB_8888 is the fallback.
        Bitmap.Config config = squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap circle = Bitmap.createBitmap(size, size, config);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float radius = size / 2f;
        new Canvas(circle).drawCircle(radius, radius, radius, paint);
        squared.recycle();
        return circle;
    }

    @Override
    public String key() {
        return "circle";
    }
}
