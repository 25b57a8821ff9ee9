/*
 * Handles the response of a network request for one announcement. On success it marks the
 * announcement synced, clears a nested collection in its state and saves it through
 * AnnouncementCacheManager; on failure it only logs the error.
 */
package app.survey.sync;

import com.instabug.library.network.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.announcements.cache.AnnouncementCacheManager;
import com.instabug.survey.e.c.f_2;

public class SurveySyncCallback implements Request.Callbacks {

    public final com.instabug.survey.d.c.a_2 announcement;

    public SurveySyncCallback(com.instabug.survey.d.c.a_2 announcement) {
        this.announcement = announcement;
    }

    @Override
    public void onSucceeded(Object response) {
        com.instabug.survey.d.c.a_2 surveyToBeUpdated = announcement;
        surveyToBeUpdated.M.S = f_2.SYNCED;
        surveyToBeUpdated.M.H.I.clear();
        AnnouncementCacheManager.updateAnnouncement(surveyToBeUpdated);
    }

    @Override
    public void onFailed(Object error) {
        // The error object is cast to Throwable, so any other type throws ClassCastException here.
        final Throwable throwable = ((Throwable) error);
        InstabugSDKLogger.e(this, throwable.getMessage(), throwable);
    }
}
