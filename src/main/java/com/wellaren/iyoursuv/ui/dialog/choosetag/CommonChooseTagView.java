/*
 * Declares no methods; it is the base type that ChooseTagView extends.
 */
package com.wellaren.iyoursuv.ui.dialog.choosetag;

public interface CommonChooseTagView {
}
