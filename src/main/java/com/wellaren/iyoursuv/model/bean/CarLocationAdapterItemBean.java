/*
 * A Serializable type with no fields or methods, so it carries no data of its own.
 */
package com.wellaren.iyoursuv.model.bean;

import java.io.Serializable;

public class CarLocationAdapterItemBean implements Serializable {
}
