package com.wellaren.iyoursuv.ui.fragment

// No-op callback used by ShortVideoPagerFragment.onDestroyView.
object ShortVideoPagerFragmentOnDestroyView2 : () -> Unit {
    /**
     * Does nothing. Invoking it has no side effects.
     */
    override fun invoke() {}
}
