/*
 * Hands data binding its utility binding adapters by returning the shared BindingUtils singleton
 * from getDataBindingUtils.
 */
package com.code.app.view.binding;

import androidx.databinding.DataBindingComponent;

import binding.BindingUtils;

/**
 * A Data Binding Component implementation.
 */
public final class DefaultDataBindingComponent implements DataBindingComponent {

    @Override
    public BindingUtils getDataBindingUtils() {
        return BindingUtils.INSTANCE;
    }
}
