/*
 * View-show event type for a nested fragment, with no fields of its own.
 */
package com.obrono.android.dvtlibrary.bean

class FragmentShowEventBean : ViewShowEventBean() {
}
