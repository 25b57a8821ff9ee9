/*
 * Deletes every file in the Instabug directory that FileUtils classifies as part of a bug or crash
 * report, then clears the first-run-after-encryptor-update flag.
 */
package app.workers;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.d_2;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.util.FileUtils;

import java.io.File;

public class ReportFilesCleanupTask implements Runnable {
    public final d_2 delegate;


    public ReportFilesCleanupTask(d_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        Context appContext = Instabug.getApplicationContext();
        // Without an application context nothing is deleted, and the flag keeps its current value.
        if (appContext == null) {
            return;
        }

        File instabugDirectory = DiskUtils.getInstabugDirectory(appContext);
        // The directory comes from the internal storage DiskUtils and the listing from the util
        // DiskUtils; only the entries listed there are checked.
        for (File file : com.instabug.library.util.DiskUtils.listFilesInDirectory(instabugDirectory)) {
            if (FileUtils.isFileRelatedToBugOrCrashReport(file.getPath())) {
                file.delete();
            }
        }

        // Reached after the loop whatever each delete() returned.
        InstabugCore.setFirstRunAfterEncryptorUpdate(false);
    }

}
