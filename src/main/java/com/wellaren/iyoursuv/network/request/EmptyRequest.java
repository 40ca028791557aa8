package com.wellaren.iyoursuv.network.request;

/**
 * 空请求，用于不携带参数的请求
 */

public class EmptyRequest {
}
