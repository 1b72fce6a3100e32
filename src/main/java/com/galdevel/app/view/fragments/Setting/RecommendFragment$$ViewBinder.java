/*
 * Links RecommendFragment's email, SMS and Weibo buttons to listeners that call its handlers, and
 * loads recommendTitle from resources. No view is stored on the fragment, so unbind has nothing to
 * clear.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.galdevel.app.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target,
                     Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_share_email, "method 'onClickEmail'");
        view.setOnClickListener(new RecommendEmailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_share_sms, "method 'onClickMessage'");
        view.setOnClickListener(new RecommendMessageClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_share_weibo, "method 'onClickWeibo'");
        view.setOnClickListener(new RecommendWeiboClickListener(this, target));
        // Read through the source's context, so setting the title needs no bound view.
        target.recommendTitle = finder.getContext(source).getResources().getString(R.string.recommend);
    }

    @Override
    public void unbind(T target) {
    }
}
