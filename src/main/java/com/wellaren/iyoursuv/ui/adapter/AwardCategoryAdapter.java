/*
 * Declares a class with no fields, methods or declared supertype.
 */
package com.wellaren.iyoursuv.ui.adapter;

public class AwardCategoryAdapter {}
