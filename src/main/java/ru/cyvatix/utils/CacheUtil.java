package ru.cyvatix.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps bitmaps in the app's external cache folder (the internal one without external storage).
 */
public final class CacheUtil {

    private CacheUtil() {
    }

    public static File cacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * Writes the bitmap as PNG under the given file name; false when it fails.
     */
    public static boolean cacheBitmapOnSdCard(Context context, Bitmap bitmap, String fileName) {
        File file = new File(cacheDir(context), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("CacheUtil", "Can't cache bitmap " + fileName, e);
            return false;
        }
    }
}
