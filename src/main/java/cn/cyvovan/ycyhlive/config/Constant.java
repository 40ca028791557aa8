/*
 * Holds one global mutable switch, enabled, which starts true and can be changed from anywhere.
 */
package cn.cyvovan.ycyhlive.config;

public class Constant {
    public static boolean enabled = true;
}
