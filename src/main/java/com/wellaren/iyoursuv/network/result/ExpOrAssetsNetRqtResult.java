package com.wellaren.iyoursuv.network.result;

public class ExpOrAssetsNetRqtResult {
}
