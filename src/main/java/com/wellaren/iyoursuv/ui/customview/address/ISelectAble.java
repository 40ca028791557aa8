/*
 * Item shown in an address level list: numeric id, display name and an extra argument.
 */
package com.wellaren.iyoursuv.ui.customview.address;

public interface ISelectAble {

    public int getId();

    public String getName();

    public Object getArg();

}
