/*
 * Queues one worker-thread action on the shared actions orchestrator and then starts
 * orchestration; the action wraps an IndexedCallback built with index 2 inside a CallbackWrapper.
 */
package app.workers;

import com.instabug.library.c_2;
import com.instabug.library.internal.orchestrator.ActionsOrchestrator;

import callbacks.IndexedCallback;
import orchestration.CallbackAction;
import wrappers.CallbackWrapper;

public class ActionOrchestratorTask implements Runnable {
    public final c_2 core;

    public ActionOrchestratorTask(c_2 core) {
        this.core = core;
    }

    @Override
    public void run() {
        // The action is registered first, and orchestrate() is then called on the object that
        // addWorkerThreadAction returns.
        ActionsOrchestrator.obtainOrchestrator().addWorkerThreadAction(new CallbackAction(new CallbackWrapper(new IndexedCallback(2))))
                .orchestrate();
    }
}
