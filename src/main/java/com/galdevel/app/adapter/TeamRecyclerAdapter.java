/*
 * Shows a fixed list of team members in a RecyclerView: each row gets an avatar image from the
 * app's assets, a name and a motto, all read by position from three parallel arrays filled in the
 * Context constructor. The array length sets the item count, and only the last row shows the extra
 * tips line.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

import java.io.IOException;

public class TeamRecyclerAdapter extends RecyclerView.Adapter<TeamRecyclerAdapter.ViewHolder> {
    private Context context;
    private String[] names;
    private String[] descriptions;
    private String[] avatarFiles;

    /**
     * Leaves the context and all three arrays null; getItemCount and onBindViewHolder read them,
     * so only the Context constructor gives a usable adapter.
     */
    public TeamRecyclerAdapter() {
    }

    public TeamRecyclerAdapter(Context context) {
        this.context = context;
        // The three arrays are index-parallel, with 24 entries each; position n uses names[n],
        // avatarFiles[n] and descriptions[n], so an entry added to one must be added to all.
        names = new String[]{"Kestrel", "Tamarind", "Quillon", "Marlow", "Oriel", "Pendra", "Sorrel", "Tavish", "Umbra", "Vesper", "Wren", "Yarrow", "Zephyr", "Alder", "Bramble", "Cinder", "Dune",
                "Ember", "Fennel", "Garnet", "Hollis", "Ivor", "Juniper", "Lark"};
        avatarFiles = new String[]{"avatar_kestrel.jpg", "avatar_tamarind.jpg", "avatar_quillon.jpg", "avatar_marlow.jpg", "avatar_oriel.jpg", "avatar_pendra.jpg", "avatar_sorrel.jpg",
                "avatar_tavish.jpg", "avatar_umbra.jpg", "avatar_vesper.jpg", "avatar_wren.jpg", "avatar_yarrow.jpg", "avatar_zephyr.jpg", "avatar_alder.jpg", "bramble.jpg",
                "cinder.jpg", "dune.jpg", "ember.jpg", "fennel.jpg", "garnet.jpg", "hollis.jpg", "ivor.jpg", "juniper.jpg", "lark.jpg"};
        descriptions = new String[]{"最后每个人都会找到一种属于自己的格调，并为之付出一切。",
                "首先他们无视于你，而后是嘲笑你，接着是批斗你，再来就是你的胜利之日。",
                "致知在格物，物格而后知至",
                "May the force be with you",
                "Hello World!",
                "看相算命请走后门",
                "专业哈哈党，不信？我给你笑一个，哈哈哈哈哈哈哈哈哈哈！！！！",
                "接纳我 治愈我 杀了我 带我回家",
                "若你觉得在混乱里找不到出路，是因为混乱还不够持久",
                "我所知道的是我一无所知",
                "且玩焉，生于世，且戏焉，生于世，且听玩童之声，或然此身亦动乎",
                "超脱和追求时常是混在一起",
                "throw new java.lang.NullPointException()",
                "顺风时就展开双翅飞翔，逆风时就当成在冲浪",
                "笔是武器，纸是舞台",
                "A RT IS A DI RTY JOB BUT SOMEBODYS G OT TO DQ IT.",
                "在对的位置上，幸福的冒泡",
                "热爱编程事业，敢想敢做的正牌程序员一枚",
                "了犹未了，何妨以不了了之；法无定法，然后知非法法也",
                "做什么事都不后悔，后悔了也不后悔",
                "经常拧巴、偶尔逗逼、酷爱傲娇的运营喵",
                "嗯！我是处女座.........",
                "我的座右铭是：日行一善",
                "明月本无心"
                };
    }

    @Override
    public TeamRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means layout params from the row's root element are not
        // applied here.
        View root = View.inflate(parent.getContext(), R.layout.detail_recycler_team_member, null);
        return new TeamRecyclerAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(TeamRecyclerAdapter.ViewHolder holder, int position) {
        // opens the avatar asset; a failure is only logged
        try {
            // The stream is closed right away and its content is not used; the image below is set
            // whether or not this open succeeds.
            context.getAssets().open(avatarFiles[position]).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.memberAvatar.setImageURI(Uri.parse("asset:///" + avatarFiles[position]));
        holder.memberName.setText(names[position]);
        holder.memberDesc.setText(descriptions[position]);
        // The tips line is shown only under the last member and hidden for every other position.
        if (position == names.length - 1) {
            holder.teamTips.setVisibility(View.VISIBLE);
        } else {
            // Holders are reused while scrolling, so one that once showed the last row must be
            // hidden again here; with 24 names only position 23 shows the tips.
            holder.teamTips.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Only names is counted, so the other two arrays must be at least as long.
        return names.length;
    }

    /**
     * Holds the four row views; ButterKnife.bind fills them from the inflated row in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.sv_member_avatar)
        SimpleDraweeView memberAvatar;

        @Bind(R.id.tv_member_name)
        TextView memberName;

        @Bind(R.id.tv_member_desc)
        TextView memberDesc;

        @Bind(R.id.tv_team_tips)
        TextView teamTips;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
