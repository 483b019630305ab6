/*
 * Turns a photo upright in place and makes compressed JPEG copies of it, with both paths sharing
 * decode and write. BitmapFactory does not apply EXIF orientation, so correctImage must run before
 * bitmapToPath for the copy to come out upright. Each method decodes the whole image at full size
 * into memory.
 */
package obbedor.intelligentfactory.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Prepares a picked photo for upload.
public class PictureUtil {

    // Turns the image at path upright, as its EXIF orientation says, and writes it back in place.
    public static void correctImage(String path) throws IOException {
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                // Normal, unknown and mirrored orientations all land here and leave the file
                // untouched.
                return;
        }
        Bitmap bitmap = decode(path);
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Written over the source at quality 100; compress writes no EXIF, so the orientation tag
        // is gone and a second call reads ORIENTATION_NORMAL and returns.
        write(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true),
                new File(path), 100);
    }

    // Writes a compressed JPEG copy of the image into the cache (java.io.tmpdir is the app's cache folder
    // on Android) and returns its path.
    public static String bitmapToPath(String path) throws IOException {
        // Each call creates a new, uniquely named file, and nothing here deletes it.
        File copy = File.createTempFile("photo", ".jpg");
        write(decode(path), copy, 80);
        return copy.getPath();
    }

    private static Bitmap decode(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            // decodeFile gives null for a missing or undecodable file; turning that into an
            // IOException keeps callers on a single failure path.
            throw new IOException("not an image: " + path);
        }
        return bitmap;
    }

    private static void write(Bitmap bitmap, File file, int quality) throws IOException {
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
