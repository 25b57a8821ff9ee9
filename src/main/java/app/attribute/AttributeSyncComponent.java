/*
 * Holds one attribute sync debouncer and one user attribute task, both set in the constructor, so
 * callers can reach either from one object.
 */
package app.attribute;

public class AttributeSyncComponent {
    public final AttributeSyncDebouncer syncTask;

    public AttributeSyncComponent(AttributeSyncDebouncer attributeSyncDebouncer, UserAttributeTask userAttributeTask) {
        this.syncTask = attributeSyncDebouncer;
        this.clearTask = userAttributeTask;
    }
    public final UserAttributeTask clearTask;
}
