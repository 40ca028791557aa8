/*
 * Empty class with no members, holding no state or behavior.
 */
package com.wellaren.iyoursuv.app;

public class AppBlockCanaryContext {}
