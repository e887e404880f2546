/*
 * Turns custom layout attributes into view calls for the data-binding layer: whenever a binding
 * sets one of these attributes, the matching @BindingAdapter method receives the view and the
 * bound value. The methods share no state, so the order in which they are called does not matter.
 */
package cc.dratevia.matrix.data.bindadapter

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import cc.iheying.jhs.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/** The app's own binding adapters, called by the generated bindings. */
object CustomBindAdapter {

    /**
     * Wraps the bound Kotlin function in a click listener, so each tap calls it with no arguments;
     * binding again replaces the earlier listener.
     */
    @BindingAdapter("noRepeatClick")
    @JvmStatic
    fun setOnClick(view: View, onClickListener: () -> Unit) {
        view.setOnClickListener { onClickListener() }
    }

    /** A round avatar from the given address; the default avatar while loading and when it fails. */
    @BindingAdapter("avatarImage")
    @JvmStatic
    fun avatarImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).transform(CircleCrop())
            .placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar).into(view)
    }

    @BindingAdapter("showPwd")
    @JvmStatic
    fun showPwd(view: EditText, boolean: Boolean) {
        // True shows the text as typed, false masks each character.
        view.transformationMethod =
            if (boolean) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Moves the cursor after the last character so that switching modes leaves it at the end;
        // with empty text this is position 0.
        view.setSelection(view.text.length)
    }

    @BindingAdapter("checkChange")
    @JvmStatic
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener?) {
        // A null value removes the listener set earlier.
        checkbox.setOnCheckedChangeListener(listener)
    }
}
