/*
 * Resumption frame for CacheLoader.apply. invokeSuspend keeps the delivered value in result, sets
 * label's sign bit while keeping its low bits, and re-enters the owner's apply with this frame.
 */
package app.color;

import coroutine.Resumable;
import coroutine.impl.ResumableFrame;

public final class CacheLoadContinuation extends ResumableFrame {
    public String L$1;
    public CacheLoader L$0;
    public long L$2;
    public int label;
    public final CacheLoader owner;
    public Object result;

    public CacheLoadContinuation(CacheLoader cacheLoader, Resumable completion) {
        super(completion);
        this.owner = cacheLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.apply(null, null, this);
    }
}
