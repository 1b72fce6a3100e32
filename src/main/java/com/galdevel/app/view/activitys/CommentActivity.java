/*
 * Screen for writing a comment or a reply and sending it through ApiClient. onCreate reads intent
 * extras that pick the target: a nonzero commentId makes publish send a reply to that comment, and
 * otherwise it posts a new comment on pageId. isReview switches between the review and comment
 * endpoints and their callback types. The submitting flag, checked in publish, and a loading
 * fragment shown while sending stop repeated taps from starting more requests.
 */
package com.galdevel.app.view.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.utils.JsonMap;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.view.fragments.Other.LoadingFragment;
import com.umeng.message.PushAgent;

public class CommentActivity extends BaseFragmentActivity {
    @Bind(R.id.comment_text)EditText commentText;
    private int pageId;
    private int commentId;
    @Bind(R.id.center_title)TextView centerTitle;
    private boolean isReview;

    private void publishReply(String content) {
        // Set before the request goes out, so publish ignores further taps from this point.
        submitting = true;
        JsonMap params = new JsonMap();
        // publish passes only non-empty trimmed text, so on that path the content key is always
        // present.
        params.putIfNotEmpty("content", content);
        if (isReview) {
            ApiClient.getInstance().replyReview(commentId, params, new CommentSaveCallback(this));
        } else {
            ApiClient.getInstance().replyComment(commentId, params, new CommentPostCallback(this));
        }
    }

    public void publishComment(String content) {
        submitting = true;
        JsonMap params = new JsonMap();
        params.putIfNotEmpty("content", content);
        if (isReview) {
            ApiClient.getInstance()
                    .postReview(pageId, params, new CommentSaveCallback(this));
        } else {
            ApiClient.getInstance()
                    .postComment(pageId, params, new CommentPostCallback(this));
        }
    }

    @OnClick(R.id.cancel_action)
    public void cancel(View view) {
        finish();
    }

    LoadingFragment loadingFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        Intent intent =getIntent();
        // A commentId of 0 means no target comment, which later makes publish post a new comment
        // instead of a reply; a missing pageId falls back to 1.
        pageId = intent.getIntExtra("pageId", 1);
        commentId = intent.getIntExtra("commentId", 0);
        String authorName=intent.getStringExtra("authorName");
        isReview= intent.getBooleanExtra("isReview",false);
        if(!TextUtils.isEmpty(authorName)){
            // The title becomes a fixed prefix plus the author's name, and only when a name was
            // passed.
            centerTitle.setText("\u56de\u590d"+ authorName);
        }
        WindowManager.LayoutParams params=getWindow().getAttributes();
        // Forces the soft keyboard to open with the screen, and also updates the attributes object
        // read above so it holds the same mode.
        if(params.softInputMode!=WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
            getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            params.softInputMode= WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
        }
        // Created once here and reused for every publish tap.
        loadingFragment= LoadingFragment.newInstance();
    }


    boolean submitting=false;
    @OnClick(R.id.publish_action)
    public void publish(View view){
        if(!submitting){
            // The loader appears before the input is checked, so the empty branch below has to
            // dismiss it again.
            loadingFragment.show(getSupportFragmentManager(), "comment");
            // Trimming makes whitespace-only input count as empty: "   " becomes "", which shows
            // the toast and sends nothing.
            String content=commentText.getText().toString().trim();
            if(!TextUtils.isEmpty(content)){
                if (commentId != 0) {
                    publishReply(content);
                } else {
                    publishComment(content);
                }
            }else{
                loadingFragment.dismiss();
                ToastUtil.showToast(R.string.input_content_notsafe2);
            }
        }
    }
}
