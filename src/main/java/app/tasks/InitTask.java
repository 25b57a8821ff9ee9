/*
 * A network task whose only work is the call j_2.j().c(context) with the task's context; its
 * cancel and finish hooks do nothing.
 */
package app.tasks;

import android.content.Context;

import com.instabug.library.j_2;
import com.instabug.library.network.BaseNetworkTask;

public class InitTask extends BaseNetworkTask {

    public InitTask(Context context) {
        super(context);
    }

    @Override
    public void onHandleTask() throws Exception {
        j_2.j().c(getContext());
    }

    @Override
    public void onTaskCancelled() {

    }

    @Override
    public void onTaskFinished() {

    }
}
