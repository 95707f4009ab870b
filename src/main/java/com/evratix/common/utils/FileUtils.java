package com.evratix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers: existence checks, deleting, saving bitmaps and publishing them to the album.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * True when path names an existing file or directory; false for a null or empty path.
     */
    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * Deletes the file at path; true when it was deleted.
     */
    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * Writes the bitmap as a JPEG named fileName into the app's pictures folder (the external one
     * when mounted, else internal storage) and returns the file's absolute path.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, String fileName) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        }
        return file.getAbsolutePath();
    }

    /**
     * Copies the image file into the system photo album and asks the media scanner to index the
     * file, so that gallery apps show it at once.
     */
    public static void insertPhotoToAlbumAndRefresh(Context context, File file) throws FileNotFoundException {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
