package app.task;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TaskTest {
    static final class Step extends Task {
        @Override
        public void setNext(Task n) {
            next = n;
        }

        @Override
        public Task getNext() {
            return next;
        }
    }

    @Test
    public void laterTasksGetLaterPriorities() {
        Step first = new Step();
        Step second = new Step();
        assertTrue(second.priority > first.priority);
        first.setNext(second);
        assertSame(second, first.getNext());
    }
}
