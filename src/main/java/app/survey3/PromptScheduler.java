/*
 * Lazily created singleton that holds the pending survey and announcement runnables; because
 * getInstance is synchronized, concurrent first calls share one instance.
 */
package app.survey3;

public class PromptScheduler {

    public static PromptScheduler instance;
    public Runnable surveyTask;
    public Runnable announcementTask;

    public static synchronized PromptScheduler getInstance() {
        if (instance == null) {
            instance = new PromptScheduler();
        }
        return instance;
    }
}
