/*
 * Exercises job objects that carry a session or a payload to a ResultSink, or a value to a
 * Repository's current receiver. The recording Sink keeps every call in one ordered list, so a
 * single assertion checks both which jobs fired and in what order. SuccessJob is started through
 * the kotlinx launch builder. The other jobs are called directly through invoke with null
 * arguments, which makes each of them run straight away.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import results.ResultSink;
import session.Session;

public class JobsTest {
    /**
     * Sessions and payloads go into the same list, so their relative order is part of what the
     * assertions compare.
     */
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
    public void successJobRunsWhenLaunched() {
        Sink sink = new Sink();
        // The unconfined dispatcher runs the coroutine in the calling thread until it first
        // suspends. That is why the sink already holds "paid" and the job is completed when launch
        // returns.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, new SuccessJob(sink, "paid", null));
        assertEquals(List.of("paid"), sink.got);
        assertTrue(job.isCompleted());
    }

    @Test
    public void reportJobsHandTheSessionToTheJobsSink() {
        Sink sink = new Sink();
        Session session = new Session() { };
        SessionHolderJob holder = new SessionHolderJob(sink, session, null, null);
        // ResultReportJob gets the holder job and SessionReportJob gets the sink directly. The
        // expected list shows that both routes, and the success job built on the holder, end in
        // the same sink.
        new ResultReportJob(holder, holder.getSession(), null).invoke(null, null);
        new SessionReportJob(sink, session, null).invoke(null, null);
        new SuccessNotifyJob(holder, "ok", null).invoke(null, null);
        assertEquals(List.of(session, session, "ok"), sink.got);
    }

    @Test
    public void valueGoesToTheCurrentReceiverOnly() {
        Repository repository = new Repository();
        // No receiver is set yet, so "lost" is not kept for later. The final list holds only "v".
        new ValueDeliveryJob(repository, "lost", null).invoke(null, null);
        List<Object> got = new ArrayList<>();
        // The receiver is whatever function the flow holds when a job runs. Here it appends to the
        // local list.
        repository.valueFlow.setValue(got::add);
        new ValueDeliveryJob(repository, "v", null).invoke(null, null);
        assertEquals(List.of("v"), got);
    }
}
