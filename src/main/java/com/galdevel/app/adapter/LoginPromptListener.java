/*
 * Posts a login-and-registration fragment, wrapped in a FragmentHolder, on the default EventBus
 * when a logged-out user taps a like button.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;

class LoginPromptListener implements View.OnClickListener {
    final CommentAdapter2 owner;

    LoginPromptListener(CommentAdapter2 adpater){
        owner=adpater;
    }
    @Override
    public void onClick(View v) {
        de.greenrobot.event.EventBus.getDefault().post(new FragmentHolder(LoginAndRegistFragment.newInstance(false)));
    }
}
