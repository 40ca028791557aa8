/*
 * Empty body: Gson fills nothing when a reply is read into it.
 */
package com.wellaren.iyoursuv.network.result;

public class CarPromotionResult {
}
