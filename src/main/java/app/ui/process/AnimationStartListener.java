/*
 * Starts three animations when the view tree reports a global layout pass. The image view and the
 * two other views are read from the shared owner object at that moment, not at construction.
 */
package app.ui.process;

import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * A ViewTree listener that will trigger the animations after the views have already
 * taken their position.
 */
public class AnimationStartListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final AnimationTargetViews owner;
    public final Animation imageAnimation;
    public final Animation firstViewAnimation;
    public final Animation secondViewAnimation;

    public AnimationStartListener(AnimationTargetViews owner, Animation imageAnimation, Animation firstViewAnimation, Animation secondViewAnimation) {
        this.owner = owner;
        this.imageAnimation = imageAnimation;
        this.firstViewAnimation = firstViewAnimation;
        this.secondViewAnimation = secondViewAnimation;
    }

    @Override
    public void onGlobalLayout() {
        ImageView imageView;
        // If any of the three views is null, nothing starts on this pass. The listener does not
        // remove itself, so every later layout pass that finds all three views starts them again.
        if(owner.firstView != null && (imageView = owner.imageView) != null && owner.secondView != null){
            imageView.startAnimation(imageAnimation);
            owner.firstView.startAnimation(firstViewAnimation);
            owner.secondView.startAnimation(secondViewAnimation);
        }
    }
}
