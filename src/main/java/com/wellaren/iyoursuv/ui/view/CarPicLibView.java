/*
 * Receives the car picture library's parameters and its library result through separate calls.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.CarPicLibParamsResult;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;

public interface CarPicLibView extends NetworkStateMvpView {
    void showParams(CarPicLibParamsResult result);
    void showPicLib(CarPicLibResult result);
}
