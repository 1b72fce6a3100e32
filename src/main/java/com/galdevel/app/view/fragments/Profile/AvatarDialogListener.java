/*
 * Routes the two avatar dialog choices to the self-profile fragment: the item tagged action_photo
 * opens the camera, and the one tagged action_picture opens the gallery.
 */
package com.galdevel.app.view.fragments.Profile;

import com.galdevel.app.R;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class AvatarDialogListener implements GCDialog.UpdateUserAvatarListener {

    final SelfProfileFragment fragment;

    AvatarDialogListener(SelfProfileFragment fragment) {
        this.fragment = fragment;
    }

    @DialogItem(R.id.action_photo)
    @Override
    public void takePhoto() {
        fragment.openCamera();
    }

    @DialogItem(R.id.action_picture)
    @Override
    public void pickPhoto() {
        fragment.openGallery();
    }
}
