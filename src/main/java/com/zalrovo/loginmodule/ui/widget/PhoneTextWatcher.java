/*
 * Reformats an EditText's text into groups of 3, 4 and 4 characters separated by spaces, such as
 * "138 1234 5678". It rewrites both the text and the cursor position inside onTextChanged.
 */
package com.zalrovo.loginmodule.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneTextWatcher implements TextWatcher {
    private EditText editText;

    public PhoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || s.length() == 0) return;
        // Typing "1381": the fourth character makes the buffer length 4 with a non-space last
        // character, so a space is inserted before it, giving "138 1".
        StringBuilder mStrinBuffer =new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // spaces are kept only at the separator positions 3 and 8
            if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                mStrinBuffer.append(s.charAt(i));
                if ((mStrinBuffer.length() == 4 || mStrinBuffer.length() == 9)
                        && mStrinBuffer.charAt(mStrinBuffer.length() - 1) != ' ') {
                    mStrinBuffer.insert(mStrinBuffer.length() - 1, ' ');
                }
            }
        }
        // setText fires this watcher again, and the second pass rebuilds the same string, so this
        // check ends the recursion.
        if (!mStrinBuffer.toString().equals(s.toString())) {
            // The cursor goes after the edited character. It skips forward over a new space when
            // typing (before 0) and steps back when deleting; for example, typing at start 3 in
            // "138" puts it at 5 in "138 1".
            int index = start + 1;
            if (start < mStrinBuffer.length() && mStrinBuffer.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            editText.setText(mStrinBuffer.toString());
            editText.setSelection(Math.min(index, mStrinBuffer.length()));
        }

    }
    @Override
    public void afterTextChanged(Editable s) {

    }
}
