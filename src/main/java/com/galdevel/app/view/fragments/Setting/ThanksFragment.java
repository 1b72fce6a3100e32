/*
 * Shows a thanks page. onCreateView inflates the layout and binds the title string. It then finds
 * the content TextView and fills it with a fixed HTML block passed through
 * ArticleTextUtils.stripHtml. The page name is the bound thanks_for string.
 */
package com.galdevel.app.view.fragments.Setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.galdevel.app.R;
import com.galdevel.app.utils.ArticleTextUtils;
import com.galdevel.app.view.fragments.PageFragment;

public class ThanksFragment extends PageFragment {
    /**
     * The page text is kept here as markup, not as a resource. It goes through
     * ArticleTextUtils.stripHtml before display, so editing this string is how the shown text
     * changes.
     */
    private String contentHtml = "<p>格知GUECHI 的诞生离不开许多人的祝福与鼓励，在此谨表感谢——</p>\n" +
            "\n" +
            "<p>我们的朋友</p>\n" +
            "\n" +
            "<p>王一 Alex 李二 Ben 赵三 Carl Dean 孙四 Eve 周五 Finn Gary 马六 郑七 Hana Iris Jack Kate Lily 钱八\n" +
            "    陈九 林十 何一 孔二 曹三 严四 Nora 钟五 Owen Paul Quinn Rosa Sam Tina 小白 阿青 Studio.Example</p>\n" +
            "\n" +
            "<p>以及我们所有小伙伴的家人和朋友</p>\n" +
            "\n" +
            "<p>开源项目</p>\n" +
            "\n" +
            "<p>Retrofit <br/>\n" +
            "    fresco <br/>\n" +
            "    OkHttp <br/>\n" +
            "    UMengSocial <br/>\n" +
            "    EventBus <br/>\n" +
            "    SlidingUpPanelLayout <br/>\n" +
            "    Sprinkles</p>\n" +
            "</body>\n" +
            "</html>";
    private TextView contentView;
    @BindString(R.string.thanks_for)
    String thanksTitle;

    public static ThanksFragment newInstance() {
        ThanksFragment fragment = new ThanksFragment();
        fragment.setCurrentTag("PAGE_PREF_THANK");
        return fragment;
    }

    @Override
    public String getPageName() {
        return thanksTitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_thanks, container, false);
        ButterKnife.bind(this, v);
        // contentView is looked up by hand instead of with @Bind, so unbinding never clears it. It
        // is reassigned each time onCreateView runs.
        contentView = (TextView) v.findViewById(R.id.content);
        contentView.setText(ArticleTextUtils.stripHtml(contentHtml));
        return v;
    }
}
