/*
 * Shares a ShareInfo's url by the channel its type names: clipboard copy, Facebook's share dialog,
 * or plain text sent to WhatsApp or Instagram. A type matching none of these strings does nothing.
 * The intent branches confirm that an activity resolves before starting it, and show a toast
 * otherwise.
 */
package app.datastore.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

import app.model.ShareInfo
import com.dalvidor.stories.R
import app.util.ActivityTracker

object ShareHelper {
    fun share(mContext: Context, shareInfo: ShareInfo) {
        if ("CopyLink" == shareInfo.type) {
            var content: String = shareInfo.url
            // The clipboard and label use ActivityTracker's context, while the confirmation toast
            // uses the passed context.
            val from = ActivityTracker.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val packageName: String = ActivityTracker.getContext().packageName
            val clipData = ClipData.newPlainText(packageName, content)
            from.setPrimaryClip(clipData)
            Toast.makeText(mContext, mContext.getString(R.string.Invitation_code_copied), Toast.LENGTH_SHORT).show()
        } else if ("Facebook" == shareInfo.type) {
            val shareContent: ShareLinkContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareInfo.url)).build()
            // ShareDialog needs an Activity, so with any other context this branch does nothing.
            if (mContext is Activity) {
                ShareDialog(mContext).show(shareContent)
                return
            }
        }  else if ("WhatsApp" == shareInfo.type) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // Pinning the package sends the intent only to WhatsApp, with no chooser.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareInfo.url)

            // A null result means no installed activity handles the intent, and starting it anyway
            // would throw ActivityNotFoundException.
            if (sendIntent.resolveActivity(mContext.packageManager) == null) {
                ToastUtils.showShort(mContext.getString(R.string.please_install_whatsapp));
                return;
            }
            mContext.startActivity(sendIntent)
            return
        }  else if ("Instagram" == shareInfo.type) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.setPackage("com.instagram.android");
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareInfo.url)

            // Same guard as the WhatsApp branch, with an Instagram-specific message.
            if (sendIntent.resolveActivity(mContext.packageManager) == null) {
                ToastUtils.showShort(mContext.getString(R.string.please_install_ins));
                return;
            }
            mContext.startActivity(sendIntent)
        }
    }

}
