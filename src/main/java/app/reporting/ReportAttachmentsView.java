/*
 * Actions a presenter can run on the reporting screen: showing or hiding attachments, the send
 * button, progress, dialogs and errors, and reading back the text the user entered.
 */
package app.reporting;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.model.Attachment;

import java.util.List;

/**
 * The base contract is parameterised with Fragment, so the view is backed by a fragment.
 */
public interface ReportAttachmentsView extends BaseContract.View<Fragment> {

    /**
     * This and getContext match Fragment's own methods, so a Fragment implementation needs no
     * extra code for them.
     */
    Activity getActivity();

    void clearFields();

    void disableSendButton();

    void hideSendButton();

    void hideAttachments();

    void setAttachments(List<Attachment> attachments);

    void showAttachments();

    void removeAttachmentView(Attachment attachment);

    void showCancelDialog();

    void hideKeyboard();

    void closeScreen();

    void showProgress();

    void hideProgress();

    void showSuccessDialog();

    void setMessageText(String message);

    void setTitleText(String title);

    /**
     * These getters give the presenter the screen's current text values.
     */
    String getComment();

    void showErrorMessage(String message);

    void showDescriptionError(String error);

    void setAttachmentsVisible(boolean isVisible);

    void showWarning(String s);

    void setSpannedMessage(Spanned obtainHint);

    void showSpannedHint(Spanned spannedText);

    String getMessage();

    String getEmailAddress();

    String getTitleText();

    Context getContext();
}
