/*
 * Checks that closing an ErrorDisposable removes only its own observer from the target it was
 * given. With kind 0 the target is a collector and the other observer stays; with kind 1 it is an
 * error model, left with no observers.
 */
package app.div.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import org.junit.Test;

import errorobservers.CollectorObserver;
import errorobservers.ModelObserver;

public class ErrorDisposableTest {
    @Test
    public void closeUnsubscribesTheObserverOfItsKind() {
        ErrorCollector collector = new ErrorCollector();
        CollectorObserver collectorObserver = new CollectorObserver() {};
        CollectorObserver other = new CollectorObserver() {};
        collector.observers.add(collectorObserver);
        collector.observers.add(other);
        // The int chooses which kind of target and observer list is used; 0 and 1 are the only
        // kinds exercised here.
        new ErrorDisposable(collector, collectorObserver, 0).close();
        assertFalse(collector.observers.contains(collectorObserver));
        assertEquals(1, collector.observers.size());

        ErrorModel model = new ErrorModel();
        ModelObserver modelObserver = new ModelObserver() {};
        model.observers.add(modelObserver);
        new ErrorDisposable(model, modelObserver, 1).close();
        assertTrue(model.observers.isEmpty());
    }
}
