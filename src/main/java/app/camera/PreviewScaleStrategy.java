/*
 * Base for preview sizing rules: score ranks a candidate size, and framingRect places it relative
 * to the wanted size.
 */
package app.camera;

import android.graphics.Rect;

import app.scanner.CameraSize;

public abstract class PreviewScaleStrategy {
    public abstract float score(CameraSize preview, CameraSize want);
    public abstract Rect framingRect(CameraSize preview, CameraSize want);
}
