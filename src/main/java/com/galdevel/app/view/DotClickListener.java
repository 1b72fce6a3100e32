/*
 * Forwards a click on a DotItemView to the DotView's select listener as that dot's index; clicks
 * on other views, or with no listener set, do nothing.
 */
package com.galdevel.app.view;

import android.view.View;

class DotClickListener implements View.OnClickListener {
    final DotView dotView;

    DotClickListener(DotView dotView) {
        this.dotView= dotView;
    }

    @Override
    public void onClick(View view) {
        if(view instanceof DotItemView){
            if(dotView.selectListener!=null){
                dotView.selectListener.onDotSelected(((DotItemView) view).getIndex());
            }
        }
    }
}
