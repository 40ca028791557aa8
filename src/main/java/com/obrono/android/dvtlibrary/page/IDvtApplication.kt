/*
 * Empty interface that declares no members to implement.
 */
package com.obrono.android.dvtlibrary.page

interface IDvtApplication {
}
