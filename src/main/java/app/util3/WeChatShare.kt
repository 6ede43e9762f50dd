/*
 * Extension functions on Context that share images and web links to WeChat, open a WeChat mini
 * program, and show bottom-aligned dialogs offering the two share targets. Every sender function
 * first checks that WeChat is installed, then builds a SendMessageToWX or WXLaunchMiniProgram
 * request and passes it to sendReq. The URL variants fetch a Bitmap through ImageLoader2 and build
 * the request only inside its onLoaded callback. Each dialog inflates R.layout.dialog_share and
 * wires its two buttons to one sender function, with isTimeline false for R.id.wx and true for
 * R.id.WXSceneTimeline.
 */
package app.util3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import callback.BitmapCallback
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.jalritia.pbook.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.util2.ImageLoader2
import toast.ToastUtils

/**
 * 分享图片到微信（直接传 Bitmap）
 */
fun Context.shareImage(bitmap: Bitmap, isTimeline: Boolean = false) {
    // A new API handle is created on every call and nothing is cached. Without WeChat installed
    // the function shows a toast and returns before any request is built.
    val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    if (!api.isWXAppInstalled) {
        ToastUtils.show(this, "您还没有安装微信")
        return
    }

    val req = SendMessageToWX.Req()
    // isTimeline true posts to the Moments timeline scene, while false, the default, sends to a
    // chat session.
    req.scene = if (isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
    // The transaction id is the prefix plus the current epoch milliseconds, so it changes between
    // calls made in different milliseconds.
    req.transaction = "img${System.currentTimeMillis()}"

    val msg = WXMediaMessage()
    // The full-size bitmap becomes the shared image. The small thumbnail attached below is a
    // separate, scaled copy.
    msg.mediaObject = WXImageObject(bitmap)

    // The thumbnail is forced to exactly 150×150 whatever the source shape, so a 300×150 image has
    // its width halved and its height kept, which stretches it. The final true turns on bilinear
    // filtering.
    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
    msg.setThumbImage(scaledBitmap)

    req.message = msg
    api.sendReq(req)
}

/**
 * 分享图片到微信（传 URL 地址）
 */
fun Context.shareImageFromUrl(imageUrl: String, isTimeline: Boolean = false) {
    val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    if (!api.isWXAppInstalled) {
        ToastUtils.show(this, "您还没有安装微信")
        return
    }

    // The install check runs before the image is fetched, so no download starts when WeChat is
    // missing.
    ImageLoader2.loadBitmap(this, imageUrl, object : BitmapCallback {
        // The request is built and sent only when the loader delivers a bitmap through onLoaded,
        // and this callback handles nothing else.
        override fun onLoaded(bitmap: Bitmap) {
            val req = SendMessageToWX.Req()
            req.scene = if (isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            req.transaction = "img${System.currentTimeMillis()}"

            val msg = WXMediaMessage()
            msg.mediaObject = WXImageObject(bitmap)

            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            msg.setThumbImage(scaledBitmap)

            req.message = msg
            api.sendReq(req)
        }
    })
}

/**
 * 分享网页链接到微信
 */
fun Context.shareWebpage(
    url: String,
    title: String,
    description: String,
    thumbBitmap: Bitmap,
    isTimeline: Boolean = false
) {
    val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    if (!api.isWXAppInstalled) {
        ToastUtils.show(this, "您还没有安装微信")
        return
    }

    val req = SendMessageToWX.Req()
    req.scene = if (isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
    // The webpage prefix keeps these transaction ids apart from the img ids used for image shares.
    req.transaction = "webpage${System.currentTimeMillis()}"

    val webpage = WXWebpageObject()
    webpage.webpageUrl = url

    // Passing the web page object to the constructor makes it the message's media object, and
    // title and description are then set on the message.
    val msg = WXMediaMessage(webpage)
    msg.title = title
    msg.description = description

    // The caller's bitmap is used only as a 150×150 link preview and is never sent at full size.
    val scaledBitmap = Bitmap.createScaledBitmap(thumbBitmap, 150, 150, true)
    msg.setThumbImage(scaledBitmap)

    req.message = msg
    api.sendReq(req)
}

/**
 * 分享网页链接到微信（传图片 URL）
 */
fun Context.shareWebpageFromUrl(
    url: String,
    title: String,
    description: String,
    thumbUrl: String,
    isTimeline: Boolean = false
) {
    val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    if (!api.isWXAppInstalled) {
        ToastUtils.show(this, "您还没有安装微信")
        return
    }

    // The image loaded from thumbUrl serves only as the preview thumbnail, while the link that is
    // shared is url.
    ImageLoader2.loadBitmap(this, thumbUrl, object : BitmapCallback {
        override fun onLoaded(bitmap: Bitmap) {
            val req = SendMessageToWX.Req()
            req.scene = if (isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            req.transaction = "webpage${System.currentTimeMillis()}"

            val webpage = WXWebpageObject()
            webpage.webpageUrl = url

            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description

            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            msg.setThumbImage(scaledBitmap)

            req.message = msg
            api.sendReq(req)
        }
    })
}

/**
 * 跳转到微信小程序
 */
fun Context.launchMiniProgram(userName: String, path: String = "") {
    val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    if (!api.isWXAppInstalled) {
        ToastUtils.show(this, "您还没有安装微信")
        return
    }

    val req = WXLaunchMiniProgram.Req()
    req.userName = userName
    // An empty path is passed unchanged when the caller gives no path.
    req.path = path
    // Only the release build of the mini program is requested, and no other type is used here.
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    api.sendReq(req)
}

/**
 * 图片分享Dialog（直接传 Bitmap）
 */
fun Context.showImageShareDialog(bitmap: Bitmap) {
    // The layout has to contain views with ids wx and WXSceneTimeline, because the binding below
    // looks up both of them.
    CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_share) {
        override fun onBind(dialog: CustomDialog, v: View) {
            // requireViewById throws if the inflated view has no child with this id, instead of
            // returning null.
            v.requireViewById<View>(R.id.wx).setOnClickListener {
                shareImage(bitmap, false)
                // The dialog closes right after the share call returns. It closes even when that
                // call stopped early because WeChat was missing.
                dialog.dismiss()
            }
            v.requireViewById<View>(R.id.WXSceneTimeline).setOnClickListener {
                shareImage(bitmap, true)
                dialog.dismiss()
            }
        }
    }).setMaskColor(Color.parseColor("#75000000"))
        .setAlign(CustomDialog.ALIGN.BOTTOM)
        .show()
}

/**
 * 图片分享Dialog（传 URL）
 */
fun Context.showPicShareDialog(pic: String) {
    CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_share) {
        override fun onBind(dialog: CustomDialog, v: View) {
            v.requireViewById<View>(R.id.wx).setOnClickListener {
                // shareImageFromUrl sends its request from the loader callback, so when the share
                // happens depends on ImageLoader2 and not on the dialog.
                shareImageFromUrl(pic, false)
                dialog.dismiss()
            }
            v.requireViewById<View>(R.id.WXSceneTimeline).setOnClickListener {
                shareImageFromUrl(pic, true)
                dialog.dismiss()
            }
        }
    }).setMaskColor(Color.parseColor("#75000000"))
        .setAlign(CustomDialog.ALIGN.BOTTOM)
        .show()
}

