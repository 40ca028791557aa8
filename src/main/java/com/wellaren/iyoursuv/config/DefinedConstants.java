/*
 * Holds two mutable static values, an int and a boolean, that any code in the process can read or
 * overwrite.
 */
package com.wellaren.iyoursuv.config;

public class DefinedConstants {

    public static int intConstant;

    public static boolean boolConstant;

}
