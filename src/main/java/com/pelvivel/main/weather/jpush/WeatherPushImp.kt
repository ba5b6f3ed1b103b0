/*
 * Receives push messages, notification events and command results from the push service and turns
 * them into app actions. Both incoming messages and displayed notifications go through
 * dealReceiveMessage. It parses the JSON extra into a PushEntity and asks PushNotificationHelper
 * whether the entity may be shown. It then loads an image with Glide, shaped by the entity's
 * style, and posts the notification. Notification clicks open FlashActivity, with the type and
 * content in a Bundle when key values exist. Command results drive alias-deletion bookkeeping and
 * retries of registration or tag setting.
 */
package com.pelvivel.main.weather.jpush

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galnenix.weather.R
import com.pelvivel.main.weather.jpush.entitys.PushEntity
import com.pelvivel.main.weather.modules.flash.FlashActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quatatec.pushservice.bean.PushCommand
import com.quatatec.pushservice.bean.PushMsg
import com.quatatec.pushservice.service.PushReceiverDelegate

import unnamed.LogUtils
import unnamed.PushHelper
import unnamed.SharedPrefs
import unnamed.PushNotificationHelper
import unnamed.ResourceUtils

/**
 * The route path lets ARouter supply this implementation when that path is requested.
 */
@Route(path = "/pushReceiveServer/receiver")
class WeatherPushImp : PushReceiverDelegate {
    @JvmField
    val TAG = "MsgReceiver"
    /**
     * Handled the same way as onReceiveNotification: both hand the message to dealReceiveMessage.
     */
    override fun onReceiveMessage(context: Context?, customMessage: PushMsg?) {
        LogUtils.d("weatherPush","=====业务=====onReceiveMessage=============="+customMessage)
        dealReceiveMessage(context, customMessage)
    }

    override fun onReceiveNotification(context: Context?, message: PushMsg?) {
        LogUtils.d("weatherPush","====业务======onReceiveNotification=============="+message)
        dealReceiveMessage(context, message)
    }

    override fun onReceiveNotificationClick(context: Context?, message: PushMsg?) {
        LogUtils.d("weatherPush","=====业务=====onReceiveNotificationClick=============="+message)
        try {
            Log.w(TAG, "onReceiveNotificationClick: $message")
            // With no key values the app opens without extras. Any exception below falls back to
            // the same plain launch, including a failed cast of msg_content to String.
            val keyValue = message?.keyValue
            if (keyValue != null) {
                val msgContent: String? = keyValue["msg_content"] as String?
                val type = "" + keyValue["type"]
                LogUtils.d(TAG, "onReceiveNotificationClick: type = $type")
                LogUtils.d(TAG, "onReceiveNotificationClick: msgContent = $msgContent")
                val bundle = Bundle()
                bundle.putString("type", type)
                bundle.putString("pushData", msgContent)
                openFlashActivity(context, bundle)
            } else {
                openFlashActivity(context)
            }
        } catch (exception: JsonSyntaxException) {
            Log.e(TAG, "onReceiveNotificationClick()->" + exception.message)
            openFlashActivity(context)
        } catch (exception: Exception) {
            Log.e(TAG, "onReceiveNotificationClick()->" + exception.message)
            openFlashActivity(context)
        }
    }

    override fun onCommandResult(context: Context?, cmd: PushCommand?) {
        LogUtils.d("weatherPush","=====业务=====onCommandResult=============="+cmd)
        // The three checks below are independent, so one command can match more than one of them;
        // a null command is ignored.
        if (cmd != null) {
            // A success code records hasDeleteAlias in SharedPrefs; any other result code asks
            // PushHelper to retry the deletion.
            if (cmd.type == PushHelper.ACTION_DELETE_ALIAS) {
                // 删除别名回调
                if (cmd.resultCode == 200) {
                    SharedPrefs.getInstance().putBoolean("hasDeleteAlias", true)
                } else {
                    PushHelper.retryDeleteAlias(context)
                }
            }
            // Only this exact type and result pair triggers a fresh registration through
            // PushService.
            if (cmd.type == 2021 && cmd.resultCode == 400) {
                PushService.register()
            }
            // Either of these command types with any result other than 200 triggers a tag retry.
            // For example, type 2023 with result 500 retries, while 2023 with 200 does not.
            if ((cmd.type == 2020 || cmd.type == 2023) && cmd.resultCode != 200) {
                PushHelper.retrySetTags()
            }
        }
    }

