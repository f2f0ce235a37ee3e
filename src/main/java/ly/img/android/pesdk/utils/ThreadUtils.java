package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /**
     * A task that runs on the main thread.
     */
    public interface MainThreadRunnable extends Runnable {
        @Override
        void run();
    }

    /**
     * Posts the runnable to the main looper.
     *
     * @param runnable the task to run on the main thread
     */
    public static void runOnMainThread(MainThreadRunnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
