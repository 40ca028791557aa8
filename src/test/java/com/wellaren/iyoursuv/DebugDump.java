package com.wellaren.iyoursuv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.backend.LocalBackend;

public final class DebugDump {
    public static void dump(Activity a, LocalBackend b) {
        System.out.println("DBG activity " + a.getClass().getName() + " finishing=" + a.isFinishing());
        walk(a.getWindow().getDecorView(), "");
        for (LocalBackend.Received r : b.received()) System.out.println("DBG req " + r.host + r.path + " " + r.fields);
    }
    static void walk(View v, String ind) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
