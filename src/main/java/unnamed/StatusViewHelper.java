package unnamed;

import android.content.Context;

import com.comm.widget.empty.JkStatusView;

import java.util.List;

/**
 * Drives a JkStatusView for a screen: binds the retry buttons to a StatusRetryListener and
 * switches between loading, error, empty and the content (the status view hidden).
 */
public class StatusViewHelper {
    private static final StatusViewHelper INSTANCE = new StatusViewHelper();

    public static StatusViewHelper getInstance() {
        return INSTANCE;
    }

    public void bindStatusView(Context context, JkStatusView statusView, StatusRetryListener listener) {
        if (statusView == null) {
            return;
        }
        StatusViewConfig.Builder builder = new StatusViewConfig.Builder();
        if (listener != null) {
            builder.setEmptyRetryListener(v -> listener.emptyRetryClick())
                    .setErrorRetryListener(v -> listener.errorRetryClick());
        }
        statusView.setViewConfig(builder.build());
    }

    public void attach(Context context, JkStatusView statusView, StatusRetryListener listener) {
        bindStatusView(context, statusView, listener);
    }

    public void showTopBar(boolean showTopBar, JkStatusView statusView) {
        if (statusView != null) {
            statusView.showTopBar = showTopBar;
        }
    }

    public void showLoadingLayout(boolean showTopBar, JkStatusView statusView) {
        if (statusView != null) {
            statusView.showTopBar = showTopBar;
            statusView.showLoading();
        }
    }

    public void showErrorLayout(boolean showTopBar, JkStatusView statusView) {
        if (statusView != null) {
            statusView.showErrorWithTopBar(showTopBar);
        }
    }

    /** Shows the empty layout when every list is empty or null, else hides the status view. */
    public void showContentLayout(List<? extends List<?>> lists, JkStatusView statusView) {
        if (statusView == null) {
            return;
        }
        boolean empty = true;
        if (lists != null) {
            for (List<?> list : lists) {
                if (list != null && !list.isEmpty()) {
                    empty = false;
                    break;
                }
            }
        }
        if (empty) {
            statusView.showEmptyLayout(statusView.showTopBar);
        } else {
            statusView.cancelLoadingAnimation();
            statusView.hide();
        }
    }

    /** Shows the empty layout when list is null or empty, else hides the status view. */
    public void checkListEmpty(List<?> list, JkStatusView statusView) {
        showContentLayout(java.util.Collections.singletonList(list), statusView);
    }

    /** Shows the error layout, or hides the status view. */
    public void setErrorVisible(boolean visible, JkStatusView statusView) {
        if (statusView == null) {
            return;
        }
        if (visible) {
            statusView.showErrorWithTopBar(statusView.showTopBar);
        } else {
            statusView.cancelLoadingAnimation();
            statusView.hide();
        }
    }

    /** The same as setErrorVisible: the network problem shows, or the status view goes. */
    public void updateStatusView(boolean showError, JkStatusView statusView) {
        setErrorVisible(showError, statusView);
    }
}
