package com.component.editcity.callbacks;

/** The answer of a confirm dialog. */
public interface ChooseCallback {
    void clickConfirm();

    void clickCancel();
}
