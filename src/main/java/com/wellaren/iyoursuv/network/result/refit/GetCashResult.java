package com.wellaren.iyoursuv.network.result.refit;

public class GetCashResult {
}
