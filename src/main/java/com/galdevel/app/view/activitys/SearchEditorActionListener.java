/*
 * Starts a new album search when the keyboard's search action fires. Empty text only shows a
 * toast. Otherwise the activity's keyword, results list and page counter are reset, the keyboard
 * and old result and failure views are hidden, and showResults runs the query.
 */
package com.galdevel.app.view.activitys;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.utils.ToastUtil;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final TopicConnectAlbumActivity activity;

    SearchEditorActionListener(TopicConnectAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyword is stored only for a search action with non-empty text.
        String keyword = v.getText().toString();
        boolean handled = false;
        // Every search action is reported as handled, even one with empty text; other action ids
        // return false so their default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (keyword == null || keyword.equals("")) {
                ToastUtil.showToast("搜索内容不能为空");
            } else {
                activity.keyword = keyword;
                // Clearing albums and setting page to 0 before showResults makes the response
                // count as a first page, so an empty one shows the no-match text.
                activity.albums.clear();
                activity.page = 0;
                KeyboardUtils.hideKeyboard(activity, v);
                activity.mResultView.setVisibility(View.GONE);
                activity.mResultText.setVisibility(View.GONE);
                activity.mLoadFailureState.setVisibility(View.GONE);
                activity.showResults();
            }
            handled = true;
        }
        return handled;
    }

}
