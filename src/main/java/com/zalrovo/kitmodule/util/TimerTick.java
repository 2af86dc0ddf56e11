package com.zalrovo.kitmodule.util;

/**
 * A countdown of whole seconds, run on a pool thread (Utility.CACHED_THREADPOOL). It reports
 * count(seconds left) once a second, from the start value down to 0, then timeout(). Both
 * callbacks arrive on that pool thread. setStop(true) ends it quietly: no further count and no
 * timeout. isStop() is also true once the countdown has finished.
 */
public class TimerTick implements Runnable {

    private final int time;
    private final TimeOutCallBack callBack;
    private volatile boolean stop;

    public TimerTick(int time, TimeOutCallBack callBack) {
        this.time = time;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        int left = time;
        while (!stop && left >= 0) {
            callBack.count(left);
            if (left == 0) {
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                stop = true;
                return;
            }
            left--;
        }
        if (!stop) {
            stop = true;
            callBack.timeout();
        }
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public interface TimeOutCallBack {
        void timeout();

        void count(int time);
    }
}
