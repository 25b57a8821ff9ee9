/*
 * Handles the confirm button of the cancel dialog. When the activity's fragment manager reports
 * H() below 1, it marks the report as cancelled and runs the registered dismiss callback. It then
 * deletes the cached video path and the report's attachment files, drops the held report and
 * finishes the activity. On every click it then restores the SDK state if a chat screenshot is
 * being annotated, and calls the activity's m0 with false.
 */
package app.reporting;

import android.content.DialogInterface;

import com.instabug.bug.OnSdkDismissedCallback;
import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugState;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.cache.Cache;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.model.Attachment;
import com.instabug.library.util.InstabugSDKLogger;

import callbacks.ReportCallbackManager;
import dismiss.SdkDismissHandler;
import app.screenshot.AnnotationFragment;

public class ReportCancelListener implements DialogInterface.OnClickListener {
    public final ReportingContainerActivity activity;

    public ReportCancelListener(ReportingContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.getSupportFragmentManager().H() < 1) {
            // The dismiss type has to be set here so that the callback below reads CANCEL.
            com.instabug.bug.e_2.f().c = OnSdkDismissedCallback.DismissType.CANCEL;

            InstabugSDKLogger.d(activity, "Reporting bug canceled. Deleting attachments");
            Cache cache = CacheManager.getInstance().getCache("DEFAULT_IN_MEMORY_CACHE_KEY");
            if (cache != null)
                cache.delete("video.path");
            InstabugSDKLogger.d(SdkDismissHandler.class, "SDK dismissed Handle sdk dismissing");
            // The callback runs only when one is registered and the holder still has both a report
            // and a dismiss type. It must run before the report is cleared further down, because
            // it reads a.H.
            if (ReportCallbackManager.getInstance().getDismissCallback() != null && com.instabug.bug.e_2.f().a != null && com.instabug.bug.e_2.f().c != null) {
                ReportCallbackManager.getInstance().getDismissCallback()
                        .call(com.instabug.bug.h_2.a(com.instabug.bug.e_2.f().c), com.instabug.bug.h_2.b(com.instabug.bug.e_2.f().a.H));
            }
            com.instabug.bug.e_2 holder = com.instabug.bug.e_2.f();
            // Only attachments with a local path are deleted from disk. The report is then
            // dropped, so a second cancel skips the callback and the deletion.
            if (holder.a != null)
                // Deleting Bug attachments.
                if (holder.a.b() != null)
                    for (Attachment attachment : holder.a.b()) {
                        if (attachment.getLocalPath() != null)
                            DiskUtils.deleteFile((attachment.getLocalPath()));
                    }
            holder.a = null;

            // Finish the activity.
            activity.finish();
        }

        // This check runs whether or not the branch above ran.
        if ((Instabug.getState() == InstabugState.TAKING_SCREENSHOT_FOR_CHAT ||
                Instabug.getState() == InstabugState.IMPORTING_IMAGE_FROM_GALLERY_FOR_CHAT)
                && activity.getSupportFragmentManager().E(R.id.instabug_fragment_container) instanceof AnnotationFragment) {
            Instabug.setState(InstabugState.ENABLED);
        }

        activity.m0(false, R.id.instabug_fragment_container);
    }
}
