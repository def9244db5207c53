/*
 * A Runnable that holds an integer selector and an untyped target, and when run casts the target
 * to the type that selector expects and performs one fixed action on it. The actions cover player
 * listener release, pending-task callbacks, a counted lock, renderer and surface upkeep, deferred
 * storage writes, consent and ad calls, crash-reporting setup, review requests and running a
 * wrapped Runnable. Any selector that no case names, negative ones included, runs the default
 * branch. Only the code that constructs the object decides which target goes with which selector,
 * so a mismatch shows up as a ClassCastException inside run.
 */
package app.player.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.applovin.core.ad.GSDAdInterstitial;
import com.norbenor.applovin.core.ad.GSDAdReward;
import com.norbenor.google.GSDGooglePlayCoreMgr;
import com.norbenor.util.debug.GSDDebug;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.A0;
import com.inmobi.media.F4;
import com.inmobi.media.O8;
import com.inmobi.media.S5;
import com.inmobi.media.W1;
import com.inmobi.media.Xn;
import com.inmobi.media.gi_2;
import com.inmobi.media.li_2;
import com.inmobi.media.ro_2;
import com.inmobi.media.z2_2;
import com.ironsource.L9;
import com.ironsource.Mf;
import com.unity3d.ironsourceads.InitListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import activities.ActivityStack;
import app.dispatch2.CallbackDispatcher;
import app.media.ReviewHolder;
import app.messaging.CacheConfig;
import app.tasks.MetadataMap;
import app.tasks.Storage;
import callbacks.AdListener;
import callbacks.PendingTask;
import consent.ConsentClient;
import crash.CrashTester;
import firebase.config.FirebaseTracker;
import notification.EventType;
import persist.ReferenceUpdater;
import playback.EventTime;
import playback.PlayerImpl;
import playback.SeekEvent;
import render.GlRenderer;
import render.VideoRenderer;
import app.resources.ResourceReleaser;
import review.ReviewConnection;
import review.ReviewManager;
import services.ServiceLocator;
import store.ConcurrentMapHolder;
import surface.VideoSurfaceHolder;
import sync.CountedLock;
import util.ListenerHolder;
import util.ListenerInvocation;
import util.ListenerSet;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 28 pick a case; every other value falls through to the default branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that the chosen case casts to.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second, the reverse of the field order, and checks
     * nothing about the pair.
     */
    public ActionRunnable(
            Object target,
            int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((ResourceReleaser) target).release();
                break;
            // playback
            case 1:
                // The player first sends event 1028 carrying a SeekEvent built with 5. It then
                // marks every listener holder released, delivers any event still pending on a
                // holder once through finishedEvent, and finally empties the set.
                final PlayerImpl instance = (PlayerImpl) target;
                EventTime eventTime = instance.createEventTime();

                SeekEvent event = new SeekEvent(eventTime, 5);
                instance.sendEvent(eventTime, 1028, event);

                ListenerSet listeners = instance.listeners;

                // The copy-on-write set is iterated over a snapshot, so clearing it afterwards
                // cannot disturb the loop. released is set before the pending check, so each
                // holder is marked even when it has nothing to deliver.
                for (ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerHolder>) listeners.holders) {
                    listenerHolder.released = true;
                    if (listenerHolder.pendingEvent) {
                        listenerHolder.pendingEvent = false;

                        ListenerInvocation invincibleAction = listenerHolder.invocationBuilder.build();

                        Object listener = listenerHolder.listener;
                        listeners.finishedEvent.invoke(listener, invincibleAction);
                    }
                }
                // Clearing comes after delivery so that every pending event is sent first; the set
                // is then marked released as a whole.
                listeners.holders.clear();
                listeners.released = true;
                break;
            case 2:
                final PendingTask instanceTask = (PendingTask) target;
                // A second run after completion returns here without calling the listener again.
                if (instanceTask.done) {
                    return;
                }

                AdListener listener = instanceTask.listener;

                // A null listener is allowed; the task is still removed from its owner's pending
                // collection and marked done.
                if (listener != null) {
                    listener.onResult(instanceTask.result);
                }


                instanceTask.owner.pending.remove(instanceTask);
                instanceTask.done = true;
                break;
            case 3:
                // Passes null to the f method of the target, and does nothing else.
                final Object syncObject$instance = target;
                ((com.google.android.exoplayer2.drm.a) syncObject$instance).f(null);
                break;

            case 4:
                final CountedLock instanceZe = (CountedLock) target;

                // Decrements under the lock unless closed. With count 3 it becomes 2 and nothing
                // more happens. With count 1 it becomes 0 and release() runs. With count 0 it
                // becomes -1, and a new IllegalStateException is stored in error instead of being
                // thrown.
                Object runnable = instanceZe.lock;
                synchronized (runnable) {
                    if (!instanceZe.closed) {
                        long currentCount = --instanceZe.count;
                        if (currentCount > 0L) {
                            // 尚未完全归零，什么都不做
                        } else if (currentCount < 0L) {
                            // 异常：计数器出现负值，说明 decrement 调用过多
                            IllegalStateException illegal = new IllegalStateException();
                            // 保存异常以备后续使用
                            synchronized (instanceZe.lock) {
                                // Java monitors are re-entrant, so taking the same lock again here
                                // does not block.
                                instanceZe.error = illegal;
                            }
                        } else {
                            // 计数为 0
                            instanceZe.release();
                        }
                    }
                }
                break;
            case 5:
                // Cases 5 and 6 each forward to one renderer call: refresh with false, or a render
                // request.
                final VideoRenderer instance5 = (VideoRenderer) target;
                // 原地执行 VideoRenderer.refresh(false)

                instance5.refresh(false);

                break;
            case 6:
                final GlRenderer instance6 = (GlRenderer) target;
                // 原地执行 GlRenderer.requestRender()

                instance6.requestRender();

                break;
            case 7:
                final VideoSurfaceHolder instance7 = (VideoSurfaceHolder) target;

                // Every listening player is handed a null surface before the Surface is released,
                // so none of them still holds it at release time; this step is skipped when there
                // is no surface.
                Surface surface = instance7.surface;
                if (surface != null) {
                    for (PrivacyScreen player : (CopyOnWriteArrayList<PrivacyScreen>) instance7.listeners) {
                        player.player.setSurface(null);
                    }
                }

                // The texture is released before the Surface. Both fields are then nulled, so a
                // second run finds nothing to detach or release.
                SurfaceTexture surfaceTexture = instance7.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }

                if (surface != null) {
                    surface.release();
                }

                instance7.surfaceTexture = null;
                instance7.surface = null;
                break;
            case 8:
                final ReferenceUpdater instance8 = (ReferenceUpdater) target;

                boolean shouldWrite;
                String finalRef = null;

                // The mark flags a value that still needs writing. Reading the value and clearing
                // the mark happen together under the pendingValue monitor, and the value itself is
                // kept.
                synchronized (instance8.pendingValue) {
                    if (((AtomicMarkableReference) instance8.pendingValue).isMarked()) {
                        shouldWrite = true;
                        finalRef = (String) ((AtomicMarkableReference) instance8.pendingValue).getReference();
                        // 清除标记，保留当前值
                        ((AtomicMarkableReference) instance8.pendingValue).set(finalRef, false);
                    } else {
                        // An unmarked reference leaves storage untouched.
                        shouldWrite = false;
                    }
                }

                // 锁外再写入
                if (shouldWrite) {
                    ((Storage) (instance8.storage)).writeUserId((String) instance8.key, finalRef);
                }
                break;
            case 9:
                // pendingWrite is cleared first. The metadata mark is then checked and cleared
                // under the holder's monitor, and the storage write runs only after every lock has
                // been released.
                final ConcurrentMapHolder instance9 = (ConcurrentMapHolder) target;

                ((AtomicReference) instance9.pendingWrite).set(null);
                Object activeTask;
                Map reference;
                boolean isDirty = false;

                synchronized (instance9) {
                    if (((AtomicMarkableReference) instance9.metadata).isMarked()) {
                        isDirty = true;
                        Map mapForJson;
                        MetadataMap active = (MetadataMap) ((AtomicMarkableReference) instance9.metadata).getReference();

                        synchronized (active) {
                            // The copy is taken under the MetadataMap's own lock and wrapped as
                            // unmodifiable, so later changes to active.values do not reach the map
                            // handed to storage.
                            mapForJson = Collections.unmodifiableMap(new HashMap(active.values));
                        }

                        activeTask = instance9.metadata;
                        ((AtomicMarkableReference) activeTask).set((MetadataMap) ((AtomicMarkableReference) activeTask).getReference(), false);

                        reference = mapForJson;
                    } else {
                        isDirty = false;
                        reference = null;
                    }
                }

                // 判断是否需要写入
                if (isDirty) {
                    // Writes the snapshot under the updater's key and storage, passing the
                    // holder's kind along with it.
                    ReferenceUpdater updater = (ReferenceUpdater) instance9.updater;
                    ((Storage) updater.storage).writeKeys((String) updater.key, reference, instance9.kind);
                }
                break;
            case 10:
                final ConsentClient instance10 = (ConsentClient) target;
                // 原地执行 ConsentClient.update(false)
                instance10.update(false);

                break;
            case 11:
                // Cases 10 to 13 each make one call: a consent update with false, SDK
                // initialisation, or showing the stored interstitial or rewarded ad. The ad cases
                // dereference their ad field directly.
                final GSDApplovinMaxMgr instanceXxx = (GSDApplovinMaxMgr) target;
                // 原地执行 GSDApplovinMaxMgr.initAppLovinSdk()
                GSDApplovinMaxMgr.initAppLovinSdk(instanceXxx);

                break;
            case 12:
                final GSDAdInterstitial instanceXxxx = (GSDAdInterstitial) target;
                (instanceXxxx.interstitialAd).showAd();

                break;
            case 13:
                final GSDAdReward instanceXxxxx = (GSDAdReward) target;
                (instanceXxxxx.rewardedAd).showAd();
                break;
            // firebase
            case 14:
                final FirebaseTracker instanceFirebaseTracker = (FirebaseTracker) target;

                final Activity activityFirebase = instanceFirebaseTracker.getActivity();

                // 检查当前活动堆栈，若为空则压入当前活动
                if (ActivityStack.getActivities().isEmpty()) {
                    ActivityStack.push(instanceFirebaseTracker.getActivity());
                }
                break;
            case 15:
                final CrashTester instanceCrashTester = (CrashTester) target;

                // The outer catch covers the whole setup, so a RuntimeException from pushing the
                // activity, obtaining Crashlytics or logging is logged through GSDDebug instead of
                // leaving run.
                try {
                    final Activity activity2 = instanceCrashTester.getActivity();

                    // 检查当前活动堆栈，若为空则压入当前活动
                    if (ActivityStack.getActivities().isEmpty()) {
                        ActivityStack.push(instanceCrashTester.getActivity());
                    }

                    // 获取 FirebaseCrashlytics 并启用收集
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The instance is stored on the tester because the later log steps read it
                    // from the field. Collection is switched on each time this case runs.
                    instanceCrashTester.crashlytics = crashlytics;
                    crashlytics.setCrashlyticsCollectionEnabled(true);

                    // 记录活动创建日志
                    FirebaseCrashlytics logger = instanceCrashTester.crashlytics;
                    if (logger != null) {
                        logger.log("Activity created");
                    }

                    // 测试崩溃逻辑
                    if (instanceCrashTester.testCrash) {
                        // With testCrash set, a NullPointerException is thrown and caught right
                        // here. It is logged and then reported through the service locator's
                        // reporter under the Crashlytics event type, so the thrown exception
                        // itself never leaves run.
                        FirebaseCrashlytics testLogger = instanceCrashTester.crashlytics;
                        if (testLogger != null) {
                            testLogger.log("testCrash.");
                        }

                        try {
                            throw new NullPointerException("Test Crash");
                        } catch (NullPointerException runtimeException) {
                            // 捕获空指针异常并记录
                            RuntimeException exception = runtimeException;

                            FirebaseCrashlytics embeddedLogger = instanceCrashTester.crashlytics;
                            if (embeddedLogger != null) {
                                embeddedLogger.log("NPE caught!");
                            }

                            ServiceLocator.getReporter().report(EventType.GSDFBCrashlytics, "6d7f2fed456d8a4db731503b40cdb5e5", exception);
                        }
                    }
                } catch (RuntimeException illegalStateException) {
                    // 主异常捕获，记录错误日志
                    GSDDebug.LogE("gsd_firebase_crashlytics", illegalStateException);
                }
                break;
            case 16:
                final GSDGooglePlayCoreMgr gsdGooglePlayCoreMgr = (GSDGooglePlayCoreMgr) target;

                // A ReviewHolder is created when the field is empty, and its manager is built when
                // absent: a CacheConfig in debug builds, otherwise a review manager over a
                // ReviewConnection. The review request's completion goes to a CallbackDispatcher
                // with selector 6. After a normal finish or the store-page fallback, the field is
                // set back to null.
                ReviewHolder reviewHolder1 = gsdGooglePlayCoreMgr.reviewHolder;
                if (reviewHolder1 == null) {
                    reviewHolder1 = new ReviewHolder(13, null);
                    gsdGooglePlayCoreMgr.reviewHolder = reviewHolder1;
                }

                final Activity finalActivity = gsdGooglePlayCoreMgr.getActivity();

                try {
                    // 如果 reviewHolder1.manager 未初始化，则进行创建
                    if (reviewHolder1.manager == null) {
                        if (GSDDebug.IsDebug()) {
                            reviewHolder1.manager = new CacheConfig(finalActivity, 10);
                        } else {
                            Context originalContext = finalActivity.getApplicationContext();
                            // Falls back to the activity itself when no application context is
                            // returned.
                            if (originalContext == null) {
                                originalContext = finalActivity;
                            }

                            reviewHolder1.manager = new com.google.android.play.core.review.b_2(new ReviewConnection(originalContext));
                        }
                    }

                    // 调用 ReviewManager 的请求方法
                    ((ReviewManager) reviewHolder1.manager).requestReview().addOnCompleteListener(new CallbackDispatcher(6, reviewHolder1, finalActivity));

                } catch (ActivityNotFoundException exception) {
                    // When the connection throws ActivityNotFoundException, the store page is
                    // opened for the same activity instead.
                    GSDDebug.LogE("gsd_google_play_core", "ReviewManager Connection failed:" + exception.getMessage());
                    GSDGooglePlayCoreMgr.getInstance();

                    GSDGooglePlayCoreMgr.openStorePage(finalActivity);
                }

                // 清理引用
                gsdGooglePlayCoreMgr.reviewHolder = null;

                break;
            case 17:
                final Runnable instanceRunnable = (Runnable) target;
                try {
                    // Any Exception the wrapped Runnable throws is rethrown as a RuntimeException
                    // with a fixed message and the original as its cause; Errors pass through
                    // unchanged.
                    instanceRunnable.run();
                } catch (Exception exception) {
                    throw new RuntimeException("Database operation failed", exception);
                }
                break;
            // in mobi ads
            case 18:
                // Cases 18 to 27 each hand the target to one static method in the com.inmobi
                // packages. In case 21 an S5 goes to O8.a rather than to a method of its own
                // class.
                final InMobiAudio instanceInmobiAudio = (InMobiAudio) target;
                InMobiAudio.a(instanceInmobiAudio);
                break;
            case 19:
                final A0 instanceInmobiAudio2 = (A0) target;
                A0.a(instanceInmobiAudio2);
                break;
            case 20:
                final F4 instanceInmobiAudio3 = (F4) target;
                F4.a(instanceInmobiAudio3);
                break;
            case 21:
                final S5 instanceInmobiAudio4 = (S5) target;
                O8.a(instanceInmobiAudio4);
                break;
            case 22:
                final W1 instanceInmobiAudio5 = (W1) target;
                W1.a(instanceInmobiAudio5);
                break;
            case 23:
                final Xn instanceInmobiAudio6 = (Xn) target;
                Xn.c(instanceInmobiAudio6);
                break;
            case 24:
                final gi_2 instanceInmobiAudio7 = (gi_2) target;
                gi_2.a(instanceInmobiAudio7);
                break;
            case 25:
                final li_2 instanceInmobiAudio8 = (li_2) target;
                li_2.a(instanceInmobiAudio8);
                break;
            case 26:
                final ro_2 instanceInmobiAudio9 = (ro_2) target;
                ro_2.a(instanceInmobiAudio9);
                break;
            case 27:
                final z2_2 instanceInmobiAudio10 = (z2_2) target;
                z2_2.a(instanceInmobiAudio10);
                break;

            // iron source ads
            case 28:
                // Case 28 and the default branch do the same with the com.ironsource classes.
                // Because default catches every unlisted selector, any unexpected selector reaches
                // the Mf cast.
                final InitListener instanceIronSource = (InitListener) target;
                L9.c(instanceIronSource);
                break;
            default:
                final Mf instanceIronSource2 = (Mf) target;
                Mf.f(instanceIronSource2);
        }
    }
}
