/*
 * Survey fragment that loads its Survey from the survey argument, makes the container and icon
 * views visible once attached to an activity, and records each changed value as the first
 * question's answer.
 */
package surveyquestion;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.instabug.survey.models.Survey;
import com.instabug.survey.models.b_2;
import com.instabug.survey.ui.SurveyActivity;

import surveybase.BaseSurveyFragment;

public class SurveyQuestionFragment extends BaseSurveyFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Ignored when there is no survey or no questions; otherwise the value is stored as text, e.g.
     * 4 becomes "4", on question 0 only, then handleAnswer gets the survey with false.
     */
    @Override
    public void onValueChanged(int value) {
        Survey currentSurvey = this.survey;
        if (currentSurvey != null && currentSurvey.getQuestions() != null && this.survey.getQuestions().size() > 0) {
            ((b_2) this.survey.getQuestions().get(0)).b(String.valueOf(value));
            handleAnswer(this.survey, false);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.survey = (Survey) getArguments().getSerializable("survey");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        if (getActivity() != null) {
            ((SurveyActivity) getActivity()).w0(true);
            View view2 = this.containerView;
            if (view2 != null) {
                // Visibility 0 is View.VISIBLE; each view is null-checked first.
                view2.setVisibility(0);
            }
            ImageView imageView = this.iconView;
            if (imageView != null) {
                imageView.setVisibility(0);
            }
        }
    }
}
