/*
 * Exposes the app's custom Android permission names as string constants under the nested
 * permission class, so code can refer to them without retyping the strings.
 */
package com.wellaren.iyoursuv;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.wellaren.iyoursuv.permission.C2D_MESSAGE";
    public static final String MESSAGE="com.wellaren.iyoursuv.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.wellaren.iyoursuv.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG="com.wellaren.iyoursuv.permission.PROCESS_PUSH_MSG";
    public static final String iyoursuv="getui.permission.GetuiService.com.wellaren.iyoursuv";
  }
}
