/*
 * Runs Runnables one at a time in submission order: a task runs when it becomes the queue head,
 * and the next one starts only after the running task removes itself through dequeue or cancel.
 */
package com.selveria.standard.manager

import java.util.LinkedList

/** 按顺序执行任务：队首任务执行，移除后再执行下一个 */
object SequenceExecutorManager {
    var queue: LinkedList<Runnable> = LinkedList()

    @Synchronized
    @JvmStatic
    fun enqueue(run: Runnable) {
        queue.offer(run)
        // A size of 1 means nothing else is pending, so the new task runs at once on the caller's
        // thread.
        if (queue.size == 1) {
            queue.peek()?.run()
        }
    }

    @JvmStatic
    fun clear() {
        queue.clear()
    }

    @Synchronized
    @JvmStatic
    fun dequeue(run: Runnable) {
        queue.remove(run)
        if (queue.isNotEmpty()) {
            queue.peek()?.run()
        }
    }

    fun Runnable.submit() {
        enqueue(this)
    }

    fun Runnable.cancel() {
        dequeue(this)
    }

}
