/*
 * Reuses QATabMineFragment unchanged, adding only a factory that sets the tab title.
 */
package com.wellaren.iyoursuv.ui.fragment;

public class MeQaMineFragment extends QATabMineFragment {
    public static MeQaMineFragment newInstance() {
        MeQaMineFragment fragment = new MeQaMineFragment();
        fragment.setTitle("问答");
        return fragment;
    }
}