    /**
     * Assigning flags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK, which Android
     * requires when starting an activity from a non-Activity context. A null context does nothing.
     * Unlike the Bundle overload, a failure here is not caught locally.
     */
    private fun openFlashActivity(context: Context?) {
        if (context != null) {
            val intent = Intent(context, FlashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * CLEAR_TOP is added, so if FlashActivity is already in the task, the activities above it are
     * finished. Exceptions from startActivity are printed and swallowed.
     */
    private fun openFlashActivity(context: Context?, bundle: Bundle) {
        try {
            if (context != null) {
                val intent = Intent(context, FlashActivity::class.java)
                intent.putExtras(bundle)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun init(context: Context?) {

    }

    /**
     * Returns silently when extraMsg is empty, the JSON yields null, PushNotificationHelper
     * refuses the entity, or context is null. Parse errors and other exceptions are logged and
     * dropped. A notification is posted in two cases: when the image loads, or when the load fails
     * and the entity had no matched style.
     */
    private fun dealReceiveMessage(context: Context?, message: PushMsg?) {
        try {
            LogUtils.d(TAG, "xzb-->>>onReceiveMessage: ${context?.packageName}$message")
            if (TextUtils.isEmpty(message?.extraMsg)) return
            val content = message?.extraMsg
            val entity: PushEntity? = Gson().fromJson(content, PushEntity::class.java)
            if (entity == null) {
                return
            }

            if (!PushNotificationHelper.getInstance().canShow(entity)) {
                return
            }

            var imgUrl = ""
            var flag = false

            // Style 3 and unmatched styles leave these options empty, so their images load without
            // transform, resize or error drawable.
            val requestOptions = RequestOptions()//创建天气通知栏条件布局
            // Styles 1 and 2 differ only in the dimension resources used for corner radius and
            // square size. Both crop to the center, round the corners and fall back to the default
            // icon drawable on error.
            if ("1" == entity.style) {
                requestOptions.apply {
                    transform(
                        CenterCrop(),
                        RoundedCorners(ResourceUtils.getDimension(R.dimen.notification_style1_round_corner).toInt())
                    )
                    override(
                        ResourceUtils.getDimension(R.dimen.notification_style1_width_height).toInt(),
                        ResourceUtils.getDimension(R.dimen.notification_style1_width_height).toInt()
                    )
                    error(R.drawable.icon_yunyingwei_default)
                }
                imgUrl= entity.icon_url
                flag = true
            }else if ("2" == entity.style) {
                requestOptions.apply {
                    transform(
                        CenterCrop(),
                        RoundedCorners(ResourceUtils.getDimension(R.dimen.notification_style2_round_corner).toInt())
                    )
                    override(
                        ResourceUtils.getDimension(R.dimen.notification_style2_width_height).toInt(),
                        ResourceUtils.getDimension(R.dimen.notification_style2_width_height).toInt()
                    )
                    error(R.drawable.icon_yunyingwei_default)
                }
                imgUrl = entity.icon_url
                flag = true
            } else if ("3" == entity.style) {
                // Style 3 loads the large picture URL instead of the icon and gets no size or
                // shape options.
                imgUrl = entity.pic_url
                flag = true
            }
            // Checked only after the options are built; a null context drops the message with no
            // notification.
            if (context == null) {
                return
            }
            // Fixed copy of flag captured by the anonymous target below.
            val hasPicFlag = flag //区分是否带有大图，为创建默认值做条件判断
            // asBitmap makes Glide deliver a Bitmap for showNotification. CustomTarget's
            // no-argument constructor requests the original size, so only styles 1 and 2 are
            // resized, through override.
            Glide.with(context!!)
                .asBitmap()
                .apply(requestOptions)
                .load(imgUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        LogUtils.i(TAG, "onReceiveMessage onResourceReady")
                        // The raw message is passed on with the loaded bitmap, not the parsed
                        // entity.
                        PushNotificationHelper.getInstance().showNotification(message, resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        LogUtils.i(TAG, "onReceiveMessage onLoadFailed")
                        // When a style was matched and the load fails, no notification is posted.
                        // Only unmatched styles, whose imgUrl stayed empty, fall back to the
                        // bundled default icon.
                        if (!hasPicFlag) {
                            val bitmap = BitmapFactory.decodeResource(
                                context!!.resources,
                                R.drawable.icon_yunyingwei_default
                            )
                            PushNotificationHelper.getInstance().showNotification(message, bitmap)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        } catch (exception: JsonSyntaxException) {
            Log.e(TAG, "onReceiveMessage()->" + exception.message)
        } catch (exception: Exception) {
            Log.e(TAG, "onReceiveMessage()->" + exception.message)
        }
    }


}
