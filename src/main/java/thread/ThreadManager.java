/*
 * Holds one single-thread executor behind a singleton created on first use, so submitted tasks run
 * one at a time in submission order.
 */
package thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程：支付下单任务依次在同一个线程上执行。
 */
public class ThreadManager {
    public static ThreadManager instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ThreadManager getInstance() {
        if (instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
