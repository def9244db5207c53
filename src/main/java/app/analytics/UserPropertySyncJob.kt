/*
 * Runs as a coroutine block that receives the saved property string and merges `mProps` into it.
 * Which constructor was called fixes `mode`. In mode 0 the saved string is a comma-separated key
 * list: known keys are dropped from `mProps`, new keys are appended and saved through
 * `SaveUserSetOnceJob`, and the remaining properties go to storage under `#user_set_once`. In mode
 * 1 the saved string is JSON: new or changed values are merged into it and saved, and only the
 * changed ones are stored under `#user_set`.
 */
package app.analytics

import app.core.SdkHelper
import app.coroutines.AppScope
import app.store.SaveUserSetOnceJob
import app.store.UserPropertyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Merges saved user properties with new ones and reports the new or changed ones
 *
 */
internal class UserPropertySyncJob : suspend (CoroutineScope, String) -> Unit {
    /**
     * Set to 0 by the props-first constructor and to 1 by the tracker-first one, since the two
     * overloads differ only in argument order.
     */
    private var mode: Int = 0
    lateinit var mTracker: UserPropertyStore
    lateinit var mProps: JSONObject
    var mTime: Long = 0
    /**
     * Constructor
     *
     * @param tracker property store
     * @param props   properties marked as `#user_set_once`
     */
    constructor(props: JSONObject, tracker: UserPropertyStore, time: Long) {
        mode = 0
        mTracker = tracker
        mProps = props
        mTime = time
    }

    /**
     * Constructor
     *
     * @param tracker property store
     * @param props   properties marked as `#user_set`
     */
    constructor(tracker: UserPropertyStore, props: JSONObject, time: Long) {
        this.mode = 1
        mTracker = tracker
        mProps = props
        mTime = time
    }

    override suspend fun invoke(scope: CoroutineScope, savedProps: String) {
        if (mode == 0) {
            // With saved "a,b" and props {a:1, c:2}, props become {c:2} and the saved list becomes
            // "a,b,c". An empty saved string yields one empty part and no leading comma.
            val parts = savedProps.split(",")
            for (part in parts) {
                mProps.remove(part)
            }
            if (mProps.length() > 0) {
                val result = StringBuilder(savedProps)
                val keys = mProps.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    if (result.length > 0) {
                        result.append(",")
                    }
                    result.append(key)
                }
                val props = result.toString()
                // The list is saved in a separate coroutine on the app scope, which this job does
                // not wait for.
                AppScope.get().launch(block = SaveUserSetOnceJob(mTracker, props))
                SdkHelper.storage().store("#user_set_once", mProps, mTime)
            }
        } else {
            // When nothing is saved yet, all props are written, and stored only if there are any.
            if (savedProps.isEmpty()) {
                mTracker.saveUserProperties(mProps.toString())
                if (mProps.length() > 0) {
                    SdkHelper.storage().store("#user_set", mProps, mTime)
                }
            } else {
                val saved = JSONObject(savedProps)
                val diff = JSONObject()
                val keys = mProps.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = mProps.get(key)
                    // Values are compared with `equals`, so saved {a:1} and props {a:1, b:2} yield
                    // the diff {b:2}.
                    if (saved.has(key) && value == saved[key]) {
                        continue
                    }
                    saved.put(key, value)
                    diff.put(key, value)
                }
                // The merged object is written even when nothing changed.
                mTracker.saveUserProperties(saved.toString())
                if (diff.length() > 0) {
                    SdkHelper.storage().store("#user_set", diff, mTime)
                }
            }
        }
    }
}
