/*
 * Actions the reporting screen calls on its presenter: attachment changes, draft and report
 * submission, saving and restoring state, and the text the user enters.
 */
package app.reporting;

import android.content.Intent;
import android.os.Bundle;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.model.Attachment;

/**
 * Presenter contract for the reporting screen and its attachments.
 */
public interface ReportAttachmentsPresenter extends BaseContract.Presenter {

    /**
     * Called with the attachment whose remove button was clicked.
     */
    void removeAttachment(Attachment attachment);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void restoreState(Bundle savedInstanceState);

    void saveState(Bundle outState);

    String getSubject();

    void onAddAttachmentClicked();

    void sendReport();

    void setReportType(String reportType);

    void submitReport();

    void clearDraft();

    void onCancel();

    /**
     * Its result is put into the annotation fragment's "title" argument when a screenshot is
     * opened.
     */
    String getTitle(); //get the fragment title of the presenter

    void setMessage(String message);

    /**
     * Called by the attachments refresh broadcast receiver.
     */
    void refreshAttachments();

    void addExtraField(String formattedKey, String userInput);

    boolean onBackPressed();

    void addScreenshot();

    void clearAttachments();

    void setEmailAddress(String emailAddress);
}
