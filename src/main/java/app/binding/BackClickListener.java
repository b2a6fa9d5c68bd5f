package app.binding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Click listener that drops repeat clicks. Once a click gets through, later ones are ignored until
 * the main looper runs the posted re-enable.
 */
public abstract class BackClickListener implements View.OnClickListener {
    final public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onRealClick(View v);

    /**
     * This flag is static, so every BackClickListener shares it, and one click blocks all of them.
     */
    public static boolean clickEnabled = true;

    @Override
    final public void onClick(final View v) {
        // Ignores further clicks until the main thread has processed the pending ones
        if (clickEnabled) {
            clickEnabled = false;

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    clickEnabled = true;
                }
            });

            onRealClick(v);
        }
    }
}
