/*
 * Empty class whose BindingBuildInfo annotation triggers data-binding processing for this module.
 */
package com.selveria.standard;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
