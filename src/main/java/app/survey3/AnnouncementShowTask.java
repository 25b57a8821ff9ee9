/*
 * Shows one announcement on the currently tracked activity if the announcement still passes its
 * c() check. If c() returns false, run logs a warning under PromptScheduler's class name and
 * stops. Otherwise, when an activity is tracked, it calls the survey a_2 singleton, notifies
 * PromptLifecycle, stamps the announcement state with the current time, appends a SHOW event and
 * starts AnnouncementActivity with the announcement as an extra.
 */
package app.survey3;

import android.app.Activity;
import android.content.Intent;

import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.instabug.survey.e.c.i_2;

import app.prompt.PromptLifecycle;

public class AnnouncementShowTask implements Runnable {

    public final PromptScheduler outer;
    public final com.instabug.survey.d.c.a_2 announcement;

    public AnnouncementShowTask(PromptScheduler promptScheduler, com.instabug.survey.d.c.a_2 announcement) {
        this.outer = promptScheduler;
        this.announcement = announcement;
    }

    @Override
    public void run() {
        if (!announcement.c()) {
            InstabugSDKLogger.w(PromptScheduler.class.getSimpleName(),
                    new StringBuilder("this announcement ").append(this.announcement.c)
                    .append(" is answered and outdated").toString());
            return;
        }
        Activity targetActivity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
        // With no tracked activity, nothing is recorded or launched, and no warning is logged.
        if (targetActivity != null) {
            com.instabug.survey.a_2.i().g();
            PromptLifecycle.onPromptShowing();
            com.instabug.survey.d.c.a_2 currentAnnouncement = this.announcement;
            long currentTimeSeconds = TimeUtils.currentTimeSeconds();
            // The clock is read again for the event, so the stamped time and the event time can
            // differ by one second at a boundary.
            currentAnnouncement.M.L = currentTimeSeconds;
            i_2 announcementState = currentAnnouncement.M;
            // records a show event and bumps the show counter
            announcementState.H.I.add(new com.instabug.survey.e.c.a_2(com.instabug.survey.e.c.a_2.a_3.SHOW,
                    TimeUtils.currentTimeSeconds(), ++announcementState.O));
            Intent intent = new Intent(targetActivity, AnnouncementActivity.class);
            // The announcement travels inside the Intent, so the activity receives it through the
            // extra named "announcement".
            intent.putExtra("announcement", this.announcement);
            targetActivity.startActivity(intent);
        }
    }
}
