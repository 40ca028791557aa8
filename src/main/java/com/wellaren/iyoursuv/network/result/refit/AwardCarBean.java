/*
 * Declares a class with no fields or methods, so Gson binds nothing into it.
 */
package com.wellaren.iyoursuv.network.result.refit;

public class AwardCarBean {
}