/**
 * 网页分享Dialog（传 Bitmap）
 */
fun Context.showWebpageShareDialog(
    url: String,
    thumbBitmap: Bitmap,
    title: String,
    description: String
) {
    CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_share) {
        override fun onBind(dialog: CustomDialog, v: View) {
            v.requireViewById<View>(R.id.wx).setOnClickListener {
                // The same url, title, description and thumbnail go to both buttons, and only the
                // isTimeline flag differs between them.
                shareWebpage(url, title, description, thumbBitmap, false)
                dialog.dismiss()
            }
            v.requireViewById<View>(R.id.WXSceneTimeline).setOnClickListener {
                shareWebpage(url, title, description, thumbBitmap, true)
                dialog.dismiss()
            }
        }
    }).setMaskColor(Color.parseColor("#75000000"))
        .setAlign(CustomDialog.ALIGN.BOTTOM)
        .show()
}

/**
 * 网页分享Dialog（传图片 URL）
 */
fun Context.showWebpageShareDialogWithPic(
    url: String,
    thumbUrl: String,
    title: String,
    description: String
) {
    CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_share) {
        override fun onBind(dialog: CustomDialog, v: View) {
            v.requireViewById<View>(R.id.wx).setOnClickListener {
                // Each tap loads the thumbnail from thumbUrl again, because nothing is cached
                // between the two buttons or between taps.
                shareWebpageFromUrl(url, title, description, thumbUrl, false)
                dialog.dismiss()
            }
            v.requireViewById<View>(R.id.WXSceneTimeline).setOnClickListener {
                shareWebpageFromUrl(url, title, description, thumbUrl, true)
                dialog.dismiss()
            }
        }
    }).setMaskColor(Color.parseColor("#75000000"))
        .setAlign(CustomDialog.ALIGN.BOTTOM)
        .show()
}
