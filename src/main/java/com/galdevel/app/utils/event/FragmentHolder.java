/*
 * Carries a reference to a BaseContentFragment, fixed at construction and returned unchanged.
 */
package com.galdevel.app.utils.event;

import com.galdevel.app.view.fragments.BaseContentFragment;

public class FragmentHolder {
    private BaseContentFragment fragment;

    public FragmentHolder(BaseContentFragment fragment) {
        this.fragment = fragment;
    }

    public BaseContentFragment getFragment() {
        return this.fragment;
    }
}
