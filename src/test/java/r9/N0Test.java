package r9;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class N0Test {
    private int shutdowns;
    private final n0_2 loop = new n0_2() {
        @Override
        public void shutdown() {
            shutdowns++;
        }
    };

    private void queue(List<Integer> ran, int from, int to) {
        for (int n = from; n < to; n++) {
            final int id = n;
            loop.H(new h0_2<Object>() {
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
            assertEquals(0L, loop.J());
        }
        // head is now mid-array: the next 30 wrap round and make the queue grow past 16
        queue(ran, 10, 40);
        while (loop.J() == 0L) {
        }
        List<Integer> expected = new ArrayList<>();
        for (int n = 0; n < 40; n++) {
            expected.add(n);
        }
        assertEquals(expected, ran);
        assertEquals(Long.MAX_VALUE, loop.J());
    }

    @Test
    public void shutdownOnlyWhenLastUserLeavesAfterAConfinedOne() {
        loop.I(true);
        loop.G(true);
        assertEquals(0, shutdowns);
        loop.I(false);
        loop.I(true);
        loop.G(false);
        assertEquals(0, shutdowns);
        loop.G(true);
        assertEquals(1, shutdowns);
    }
}
