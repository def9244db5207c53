package androidx.lifecycle;

/**
 * Bridge to LiveData's package-private post state (the real androidx class), for a runnable that
 * delivers a posted value outside androidx.
 */
public final class LiveDataAccess {
    public static final Object NOT_SET = LiveData.NOT_SET;

    private LiveDataAccess() {
    }

    public static Object dataLock(LiveData<?> liveData) {
        return liveData.mDataLock;
    }

    public static Object pendingData(LiveData<?> liveData) {
        return liveData.mPendingData;
    }

    public static void setPendingData(LiveData<?> liveData, Object value) {
        liveData.mPendingData = value;
    }

    @SuppressWarnings("unchecked")
    public static void setValue(LiveData<?> liveData, Object value) {
        ((LiveData<Object>) liveData).setValue(value);
    }
}
