/*
 * Receives the two choices of the avatar dialog and hands each to AccountSecurityFragment: the
 * item tagged item_pick_photo opens the gallery and the item tagged item_take_photo opens the
 * camera.
 */
package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.R;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class AvatarPickerListener
    implements GCDialog.UpdateUserAvatarListener
{
    /**
     * Fragment that owns the gallery and camera flows started here.
     */
    final AccountSecurityFragment fragment;

    AvatarPickerListener(AccountSecurityFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    @DialogItem(R.id.item_pick_photo)
    public void pickPhoto()
    {
        this.fragment.openGallery();
    }

    @Override
    @DialogItem(R.id.item_take_photo)
    public void takePhoto()
    {
        this.fragment.openCamera();
    }
}
