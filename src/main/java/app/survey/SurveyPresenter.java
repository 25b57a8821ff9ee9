package app.survey;

import android.text.TextUtils;

import com.instabug.library.core.ui.BasePresenter;
import com.instabug.survey.models.Survey;

/**
 * Keeps a survey for a SurveyView and checks questions for text.
 */
public class SurveyPresenter extends BasePresenter<SurveyView> {

    public Survey survey;

    public SurveyPresenter(SurveyView view, Survey survey) {
        super(view);
        this.survey = survey;
    }

    public boolean hasQuestionText(Survey survey, int questionPosition) {
        // For a survey of type 2, index 2 is checked whatever position is passed; the result is
        // true when that question's J is non-empty.
        if (survey.getType() == 2 ? true : false) {
            questionPosition = 2;
        }
        return !TextUtils.isEmpty(survey.getQuestions().get(questionPosition).J);
    }
}
