/*
 * Robolectric tests of sequence classes, job and coroutine exception plumbing, and stack trace
 * trimming. Before each test the thread's uncaught-exception handler is replaced by one that
 * records into seen, so exceptions sent to the thread's fallback are checked instead of escaping;
 * restore() puts the old handler back. Completion handlers use rec, which appends the throwable
 * each receives to done.
 */
package com.zennora.password.show.view.all.wifi.password.app;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import app.trace.StackTraceTrimmer;
import app.trace.StackTraceTrimmerChain;
import java.util.*;
import java.util.concurrent.CancellationException;
import job.coroutines.*;
import kotlin.coroutines.*;
import kotlin.sequences.Sequence;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sequences.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryLogicTest {
    /**
     * seen receives, in order, the exceptions passed to Handler and those reaching the thread's
     * uncaught handler.
     */
    final List<Throwable> seen = new ArrayList<>(), done = new ArrayList<>();
    final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> rec = e -> { done.add(e); return null; };
    Thread.UncaughtExceptionHandler old;

    @Before public void catchUncaught() {
        old = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> seen.add(e));
    }
    @After public void restore() { Thread.currentThread().setUncaughtExceptionHandler(old); }

    static <T> List<T> list(Sequence<T> s) { return SequenceListKt.toList(s); }
    static Sequence<Integer> of(Integer... v) { return SequenceBuilderKt.asSequence(asList(v).iterator()); }

    /**
     * A context element under the exception handler key: it records each exception, then throws
     * rethrow if one was given, so the fallback path can be driven.
     */
    class Handler extends AbstractCoroutineContextElement implements ExceptionHandler {
        final RuntimeException rethrow;
        Handler(RuntimeException rethrow) { super(ExceptionHandler.ExceptionHandlerKey.key); this.rethrow = rethrow; }
        public void handleException(Throwable e) { seen.add(e); if (rethrow != null) throw rethrow; }
    }

    /**
     * A child job that declines exceptions, so a root job looking for a handler must look past it
     * to its parent.
     */
    static class Mid extends JobSupport {
        Mid(Job parent) { super(true); initParentJob(parent); }
        @Override public boolean handlesException() { return false; }
    }

    @Test public void sequencesYieldTheirElements() {
        // Generation stops at the first null: the seed 1 steps up to 5, whose next value is null.
        assertEquals(asList(1, 2, 3, 4, 5), list(SequenceBuilderKt.generateSequence(1, (Integer it) -> it < 5 ? it + 1 : null)));
        // A null seed yields an empty sequence.
        assertEquals(asList(), list(SequenceBuilderKt.generateSequence((Integer) null, (Integer it) -> it)));
        // The seed comes from the supplier, then drops by one while above 7, giving 10, 9, 8, 7.
        assertEquals(asList(10, 9, 8, 7), list(new ba.d_2<Integer>(() -> 10, x -> x > 7 ? x - 1 : null)));
        // 3 passes the test but is not yielded, so the sequence ends at the first failing element,
        // 5, rather than skipping it.
        assertEquals(asList(1, 2), list(new FilteredSequence<Integer>(of(1, 2, 5, 3), x -> x < 4)));
        assertEquals(asList("a", "b"), list(new NonNullSequence<String>(SequenceBuilderKt.asSequence(asList("a", null, "b").iterator()))));
        assertEquals(asList("2", "4"), list(new TransformingSequence<Integer, String>(of(1, 2), x -> "" + x * 2)));
        assertEquals(asList(7), list(of(7)));
        assertEquals(asList(), list(EmptySequence.instance));
    }

    @Test public void lookaheadIteratorsTakeEachElementOnce() {
        // Each iterator looks ahead once: repeated hasNext calls consume nothing, and next past
        // the end throws NoSuchElementException.
        for (Sequence<Integer> s : asList(new FilteredSequence<Integer>(of(1, 2, 9), x -> x < 4),
                new NonNullSequence<Integer>(of(1, null, 2)), new ba.d_2<Integer>(() -> 1, x -> x < 2 ? 2 : null))) {
            Iterator<Integer> it = s.iterator();
            assertEquals(1, (int) it.next());
            assertTrue(it.hasNext() && it.hasNext());
            assertEquals(2, (int) it.next());
            assertFalse(it.hasNext());
            assertThrows(NoSuchElementException.class, it::next);
        }
        Sequence<Integer> gen = new ba.d_2<Integer>(() -> 3, x -> x > 1 ? x - 1 : null);
        // Iterating the generated sequence twice yields 3, 2, 1 both times.
        assertEquals(list(gen), list(gen));
    }

    @Test public void jobPlumbingWorks() {
        JobSupport parent = new JobSupport(true);
        // A root job with no parent does not handle exceptions, and one with a parent does.
        assertFalse(new ActiveRootJob(null).handlesException());
        assertTrue(new ActiveRootJob(parent).handlesException());

        JobCancellationException a = new JobCancellationException("m", null, parent);
        // Equality and hash use message, cause and job; a different cause or a different job makes
        // the exceptions unequal.
        assertEquals(a, new JobCancellationException("m", null, parent));
        assertEquals(a.hashCode(), new JobCancellationException("m", null, parent).hashCode());
        assertNotEquals(a, new JobCancellationException("m", a, parent));
        assertNotEquals(a, new JobCancellationException("m", null, new JobSupport(true)));
        // The exception carries no stack trace.
        assertEquals(0, a.getStackTrace().length);
        assertTrue(a.toString().endsWith(": m; job=" + parent));

        Exception boom = new Exception("boom");
        // The context holding Handler consumes boom, while the empty context has no handler and
        // sends boom to the thread's uncaught handler; both land in seen.
        ExceptionHandlingKt.handleCoroutineException(new Handler(null), boom);
        ExceptionHandlingKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, boom);
        assertEquals(asList(boom, boom), seen);

        // ensureJobContext adds an ActiveRootJob to a context without a job and keeps a job that
        // is already present.
        assertTrue(JobContextKt.ensureJobContext(EmptyCoroutineContext.INSTANCE).getContext().get(Job.JobKey.key) instanceof ActiveRootJob);
        assertSame(parent, JobContextKt.ensureJobContext(parent).getContext().get(Job.JobKey.key));

        // Cancelling with a null cause still runs the completion handler, with a
        // JobCancellationException.
        Job.JobDefaults.invokeOnCompletion(parent, false, false, rec, 0, null);
        parent.cancel(null);
        assertTrue(done.get(0) instanceof JobCancellationException);
        assertFalse(parent.isActive());
    }

    @Test public void rootJobWalksUpToAHandlingAncestor() {
        // The search walks past two Mid jobs to the handling JobSupport; in the second case it
        // reaches a parentless ActiveRootJob, which does not handle.
        assertTrue(new ActiveRootJob(new Mid(new Mid(new JobSupport(true)))).handlesException());
        assertFalse(new ActiveRootJob(new Mid(new ActiveRootJob(null))).handlesException());
    }

    @Test public void failingHandlerFallsBackWithItsFailure() {
        Exception boom = new Exception("boom");
        RuntimeException bad = new IllegalStateException();
        // seen[0] is boom, recorded by Handler; seen[1] is the fallback's exception, with the
        // handler's failure as cause and the original as suppressed.
        ExceptionHandlingKt.handleCoroutineException(new Handler(bad), boom);
        Throwable wrapped = seen.get(1);
        assertSame(bad, wrapped.getCause());
        assertSame(boom, wrapped.getSuppressed()[0]);
        RuntimeException same = new RuntimeException();
        seen.clear();
        // When the handler throws the very exception it was given, that exception is reported
        // unwrapped.
        ExceptionHandlingKt.handleCoroutineException(new Handler(same), same);
        assertEquals(asList(same, same), seen);
    }

    @Test public void completionHandlerFlagsApplyAfterCancel() {
        JobSupport job = new JobSupport(false);
        job.cancel(new CancellationException("x"));
        // On an already cancelled job, flags true and false do not run the handler. Setting the
        // second flag, or passing 2 as the int argument, runs it at once with the cancel cause
        // "x".
        Job.JobDefaults.invokeOnCompletion(job, true, false, rec, 0, null);
        assertTrue(done.isEmpty());
        Job.JobDefaults.invokeOnCompletion(job, true, true, rec, 0, null);
        Job.JobDefaults.invokeOnCompletion(job, true, false, rec, 2, null);
        assertEquals(2, done.size());
        assertEquals("x", done.get(0).getMessage());
    }

    /**
     * Builds n distinct frames, m0 to m(n-1), so positions can be checked after trimming.
     */
    static StackTraceElement[] trace(int n) {
        StackTraceElement[] t = new StackTraceElement[n];
        for (int i = 0; i < n; i++) t[i] = new StackTraceElement("C", "m" + i, "F", i);
        return t;
    }

    @Test public void longTracesEndAt1024Frames() {
        // 2000 frames are cut to 1024, keeping both the first and the last frame.
        StackTraceElement[] t = trace(2000), out = new StackTraceTrimmerChain().trim(t);
        assertEquals(1024, out.length);
        assertEquals(t[0], out[0]);
        assertEquals(t[1999], out[1023]);
    }

    @Test public void chainStopsAtFirstFittingTrimmerElseFallsBack() {
        StackTraceElement[] t = trace(2000), small = trace(10), shortOne = trace(1024);
        StackTraceTrimmer big = x -> trace(1500), fits = x -> small, never = x -> { throw new AssertionError(); };
        // big still returns 1500 frames, over 1024, so the chain falls back to the cut. fits
        // returns 10 frames, which are used as they are, so never is not reached. A trace of
        // exactly 1024 frames comes back unchanged without calling any trimmer.
        assertEquals(1024, new StackTraceTrimmerChain(big).trim(t).length);
        assertSame(small, new StackTraceTrimmerChain(big, fits, never).trim(t));
        assertSame(shortOne, new StackTraceTrimmerChain(never).trim(shortOne));
    }
}
