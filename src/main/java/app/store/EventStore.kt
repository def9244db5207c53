/*
 * Keeps analytics events and key-value settings in a database and tracks an in-memory event count
 * that caps the cache. insertEvent reloads that count when it is negative, calls
 * deleteOldestEvents and subtracts 2500 once 5000 are held, then writes the event with a hash
 * checksum appended. stripChecksum undoes that framing. Errors are logged and turned into codes or
 * null, not thrown.
 */
package app.store

import ai.cyrelio.analytics.data.room.DTAnalyticsDB
import android.text.TextUtils
import app.worker.EventRecord
import entity.ConfigEntry as ConfigRecord
import app.core.GameCore
import app.log.LogUtils
import org.json.JSONObject

class EventStore {

    /**
     * While null, each call below becomes a no-op or returns its default.
     */
    var database: DTAnalyticsDB? = null
    /**
     * A negative value makes insertEvent reload the total from countEvents first.
     */
    var eventCount = 0

    /**
     * Returns 0 on success, -1 when the DAO gives row id -1, -2 when the count reload fails, and
     * -3 when the insert throws.
     */
    suspend fun  insertEvent(eventName: String ,eventObj: JSONObject?): Int {
        try {
            if (eventCount < 0) {
                eventCount = countEvents()
            }
        } catch (e: Exception) {
            GameCore.instance.log(e.message)
            return -2
        }
        // For example, a count of 5000 drops to 2500 here.
        if (eventCount >= EVENT_CACHE_MAX_LIMIT) {
            try {
                LogUtils.log(
                    4,
                    "EventDataOperation",
                    "There is not enough space left on the device to store events, so will delete 2500 oldest events"
                )
                try {
                    database?.u()?.deleteOldestEvents()
                    if (eventCount != 0) {
                        eventCount -= 2500
                    }
                } catch (e: Exception) {
                    GameCore.instance.log(e.message)
                }
            } catch (e1: Exception) {
                GameCore.instance.log(e1.message)
                return -2
            }
        }
        try {
            val eventDao = database?.u()
            val ret: Long? = if (null != eventDao) {
                val currentTime = System.currentTimeMillis()
                // 事件内容后附加 \t 和其 hashCode 作为校验值
                val value = "$eventObj\t${eventObj.toString().hashCode()}"
                eventDao.insert(EventRecord(eventName, value, currentTime))
            } else null
            // With no DAO, ret is null, which still reports success and raises the count.
            if (null == ret || ret != -1L) {
                eventCount++
                return 0
            }
            return -1
        } catch (e: Exception) {
            GameCore.instance.log(e.message)
            return -3
        }
    }

    /**
     * 读取单个值
     *
     * @param key String
     * @return String?
     */
    suspend fun loadValue(key: String): String? {
        try {
            // Null when no database is set or the query throws.
            return database?.t()?.getConfigValue(key)
        } catch (e: Exception) {
            GameCore.instance.log(e.message)
        }
        return null
    }

    /**
     * 更新单个值
     *
     * @param key String
     * @param value String
     */
    suspend fun saveValue(key: String, value: String?) {
        if (null == value) return
        try {
            // Updates the row when one exists for the key, otherwise inserts a new one.
            database?.t()?.let {
                val number: Int = it.countConfigs(key)
                if (number > 0) {
                    it.updateConfig(key, value)
                } else {
                    it.insertConfigs(ConfigRecord(key, value))
                }
            }
        } catch (e: Exception) {
            GameCore.instance.log(e.message)
        }
    }

    /**
     * 获取事件数量
     *
     * @return Int
     */
    fun countEvents(): Int {
        try {
            return database?.u()?.queryEventCount() ?: 0;
        } catch (e: Exception) {
            GameCore.instance.log(e.message)
        }
        return 0
    }


    companion object {
        private const val EVENT_CACHE_MAX_LIMIT = 5000

        /**
         * 去掉末尾以 \t 分隔的 hashCode 校验值，校验不通过时返回空串
         */
        @JvmStatic
        fun stripChecksum(eventName: String): String {
            try {
                if (TextUtils.isEmpty(eventName)) {
                    return ""
                }
                // The search starts at index 6, so an earlier tab is ignored, and with no tab the
                // input is returned unchanged.
                val index = eventName.indexOf("\t", 6)
                if (index <= -1) {
                    return eventName
                }
                // The substring keeps its leading tab, and split plus join drops every tab, so
                // "\t123" gives 123.
                val checksum = eventName.substring(index).split("\t").joinToString(separator = "")
                val oldEventName = eventName.substring(0, index)
                try {
                    // For example, "abcdef\tX" passes only when X equals "abcdef".hashCode() in
                    // decimal.
                    if (TextUtils.isEmpty(oldEventName) || TextUtils.isEmpty(checksum)
                        || checksum != oldEventName.hashCode().toString()
                    ) {
                        return ""
                    }
                } catch (ignored: Exception) {
                }
                return oldEventName
            } catch (e: Exception) {
                // Any other failure returns the input untouched.
                return eventName
            }
        }
    }




}
