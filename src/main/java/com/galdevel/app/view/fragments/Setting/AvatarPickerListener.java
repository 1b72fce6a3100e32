package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

/**
 * Sends the two avatar dialog choices to the fragment: picking opens the gallery, taking opens the
 * camera.
 */
class AvatarPickerListener
    implements GCDialog.UpdateUserAvatarListener
{
    final AccountSecurityFragment fragment;

    AvatarPickerListener(AccountSecurityFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    @DialogItem(2131624511)
    public void pickPhoto()
    {
        this.fragment.openGallery();
    }

    @Override
    @DialogItem(2131624510)
    public void takePhoto()
    {
        this.fragment.openCamera();
    }
}
