package app.reporting;

import android.net.Uri;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.model.Attachment;

import reporttype.ReportTypeView;

/**
 * Every method returns early when the view reference is missing or already cleared.
 */
public class ReportTypePresenter extends BasePresenter<ReportTypeView> {


    /**
     * constructor
     *
     * @param view: the presenter's view
     */
    public ReportTypePresenter(ReportTypeView view) {
        super(view);
    }

    /**
     * this method's called when the type menu is selected in the reporting activity
     * it checks the type that's clicked and forwards it to the view
     *
     * @param type: the type option that was clicked
     */
    public void handleMenuAction(int type) {
        if (view == null || view.get() == null) return;

        ReportTypeView reportTypeViewView = view.get();
        switch (type) {
            // Values not listed in this switch do nothing.
            case 161:
                reportTypeViewView.onFeedbackClicked();
                break;

            case 162:
                reportTypeViewView.onBugClicked();
                break;

            case 167:
                reportTypeViewView.onCancelClicked();
                // Return has the same effect as break here, since nothing follows the switch.
                return;

            case 163:
                // A question needs an existing report; without one, nothing is selected and white
                // labeling is not refreshed.
                if (com.instabug.bug.e_2.f().a == null) return;

                // This string must match the "ask a question" case in handleTypeSelection.
                com.instabug.bug.e_2.f().a.H = "ask a question";
                String screenshotPathLocation = null;
                if (com.instabug.bug.e_2.f().a.Q != null)
                    screenshotPathLocation = com.instabug.bug.e_2.f().a.Q;
                // The stored screenshot path becomes the main screenshot only when f() is false
                // and a path exists.
                if (!com.instabug.bug.e_2.f().a.f() && screenshotPathLocation != null)
                    com.instabug.bug.e_2.f().a.a(Uri.parse(screenshotPathLocation), Attachment.Type.MAIN_SCREENSHOT, false);
                // The view is checked again because the steps above may run while it is cleared.
                if (view != null && view.get() != null)
                    view.get().selectQuestion();

                // refresh white labeling if report type is a question
                refreshWhiteLabeling();
                break;
        }


    }

    /**
     * refresh white labeling of any of the screens
     */
    public void refreshWhiteLabeling() {
        if (view == null || view.get() == null) return;

        ReportTypeView reportTypeView = view.get();

        // Branding is shown in every feature state except ENABLED.
        if (InstabugCore.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
            reportTypeView.setBrandingVisible(false);

        } else {
            reportTypeView.setBrandingVisible(true);
        }
    }

    /**
     * handles selecting the passed type when the view's created
     */
    public void handleTypeSelection(){
        if (view == null || view.get() == null) return;

        ReportTypeView reportTypeView = view.get();

        if (com.instabug.bug.e_2.f().a == null) return;

        // Strings other than the three cases below leave the selection unchanged.
        switch (com.instabug.bug.e_2.f().a.H) {
            case "bug":
                reportTypeView.selectBug();
                break;

            case "feedback":
                reportTypeView.selectFeedback();
                break;

            case "ask a question":
                reportTypeView.selectQuestion();
                break;
        }
    }
}
