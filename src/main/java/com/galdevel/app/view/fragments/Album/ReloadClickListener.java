/*
 * Click listener whose only effect is to toggle the column list through toggleColumnsList; no data
 * is requested.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

class ReloadClickListener
    implements android.view.View.OnClickListener
{
    final ColumnSelectFragment fragment;

    ReloadClickListener(ColumnSelectFragment columnSelectFragment)
    {
        super();
        fragment = columnSelectFragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.toggleColumnsList();
    }
}
