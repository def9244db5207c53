package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import results.ResultSink;
import session.Session;

public class JobsTest {
    static final class Sink implements ResultSink {
        final List<Object> got = new ArrayList<>();

        @Override
        public void report(Session session) {
            got.add(session);
        }

        @Override
        public void onSuccess(Object payload) {
            got.add(payload);
        }
    }

    @Test
    public void successJobRunsAsAKotlinCoroutine() {
        Sink sink = new Sink();
        Object[] completed = new Object[1];
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                completed[0] = result;
            }
        };
        kotlin.coroutines.jvm.internal.BaseContinuationImpl job = new SuccessJob(sink, "paid", null);
        job.create(null, done).resumeWith(kotlin.Unit.INSTANCE);
        assertEquals(List.of("paid"), sink.got);
        assertSame(kotlin.Unit.INSTANCE, completed[0]);
    }

    @Test
    public void reportJobsHandTheSessionToTheJobsSink() {
        Sink sink = new Sink();
        Session session = new Session() { };
        SessionHolderJob holder = new SessionHolderJob(sink, session, null, null);
        new ResultReportJob(holder, holder.getSession(), null).invoke(null, null);
        new SessionReportJob(sink, session, null).invoke(null, null);
        new SuccessNotifyJob(holder, "ok", null).invoke(null, null);
        assertEquals(List.of(session, session, "ok"), sink.got);
    }

    @Test
    public void valueGoesToTheCurrentReceiverOnly() {
        Repository repository = new Repository();
        new ValueDeliveryJob(repository, "lost", null).invoke(null, null);
        List<Object> got = new ArrayList<>();
        repository.valueFlow.setValue(got::add);
        new ValueDeliveryJob(repository, "v", null).invoke(null, null);
        assertEquals(List.of("v"), got);
    }
}
