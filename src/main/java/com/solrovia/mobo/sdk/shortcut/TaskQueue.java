/*
 * Runs queued tasks one at a time, each either starting an activity or sending message 0 to a
 * Handler, and only while the app is marked foreground. A dispatched task stays at the head.
 * Calling scheduleDispatch makes QueueHandler drop that head 300 ms later and dispatch the next
 * task, so the queue advances only through scheduleDispatch. The static queue is the lock for this
 * shared state.
 */
package com.solrovia.mobo.sdk.shortcut;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.LinkedList;

public class TaskQueue {
    public static final int TYPE_START_ACTIVITY = 0;
    /**
     * Used as a type value: such a task is placed at the head, but dispatch has no case for type
     * 1, so it does nothing when run.
     */
    public static final int PRIORITY_FIRST = 1;
    public static final int TYPE_HANDLER_MESSAGE = 2;
    public static final int TYPE_START_ACTIVITY_NEW = 5;
    private static final int DELAY_MS = 300;
    static private QueueHandler handler = null;
    static private LinkedList queue = new LinkedList();
    static private boolean foreground = false;
    static private boolean enabled = true;

    public static void setForeground(boolean flg) {
        if (queue == null) {
            return;
        }
        synchronized (queue) {
            // Only a change has effect: going to the background drops every task and pending
            // advance, and coming back runs the current head again. While disabled, only the flag
            // changes.
            if (flg != foreground) {
                foreground = flg;

                if (enabled == false) {
                    return;
                }

                if (foreground == false) {
                    clear();
                } else if (queue.isEmpty() == false) {
                    Task t = (Task) queue.peek();
                    dispatch(t);
                }
            }
        }
    }

    public static void clear() {
        // Pending advance messages are cancelled, so a delayed handleMessage cannot poll after the
        // queue was emptied.
        if (handler != null)
            handler.removeMessages(0);
        queue.clear();
    }

    /* push the task to the tail of the queue; PRIORITY_FIRST tasks go to the head */
    public static void enqueue(Task t) {

        if (queue == null) {
            return;
        }

        synchronized (queue) {

            if (handler == null) {
                handler = new QueueHandler();
            }

            if (PRIORITY_FIRST == t.type) {
                queue.addFirst(t);
            } else {
                queue.offer(t);
            }


            // A size of 1 means the queue was empty, so this task runs now; otherwise it waits
            // behind the head.
            if (1 == queue.size()) {
                Task t2 = (Task) queue.peek();
                dispatch(t2);
            }
        }
    }

    public static void scheduleDispatch() {

        // The Handler is created lazily and bound to the Looper of whichever thread first calls
        // enqueue or scheduleDispatch.
        if (handler == null) {
            handler = new QueueHandler();
        }

        if (queue == null) {
            return;
        }

        if (queue.isEmpty() == false)
            handler.sendEmptyMessageDelayed(0, DELAY_MS);
    }

    private static void dispatch(Task t) {
        if (!enabled)
            return;

        if (!foreground)
            return;

        // Each skipped case returns without removing the task, so it stays at the head until
        // handleMessage polls it.
        if (t.payload == null)
            return;

        Object payload = t.payload;
        Context context = t.context;

        switch (t.type) {
            case TYPE_START_ACTIVITY:
            case TYPE_START_ACTIVITY_NEW:
                if ((payload instanceof Intent) == false
                        || context == null)
                    break;
                context.startActivity((Intent) payload);
                break;
            case TYPE_HANDLER_MESSAGE:
                if ((payload instanceof Handler) == false)
                    break;
                Handler h = (Handler) payload;
                h.sendEmptyMessage(0);
            default:
                break;
        }
    }

    static public class Task {
        public Context context;
        public int type;
        public Object payload;
    }

    static class QueueHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            if (queue == null) {
                return;
            }

            synchronized (queue) {
                if (queue.isEmpty())
                    return;

                // Removes the head, taken to be the task just finished, and then runs the next
                // one.
                queue.poll();
                if (queue.isEmpty() == false) {
                    Task t = (Task) queue.peek();
                    dispatch(t);
                }
            }
        }
    }
}
