/*
 * Base fragment for announcement screens. When hosted in AnnouncementActivity, onCreate reads the
 * activity's announcement model from field H before the base creation runs. initViews paints the
 * window background with the dialog colour, and onResume passes false to the activity presenter's
 * k method. In any host, onResume resets two static fields of b_2 and onDestroy clears a third.
 */
package app.survey.announcement;

import android.os.Bundle;
import android.view.View;

import cf.b_2;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.instabug.survey.d.c.c_2;

import oe.d_2;

public abstract class AnnouncementFragment<P extends BaseContract.Presenter> extends InstabugBaseFragment<P> {
    public c_2 surveyListener;
    public com.instabug.survey.d.c.a_2 announcementModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getActivity() instanceof AnnouncementActivity) {
            announcementModel = ((AnnouncementActivity) getActivity()).H;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        if (getActivity() instanceof AnnouncementActivity) {
            AnnouncementActivity announcementActivity = (AnnouncementActivity) getActivity();
            announcementActivity.getWindow().getDecorView().setBackgroundColor(x.a_2.getColor(announcementActivity, R.color.instabug_dialog_bg_color));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity() instanceof AnnouncementActivity) {
            d_2 announcementActivityPresenter = (d_2) ((AnnouncementActivity) getActivity()).presenter;
            // The activity's presenter field can be null, so k(false) is only called when it is
            // set.
            if (announcementActivityPresenter != null)
                announcementActivityPresenter.k(false);
        }
        b_2.c = -1;
        b_2.b = -1.0F;
    }

    @Override
    public void onDestroy() {
        b_2.f = null;
        super.onDestroy();
    }
}
