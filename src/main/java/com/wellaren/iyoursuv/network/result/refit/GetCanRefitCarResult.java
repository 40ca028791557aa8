package com.wellaren.iyoursuv.network.result.refit;

public class GetCanRefitCarResult {

    public static class CarsBean {
    }
}
