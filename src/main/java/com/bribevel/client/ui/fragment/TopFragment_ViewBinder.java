/*
 * Gives ButterKnife a factory for TopFragment: each bind call creates a TopFragment_ViewBinding
 * that fills the fragment's view fields.
 */
package com.bribevel.client.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopFragment_ViewBinder implements ViewBinder<TopFragment> {

    @Override
    public Unbinder bind(Finder finder, TopFragment target, Object source) {
        return new TopFragment_ViewBinding<>(target, finder, source);
    }
}
