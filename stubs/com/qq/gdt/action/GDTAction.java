// Stand-in for the Tencent GDT user-action SDK (com.qq.gdt.action), which no registry serves: records nothing.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {
    public static void init(Context context, String userActionSetId, String appSecretKey) {
    }
}
