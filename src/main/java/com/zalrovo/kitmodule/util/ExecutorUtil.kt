package com.zalrovo.kitmodule.util

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs work off the main thread, optionally after a delay in ms.
 */
object ExecutorUtil {

    private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(2)

    @JvmOverloads
    fun execute(delay: Long = 0, runnable: Runnable) {
        executor.schedule(runnable, delay, TimeUnit.MILLISECONDS)
    }
}
