/*
 * Plain data holder pairing an integer share target with a path string.
 */
package com.wellaren.iyoursuv.u3d.bean;

public class UnityShareBean {

    public int target;
    public String path;
}
