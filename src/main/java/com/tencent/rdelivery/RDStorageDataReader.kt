/*
 * Reads delivery entries that are stored as JSON strings in an IRStorage opened from an id the
 * setting generates. The storage is created once during init. Each lookup fetches the string and
 * parses it with RequestManager.parse, passing the setting's tag, logger and detail flag. It
 * returns the caller's default when the key is missing or parsing fails.
 */
package com.tencent.rdelivery

import android.text.TextUtils
import com.tencent.raft.standard.storage.IRStorage
import com.tencent.rdelivery.data.RDeliveryData
import com.tencent.rdelivery.net.RequestManager
import com.tencent.rdelivery.util.Logger
import com.tencent.rdelivery.util.buildTag
import kotlin.jvm.JvmOverloads
import org.json.JSONObject

/**
 * 从IRStorage读取数据方法
 *
 */
internal class RDStorageDataReader(val setting: RDeliverySetting, storageFactory: IRStorage.IRStorageFactory) {

    companion object {
        const val TAG = "RDelivery_RDStorageDataReader"
    }

    private val storage: IRStorage

    init {
        // This storage is created only here, and every read below goes through it.
        val storageId = setting.generateDataStorageId()
        storage = storageFactory.createIRStorage(storageId)
        setting.logger?.log(
            TAG,
            "init storageId = $storageId",
            setting.enableDetailLog
        )
    }

    fun containsKey(key: String): Boolean {
        // An absent value and an empty string both make this return false.
        return !TextUtils.isEmpty(storage.getString(key, null))
    }

    /**
     * 读取key对应的数据，key不存在或解析失败时返回defaultValue
     */
    @JvmOverloads
    fun getRDeliveryDataByKey(key: String, defaultValue: RDeliveryData? = null): RDeliveryData? {
        val jsonStr = storage.getString(key, null)
        return if (jsonStr != null) {
            // A malformed JSON string, or any exception thrown by parse, is logged and turned into
            // defaultValue instead of being propagated.
            try {
                val jsonData = JSONObject(jsonStr)
                RequestManager.parse(
                    jsonData,
                    setting.extraTagStr,
                    setting.logger,
                    setting.enableDetailLog
                )
            } catch (e: Exception) {
                setting.logger?.logError(
                    buildTag(TAG, setting.extraTagStr),
                    "getRDeliveryDataByKey Exception",
                    e
                )
                defaultValue
            }
        } else {
            defaultValue
        }
    }

}
