/*
 * Shows a survey on the tracked activity if the cached copy with the same id says it should still
 * be shown. run is synchronized on this task. It logs and returns when the cached copy is missing
 * or not showable. With an activity present, it calls the a_2 singleton, notifies PromptLifecycle,
 * may clear answers, records a show event on the survey it holds, and launches SurveyActivity with
 * no transition animation.
 */
package app.survey3;

import android.app.Activity;
import android.content.Intent;

import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.cache.SurveysCacheManager;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;

import app.prompt.PromptLifecycle;

public class SurveyShowTask implements Runnable {
    public final PromptScheduler outer;
    public final Survey survey;

    public SurveyShowTask(PromptScheduler scheduler, Survey survey) {
        this.outer = scheduler;
        this.survey = survey;
    }

    @Override
    public synchronized void run() {
        final boolean valid;
        {
            // Eligibility is read from the cached copy, while the events, answers and Intent extra
            // all use the instance passed in.
            Survey cachedSurvey = SurveysCacheManager.getSurveyById(survey.getId());
            valid = cachedSurvey != null && cachedSurvey.shouldShow();
        }

        if (!valid) {
            InstabugSDKLogger.w(PromptScheduler.class.getSimpleName(), "this survey " + survey.getId() + " is answered and outdated");
            return;
        }


        Activity targetActivity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
        if (targetActivity != null) {
            com.instabug.survey.a_2.i().g();
            PromptLifecycle.onPromptShowing();
            // An opt-in survey with at least one recorded event whose last event is not a dismiss
            // has its answers cleared; a null or empty event list skips this.
            if (survey.isOptInSurvey() && survey.getSurveyEvents() != null && survey.getSurveyEvents().size() > 0 && !survey.isLastEventDismiss()) {
                survey.clearAnswers();
            }

            // The show event is added before the Intent is built, so the survey in the extra
            // already carries it.
            survey.addShowEvent();

            Intent intent = new Intent(targetActivity, SurveyActivity.class);
            intent.putExtra("survey", survey);
            targetActivity.startActivity(intent);
            // Passing 0, 0 means no enter or exit animation.
            targetActivity.overridePendingTransition(0, 0);
        }
    }
}
