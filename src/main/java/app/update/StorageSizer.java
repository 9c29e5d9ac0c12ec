/*
 * Computes disk usage. directorySize adds up file lengths across a directory tree by recursion.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class StorageSizer {
    public final Context appContext;

    public StorageSizer(Context appContext) {
        this.appContext = appContext;
    }

    public static long directorySize(File file) {
        long total;
        // For a file that is not a directory, such as a plain file, its length is the result.
        if (!file.isDirectory()) {
            total = file.length();
        } else {
            File[] files = file.listFiles();
            total = 0L;
            // If listFiles returns null, the directory adds 0 to the total instead of failing.
            if (files != null) {
                for(int i = 0; i < files.length; ++i) {
                    File child = files[i];
                    total += directorySize(child);
                }
            }
        }

        return total;
    }
}
