/*
 * Scores preview sizes for stretching to the wanted size and frames them as exactly the wanted
 * rectangle.
 */
package app.camera;

import android.graphics.Rect;

import app.scanner.CameraSize;

public class StretchPreviewStrategy extends PreviewScaleStrategy {
    @Override
    public float score(CameraSize preview, CameraSize want) {
        if (preview.width > 0 && preview.height > 0) {
            // Each axis ratio is folded to at least 1, so a preview that is twice too wide or
            // twice too narrow divides the factor by 2 either way.
            float scaleFactor = 1.0f / invertIfBelowOne(1.0f * preview.width / want.width)
                    / invertIfBelowOne(1.0f * preview.height / want.height);

            // An aspect mismatch is folded the same way. 4:3 against 16:9 gives 0.75, folded to
            // 1.33, with an inverse cube of about 0.42.
            float widthDiff = invertIfBelowOne(preview.width * 1.0f / preview.height
                    / (want.width * 1.0f / want.height));

            return 1.0f / widthDiff / widthDiff / widthDiff * scaleFactor;
        }
        return 0.0f;
    }

    @Override
    public Rect framingRect(CameraSize preview, CameraSize want) {
        return new Rect(0, 0, want.width, want.height);
    }

    public static float invertIfBelowOne(float value) {
        return value < 1.0f ? 1.0f / value : value;
    }
}
