/*
 * Binds one editable profile field, such as name, document, phone or email, to a masked text input
 * inside a text input layout. Each bind first puts the view back to a default state: no mask,
 * enabled, lock hidden and dark text, with the model's text shown as the layout's error. It then
 * applies the hint, input type and mask for the field's type. For a document that is not editable
 * it locks the field, and for a phone it reformats the stored digits. A focus listener writes the
 * edited text back into the model, clears the error and calls the model's change callback.
 */
package com.ellenia.direto.holders.profile

import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.R.id
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.widgets.GenericMaskedInput

class UserInfoViewHolder(view: View) : BaseViewHolder<ProfileAdapter.ProfileItems?>(view) {

    override fun bind(obj: ProfileAdapter.ProfileItems?) {
        val item = obj

        // These defaults come first so that a lock, a grey color or a mask left by an earlier bind
        // of this view does not carry over to a field that needs none.
        itemView.findViewById<GenericMaskedInput>(id.edit_text).inputMask = InputMask.DoNothing()
        itemView.findViewById<GenericMaskedInput>(id.edit_text).setText(item?.userInfo?.value)

        itemView.findViewById<GenericMaskedInput>(id.edit_text).isEnabled = true
        itemView.findViewById<TextInputLayout>(id.text_input_layout).isEnabled = true
        itemView.findViewById<AppCompatImageView>(id.lock_icon).visibility = View.GONE

        // A null text clears any error shown before.
        itemView.findViewById<TextInputLayout>(id.text_input_layout).error = item?.text
        itemView.findViewById<GenericMaskedInput>(id.edit_text).setTextColor(ContextCompat.getColor(itemView.context, R.color.text_dark_gray))

        item?.userInfo?.type?.let { type ->
            when (type) {
                ProfileAdapter.UserInfoTypes.NAME -> {
                    itemView.findViewById<TextInputLayout>(id.text_input_layout).hint = itemView.resources.getString(R.string.name)
                    itemView.findViewById<GenericMaskedInput>(id.edit_text).inputMask = InputMask.DoNothing()
                    itemView.findViewById<GenericMaskedInput>(id.edit_text).inputType = InputType.TYPE_CLASS_TEXT
                }
                ProfileAdapter.UserInfoTypes.DOCUMENT -> {
                    itemView.findViewById<TextInputLayout>(id.text_input_layout).hint = itemView.resources.getString(R.string.document)
                    itemView.findViewById<GenericMaskedInput>(id.edit_text).inputType = InputType.TYPE_CLASS_NUMBER
                    itemView.findViewById<GenericMaskedInput>(id.edit_text).inputMask = InputMask.CPF()

                    // The double-bang calls cannot fail here, because this branch runs only when
                    // item, userInfo and type are all non-null.
                    if (!item!!.userInfo!!.editable) {
                        itemView.findViewById<AppCompatImageView>(id.lock_icon).visibility = View.VISIBLE
                        itemView.findViewById<TextInputLayout>(id.text_input_layout).isEnabled = false
                        itemView.findViewById<GenericMaskedInput>(id.edit_text).isEnabled = false
                        itemView.findViewById<GenericMaskedInput>(id.edit_text).setTextColor(ContextCompat.getColor(itemView.context, R.color.text_light_gray))
                    }
                }
                ProfileAdapter.UserInfoTypes.PHONE -> {
                    itemView.findViewById<TextInputLayout>(id.text_input_layout).hint = itemView.resources.getString(R.string.telephone)
                    itemView.findViewById<GenericMaskedInput>(id.edit_text).inputType = InputType.TYPE_CLASS_PHONE
                    itemView.findViewById<GenericMaskedInput>(id.edit_text).inputMask = InputMask.Telephone()

                    // Formats the digits as "(DD) NNNN-NNNN" or "(DD) NNNNN-NNNN"
                    val phone = item!!.userInfo!!.value ?: ""
                    // Every non-digit is removed first, so stored values that are already
                    // formatted, such as "(11) 3456-7890", reduce to the same digits,
                    // "1134567890".
                    val clean = phone.replace("\\D".toRegex(), "")

                    val formatted = if (clean.isNotEmpty()) {
                        when {
                            // With one or two digits only an opening parenthesis is added, as in
                            // "1" giving "(1".
                            clean.length <= 2 -> "($clean"
                            // Three to six digits split after the area code, as in "11345" giving
                            // "(11) 345", with no dash yet.
                            clean.length <= 6 -> {
                                val ddd = clean.substring(0, 2)
                                val rest = clean.substring(2, clean.length)
                                "($ddd) $rest"
                            }
                            // Seven to ten digits use a four-digit first part, as in "1134567890"
                            // giving "(11) 3456-7890", while "1134567" gives "(11) 3456-7".
                            clean.length <= 10 -> {
                                val ddd = clean.substring(0, 2)
                                val firstPart = clean.substring(2, 6)
                                val secondPart = clean.substring(6, Math.min(clean.length, 10))
                                "($ddd) $firstPart-$secondPart"
                            }
                            else -> {
                                val ddd = clean.substring(0, 2)
                                val firstPart = clean.substring(2, 7)
                                // Eleven digits use a five-digit first part, as in "11987654321"
                                // giving "(11) 98765-4321"; any digit past the eleventh is
                                // dropped.
                                val secondPart = clean.substring(7, Math.min(clean.length, 11))
                                "($ddd) $firstPart-$secondPart"
                            }
                        }
                    } else {
                        ""
                    }
                    // This replaces the unformatted value that was set before the type-specific
                    // branch ran.
                    itemView.findViewById<GenericMaskedInput>(id.edit_text).setText(formatted)
                }
                ProfileAdapter.UserInfoTypes.EMAIL -> {
                    itemView.findViewById<TextInputLayout>(id.text_input_layout).hint = itemView.resources.getString(R.string.email)
                    itemView.findViewById<GenericMaskedInput>(id.edit_text).inputMask = InputMask.DoNothing()
                    itemView.findViewById<GenericMaskedInput>(id.edit_text).imeOptions = EditorInfo.IME_ACTION_DONE
                    itemView.findViewById<GenericMaskedInput>(id.edit_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
            }
        }

        // The listener is set again on each bind, so it writes to the item from the latest bind
        // only, and it runs both when the field gains focus and when it loses it.
        itemView.findViewById<GenericMaskedInput>(id.edit_text).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // The model takes whatever text the field shows, so a phone value is stored in its
                // formatted form.
                item?.userInfo?.value = itemView.findViewById<GenericMaskedInput>(id.edit_text).text.toString()
                item?.text = null
                itemView.findViewById<TextInputLayout>(id.text_input_layout).error = null

                // The model's error text and the layout's error are cleared before the callback
                // runs, so the callback sees the field with no pending error.
                item?.userInfo?.let { info -> info.onChanged?.invoke(info) }
            }
        }
    }
}
