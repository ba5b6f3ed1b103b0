/*
 * Carries one push message between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the six fields in exactly the same order. Adding, removing
 * or reordering a field on one side only makes every later read pick up the wrong value.
 */
package com.quatatec.pushservice.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 推送消息：来源平台、标题、内容、提示语、透传的业务数据和键值对
 */
class PushMsg(
    val platform: Int,
    val title: String?,
    val content: String?,
    val alert: String?,
    val extraMsg: String?,
    val keyValue: Map<String, Any?>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(platform)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(alert)
        dest.writeString(extraMsg)
        // Each map value must be a type that Parcel can write, otherwise writing the message
        // fails.
        dest.writeMap(keyValue)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "PushMsg(platform=$platform, title=$title, content=$content, alert=$alert, extraMsg=$extraMsg, keyValue=$keyValue)"

    companion object CREATOR : Parcelable.Creator<PushMsg> {
        override fun createFromParcel(source: Parcel): PushMsg {
            val platform = source.readInt()
            val title = source.readString()
            val content = source.readString()
            val alert = source.readString()
            val extraMsg = source.readString()
            // readHashMap returns an untyped HashMap, hence the unchecked cast. The class loader
            // lets Parcelable or Serializable values inside the map be rebuilt.
            @Suppress("UNCHECKED_CAST")
            val keyValue = source.readHashMap(PushMsg::class.java.classLoader) as Map<String, Any?>?
            return PushMsg(platform, title, content, alert, extraMsg, keyValue)
        }

        override fun newArray(size: Int): Array<PushMsg?> = arrayOfNulls(size)
    }
}
