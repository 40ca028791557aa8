package com.wellaren.iyoursuv.network.request;

public class ActionStatisticRequest {
}
