/*
 * Broadcast receiver that asks the reporting fragment's presenter to reload its attachments
 * whenever a broadcast arrives.
 */
package app.reporting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.instabug.library.util.InstabugSDKLogger;

public class AttachmentsRefreshReceiver extends BroadcastReceiver {
    public final com.instabug.bug.view.reporting.a_2 fragment;

    public AttachmentsRefreshReceiver(com.instabug.bug.view.reporting.a_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        InstabugSDKLogger.d("BaseReportingFragment", "Refreshing Attachments");
        // The refresh is skipped while the fragment has no activity or no presenter; the presenter
        // is cast, so it must implement ReportAttachmentsPresenter.
        if (fragment.getActivity() != null && fragment.presenter != null) {
            ((ReportAttachmentsPresenter) fragment.presenter).refreshAttachments();
        }
    }
}
