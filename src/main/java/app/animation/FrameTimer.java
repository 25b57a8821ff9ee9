package app.animation;

import android.view.Choreographer;

import java.util.concurrent.TimeUnit;

import frames.FrameListener;

/**
 * Frame monitor that uses Choreographer to measure frame durations.
 * 
 * This timer calls a listener when a frame took longer than the threshold.
 */
public class FrameTimer implements FrameTicker, Choreographer.FrameCallback {

    // Threshold for reported frames (microseconds)
    public float intervalMicros;
    
    // Timing tracking
    public long lastFrameTime = -1;

    // Callback listener
    public FrameListener listener;
    
    // Platform integration
    public Choreographer choreographer;

    /**
     * Create a new timer.
     * 
     * @param listener The frame listener to call
     * @param intervalMicros The threshold above which a frame is reported (microseconds)
     */
    public FrameTimer(FrameListener listener, float intervalMicros) {
        this.listener = listener;
        this.intervalMicros = intervalMicros;
        // Choreographer.getInstance needs a thread with a Looper, so this must be constructed on
        // such a thread.
        choreographer = Choreographer.getInstance();
    }

    /**
     * Called by the Choreographer when a frame can be drawn.
     * 
     * @param frameTimeNanos The time when the frame was drawn (nanoseconds)
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        // On the first frame lastFrameTime is still -1, so this difference means nothing; the
        // lastFrameTime > 0 check below discards it.
        long elapsedNanos = frameTimeNanos - lastFrameTime;
        // Truncates: 16,700,000 ns gives 16,700 µs.
        long elapsedMicros = TimeUnit.NANOSECONDS.toMicros(elapsedNanos);

        // Check if enough time has passed
        if (lastFrameTime > 0 && elapsedMicros > intervalMicros) {
            listener.onSlowFrame(elapsedMicros);
        }

        lastFrameTime = frameTimeNanos;
        // Frame callbacks fire only once, so re-posting keeps monitoring every frame; nothing here
        // stops it.
        choreographer.postFrameCallback(this);
    }
}
