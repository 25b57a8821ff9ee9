/*
 * An IndexedLambda with no state of its own, built with 1.
 */
package app.attribute;

import app.eval.IndexedLambda;

public class UserAttributeTask extends IndexedLambda {
    public UserAttributeTask() {
        super(1);
    }
}
