/*
 * Shows a survey page for a star-rating question. onCreate reads the serialized question from the
 * fragment arguments and keeps the fragment instance across configuration changes. initViews finds
 * the text and RatingView and registers this fragment as the rating listener. onViewCreated puts
 * the question's G into the text view and restores J onto the rating view. t0 is called on each
 * rating change: it passes the rating to the question through b, then updates the
 * SurveyController's copy of the question and the controller's answered flag.
 */
package app.survey2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.survey.R;
import com.instabug.survey.models.b_2;
import com.instabug.survey.ui.custom.RatingView;

import app.survey.BaseSurveyFragment;
import app.survey.SurveyController;

public class StarRatingQuestionFragment extends BaseSurveyFragment implements RatingView.b_2 {
    public RatingView ratingView;

    @Override
    public int getLayout() {
        return R.layout.instabug_star_rating_question;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        questionText = (TextView) view.findViewById(R.id.instabug_text_view_question);
        ratingView = (RatingView) view.findViewById(R.id.ib_ratingbar);
        if (ratingView != null) {
            ratingView.setOnRatingBarChangeListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            question = (b_2) getArguments().getSerializable("question");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (question != null && questionText != null) {
            questionText.setText(question.G);
            // J is applied only when it is a non-empty string, and Float.valueOf throws
            // NumberFormatException if it is not numeric.
            if (question.J != null && !question.J.isEmpty() && ratingView != null) {
                ratingView.d(Float.valueOf(question.J),false);
            }
        }
    }

    @Override
    public String getSubtitle() {
        if (ratingView != null) {
            // The subtitle is the rating cut down to a whole number, so 3.5 gives "3"; the result
            // is null before the rating view is found.
            return "" + (int) ratingView.getRating();
        }
        return null;
    }

    @Override
    public void t0(RatingView ratingView, float rating, boolean fromUser) {
        if (question == null) {
            return;
        }
        // Ratings below 1 pass null instead of "0"; a rating of 4.0 passes "4".
        if (rating >= 1) {
            question.b("" + (int) rating);
        } else {
            question.b(null);
        }

        if (surveyView != null) {
            SurveyController controller = (SurveyController) surveyView;
            if (controller.survey != null) {
                // The controller is marked answered only when J parses to 1 or more; a null or
                // lower value clears the flag, and a string that is not an integer makes parseInt
                // throw.
                String answer = question.J;
                if (answer != null) {
                    if (Integer.parseInt(answer) >= 1) {
                        controller.setAnswered(true);
                        if (controller.survey.getQuestions() != null) {
                            ((b_2) controller.survey.getQuestions().get(controller.getQuestionIndex(question.c))).b(question.J);
                        }
                    } else {
                        controller.setAnswered(false);
                    }
                } else {
                    controller.setAnswered(false);
                }
            }
        }
    }
}
