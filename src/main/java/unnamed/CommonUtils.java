/*
 * Thin wrappers let the home and feedback screens reach TextUtils, ToastUtils and Logger through
 * one class, and limitTextLength pairs an InputFilter with a TextWatcher so an edit box and its
 * counter stay in step.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collection;

/**
 * Small text, list, toast and log helpers of the home and feedback screens.
 */
public class CommonUtils {
    public static final String TAG = "CommonUtils";

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * A null list counts as empty, so callers need no null check.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        // Trimming makes "  " blank, although isEmpty(String) returns false for it.
        return text == null || text.trim().isEmpty();
    }

    public static void showToast(String text) {
        ToastUtils.show(text);
    }

    /**
     * The context is not used; the toast goes through ToastUtils like the one-argument form.
     */
    public static void showToast(Context context, String text) {
        ToastUtils.show(text);
    }

    public static void logDebug(String message) {
        Logger.debug(TAG, message);
    }

    public static void logMessage(String message) {
        Logger.info(TAG, message);
    }

    /**
     * Caps the edit text at maxLength characters and keeps countView showing "count/maxLength".
     */
    public static void limitTextLength(Context context, EditText editText, TextView countView, int maxLength) {
        // setFilters replaces any filters the edit text already had.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Set once up front so prefilled text shows its count, e.g. "12/200", before any edit.
        countView.setText(editText.length() + "/" + maxLength);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change, including pasted text already cut to length by the
                // filter.
                countView.setText(s.length() + "/" + maxLength);
            }
        });
    }
}
