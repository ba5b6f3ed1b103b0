/*
 * Opens and closes the soft keyboard through InputMethodManager; both methods return quietly on a
 * null argument or a missing service.
 */
package com.component.editcity.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class CityKeyboardUtils {

    /** Focuses the field and opens the soft keyboard for it. */
    public static void showSoftInput(EditText editText) {
        if (editText == null) {
            return;
        }
        // The field is made focusable first, so requestFocus can succeed even on a field that was
        // not focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks without forcing, so the system may decline to show the keyboard.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Closes the soft keyboard of the activity's focused view, if any. */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        // Hiding needs the focused view's window token; with no focused view the method returns
        // without closing anything.
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
