/*
 * Wraps one preview target, either a SurfaceHolder or a SurfaceTexture. Each constructor rejects
 * null with IllegalArgumentException and leaves the other field null.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public class PreviewSurface {
    public SurfaceHolder surfaceHolder;
    public SurfaceTexture surfaceTexture;

    public PreviewSurface(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.surfaceHolder = surfaceHolder;
    }

    public PreviewSurface(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.surfaceTexture = surfaceTexture;
    }
}
