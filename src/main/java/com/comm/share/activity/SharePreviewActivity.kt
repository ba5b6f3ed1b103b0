/*
 * Shows an image ready to share, with WeChat, chat-friend and QQ icons and a cancel button. The
 * preview model arrives as an intent extra. The bitmap, file path and listener arrive in companion
 * fields, which ShareServerDelegateImp sets just before starting the screen. Each icon builds a
 * ShareParamModel with its own share type and hands it to the share service found through ARouter;
 * that service throttles fast taps. The companion fields are cleared when the screen finishes.
 */
package com.comm.share.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.galnenix.weather.R
import com.quatatec.shareservice.data.ShareParamModel
import com.quatatec.shareservice.data.SharePreviewParamModel
import com.quatatec.shareservice.listener.ShareResultListener
import com.quatatec.shareservice.service.ShareServerDelegate
import unnamed.StatusBarHelper

class SharePreviewActivity : AppCompatActivity() {

    /**
     * Looked up through ARouter on the first icon tap. If it is null, taps do nothing.
     */
    val shareService: ShareServerDelegate? by lazy { ARouter.getInstance().navigation(ShareServerDelegate::class.java) }

    companion object {
        /**
         * Companion fields are shared by every instance of this screen, so whoever starts the
         * screen must set them first.
         */
        var bitmap: Bitmap? = null
        var filePath : String? = null
        var listener: ShareResultListener? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_activity_preview)
        StatusBarHelper.setStatusBar(this,0)
        val previewModel = intent.getSerializableExtra("previewModel") as SharePreviewParamModel
        if (previewModel == null) {
            return
        }
        // The icons are drawables supplied by the caller's model, not fixed in the layout.
        findViewById<ImageView>(R.id.icon_wechat)!!.setImageResource(previewModel.wechatIcon)
        findViewById<ImageView>(R.id.icon_chat_friend)!!.setImageResource(previewModel.chatFriendIcon)
        findViewById<ImageView>(R.id.icon_qq)!!.setImageResource(previewModel.qqIcon)
        // Cancel only closes the screen and does not notify the listener.
        findViewById<TextView>(R.id.text_cancel)!!.setOnClickListener {
            finish()
        }

        if(bitmap == null){
            // When only a path was given, the file is decoded for display and the result is stored
            // back in the companion field. If decoding fails, the preview stays empty.
            bitmap = BitmapFactory.decodeFile(filePath)
        }
        findViewById<ImageView>(R.id.image_preview)!!.setImageBitmap(bitmap)
        // The path takes priority over the bitmap. For example, a call with only a path decodes a
        // bitmap for display, but tapping still sends imagePath. The WeChat icon sends type 1,
        // chat friend sends type 2, and QQ sends type 5.
        findViewById<ImageView>(R.id.icon_wechat)!!.setOnClickListener {
            if(filePath != null){
                shareService?.share(ShareParamModel(activity = this,shareType = 1,imagePath = filePath,shareResultListener = listener))
            }else{
                shareService?.share(ShareParamModel(activity = this,shareType = 1,shareImage = bitmap,shareResultListener = listener))
            }
        }
        findViewById<ImageView>(R.id.icon_chat_friend)!!.setOnClickListener {
            if(filePath != null){
                shareService?.share(ShareParamModel(activity = this,shareType = 2,imagePath = filePath,shareResultListener = listener))
            }else{
                shareService?.share(ShareParamModel(activity = this,shareType = 2,shareImage = bitmap,shareResultListener = listener))
            }
        }
        findViewById<ImageView>(R.id.icon_qq)!!.setOnClickListener {
            if(filePath != null){
                shareService?.share(ShareParamModel(activity = this,shareType = 5,imagePath = filePath,shareResultListener = listener))
            }else{
                shareService?.share(ShareParamModel(activity = this,shareType = 5,shareImage = bitmap,shareResultListener = listener))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the screen is finishing, clears the handed-over image and listener so they are not
        // kept after the screen closes and not reused by the next preview.
        if (isFinishing) {
            bitmap = null
            filePath = null
            listener = null
        }
    }

}
