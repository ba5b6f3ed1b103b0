package com.comm.common_sdk.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the plain (non-MVP) screens such as the splash screens. Each screen styles its status bar
 * in setStatusBar, which runs right after onCreate of this class.
 */
public abstract class BaseBusinessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
    }

    public abstract void setStatusBar();

    /**
     * Whether the screen draws under the status bar.
     */
    public boolean isUseFullScreenMode() {
        return false;
    }
}
