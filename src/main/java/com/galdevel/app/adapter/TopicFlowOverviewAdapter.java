/*
 * Shows topics as half-scale cards in a RecyclerView, one per entry of the list given at
 * construction. Holder creation sizes each card from fixed dp values and the screen size; binding
 * tints the text area and count with a translucent topic color, fills title, post count and
 * author, chooses between the author's avatar and a default image, and loads the cover. Binding
 * errors are logged per row instead of thrown.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Author;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.DisplayUtils;

import java.util.List;

public class TopicFlowOverviewAdapter extends
        RecyclerView.Adapter<TopicFlowOverviewAdapter.TopicViewHolder> {

    private List<TopicDetails> details;
    /**
     * Given, with the row position, to the FlowOverviewClickListener set on every bound row.
     */
    PositionCallback listener;

    /**
     * Pixel sizes recomputed from dp on every holder creation and only read there.
     */
    private int marginPx;
    private int heightPx;
    private int widthPx;

    public TopicFlowOverviewAdapter(List<TopicDetails> details,PositionCallback listener) {
        this.listener = listener;
        this.details = details;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        marginPx = DisplayUtils.dpToPx(context, 15.0f);
        heightPx = DisplayUtils.dpToPx(context, 20.0f);
        widthPx = DisplayUtils.dpToPx(context, 150.0f);

        View view = View.inflate(context, R.layout.topic_overview, null);
        int[] screenSize = DisplayUtils.getScreenSize(context);
        view.setPivotX(screenSize[0]);
        view.setScaleY(0.5f);
        view.setScaleX(0.5f);
        // Width and height both add two fifths of screenSize[1]; with a 1080 by 1920 screen and
        // dpToPx giving 45, 60 and 450, the card is 1218 by 828 pixels with a left margin of -585.
        // Only the X pivot is set, so vertical scaling keeps the default center pivot.
        FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(
                widthPx + screenSize[1] * 2 / 5,
                heightPx + screenSize[1] * 2 / 5);
        coverParams.setMargins(-screenSize[0] / 2 - marginPx, 0, 0, 0);
        view.setLayoutParams(coverParams);
        view.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);
        return new TopicViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        // Set before the try, so the row stays clickable even if the rest of binding fails.
        holder.rootView.setOnClickListener(new FlowOverviewClickListener(this, position));
        // Any other exception stops binding for this row and is logged. The views not yet set keep
        // their previous content.
        try {
            TopicDetails detail = details.get(position);
            int rgb;
            try {
                // Colors are six hex digits after a CC alpha; a null or malformed value, which
                // yields a string such as "#CCnull", falls back to gray.
                rgb = Color.parseColor("#CC" + detail.getColor());
            } catch (IllegalArgumentException e) {
                Log.w("adapter color", "Invalid color: " + detail.getColor(), e);
                rgb = Color.GRAY;
            }
            Author author = detail.getAuthor();
            Log.e("adapter title", String.valueOf(detail.getTitle()));
            holder.rlTextDesc.setBackgroundColor(rgb);
            holder.tvText.setText(detail.getTitle());
            // getPostsCount returns an object. If it is null, an empty count is shown.
            holder.tvCount.setText(detail.getPostsCount() != null ? detail.getPostsCount().toString() : "");
            holder.tvCount.setTextColor(rgb);
            holder.tvTextDead.setTextColor(rgb);
            holder.tvAuthorNickname.setText((author != null) ? author.getNickname() : "");
            // default picture of 'User'
            if (author != null && !TextUtils.isEmpty(author.getAvatar())) {
                // Both avatar views are set in each branch, so a reused holder never shows both at
                // once.
                holder.ivUserAvatar.setVisibility(View.GONE);
                holder.ivAuthorAvatar.setVisibility(View.VISIBLE);
                holder.ivAuthorAvatar.setImageURI(Uri.parse(author.getAvatar()));
            } else {
                holder.ivUserAvatar.setVisibility(View.VISIBLE);
                holder.ivAuthorAvatar.setVisibility(View.GONE);
            }
            // Set last, so if parsing or loading the cover throws, the catch below runs only after
            // every other view of this row is set.
            holder.svCover.setImageURI(Uri.parse(detail.getCover()));
        } catch (Exception e) {
            Log.e("adapter", "Failed to bind topic at " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * Keeps the row's root as rootView for the click handler and a reference to the adapter; the
     * eight annotated views are filled by ButterKnife.bind.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @Bind(R.id.sv_cover)
        SimpleDraweeView svCover;
        @Bind(R.id.iv_logo_preview)
        SimpleDraweeView ivAuthorAvatar;
        @Bind(R.id.iv_user_avatar_default)
        ImageView ivUserAvatar;
        @Bind(R.id.container_author_nickname)
        TextView tvAuthorNickname;
        @Bind(R.id.tv_text_desc)
        TextView tvText;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.tv_text_dead)
        TextView tvTextDead;
        @Bind(R.id.container_text_desc)
        LinearLayout rlTextDesc;

        final TopicFlowOverviewAdapter adapter;

        public TopicViewHolder(TopicFlowOverviewAdapter adapter,View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.rootView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }
}
