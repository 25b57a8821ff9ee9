package survey.mcq;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;

import app.survey.BaseSurveyFragment;
import app.survey.SurveyController;

/**
 * Mcq Survey Fragment
 */
public class McqSurveyFragment extends BaseSurveyFragment implements McqAdapter.AnswerListener {

    public GridView gridView;
    /**
     * The adapter that shows the options of the question on the grid
     */
    public McqAdapter adapter;

    /**
     * This method gets the answer of the question, or shows a toast and
     * returns {@code null} when no option is selected
     *
     * @return answer
     */
    @Override
    public String getSubtitle() {
        // Returns null, not an empty string, when no option is picked. The toast is shown only
        // while a context is attached.
        String answer = null;
        // A selectedIndex of -1 means nothing is picked, so getItem is never called with -1.
        if (adapter != null && (adapter.selectedIndex == -1 ? null : (adapter.getItem(adapter.selectedIndex))) != null) {
            answer = adapter.selectedIndex == -1 ? null : adapter.getItem(adapter.selectedIndex);
        } else if (getContext() != null) {
            Toast.makeText(getContext(), getString(R.string.instabug_str_error_survey_without_answer), Toast.LENGTH_SHORT).show();
        }
        return answer;
    }


    /**
     * This method gets the layout resource file that is used in the dialog
     *
     * @return layout resource file
     */
    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_mcq_survey;
    }

    /**
     * This method initialize the views that is used in the dialog
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void initViews(View v, Bundle savedInstanceState) {
        super.initViews(v, savedInstanceState);
        questionText = v.findViewById(R.id.instabug_text_view_question);
        gridView = v.findViewById(R.id.instabug_survey_mcq_grid_view);

        limitQuestionLines();
    }

    /**
     * This method is used to handle the event after selecting an answer from the options
     * launches when clicking an option from the options
     *
     * @param view   The view is clicked
     * @param answer The selected option
     */
    @Override
    public void onAnswerSelected(View view, String answer) {
        // Without a question there is nothing to record, so the controller is left untouched.
        if (question == null) {
            return;
        }

        question.b(answer);
        if (surveyView != null) {
            // surveyView must be a SurveyController; any other type throws ClassCastException
            // here.
            SurveyController controller = (SurveyController) surveyView;
            Survey survey = controller.survey;
            if (survey != null && survey.getQuestions() != null) {
                // Store the answer on the survey's own copy of this question
                controller.survey.getQuestions().get(controller.getQuestionIndex(question.c)).b(question.J);
                // Called only after the survey's own copy of the question has been updated.
                controller.onAnswerChanged(true);
            }
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, with its question and adapter, across configuration changes.
        setRetainInstance(true);

        if (getArguments() != null) {
            question = (Question) getArguments().getSerializable("question");
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setFocusableInTouchMode(true);

        // Returning here builds no new adapter and attaches nothing to the grid.
        if (question == null || getActivity() == null || questionText == null) {
            return;
        }

        questionText.setText(question.G);
        adapter = new McqAdapter(getActivity(), question, this);
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }

        // Select the option matching the stored answer, ignoring case
        String answer = question.J;
        if (answer != null && !answer.isEmpty()) {
            // Replaces the exact-match index chosen in the adapter constructor. The first
            // case-insensitive match wins; with no match, the constructor's index stays.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (answer.equalsIgnoreCase(adapter.getItem(i))) {
                    adapter.selectedIndex = i;
                    break;
                }
            }
        }
    }
}
