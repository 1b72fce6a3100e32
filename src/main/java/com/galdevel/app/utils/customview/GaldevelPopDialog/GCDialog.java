package com.galdevel.app.utils.customview.GaldevelPopDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdevel.app.R;

import java.lang.reflect.Method;

/**
 * The app's pop-up dialog at the bottom of the screen. It shows the given layout; each listener
 * method marked with DialogItem is called when the view of its id is tapped, and the dialog then
 * closes.
 */
public class GCDialog extends Dialog {

    public interface ShowCommentActionListener extends PopDialogListener {
        void like();

        void report();

        void replayOrDelete();
    }

    public interface ShowTopicMoreActionListener extends PopDialogListener {
        void like();

        void reply();

        void report();
    }

    public interface ShowMySelfTopicMoreActionListener extends PopDialogListener {
        void like();

        void reply();

        void delete();
    }

    public interface ShowTopicCommentActionListener extends PopDialogListener {
        void reply();

        void report();
    }

    public interface ShowMySelfTopicCommentActionListener extends PopDialogListener {
        void delete();

        void report();
    }

    public interface ShowTopTopicShareActionListener extends PopDialogListener {
        void shareToWeiBo();

        void shareToWeChat();

        void shareToFriend();

        void shareToQQ();
    }

    public interface ShowImageCollectActionListener extends PopDialogListener {
        void saveImage();
    }

    public interface UpdateUserAvatarListener extends PopDialogListener {
        void takePhoto();

        void pickPhoto();
    }

    /**
     * For the photo dialog: positive is the take-photo item, negative the pick-photo item and
     * neutral the cancel item.
     */
    public interface DialogButtonClickListener extends PopDialogListener {
        void onPositiveButtonClicked(DialogInterface dialog);

        void onNegativeButtonClicked(DialogInterface dialog);

        void onNeutralButtonClicked(DialogInterface dialog);
    }

    private final View content;

    public GCDialog(Context context, int layoutId, PopDialogListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The cancel item only closes the dialog, unless a button listener is told of it below.
        View cancel = findViewById(R.id.item_popupwindows_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new DialogItemClickListener(this, listener, null));
        }
        if (listener instanceof DialogButtonClickListener) {
            DialogButtonClickListener buttons = (DialogButtonClickListener) listener;
            bindButton(R.id.item_take_photo, buttons, DialogInterface.BUTTON_POSITIVE);
            bindButton(R.id.item_pick_photo, buttons, DialogInterface.BUTTON_NEGATIVE);
            bindButton(R.id.item_popupwindows_cancel, buttons, DialogInterface.BUTTON_NEUTRAL);
        }
        bindItems(listener);
    }

    /**
     * liked marks the items selected, so a like item drawn from its selected state shows the topic
     * as liked; null counts as not liked.
     */
    public GCDialog(Context context, int layoutId, Boolean liked, PopDialogListener listener) {
        this(context, layoutId, listener);
        content.setSelected(Boolean.TRUE.equals(liked));
    }

    /**
     * Shows the photo at photoUrl across the screen; a tap on it closes the dialog.
     */
    public GCDialog(Context context, int layoutId, PopDialogListener listener, String photoUrl,
                    boolean canceledOnTouchOutside) {
        this(context, layoutId, listener);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        ImageView photoView = (ImageView) findViewById(R.id.iv_topic_detail_photo_preview);
        Glide.with(context).load(Uri.parse(photoUrl)).into(photoView);
        content.setOnClickListener(new DialogItemClickListener(this, listener, null));
    }

    private void bindButton(int id, DialogButtonClickListener listener, int which) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(new DialogButtonClick(this, listener, which));
        }
    }

    /**
     * Every public method of the listener marked with DialogItem gets the tap on its view; an id
     * missing from the layout is skipped.
     */
    private void bindItems(PopDialogListener listener) {
        for (Method method : listener.getClass().getMethods()) {
            DialogItem item = method.getAnnotation(DialogItem.class);
            if (item == null) {
                continue;
            }
            int id = item.value() != 0 ? item.value() : item.id() != 0 ? item.id() : item.resId();
            View view = findViewById(id);
            if (view != null) {
                // The listener classes are package-private, so their methods are opened for the
                // call.
                method.setAccessible(true);
                view.setOnClickListener(new DialogItemClickListener(this, listener, method));
            }
        }
    }
}
