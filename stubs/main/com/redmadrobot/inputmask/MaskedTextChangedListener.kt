/*
 * Stand-in for input-mask-android's MaskedTextChangedListener (not served by the registries).
 * It handles the masks this app uses: "[0]" a digit, "[9]" an optional digit, "{c}" a character
 * that the mask puts in itself.
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaskedTextChangedListener(
    private val format: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String)
    }

    private var editing = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(edit: Editable) {
        if (editing) return
        // Only digits are kept and every bracket slot takes a digit, unlike input-mask-android,
        // which also has letter slots such as [A]; text outside brackets and braces is dropped,
        // and braced text never reaches the extracted value, where the library shows the former
        // and extracts the latter.
        val digits = edit.filter { it.isDigit() }
        val result = StringBuilder()
        var used = 0
        var filled = true
        var i = 0
        loop@ while (i < format.length) {
            when (format[i]) {
                '[' -> {
                    val end = format.indexOf(']', i)
                    for (slot in format.substring(i + 1, end)) {
                        if (used == digits.length) {
                            if (slot == '0') filled = false
                            break@loop
                        }
                        result.append(digits[used++])
                    }
                    i = end + 1
                }
                '{' -> {
                    val end = format.indexOf('}', i)
                    // A separator is put in once a digit follows it.
                    if (used == digits.length) {
                        filled = filled && format.indexOf('[', end) < 0
                        break@loop
                    }
                    result.append(format, i + 1, end)
                    i = end + 1
                }
                else -> i++
            }
        }
        if (result.toString() != edit.toString()) {
            editing = true
            edit.replace(0, edit.length, result)
            editing = false
        }
        valueListener?.onTextChanged(filled, digits.substring(0, used))
    }

    companion object {
        fun installOn(editText: EditText, primaryFormat: String, valueListener: ValueListener? = null): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(primaryFormat, editText, valueListener)
            editText.addTextChangedListener(listener)
            return listener
        }
    }
}
