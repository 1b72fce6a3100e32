/*
 * Starts a new album search when the keyboard's search action is pressed in AlbumSearchFragment's
 * input. It resets the results and paging, hides the keyboard and the result views, then asks the
 * fragment for the first results.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.utils.ToastUtil;

class AlbumSearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {

    final AlbumSearchFragment fragment;

    AlbumSearchEditorActionListener(AlbumSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        // The keyword is stored only for a search action with non-empty text.
        String keyword = textView.getText().toString();
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Blank text shows a fixed toast instead. Whitespace is not trimmed, so a single space
            // still searches.
            if(keyword != null && !keyword.equals("")) {
                fragment.keyword = keyword;
                fragment.albums.clear();
                // pageIndex returns to 0 so the callback treats an empty first reply as no results
                // at all.
                fragment.pageIndex = 0;
                KeyboardUtils.hideKeyboard(fragment.getActivity(), textView);
                fragment.mSearchResultView.setVisibility(View.GONE);
                fragment.mSearchResultText.setVisibility(View.GONE);
                fragment.mLoadFailureLayout.setVisibility(View.GONE);
                fragment.showInitialResults();
            } else {
                ToastUtil.showToast("\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            }
            // A search action is reported as handled whether or not it searched; other actions
            // return false and go to the system.
            handled = true;
        }
        return handled;
    }
}
