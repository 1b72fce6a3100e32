/*
 * Draws one glowing dot per Part at a percentage position on the screen and ties the dots to an
 * overlay pager that shows the parts. setParts must run first. It adds the dot ImageViews as the
 * first children, in part order, so child index equals part index, and onLayout reads parts.get(i)
 * for each dot. onLayout also finds shadowLayout inside a LinearLayout child, and onClick needs
 * it: a tap shows or hides that overlay, highlights the dot with a numbered icon and creates the
 * pager once. After that, page changes move the highlight, while selectedIndex and lastIndex track
 * which dot to restore.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Author;
import com.galdevel.app.pojo.Part;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.DisplayUtils;

import java.util.List;

public class PointItemLayout extends ViewGroup implements View.OnClickListener ,ViewPager.OnPageChangeListener{

    private int partCount;
    private List<Part> parts;
    private RelativeLayout shadowLayout;
    private int selectedIndex=-1;//当前选中的点
    private int lastIndex=0;//上一次选中的点
    /**
     * Null until the first dot click creates it. setDescGone checks for null; setShadowGone does
     * not.
     */
    private AlbumItemLoopViewPager pager;
    /**
     * Highlighted icons, indexed by part position. Positions from 9, the length of this array,
     * wrap around to its start.
     */
    private int[] iconResIds={R.drawable.dot_focused_0,
            R.drawable.dot_focused_1,R.drawable.dot_focused_2,
            R.drawable.dot_focused_3,R.drawable.dot_focused_4,
            R.drawable.dot_focused_5,R.drawable.dot_focused_6,
            R.drawable.dot_focused_7,R.drawable.dot_focused_8};

    public PointItemLayout(Context context) {
        super(context);
        initItemSize();
    }

    //根据密度转为像素
    private void initItemSize(){
        // itemSize is static, so every instance shares one value: 30dp converted with the density
        // of the latest context.
        itemSize=DisplayUtils.dpToPx(getContext(),30);
    }

    public PointItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItemSize();
    }

    public PointItemLayout(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initItemSize();
    }

    //给item填充数据
    View itemView;
    LinearLayout contentLayout;
    TextView titleView;
    /**
     * Content height recorded by the REYKJAVIK layout listener; it stays 0 until that listener
     * runs.
     */
    int minHeight;
    /**
     * Builds an album card. The style string picks the layout, the color fills the colored panel,
     * and the card is scaled to 0.4 about the point (screen width, screen height) in its own
     * coordinates. color must be six hex digits without '#': '#CC' is prefixed to give 80% alpha,
     * and '#' alone for the category text, so 'FF8800' becomes '#CCFF8800' and '#FF8800'.
     */
    private void bindAlbum(Album article){

        String color = article.getColor();
        String style = article.getStyle();
        //给颜色加上透明度
        final int paintColor=Color.parseColor("#CC"+color);
        // VIENNA shares the LONDON layout, and any unmatched style gets fail_style. A null style
        // throws from the switch.
        switch (style){
            case "PARIS":
                itemView =View.inflate(getContext(), R.layout.paris,null);
                break;
            case "VIENNA":
            case "LONDON":
                itemView =View.inflate(getContext(), R.layout.london,null);
                break;
            case "STOCKHOLM":
                itemView =View.inflate(getContext(), R.layout.stockholm,null);
                View layout=itemView.findViewById(R.id.colorLayout);
                layout.setBackgroundColor(paintColor);
                break;
            case "MILAN":
                itemView =View.inflate(getContext(), R.layout.milan,null);
                View milanBottomLayout=itemView.findViewById(R.id.milanBottomLayout);
                milanBottomLayout.setBackgroundColor(paintColor);
                break;
            case "REYKJAVIK":
                itemView =View.inflate(getContext(), R.layout.reykjavik,null);
                contentLayout=(LinearLayout)itemView.findViewById(R.id.content);

                // Runs after the next layout pass and unregisters itself first, so later layouts
                // do not record the height again.
                OnGlobalLayoutListener listener=new OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        /**
                         * 移除监听器
                         */
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                            contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }else{
                            contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        /**
                         * 记录高度
                         */
                        minHeight=contentLayout.getMeasuredHeight();
                        // The style view was set before this layout pass, so it gets the height now.
                        ((StyleView)itemView.findViewById(R.id.styleContent)).setMessureHeight(minHeight+DisplayUtils.dpToPx(getContext(), 40));
                    }
                };
                contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                break;
            case "COPENHAGEN":
                itemView =View.inflate(getContext(), R.layout.copenhagen,null);
                View copenhagenLayout=itemView.findViewById(R.id.colorLayout);
                copenhagenLayout.setBackgroundColor(paintColor);
                break;
            case "NEWYORK":
                itemView =View.inflate(getContext(), R.layout.newyork,null);
                View newYorkLayout=itemView.findViewById(R.id.colorLayout);
                newYorkLayout.setBackgroundColor(paintColor);
                break;
            case "OSLO":
                itemView =View.inflate(getContext(), R.layout.oslo,null);
                break;
            case "HONGKONG":
                itemView=View.inflate(getContext(),R.layout.hongkong,null);
                break;
            default:
                itemView =View.inflate(getContext(), R.layout.fail_style,null);
                break;

        }
        // All these ids are read without null checks, so every style layout has to contain them.
        SimpleDraweeView coverView = (SimpleDraweeView)itemView.findViewById(R.id.article_cover);
        StyleView styleView=(StyleView)itemView.findViewById(R.id.styleContent);
        TextView category = (TextView)itemView.findViewById(R.id.category);
        TextView textCount = (TextView)itemView.findViewById(R.id.textCount);
        TextView imageCount = (TextView)itemView.findViewById(R.id.imageCount);
        TextView authorView = (TextView)itemView.findViewById(R.id.author_name);
        SimpleDraweeView avatarView = (SimpleDraweeView)itemView.findViewById(R.id.avatar_url);
        TextView pagesCount=(TextView)itemView.findViewById(R.id.pages_count);

        styleView.setPaintColor(color);//给风格布局添加颜色
        // contentLayout is set only by the REYKJAVIK branch. minHeight stays 0 until the layout
        // listener has run, so the first request is just 40dp, which StyleView ignores because it
        // only grows from 149dp; the listener then sets the measured height.
        if(contentLayout!=null){
            /**
             * 比最小高度多加40dp
             */
            styleView.setMessureHeight(minHeight+DisplayUtils.dpToPx(getContext(), 40));
        }

        //给香港风格文本赋值
        if("HONGKONG".equals(style)){
            styleView.setHongKongTitle(article.getTitle());
            styleView.setHongKongSubTitle(article.getSubtitle());
        }
        styleView.setStyle(style);//设置风格

        // A missing category or author gives empty text rather than null.
        final String cate_title = article.getCategory()!=null?article.getCategory().getTitle():"";
        category.setText(cate_title);//设置分类
        category.setTextColor(Color.parseColor("#"+color));
        textCount.setVisibility(GONE);
        imageCount.setVisibility(GONE);
        pagesCount.setText(article.getPagesCount().toString());
        final Author author = article.getAuthor();
        final String user_name = author!=null?author.getNickname():"";
        authorView.setText(user_name);//设置昵称

        bindAuthorClick(avatarView, author);
        avatarView.setImageURI(Uri.parse(article.getAuthor().getAvatar()));

        coverView.setImageURI(Uri.parse(article.getCover()));

        int[] screenSize=DisplayUtils.getScreenSize(getContext());
        int space=DisplayUtils.dpToPx(getContext(),20);
        /**
         * pivotX,pivotY表示的是当给view设置了缩放效果后，缩放会以哪个点为参照点
         * 把左上角当作坐标原点，设置pivotX为屏幕宽度，设置pivotY为屏幕高度，那么参照点就是右下角
         */
        itemView.setPivotX(screenSize[0]);
        itemView.setPivotY(screenSize[1]);
        itemView.setScaleX(0.4f);
        itemView.setScaleY(0.4f);
        /**
         * 给layoutparams设置负数的左外边距和上外边距
         */
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(2*screenSize[0]/5,2*screenSize[1]/5+space);
        layoutParams.setMargins(-3*screenSize[0]/5,-3*screenSize[1]/5, 0, space/2);
        itemView.setLayoutParams(layoutParams);
    }

    //根据图片类型得到图标
    public  int getTypeIcon(String type){

        int id=R.drawable.dot_defocused;
        switch(type){
            case "ITEM":
                id=R.drawable.portrait;
                break;
            case "TAG":
                id=R.drawable.filling;
                break;
            case "VIDEO":
                id=R.drawable.video;
                break;
            case "ALBUM":
                id=R.drawable.camping;
                break;
            case "TEXT":
            case "MENTION":
            default:
                break;
        }
        return id;
    }

    //模糊某张位图资源
    public Bitmap createBlurredBitmap(Bitmap bitmap,int outerRadius){
        Bitmap bmpResult=null;
        if(bitmap!=null){
            BlurMaskFilter.Blur style=BlurMaskFilter.Blur.OUTER;
            BlurMaskFilter maskFilter=new BlurMaskFilter(outerRadius,style);
            Paint paint=new Paint();
            paint.setMaskFilter(maskFilter);
            /**
             * 位图alpha的偏移量
             */
            int[] offset={0,0};
            // offset receives where the blurred mask sits relative to the source, so drawing the
            // source at -offset lines it up inside the larger mask.
            Bitmap bmp=bitmap.extractAlpha(paint,offset);
            // copy gives a mutable ARGB_8888 bitmap, which the Canvas below needs, and which can
            // hold the source colors that the alpha-only mask cannot.
            bmpResult=bmp.copy(Bitmap.Config.ARGB_8888, true);
            /**
             * 若API版本是4.4或以上，则允许位图的颜色可以预乘
             */
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                if(!bmpResult.isPremultiplied()){
                    bmpResult.setPremultiplied(true);
                }
            }
            /**
             * 创建绘图
             */
            Canvas canvas = new Canvas(bmpResult);
            canvas.drawBitmap(bitmap, -offset[0], -offset[1], null);
        }
        return bmpResult;
    }

    /**
     * Only page selection moves the highlight; scroll state and progress are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    //给图片加上动画
    public void animateView(ImageView view){
        Animation animation=AnimationUtils.loadAnimation(getContext(), R.anim.alpha);
        view.setAnimation(animation);
        animation.start();
    }

    //给头像设置点击事件
    public void bindAuthorClick(ImageView img, final Author author) {
        img.setOnClickListener(new AuthorClickListener(this, author));
    }

    //设置Parts
    public void setParts(List<Part> parts){
        this.parts=parts;
        this.partCount=parts.size();
        //遍历所有的点后面的图片类型然后根据类型取不同资源
        for(int i=0;i<partCount;i++){
            Part part=parts.get(i);
            String type=part.getType();
            ImageView view=new ImageView(getContext());
            //设置位置
            int resId=getTypeIcon(type);
            PointInfo info=new PointInfo(this,i,resId);
            view.setTag(info);
            //点击事件
            view.setOnClickListener(this);
            //为图片资源设置模糊效果
            Bitmap originBitmap= BitmapFactory.decodeResource(getResources(),resId);
            Bitmap bitmap=createBlurredBitmap(originBitmap,30);
            view.setImageBitmap(bitmap);
            //回收
            if (originBitmap!=null&&!originBitmap.isRecycled()) {
                originBitmap.recycle();
            }
            addView(view,i);
        }
    }

    @Override
    public void onPageSelected(int position) {
        /**
         * 把以前选中的点还原
         */
        ImageView lastView=(ImageView)getChildAt(selectedIndex);
        PointInfo info = (PointInfo)lastView.getTag();
        setBitmapResource(info.iconResId, lastView);

        /**
         * 设置选中点样式
         */
        ImageView curView=(ImageView)getChildAt(position);
        int resId=iconResIds[position%iconResIds.length];
        setBitmapResource(resId,curView);
        selectedIndex=position;
        lastIndex=position;
    }

    /**
     * 获得阴影可见类型
     */
    public int getShadowVisibility(){
        int visibility=View.INVISIBLE;
        // Returns INVISIBLE when reading fails, for example before onLayout has found
        // shadowLayout.
        try {
            visibility=shadowLayout.getVisibility();
        }catch (Exception e){
        }
        return visibility;
    }

    @Override
    public void onClick(View v) {
        PointInfo info=(PointInfo)v.getTag();
        int currIndex=info.position;
        ImageView currView=(ImageView)getChildAt(currIndex);
        int resId;
        if(shadowLayout.getVisibility()==View.VISIBLE){
            /**
             * 点击的是当前选中的点
             */
            if(selectedIndex==currIndex){
                shadowLayout.startAnimation(AnimationHelper.createFadeOutAnimation());
                shadowLayout.setVisibility(View.GONE);
                resId = info.iconResId;
            }else{
                /**
                 * 点击的不是当前点
                 */
                ImageView lastView=(ImageView)getChildAt(selectedIndex);
                info=(PointInfo)lastView.getTag();
                setBitmapResource(info.iconResId,lastView);
                resId = iconResIds[currIndex%iconResIds.length];
                lastIndex=currIndex;
            }
        }else if(shadowLayout.getVisibility()==View.GONE) {
            shadowLayout.startAnimation(AnimationHelper.createFadeInAnimation());
            shadowLayout.setVisibility(View.VISIBLE);
            resId=iconResIds[currIndex%iconResIds.length];
            lastIndex=currIndex;
        }else{
            resId = R.drawable.dot_defocused;
        }
        setBitmapResource(resId,currView);
        selectedIndex=currIndex;
        // Built once, with two offscreen pages on each side of the current one and this layout as
        // the page listener; later clicks reuse it.
        if(pager==null){
            pager=(AlbumItemLoopViewPager)shadowLayout.findViewById(R.id.veVp);
            pager.setOffscreenPageLimit(2);
            ShowParts showParts = new ShowParts(this, parts);
            showParts.setCallback(new PartsDoneCallback(this));
            pager.setAdapter(showParts);
            pager.setOnPageChangeListener(this);
        }
        // A single part disables swiping. The flag is set again on every click, which undoes
        // setDescGone and setShadowGone.
        if(parts.size()==1){
            pager.setCanScroll(false);
        }else{
            pager.setCanScroll(true);
        }
        // If this changes the page, it may also fire onPageSelected, which highlights the same
        // position again.
        pager.setCurrentItem(currIndex);
    }

    //设置item的位置
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for(int i=0;i<getChildCount();i++){
            View view=getChildAt(i);
            if(view instanceof ImageView){
                ImageView img=(ImageView)view;
                Part part=parts.get(i);
                int[] screenSize=DisplayUtils.getScreenSize(getContext());
                screenSize[0] = (int)(part.getX()* screenSize[0] /100.0);
                screenSize[1] = (int)(part.getY()* screenSize[1] /100.0);

                img.layout(
                        screenSize[0],
                        screenSize[1],
                       screenSize[0]+itemSize,
                        screenSize[1]+itemSize);
            }else{
                view.layout(l, t, r, b);
                if(view instanceof LinearLayout){
                    shadowLayout=(RelativeLayout)view.findViewById(R.id.shadowLayout);
                }
            }
        }
    }

    //ViewGroup测量大小
    private static int itemSize;
    /**
     * Dots get itemSize passed directly as the spec, which carries no mode bits and so reads as
     * UNSPECIFIED; onLayout sizes them to itemSize anyway. Other children get this view's own
     * specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for(int i=0;i<getChildCount();i++){
            View view=getChildAt(i);
            if(view instanceof ImageView){
                view.measure(itemSize, itemSize);
            }else{
                view.measure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    //给图片设置模糊资源
    public void setBitmapResource(int resId,ImageView view){
        Bitmap originBitmap= BitmapFactory.decodeResource(getResources(),resId);
        Bitmap bitmap=createBlurredBitmap(originBitmap,20);
        view.setImageBitmap(bitmap);
        //回收
        if (originBitmap!=null&&!originBitmap.isRecycled()) {
            originBitmap.recycle();
        }
    }

    //设置描述布局不可见
    public void setDescGone(){
        if(shadowLayout!=null&&pager!=null){
            pager.setCanScroll(false);
            shadowLayout.setVisibility(View.GONE);
            ImageView view=(ImageView)getChildAt(lastIndex);
            PointInfo info = (PointInfo)view.getTag();
            setBitmapResource(info.iconResId, view);
        }
    }

    //取消阴影显示
    public void setShadowGone(){
        pager.setCanScroll(false);

        //给阴影添加动画
        Animation animation= AnimationHelper.createFadeOutAnimation();
        shadowLayout.startAnimation(animation);
        shadowLayout.setVisibility(View.GONE);

        ImageView view=(ImageView)getChildAt(lastIndex);
        PointInfo info = (PointInfo)view.getTag();
        setBitmapResource(info.iconResId, view);
    }
}
