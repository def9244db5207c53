package app.valvabex

import com.norbenor.model.GSDModelBase

/**
 * One gsd_setting_data row: a key and a value of one of four types (1 BOOLEAN, 2 INTEGER,
 * 3 STRING, 4 DOUBLE; 0 unset).
 */
class ConfigItem : GSDModelBase() {
    @JvmField var id: Int = 0
    @JvmField var mKey: String? = null
    @JvmField var type: Int = 0
    @JvmField var valueBool: Boolean? = null
    @JvmField var valueInt: Int? = null
    @JvmField var valueString: String? = null
    @JvmField var valueDouble: Double? = null
}
