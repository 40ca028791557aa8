/*
 * Empty marker interface that declares no methods, so implementing it only adds a shared type.
 */
package com.wellaren.iyoursuv.ui.customview.editrichpost;

public interface RichPostBaseItem {
}
