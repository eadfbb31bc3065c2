/*
 * Runs download jobs on one shared thread pool reached through getInstance(). The pool keeps five
 * fixed threads in front of an unbounded LinkedBlockingDeque, so extra jobs wait in line instead
 * of spawning threads. hasAvailableThread() lets callers check whether all five are busy.
 */
package app.download;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadExecutor {

    public ThreadPoolExecutor executor;
    /**
     * Field initializers run before the constructor body, so the pool is built with these values;
     * changing them afterwards does not resize it.
     */
    public int corePoolSize = 5;
    public int maxPoolSize = 5;
    public long keepAliveTime = 3000;
    public BlockingQueue workQueue;

    public DownloadExecutor() {

        TimeUnit unit = TimeUnit.MILLISECONDS;
        //用于存放待执行的任务
        workQueue = new LinkedBlockingDeque<Runnable>();
        //使用默认的线程工厂
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        //无法执行的任务直接丢弃
        ThreadPoolExecutor.DiscardPolicy rejectedExecutionHandler = new ThreadPoolExecutor.DiscardPolicy();
        //初始化自定义的单例线程池
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory, rejectedExecutionHandler);

    }

    /**
     * INSTANCE is created when this class is first initialized, on first access such as
     * getInstance(), and the JVM runs that initialization once.
     */
    public static abstract class InstanceHolder {
        public static final DownloadExecutor INSTANCE = new DownloadExecutor();
    }

    public static DownloadExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public int getActiveCount() {
        return executor.getActiveCount();
    }

    public boolean hasAvailableThread() {
        boolean flag = true;
        int activeCount = getActiveCount();
        if(activeCount < maxPoolSize) {
            flag = true;
        }else {
            flag = false;
        }
        return flag;
    }

}
