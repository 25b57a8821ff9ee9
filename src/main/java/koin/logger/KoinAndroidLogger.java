package koin.logger;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

/**
 * Android Logger for Koin
 */
public final class KoinAndroidLogger extends Logger {

    /**
     * Android logger construction
     * @param level - Level log
     */
    public KoinAndroidLogger(Level level) {
        super(level);
    }

    @Override
    public void log(Level level, String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");

        // Level is an enum, so this compares declaration order. Only messages at or after the
        // configured level pass.
        if (getLevel().compareTo(level) <= 0) {
            switch (level) {
                case DEBUG:
                    // debug messages are not written to the Android log
                    break;
                case INFO:
                    // Every message uses the tag "[Koin]".
                    Log.i("[Koin]", msg);
                    break;
                case ERROR:
                    Log.e("[Koin]", msg);
                    break;
                // Any level other than DEBUG, INFO and ERROR is also written as an error.
                default:
                    Log.e("[Koin]", msg);
                    break;
            }
        }
    }
}
