/*
 * Tests EventLoop's unconfined task queue and its use count, using a loop whose dispatch does
 * nothing and whose shutdown only counts calls. Tasks queued with dispatchUnconfined must run in
 * queue order even after the queue wraps and grows, and processNextEvent gives Long.MAX_VALUE once
 * the queue is empty. Shutdown must come only when the count returns to zero after a
 * false-argument increment.
 */
package r9;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class EventLoopTest {
    private int shutdowns;
    private final EventLoop loop = new EventLoop() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
        }

        @Override
        public void shutdown() {
            shutdowns++;
        }
    };

    private void queue(List<Integer> ran, int from, int to) {
        for (int n = from; n < to; n++) {
            final int id = n;
            loop.dispatchUnconfined(new DispatchedTask<Object>() {
                @Override
                public void run() {
                    ran.add(id);
                }
            });
        }
    }

    @Test
    public void tasksRunInQueuedOrderAcrossWrapAndGrowth() {
        List<Integer> ran = new ArrayList<>();
        queue(ran, 0, 10);
        for (int n = 0; n < 6; n++) {
            // Six calls, each expected to return 0L, run tasks from the front of the queue and
            // move the head away from the start.
            assertEquals(0L, loop.processNextEvent());
        }
        // head is now mid-array: the next 30 wrap round and make the queue grow past 16
        queue(ran, 10, 40);
        while (loop.processNextEvent() == 0L) {
        }
        List<Integer> expected = new ArrayList<>();
        for (int n = 0; n < 40; n++) {
            expected.add(n);
        }
        assertEquals(expected, ran);
        assertEquals(Long.MAX_VALUE, loop.processNextEvent());
    }

    @Test
    public void shutdownOnlyWhenLastUserLeavesAfterAConfinedOne() {
        // A true-argument use that begins and ends brings no shutdown.
        loop.incrementUseCount(true);
        loop.decrementUseCount(true);
        assertEquals(0, shutdowns);
        loop.incrementUseCount(false);
        loop.incrementUseCount(true);
        loop.decrementUseCount(false);
        assertEquals(0, shutdowns);
        // The last user leaves after the false-argument use was counted, which gives exactly one
        // shutdown.
        loop.decrementUseCount(true);
        assertEquals(1, shutdowns);
    }
}
