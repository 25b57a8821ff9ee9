/*
 * Consumer that finishes a screen recording by event status: statuses 0 and 2 attach the event's
 * video and reopen feedback, 0 and 4 first release the recording helper, and 4 reopens feedback
 * with no video. Each of these ends with clear(); other statuses are ignored.
 */
package screenrecording;

import functions.Consumer;

import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.internal.video.ScreenRecordingEvent;

public class ScreenRecordingEventHandler implements Consumer {

    public final ScreenRecordingManager screenRecordingManager;

    public ScreenRecordingEventHandler(ScreenRecordingManager screenRecordingManager) {
        this.screenRecordingManager = screenRecordingManager;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ScreenRecordingEvent screenRecordingEvent = (ScreenRecordingEvent) obj;
        if (screenRecordingEvent.getStatus() == 2) {
            ScreenRecordingManager.attachVideoAndOpenFeedback(this.screenRecordingManager, screenRecordingEvent.getVideoUri());
            this.screenRecordingManager.clear();
        } else if (screenRecordingEvent.getStatus() == 0) {
            InternalScreenRecordHelper.getInstance().release();
            ScreenRecordingManager.attachVideoAndOpenFeedback(this.screenRecordingManager, screenRecordingEvent.getVideoUri());
            this.screenRecordingManager.clear();
        } else if (screenRecordingEvent.getStatus() == 4) {
            InternalScreenRecordHelper.getInstance().release();
            // A null URI skips the attachment step but still starts the feedback activity.
            ScreenRecordingManager.attachVideoAndOpenFeedback(this.screenRecordingManager, null);
            this.screenRecordingManager.clear();
        }
    }
}
