/*
 * Reloads AccountSecurityFragment's account and only then refreshes its views, so the redraw uses
 * the newly loaded data.
 */
package com.galdevel.app.view.fragments.Setting;

class RefreshAccountRunnable
        implements Runnable
{
    final AccountSecurityFragment fragment;

    RefreshAccountRunnable(AccountSecurityFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        this.fragment.loadAccount();
        this.fragment.refreshViews();
    }
}
