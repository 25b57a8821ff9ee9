/*
 * Orders candidate preview sizes by the strategy's score against a fixed target, so sorting a list
 * puts the best-scoring size first.
 */
package app.camera;

import java.util.Comparator;

import app.scanner.CameraSize;

public class ScaleComparator implements Comparator {
    public final PreviewScaleStrategy strategy;
    public final CameraSize target;

    public ScaleComparator(PreviewScaleStrategy strategy, CameraSize target) {
        this.strategy = strategy;
        this.target = target;
    }

    @Override
    public int compare(Object o1, Object o2) {
        CameraSize s1 = (CameraSize) o1;
        CameraSize s2 = (CameraSize) o2;

        // Both scores are computed again on every comparison.
        float score1 = strategy.score(s1, target);
        float score2 = strategy.score(s2, target);

        //Switch the order to sort in descending order
        return Float.compare(score2, score1);
    }
}
