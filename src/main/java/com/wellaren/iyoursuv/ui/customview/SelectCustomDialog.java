/*
 * Declares a dialog fragment that adds no members to DialogFragment.
 */
package com.wellaren.iyoursuv.ui.customview;

import androidx.fragment.app.DialogFragment;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class SelectCustomDialog extends DialogFragment {
}
