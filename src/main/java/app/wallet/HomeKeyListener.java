package app.wallet;

/**
 * Told by {@link HomeKeyWatcher} when the home key or the recent-apps button closes the system
 * dialogs.
 */
public interface HomeKeyListener {
    void onHomePressed();
}
