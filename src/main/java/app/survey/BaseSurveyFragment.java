/*
 * Base class for survey screens that sets the host activity's button style from the survey and its
 * question types, swaps a new SurveyController into the fragment container, and turns taps, swipes
 * and the partial close button into showing or submitting the survey. onCreate copies the survey
 * from a hosting SurveyActivity, initViews binds the shared views and attaches this fragment as
 * their listener, and onTouch sends each event to SurveyTouchHelper and then to a lazily built
 * GestureDetector whose swipes call onPrimarySwipe and onSecondarySwipe. SurveyTouchHelper's touch
 * state is static, so it is reset on resume and its active listener cleared on destroy.
 */
package app.survey;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.LocaleHelper;
import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.ButtonStyle;
import com.instabug.survey.ui.SurveyActivity;

import feedback.FeedbackSurveyFragment;
import nps.NpsSurveyFragment;
import storerating.StoreRatingFragment;
import surveyflow.SurveyActionListener;
import surveyflow.SurveyPresenter;
import surveygesture.SurveyGestureListener;
import surveygesture.SurveyTouchHelper;
import surveyquestion.SurveyQuestionFragment;
import java.util.Objects;
import welcome.WelcomeSurveyFragment;

public abstract class BaseSurveyFragment extends InstabugBaseFragment
        implements View.OnClickListener, View.OnTouchListener, SurveyTouchHelper.SurveyNavigationListener {
    public Survey survey;
    public Question question;
    public GestureDetector gestureDetector;

    public ImageView partialCloseButton;
    public SurveyView surveyView;
    public TextView questionText;
    public View shadowView;
    public RelativeLayout dialogContainer;

    /**
     * Applies the button style first and commits the controller fragment only afterwards, so a
     * host that is not resumed still gets its style changed but no new fragment; a host that is
     * not a SurveyActivity gets neither.
     */
    public void showSurvey(Survey survey, boolean shouldShowKeyboard) {
        if (getActivity() == null || !(getActivity() instanceof SurveyActivity)) {
            return;
        }

        // With a null survey or no questions the style is left as it is, but the controller is
        // still created and handed that survey.
        if (survey != null && survey.getQuestions() != null && survey.getQuestions().size() > 0) {

            boolean hasOtherQuestionType = false;
            // Survey type 2 or a first question of type 3 gives PRIMARY; a first question of type
            // 2 gives PRIMARY only if every question is type 2; anything else gives SECONDARY. For
            // question types [2, 2, 1] the style is set to PRIMARY and then overwritten with
            // SECONDARY.
            if (survey.getType() == 2 || survey.getQuestions().get(0).type == 3) {
                ((SurveyActivity) getActivity()).setButtonStyle(ButtonStyle.PRIMARY, true);
            } else if (survey.getQuestions().get(0).type == 2) {
                ((SurveyActivity) getActivity()).setButtonStyle(ButtonStyle.PRIMARY, true);

                // The loop stops at the first question whose type is not 2; its variable hides the
                // question field inside the loop.
                for (Question question : survey.getQuestions()) {
                    if (question.type != 2) {
                        hasOtherQuestionType = true;
                        break;
                    }
                }
                if (hasOtherQuestionType) {
                    ((SurveyActivity) getActivity()).setButtonStyle(ButtonStyle.SECONDARY, true);
                }
            } else {
                ((SurveyActivity) getActivity()).setButtonStyle(ButtonStyle.SECONDARY, true);
            }
        }

        // The fragment swap is skipped unless the host's lifecycle is exactly RESUMED, even though
        // the button style above may already have changed.
        if (getActivity() == null || getActivity().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Disable default fragment transaction animations
        transaction.setCustomAnimations(0, 0);

        int fragmentContainer = R.id.instabug_fragment_container;
        Bundle bundle = new Bundle();
        // The controller receives the survey as a Serializable under "survey" and the keyboard
        // flag under "should_show_keyboard".
        bundle.putSerializable("survey", survey);
        bundle.putBoolean("should_show_keyboard", shouldShowKeyboard);
        Fragment fragment = new SurveyController();
        fragment.setArguments(bundle);
        transaction.l(fragmentContainer, fragment, null);

        transaction.f();
    }

    /**
     * In landscape, the question text is limited to three lines.
     */
    public void limitQuestionLines() {
        if (getActivity() == null) {
            return;
        }

        // questionText is null until initViews binds it, so an earlier call does nothing; in
        // portrait the max line count is left untouched.
        if (questionText != null && OrientationUtils.isInLandscape(getActivity())) {
            questionText.setMaxLines(3);
        }
    }

    public void submitSurvey(Survey survey) {
        if (getActivity() == null) {
            return;
        }

        // An NPS survey on an NpsSurveyFragment goes back to the activity's NPS display; every
        // other case is sent through the activity's presenter, and nothing happens when that
        // presenter is null.
        if (survey.isNPSSurvey() && this instanceof NpsSurveyFragment) {
            ((SurveyActivity) getActivity()).showNpsSurvey(survey);
        } else {
            BaseContract.Presenter presenter = ((SurveyActivity) getActivity()).presenter;
            if (presenter != null) {
                ((SurveyPresenter) presenter).sendSurvey(survey);
            }
        }
    }

    /**
     * The four fragment types listed here skip the RTL rotation in initViews and are reported as
     * custom layouts to SurveyTouchHelper.dispatchTouch.
     */
    public boolean isCustomLayout() {
        return this instanceof StoreRatingFragment ||
                this instanceof FeedbackSurveyFragment ||
                this instanceof WelcomeSurveyFragment ||
                this instanceof SurveyQuestionFragment;
    }

    @Override
    public void onPrimarySwipe() {
        if (survey == null) {
            return;
        }

        // A primary swipe shows the survey again with the keyboard flag off.
        showSurvey(survey, false);
    }

    @Override
    public void onSecondarySwipe() {
        if (survey == null) {
            return;
        }

        // Mirrors the branch in submitSurvey but goes through SurveyActionListener; if the host
        // does not implement it, the swipe does nothing.
        if (survey.isNPSSurvey() && this instanceof NpsSurveyFragment) {
            if (getActivity() instanceof SurveyActionListener) {
                ((SurveyActionListener) getActivity()).showNpsSurvey(survey);
            }
        } else {
            SurveyActionListener surveyActionListener;
            if (getActivity() instanceof SurveyActionListener) {
                surveyActionListener = (SurveyActionListener) getActivity();
                surveyActionListener.showSurvey(survey);
            }
        }
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        if (getActivity() == null) {
            return;
        }

        if (getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).setActionBarVisible(false);
        }

        if (getContext() == null) {
            return;
        }

        // Three views are found through the fragment and the question text through the given view;
        // any of them may be null, and then its listener is simply not attached.
        shadowView = findViewById(R.id.survey_shadow);
        partialCloseButton = (ImageView) findViewById(R.id.survey_partial_close_btn);
        questionText = (TextView) view.findViewById(R.id.instabug_text_view_question);
        dialogContainer = (RelativeLayout) findViewById(R.id.instabug_survey_dialog_container);

        // The dialog container takes both listeners, so onTouch sees every raw event while onClick
        // sees completed taps.
        if (dialogContainer != null) {
            dialogContainer.setOnTouchListener(this);
            dialogContainer.setOnClickListener(this);
        }
        if (partialCloseButton != null) {
            partialCloseButton.setOnClickListener(this);
        }

        // handle rtl
        if (getContext() != null && !isCustomLayout()) {
            if (LocaleHelper.isRTL(getContext())) {
                view.setRotation(180f);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // All clicks are ignored while no survey has been taken from the host.
        if (survey == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.survey_partial_close_btn) {
            submitSurvey(survey);
        } else if (id == R.id.instabug_survey_dialog_container || id == R.id.instabug_text_view_question) {
            if (getActivity() == null) {
                return;
            }

            BaseContract.Presenter presenter = ((SurveyActivity) getActivity()).presenter;
            // With no presenter the style counts as PRIMARY, so a tap on the dialog or question
            // then always shows the survey again; only SECONDARY suppresses it.
            ButtonStyle buttonStyle = presenter != null ? ((SurveyPresenter) presenter).buttonStyle : ButtonStyle.PRIMARY;
            if (buttonStyle != ButtonStyle.SECONDARY) {
                showSurvey(survey, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getActivity() == null) {
            return;
        }

        // A host that is not a SurveyActivity leaves survey null, which makes the swipe, click and
        // resume handlers return early.
        if (getActivity() instanceof SurveyActivity) {
            survey = ((SurveyActivity) getActivity()).survey;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The touch helper's listener is a static field, so it is cleared here rather than left
        // pointing at a destroyed fragment.
        SurveyTouchHelper.activeListener = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (survey == null || getActivity() == null) {
            return;
        }

        if (getActivity() instanceof SurveyActivity) {
            // Only StoreRatingFragment changes the style on resume: PRIMARY with true for a
            // store-rating survey, otherwise PARTIAL with false.
            if (this instanceof StoreRatingFragment) {
                if (survey.isStoreRatingSurvey()) {
                    ((SurveyActivity) getActivity()).setButtonStyle(ButtonStyle.PRIMARY, true);
                } else {
                    ((SurveyActivity) getActivity()).setButtonStyle(ButtonStyle.PARTIAL, false);
                }
            }

            // The shared pointer id and last swipe position are put back to INVALID_POINTER_ID and
            // -1 each time a SurveyActivity-hosted fragment with a survey resumes.
            SurveyTouchHelper.activeTouchId = MotionEvent.INVALID_POINTER_ID;
            SurveyTouchHelper.lastSwipeX = -1;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (getActivity() == null) {
            return false;
        }

        //noinspection ConstantConditions
        Objects.requireNonNull(getActivity());
        //noinspection ConstantConditions
        SurveyTouchHelper.dispatchTouch(view, event, this.isCustomLayout(), false,  this);

        // The detector is built on the first touch that has a context and reused for every later
        // event.
        if (gestureDetector == null && getContext() != null) {
            gestureDetector =
                    new GestureDetector(getContext(), new SurveyGestureListener(new SurveyGestureListener.GestureCallback() {
                        // Only the two swipes are forwarded; single tap, double tap and long press
                        // are deliberately empty.
                        @Override
                        public void onPrimarySwipe() {
                            BaseSurveyFragment.this.onPrimarySwipe();
                        }

                        @Override
                        public void onSecondarySwipe() {
                            BaseSurveyFragment.this.onSecondarySwipe();
                        }

                        @Override
                        public void onSingleTap() {
                        }

                        @Override
                        public void onDoubleTap() {
                        }

                        @Override
                        public void onLongPress() {
                        }
                    }));
        }

        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true whenever an activity is attached consumes the event, so Android keeps
        // delivering the rest of the gesture to this listener; with no activity it returns false.
        return true;
    }

    /**
     * The subtitle is the one member every concrete survey screen must supply.
     */
    public abstract String getSubtitle();
}
