/*
 * Scores and frames a preview size that is scaled to fill the wanted size. Higher scores go to
 * sizes whose filled result stays close to the wanted size and that need little upscaling.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Log;

import app.scanner.CameraSize;

public class FillPreviewStrategy extends PreviewScaleStrategy {
    @Override
    public float score(CameraSize preview, CameraSize want) {
        if (preview.width > 0 && preview.height > 0) {
            CameraSize scaled = preview.scaleToFill(want);
            float scaleFactor = (1.0f * scaled.width) / preview.width;
            // Upscaling is penalised: a factor of 2 becomes 0.5 raised to 1.1, about 0.47. A
            // downscale factor is kept as it is.
            if (scaleFactor > 1) scaleFactor = (float) Math.pow(1 / scaleFactor, 1.1);

            // Equals 1 when the scaled size matches want. For scaled 1200x800 against want
            // 1000x800 it is 1.2, and the inverse cube gives about 0.579.
            float widthDiff = (1.0f * scaled.width / want.width) * (1.0f * scaled.height / want.height);

            return 1.0f / widthDiff / widthDiff / widthDiff * scaleFactor;
        }
        return 0.0f;
    }

    @Override
    public Rect framingRect(CameraSize preview, CameraSize want) {
        CameraSize scaled = preview.scaleToFill(want);
        Log.i("g", "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + want);

        // Half the overflow goes on each side. A scaled size of 1200x800 for a wanted 1000x800
        // gives borderX 100, so the rect spans -100 to 1100 and stays centred.
        int borderX = (scaled.width - want.width) / 2;
        int borderY = (scaled.height - want.height) / 2;

        return new Rect(-borderX, -borderY, scaled.width - borderX, scaled.height - borderY);
    }
}
