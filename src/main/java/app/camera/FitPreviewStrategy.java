/*
 * Scores and frames a preview size that is scaled to fit the wanted size, using the same scale
 * penalty and centring as the fill strategy.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Log;

import app.scanner.CameraSize;

public class FitPreviewStrategy extends PreviewScaleStrategy {
    @Override
    public float score(CameraSize preview, CameraSize want) {
        if (preview.width > 0 && preview.height > 0) {
            CameraSize scaled = preview.scaleToFit(want);
            float scaleFactor = (1.0f * scaled.width) / preview.width;
            if (scaleFactor > 1) scaleFactor = (float) Math.pow(1 / scaleFactor, 1.1);

            // The two axis ratios are added. For a scaled 1000x600 against a wanted 1000x800 this
            // gives 1 + 0.75 = 1.75, which is squared before the penalty is applied.
            float widthDiff = 1.0f * scaled.width / want.width + 1.0f * scaled.height / want.height;

            return widthDiff * widthDiff * scaleFactor;
        }
        return 0.0f;
    }

    @Override
    public Rect framingRect(CameraSize preview, CameraSize want) {
        CameraSize scaled = preview.scaleToFit(want);
        Log.i("e", "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + want);

        // A smaller scaled size gives negative borders, so the rect starts at a positive offset
        // and stays centred.
        int borderX = (scaled.width - want.width) / 2;
        int borderY = (scaled.height - want.height) / 2;

        return new Rect(-borderX, -borderY, scaled.width - borderX, scaled.height - borderY);
    }
}
