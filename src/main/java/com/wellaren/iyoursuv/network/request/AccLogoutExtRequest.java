package com.wellaren.iyoursuv.network.request;

/**
 * The "ext" of a logout request: a timestamp and a sign made from the request itself.
 */
public class AccLogoutExtRequest extends SignExtRequest {

    public AccLogoutExtRequest(AccLogoutRequest rqt) {
        super(rqt);
    }
}
