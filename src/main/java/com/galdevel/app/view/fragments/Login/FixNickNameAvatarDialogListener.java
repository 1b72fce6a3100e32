package com.galdevel.app.view.fragments.Login;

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

  @DialogItem(2131624510)
  @Override
  public void takePhoto() {
    fragment.openCamera();
  }

  @DialogItem(2131624511)
  @Override
  public void pickPhoto() {
    fragment.openGallery();
  }
}
