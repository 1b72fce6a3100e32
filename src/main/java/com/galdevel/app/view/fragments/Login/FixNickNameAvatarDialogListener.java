package com.galdevel.app.view.fragments.Login;

import com.galdevel.app.R;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

/**
 * Routes the two avatar dialog choices straight to FixNickNameFragment.openCamera and openGallery
 * with no extra handling.
 */
class FixNickNameAvatarDialogListener implements GCDialog.UpdateUserAvatarListener {
  final FixNickNameFragment fragment;

  FixNickNameAvatarDialogListener(FixNickNameFragment target) {

    fragment = target;
  }

  @DialogItem(R.id.item_take_photo)
  @Override
  public void takePhoto() {
    fragment.openCamera();
  }

  @DialogItem(R.id.item_pick_photo)
  @Override
  public void pickPhoto() {
    fragment.openGallery();
  }
}
