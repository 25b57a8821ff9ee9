/*
 * Pairs a preview's rotation and size with a scaling strategy, which is fill unless reassigned.
 */
package app.camera;

import app.scanner.CameraSize;

public class PreviewRequest {
    public int rotation;
    public CameraSize size;
    public PreviewScaleStrategy scaleStrategy = new FillPreviewStrategy();

    public PreviewRequest(int rotation, CameraSize size) {
        this.rotation = rotation;
        this.size = size;
    }
}
