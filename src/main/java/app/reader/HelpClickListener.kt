/*
 * Click handler for the reader's more-options dialog. The feedback view opens an AIHelp bot
 * conversation, and the share view shows a share dialog for the current book detail. Any other
 * view id is ignored and leaves the dialog open.
 */
package app.reader

import android.os.Bundle
import android.view.View
import com.dalvidor.stories.R
import app.bookdialog.ShareBookDialog
import app.reader2.BookReadActivity
import net.aihelp.config.ConversationConfig
import net.aihelp.config.enums.ConversationIntent
import net.aihelp.init.AIHelpSupport

class HelpClickListener(private val owner: BookReadActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.feedback -> {
                // Each branch dismisses the dialog first, so it is closed before the next screen
                // opens.
                owner.bookMoreDialog.dismiss()
                val storyNode = "NovelContent"
                SupportHelper.open()
                val conversationIntent = ConversationIntent.BOT_SUPPORT
                val conversationConfig: ConversationConfig = ConversationConfig.Builder()
                    .setAlwaysShowHumanSupportButtonInBotPage(true)
                    .setConversationIntent(conversationIntent)
                    .setWelcomeMessage(null)
                    .also {
                        // storyNode is a fixed non-blank constant, so this branch always sets it;
                        // the null path would only apply if that constant became blank.
                        val storyNodeTmp: String? = if (storyNode.isNotBlank()) {
                            storyNode
                        } else {
                            null
                        }
                        if (storyNodeTmp != null) {
                            it.setStoryNode(storyNodeTmp)
                        }
                    }
                    .build()
                AIHelpSupport.showConversation(conversationConfig)
            }

            R.id.share -> {
                owner.bookMoreDialog.dismiss()
                // If no book detail has loaded yet, the dialog is still dismissed but nothing is
                // shared.
                owner.mViewModel.bookDetail.value?.let { bookDetail ->
                    val dialogTmp = ShareBookDialog()
                    dialogTmp.arguments = Bundle().apply {
                        putParcelable("data", bookDetail)
                    }
                    dialogTmp.show(owner.supportFragmentManager)
                }
            }

            else -> {}
        }
    }
}
