/*
 * On click, copies the password view's text to the clipboard, or asks for a password to be
 * generated first when the text is empty, and shows a toast either way. The context and clipboard
 * come from the owning fragment.
 */
package app.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity

class CopyPasswordListener(
    val passwordView: TextView,
    val owner: GeneratePasswordFragment
) : View.OnClickListener {


    private fun Context.showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onClick(v: View?) {
        if (passwordView.text.toString().isNotEmpty()) {
            owner.requireContext().showToast("Copy Successfully!")

            val clipboard =
                owner.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clip = ClipData.newPlainText("Copied", passwordView.text.toString())
            clipboard.setPrimaryClip(clip)
        } else {
            val message = "Please generate password first"
            owner.requireContext().showToast(message)
        }
        (owner.activity as? MainActivity)?.logEvent("copy  Clicked av_gen_password")
    }
}
