/*
 * Blocks on a push-token Task with Tasks.await and returns its string result.
 */
package tokens;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

/**
 * Reads the push token out of its Task, waiting for it; called from a worker thread.
 */
public class TokenFormatter {

    /**
     * Tasks.await throws if called on the main thread. A failed task surfaces as
     * ExecutionException, and an interrupted wait as InterruptedException.
     */
    public static String format(Task<String> task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }
}
