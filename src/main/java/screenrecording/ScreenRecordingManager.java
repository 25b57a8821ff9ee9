/*
 * Singleton screen recording contract that forwards delete, URI lookup and the enabled check to
 * the InternalScreenRecordHelper singleton, and on clear also disposes its own subscription before
 * clearing the helper. Its static helper attaches a finished video through e_2.f().a and then
 * reopens the feedback screen from whatever activity is current.
 */
package screenrecording;

import android.app.Activity;
import android.net.Uri;

import disposables.Disposable;

import com.instabug.bug.e_2;
import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.internal.video.ScreenRecordingContract;
import com.instabug.library.model.Attachment;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import feedback.FeedbackIntentFactory;

public class ScreenRecordingManager implements ScreenRecordingContract {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static ScreenRecordingManager instance;
    /**
     * May be null; clear() disposes it only when set and not yet disposed, and leaves the field
     * set.
     */
    public Disposable disposable;

    // Attaches the recorded video (if any) and reopens the feedback screen.
    public static void attachVideoAndOpenFeedback(ScreenRecordingManager screenRecordingManager, Uri uri) {
        // Both the URI and e_2.f().a must be non-null; otherwise the video is dropped, yet
        // feedback still opens below.
        if (uri != null && e_2.f().a != null) {
            e_2.f().a.a(uri, Attachment.Type.EXTRA_VIDEO, false);
        }
        Activity currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        // With no current activity nothing starts, so the feedback screen stays closed.
        if (currentActivity != null) {
            currentActivity.startActivity(FeedbackIntentFactory.createIntent(currentActivity.getApplicationContext()));
        }
    }

    public static ScreenRecordingManager getInstance() {
        if (instance == null) {
            instance = new ScreenRecordingManager();
        }
        return instance;
    }

    @Override // com.instabug.library.internal.video.ScreenRecordingContract
    public void clear() {
        Disposable current = this.disposable;
        if (current != null && !current.isDisposed()) {
            this.disposable.dispose();
        }
        InternalScreenRecordHelper.getInstance().clear();
    }

    @Override // com.instabug.library.internal.video.ScreenRecordingContract
    public void delete() {
        InternalScreenRecordHelper.getInstance().delete();
    }

    @Override // com.instabug.library.internal.video.ScreenRecordingContract
    public Uri getAutoScreenRecordingFileUri() {
        return InternalScreenRecordHelper.getInstance().getAutoScreenRecordingFileUri();
    }

    @Override // com.instabug.library.internal.video.ScreenRecordingContract
    public boolean isEnabled() {
        return InternalScreenRecordHelper.getInstance().isEnabled();
    }
}
