/*
 * Lazily creates one shared instance on the first getInstance call; it holds no state.
 */
package app.crash;

public class DefaultInstance {

    public static DefaultInstance instance;

    public static DefaultInstance getInstance() {
        if (instance == null) {
            instance = new DefaultInstance();
        }
        return instance;
    }
}
