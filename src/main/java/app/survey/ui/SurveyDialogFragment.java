/*
 * Connects a survey fragment to its hosting activity. A SurveyActivity host is asked to show
 * surveys, and finishing either submits or dismisses the current survey through a
 * SurveyActionListener host, depending on SurveySettings.
 */
package app.survey.ui;

import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;

import surveyhost.SurveyActionListener;

import surveyfragment.SurveyFragmentBase;

import surveysettings.SurveySettings;

public class SurveyDialogFragment extends SurveyFragmentBase {


    @Override
    public void showSurvey(Survey survey) {
        // Does nothing when the fragment is detached or hosted by another kind of activity.
        if (getActivity() != null && getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).D(survey);
        }
    }

    @Override
    public void notifySurveyHost() {
        // With no current survey there is nothing to submit or dismiss.
        if (currentSurvey == null){
            return;
        }
        if (SurveySettings.isEnabled()) {
            if (getActivity() instanceof SurveyActionListener) {
                if (surveyState != null) {
                    surveyState.b(null);
                }
                ((SurveyActionListener) getActivity()).submitSurvey(currentSurvey);
            }
        } else if (getActivity() instanceof SurveyActionListener) {
            ((SurveyActionListener) getActivity()).dismissSurvey(currentSurvey);
        }
    }
}
